/*
 * Iterator that walks a list from its end. The index starts at the list size and is decremented
 * before each read, so an empty list has no elements at once.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a list from last to first.
 */
class ReversedListIterable implements Iterator {
  private final ArrayList items;
  private int index;

  ReversedListIterable(ArrayList items) {
    this.items = items;
    this.index = items.size();
  }

  public boolean hasNext() {
    return index > 0;
  }

  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement: with size 3 the reads are at indices 2, 1 and 0, after which hasNext is
    // false.
    return items.get(--index);
  }
}
