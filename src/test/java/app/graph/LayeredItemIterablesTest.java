/*
 * Checks the iterables a LayerRegistry hands out: the order items come in by layer, with and
 * without sortByLayer, forward and reverse, and how the mask argument selects items. Every test
 * uses one shared graph of two nodes and one edge, and list drains an iterator so whole sequences
 * can be compared.
 */
package app.graph;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.base.Edge;
import app.base.Graph;
import app.base.Node;
import app.graph.nested.ItemDataProvider;

class LayeredItemIterablesTest {
  final LayerRegistry reg = new LayerRegistry();
  final LayeredItemIterables it = reg.getItemIterables();
  final Graph g = new Graph();
  final Node a = g.createNode(), b = g.createNode();
  final Edge e = g.createEdge(a, b);

  static List<Object> list(Iterator i) {
    List<Object> l = new ArrayList<Object>();
    while (i.hasNext()) l.add(i.next());
    return l;
  }

  @Test
  void iteratesInLayerOrder() {
    // Only a gets a layer, so b and e keep theirs; a at 12 comes last going forward and first in
    // reverse.
    reg.setLayer(a, 12);
    assertEquals(asList(b, e, a), list(it.iterator(g, 0x03)));
    assertEquals(asList(a, e, b), list(it.reverseIterator(g, 0x03)));
    // With sortByLayer set, the edge moves ahead of b, so the order is no longer nodes first and
    // then edges.
    it.sortByLayer = true;
    assertEquals(asList(e, b, a), list(it.iterator(g, 0x03)));
  }

  @Test
  void maskPicksAndFiltersItems() {
    // Per these assertions, 0x01 yields only the nodes and 0x02 only the edge, while 0x13 still
    // gives just the nodes and 0x0b just the edge.
    assertEquals(asList(a, b), list(it.iterator(g, 0x01)));
    assertEquals(asList(e), list(it.iterator(g, 0x02)));
    assertEquals(asList(a, b), list(it.iterator(g, 0x13)));
    assertEquals(asList(e), list(it.reverseIterator(g, 0x0b)));
  }

  @Test
  void providerItemsStandInForNodes() {
    // A node from a separate graph, handed to an ItemDataProvider on g, takes the place of g's own
    // nodes, so iteration yields n and the edge but neither a nor b.
    Node n = new Graph().createNode();
    new ItemDataProvider(g, asList(n));
    assertEquals(asList(n, e), list(it.iterator(g, 0x03)));
  }
}
