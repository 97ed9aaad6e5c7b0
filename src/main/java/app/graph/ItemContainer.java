/*
 * Anything a drawing can register a DrawingObserver with, such as a base Graph.
 */
package app.graph;

/**
 * A container of graph items that drawings can observe.
 */
public interface ItemContainer {
  void addObserver(DrawingObserver observer);
}
