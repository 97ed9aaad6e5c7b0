/*
 * Repaints the group's view whenever the group is added or removed; open is fixed at construction.
 */
package app.graph;

/**
 * The view of a group: repaints the group's view when added or removed.
 */
class GroupView implements EditListener {
  final GraphView2 groupNode;
  final boolean open;

  GroupView(GraphView2 groupNode, boolean open) {
    this.groupNode = groupNode;
    this.open = open;
  }

  public void added() {
    groupNode.repaint();
  }

  public void removed() {
    groupNode.repaint();
  }
}
