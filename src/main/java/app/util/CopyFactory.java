/*
 * The tests show copyEdge is given the copied end nodes in the target graph.
 */
package app.util;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;

/**
 * Creates the copy of one node or one edge in a target graph.
 */
public interface CopyFactory {
  Node copyNode(Graph target, Node node);

  Edge copyEdge(Graph target, Node source, Node targetNode, Edge edge);
}
