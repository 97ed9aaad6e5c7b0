/*
 * Base class of graph copiers that holds one copy factory and, for each copy, a node map and an
 * edge map. beginCopy resets both maps, copyNode and copyEdge delegate to the factory passed in,
 * and endCopy is an empty hook. This class never fills the maps itself; code that copies fills
 * them through getNodeMap and getEdgeMap.
 */
package app.util;

import java.util.HashMap;
import java.util.Map;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;

/**
 * Base of the graph copiers: keeps the copy factory and, for each copy, the
 * maps from the original nodes and edges to their copies.
 */
public abstract class AbstractGraphCopier {
  private final CopyFactory copyFactory;
  /**
   * Start with empty maps so the getters return a map even before the first copy.
   */
  private Map nodeMap = new HashMap();
  private Map edgeMap = new HashMap();

  protected AbstractGraphCopier(CopyFactory copyFactory) {
    this.copyFactory = copyFactory;
  }

  public CopyFactory getCopyFactory() {
    return copyFactory;
  }

  /** Start a copy with empty maps. */
  protected void beginCopy(CopyFactory factory, Graph src, Graph tgt) {
    // New maps, not clear(), so a map handed out for an earlier copy keeps its contents.
    nodeMap = new HashMap();
    edgeMap = new HashMap();
  }

  protected Map getNodeMap() {
    return nodeMap;
  }

  protected Map getEdgeMap() {
    return edgeMap;
  }

  protected Node copyNode(CopyFactory factory, Graph tgt, Node node) {
    // Uses the factory argument, not the stored one, so a call can use another factory.
    return factory.copyNode(tgt, node);
  }

  protected Edge copyEdge(CopyFactory factory, Graph tgt, Node source, Node target, Edge edge) {
    return factory.copyEdge(tgt, source, target, edge);
  }

  /**
   * Called with both maps when a copy is done; the maps stay readable
   * through getNodeMap and getEdgeMap until the next copy begins.
   */
  protected void endCopy(CopyFactory factory, Graph src, Graph tgt, Map nodeMap, Map edgeMap) {
  }
}
