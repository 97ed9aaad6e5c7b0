/*
 * An ArrayList of edges whose edges() hands out a snapshot EdgeCursor.
 */
package app.base;

import java.util.ArrayList;

/**
 * An ordered list of edges.
 */
public class EdgeList extends ArrayList<Edge> {
  public EdgeCursor edges() {
    return new EdgeCursor(this);
  }
}
