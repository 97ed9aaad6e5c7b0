/*
 * Collects each item handed over into the given list, which is shared rather than copied, so items
 * appear in the caller's list.
 */
package app.graph;

import java.util.ArrayList;

import app.graph.nested.ItemDataProvider;

/**
 * The sink that adds each item an {@link ItemDataProvider} hands it to a list.
 */
final class LayerListHelper implements ItemDataProvider.Sink {
  private final ArrayList list;

  LayerListHelper(LayeredItemIterables owner, ArrayList list) {
    this.list = list;
  }

  public void add(Object item) {
    list.add(item);
  }
}
