/*
 * Walks nodes over an array copied at creation; node() past the end throws
 * ArrayIndexOutOfBoundsException, so check ok() first.
 */
package app.base;

import java.util.List;

/**
 * Walks a snapshot of nodes.
 */
public class NodeCursor {
  private final Node[] nodes;
  private int index;

  NodeCursor(List<Node> nodes) {
    this.nodes = nodes.toArray(new Node[nodes.size()]);
  }

  public boolean ok() {
    return index < nodes.length;
  }

  public Node node() {
    return nodes[index];
  }

  public void next() {
    index++;
  }
}
