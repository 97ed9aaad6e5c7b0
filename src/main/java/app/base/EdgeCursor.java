/*
 * Walks edges over an array copied when the cursor is made, so later changes to the list do not
 * affect the walk.
 */
package app.base;

import java.util.List;

/**
 * Walks a snapshot of edges.
 */
public class EdgeCursor {
  private final Edge[] edges;
  private int index;

  EdgeCursor(List<Edge> edges) {
    this.edges = edges.toArray(new Edge[edges.size()]);
  }

  public boolean ok() {
    return index < edges.length;
  }

  public Edge edge() {
    return edges[index];
  }

  public void next() {
    index++;
  }
}
