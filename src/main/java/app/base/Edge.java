/*
 * An immutable directed link from a source node to a target node; its package-private constructor
 * leaves creation to app.base code.
 */
package app.base;

/**
 * A directed edge of a {@link Graph}.
 */
public class Edge {
  private final Node source;
  private final Node target;

  Edge(Node source, Node target) {
    this.source = source;
    this.target = target;
  }

  public Node source() {
    return source;
  }

  public Node target() {
    return target;
  }
}
