/*
 * Tests GraphManager.copyGraph on a source graph with nodes a and b and an edge from a to b. The
 * arguments are the source, the target, a node filter, a copy factory and two flags for copying
 * nodes and edges. The cases check that copied edges join the copied nodes and that a node the
 * filter rejects takes its edges with it. They also cover node-only and edge-only copies and that
 * a supplied factory is called for every node and then every edge.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.base.Edge;
import app.base.EdgeCursor;
import app.base.Graph;
import app.base.Node;
import app.base.NodeCursor;
import app.util.CopyFactory;

class GraphCopyTest {
  final GraphManager gm = Diagram.getGraphManager();
  final Graph src = new Graph(), tgt = new Graph();
  final Node a = src.createNode(), b = src.createNode();
  final Edge e = src.createEdge(a, b);

  @Test
  void copiesNodesThenEdgesOntoTheCopies() {
    // A null filter and a null factory still copy every node and edge.
    gm.copyGraph(src, tgt, null, null, true, true);
    NodeCursor nc = tgt.nodes();
    Node a2 = nc.node();
    nc.next();
    Edge e2 = tgt.edges().edge();
    assertEquals(2, tgt.nodeCount());
    // The copied edge must join the copies, not the source nodes.
    assertSame(a2, e2.source());
    assertSame(nc.node(), e2.target());
  }

  @Test
  void rejectedNodeDropsItsEdges() {
    Node c = src.createNode();
    src.createEdge(b, c);
    src.createEdge(a, c);
    // The filter rejects b, so a and c are copied, and of the edges a to b, b to c and a to c only
    // a to c survives.
    gm.copyGraph(src, tgt, x -> x != b, null, true, true);
    assertEquals(2, tgt.nodeCount());
    assertEquals(1, tgt.edgeCount());
  }

  @Test
  void nodeOnlyAndEdgeOnlyCopies() {
    gm.copyGraph(src, tgt, null, null, true, false);
    assertEquals(2, tgt.nodeCount());
    assertEquals(0, tgt.edgeCount());
    // Copying edges alone adds none to the target, even though it already holds two nodes from the
    // previous call.
    gm.copyGraph(src, tgt, null, null, false, true);
    assertEquals(0, tgt.edgeCount());
    // Onto itself, edges alone are copied between the existing nodes: the cursor skips the
    // original edge, and the second edge must also run from a to b.
    gm.copyGraph(src, src, null, null, false, true);
    EdgeCursor ec = src.edges();
    ec.next();
    assertSame(a, ec.edge().source());
    assertSame(b, ec.edge().target());
  }

  @Test
  void usesTheCopyFactoryHandedIn() {
    final List<Object> seen = new ArrayList<Object>();
    // Records every node and edge handed to the factory, in call order.
    gm.copyGraph(src, tgt, null, new CopyFactory() {
      public Node copyNode(Graph t, Node n) {
        seen.add(n);
        return t.createNode();
      }

      public Edge copyEdge(Graph t, Node s, Node d, Edge x) {
        seen.add(x);
        return null;
      }
    }, true, true);
    // Nodes are copied before edges: a, b, then e.
    assertEquals(Arrays.asList(a, b, e), seen);
    // copyEdge returned null and created nothing, so the target has no edges.
    assertEquals(0, tgt.edgeCount());
  }
}
