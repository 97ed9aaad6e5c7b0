/*
 * Keeps a list of nodes and a list of listeners. Nodes are created, dropped and put back, while
 * listeners are only stored and never called.
 */
package L.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A graph of nodes that tells its listeners nothing but keeps them.
 */
public class Graph {
  private final List<Node> nodes = new ArrayList<Node>();
  private final List<Listener> listeners = new ArrayList<Listener>();

  public Node createNode() {
    Node node = new Node();
    nodes.add(node);
    return node;
  }

  /**
   * Drops the first entry equal to node; since Node keeps identity equality, only that exact
   * object goes, and an absent node changes nothing.
   */
  public void removeNode(Node node) {
    nodes.remove(node);
  }

  /** Put a removed node back into this graph. */
  public void reInsertNode(Node node) {
    nodes.add(node);
  }

  public void addListener(Listener listener) {
    listeners.add(listener);
  }
}
