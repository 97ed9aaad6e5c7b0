/*
 * Owns a node list and an edge list, hands out snapshot cursors over each, and stores drawing
 * observers as an ItemContainer. Each node is created with this graph as its owner, and each edge
 * links the two nodes passed in.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;

import app.graph.DrawingObserver;
import app.graph.ItemContainer;

/**
 * A directed graph of nodes and edges.
 */
public class Graph implements ItemContainer {
  private final NodeList nodes = new NodeList();
  private final EdgeList edges = new EdgeList();
  private final List<DrawingObserver> observers = new ArrayList<DrawingObserver>();

  public Node createNode() {
    Node node = new Node(this);
    nodes.add(node);
    return node;
  }

  /**
   * The endpoints are stored as given, so callers are expected to pass nodes of this graph.
   */
  public Edge createEdge(Node source, Node target) {
    Edge edge = new Edge(source, target);
    edges.add(edge);
    return edge;
  }

  public NodeCursor nodes() {
    return nodes.nodes();
  }

  public EdgeCursor edges() {
    return edges.edges();
  }

  public int nodeCount() {
    return nodes.size();
  }

  public int edgeCount() {
    return edges.size();
  }

  public void addObserver(DrawingObserver observer) {
    observers.add(observer);
  }
}
