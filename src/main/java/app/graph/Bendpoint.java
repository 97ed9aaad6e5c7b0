/*
 * An immutable bend at x, y, tied to the view it belongs to and read only by package code.
 */
package app.graph;

/**
 * A bend of an edge in a view.
 */
public class Bendpoint {
  final GraphView view;
  final double x;
  final double y;

  public Bendpoint(GraphView view, double x, double y) {
    this.view = view;
    this.x = x;
    this.y = y;
  }
}
