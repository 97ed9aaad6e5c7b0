/*
 * An ArrayList of nodes whose nodes() hands out a snapshot NodeCursor.
 */
package app.base;

import java.util.ArrayList;

/**
 * An ordered list of nodes.
 */
public class NodeList extends ArrayList<Node> {
  public NodeCursor nodes() {
    return new NodeCursor(this);
  }
}
