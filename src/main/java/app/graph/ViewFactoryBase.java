/*
 * Abstract factory of edit listeners for node, edge and group views, plus the listener returned by
 * getMapper.
 */
package app.graph;

/**
 * Creates the views of nodes, edges and groups.
 */
abstract class ViewFactoryBase {
  abstract EditListener createNodeView(GraphView node);

  abstract EditListener createEdgeView(GraphView source, GraphView target);

  abstract EditListener createGroupView(GraphView2 groupNode);

  abstract EditListener getMapper();
}
