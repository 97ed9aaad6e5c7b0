/*
 * A node that remembers the graph that created it; only app.base code can construct one.
 */
package app.base;

/**
 * A node of a {@link Graph}.
 */
public class Node {
  private final Graph graph;

  Node(Graph graph) {
    this.graph = graph;
  }

  /** Return the graph this node stands in. */
  public Graph graph() {
    return graph;
  }
}
