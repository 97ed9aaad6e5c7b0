/*
 * A forward-only Iterator over the live list by index; remove is left to Iterator's default, which
 * throws UnsupportedOperationException.
 */
package app.graph;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a list from first to last.
 */
class ListIterable implements Iterator {
  private final ArrayList items;
  private int index;

  ListIterable(ArrayList items) {
    this.items = items;
  }

  public boolean hasNext() {
    return index < items.size();
  }

  public Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment returns the current item and moves past it in one step.
    return items.get(index++);
  }
}
