/*
 * Copies by creating fresh items in the target graph, keeping nothing of the original node or
 * edge.
 */
package app.graph;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;

/**
 * The copy factory the {@link GraphManager} copies with when the caller hands
 * in none: it creates plain nodes and edges in the target graph.
 */
class DefaultCopyFactory implements app.util.CopyFactory {
  public Node copyNode(Graph target, Node node) {
    return target.createNode();
  }

  public Edge copyEdge(Graph target, Node source, Node targetNode, Edge edge) {
    // Links the source and targetNode passed in, not the ends of the original edge.
    return target.createEdge(source, targetNode);
  }
}
