/*
 * An ArrayList of arbitrary items that hands out cursors walking its live contents by index.
 */
package L.graph;

import java.util.ArrayList;

/**
 * An ordered list of items.
 */
public class ItemList extends ArrayList<Object> {
  public Cursor cursor() {
    return new Cursor() {
      private int index;

      public boolean ok() {
        // Reads size() on every check, so items appended during a walk are still reached.
        return index < size();
      }

      public Object current() {
        return get(index);
      }

      public void next() {
        index++;
      }
    };
  }
}
