/*
 * Hands out forward and backward iterators over a container's items, selected by a mask.
 */
package app.graph;

import java.util.Iterator;

/**
 * Iterates the items of a container, selected by a mask.
 */
interface ItemIterableSource {
  Iterator iterator(ItemContainer root, int mask);

  Iterator reverseIterator(ItemContainer root, int mask);
}
