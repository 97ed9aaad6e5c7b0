/*
 * Maps items to layer numbers in a HashMap, giving 0 to items without an entry, and owns the
 * LayeredItemIterables that walks items by layer. The container argument of getLayer never changes
 * the answer.
 */
package app.graph;

import java.util.HashMap;
import java.util.Map;

import app.base.Edge;
import app.base.Node;

/**
 * Keeps the layer of each item; an item without one is on layer 0. Its items
 * are iterated in layer order through {@link #getItemIterables()}.
 */
class LayerRegistry {
  private final Map<Object, Integer> layers = new HashMap<Object, Integer>();
  private final LayeredItemIterables itemIterables = new LayeredItemIterables(this, new ConstructorMarker());

  LayeredItemIterables getItemIterables() {
    return itemIterables;
  }

  /** Put the item on the given non-negative layer. */
  void setLayer(Object item, int layer) {
    // A second call for the same item replaces its layer; items are matched by equals and
    // hashCode.
    layers.put(item, layer);
  }

  int getLayer(ItemContainer container, Node node) {
    return layerOf(node);
  }

  int getLayer(ItemContainer container, Edge edge) {
    return layerOf(edge);
  }

  private int layerOf(Object item) {
    Integer layer = layers.get(item);
    // Unboxing happens only when an entry exists, so a missing item never throws.
    return layer == null ? 0 : layer;
  }
}
