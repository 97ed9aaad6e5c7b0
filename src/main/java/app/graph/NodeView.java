/*
 * Edit listener whose add and remove callbacks both redraw the one graph view it was given at
 * construction.
 */
package app.graph;

/**
 * The view of a node: refreshes its graph view when added or removed.
 */
class NodeView implements EditListener {
  final GraphView view;
  final boolean selected;

  NodeView(GraphView view, boolean selected) {
    this.view = view;
    this.selected = selected;
  }

  public void added() {
    view.refresh();
  }

  public void removed() {
    view.refresh();
  }
}
