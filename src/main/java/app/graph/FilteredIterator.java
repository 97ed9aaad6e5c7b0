/*
 * Wraps an iterator and stays one match ahead. advance pulls items until one passes the mask test
 * and stores it in next, so hasNext is only a null check and the constructor primes the first
 * match.
 */
package app.graph;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.base.Edge;
import app.base.Node;

/**
 * Passes only the items that the mask's bits 0x7c select: nodes for its node
 * bits (0x50), edges for its edge bits (0x2c).
 */
class FilteredIterator implements Iterator {
  private final Iterator items;
  private final int mask;
  private Object next;

  FilteredIterator(ItemContainer root, Iterator items, int mask, boolean forward) {
    this.items = items;
    this.mask = mask;
    advance();
  }

  private void advance() {
    next = null;
    while (items.hasNext()) {
      Object item = items.next();
      // With mask 0x10 only nodes pass, with 0x04 only edges pass, and 0x7c passes both; items of
      // any other type, including null, are skipped.
      if ((item instanceof Node && (mask & 0x50) != 0)
          || (item instanceof Edge && (mask & 0x2c) != 0)) {
        next = item;
        return;
      }
    }
  }

  public boolean hasNext() {
    return next != null;
  }

  public Object next() {
    if (next == null) {
      throw new NoSuchElementException();
    }
    Object result = next;
    // Fetches the following match before returning, keeping next one step ahead.
    advance();
    return result;
  }
}
