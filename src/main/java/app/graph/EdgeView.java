/*
 * Refreshes the views at both ends of an edge, doing the same work on add and on remove.
 */
package app.graph;

/**
 * The view of an edge: refreshes the views of both ends when added or removed.
 */
class EdgeView implements EditListener {
  final GraphView source;
  final GraphView target;

  EdgeView(GraphView source, GraphView target) {
    this.source = source;
    this.target = target;
  }

  public void added() {
    source.refresh();
    target.refresh();
  }

  public void removed() {
    added();
  }
}
