/*
 * Exercises small model classes through recording doubles: undo and redo of a Drawing's node
 * insertion, listener and observer hookup in addGraph, event-driven refresh of a Diagram, the
 * order of Host notifications, ViewFactory views calling refresh or repaint, and the ordering of
 * sort keys. Recording logs each removeNode, reInsertNode and addListener call instead of acting
 * on it, so a test can assert on the exact sequence of calls the code under test makes.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

class ModelPlumbingTest {
  /**
   * Each override only logs its argument, with a tag for node calls, so the log is the full record
   * of what was requested.
   */
  static class Recording extends L.graph.Graph {
    final List<Object> log = new ArrayList<Object>();

    public void removeNode(L.graph.Node node) {
      log.add("remove");
      log.add(node);
    }

    public void reInsertNode(L.graph.Node node) {
      log.add("reinsert");
      log.add(node);
    }

    public void addListener(L.graph.Listener listener) {
      log.add(listener);
    }
  }

  /**
   * Adds ItemContainer so a test can see that addGraph registers the drawing as an observer as
   * well as a listener.
   */
  static class Container extends Recording implements ItemContainer {
    DrawingObserver observer;

    public void addObserver(DrawingObserver o) {
      observer = o;
    }
  }

  @Test
  void undoRedoOfInsertedNode() {
    Drawing d = new Drawing();
    Recording g = new Recording();
    L.graph.Node n = d.insertNode(g);
    d.undo();
    d.redo();
    // Undo must remove the very node insertNode returned, and redo must reinsert that same node,
    // in that order.
    assertEquals(Arrays.asList("remove", n, "reinsert", n), g.log);
  }

  @Test
  void addGraphMakesDrawingListenerAndObserver() {
    Drawing d = new Drawing();
    Recording g = new Recording();
    Container c = new Container();
    d.addGraph(g);
    d.addGraph(c);
    // Each graph receives the drawing exactly once as a listener; the container's observer is
    // checked separately.
    assertEquals(Arrays.asList(d), g.log);
    assertEquals(Arrays.asList(d), c.log);
    assertSame(d, c.observer);
  }

  @Test
  void graphEventRefreshesDiagram() {
    int[] n = {0};
    Diagram d = new Diagram() {
      public void refresh() {
        n[0]++;
      }
    };
    d.fireGraphEvent(new GraphEvent(d));
    assertEquals(1, n[0]);
  }

  @Test
  void hostAddsBeforeAndRemovesAfterNotifying() {
    Host h = new Host();
    Wrapper w = new Wrapper();
    List<Boolean> seen = new ArrayList<Boolean>();
    h.listener = new Host.Listener() {
      public void added(Wrapper x) {
        // Each callback records whether the wrapper is in the host's list at that moment, so
        // [true, true] means take adds before calling added, and removed is called before the
        // wrapper is dropped.
        seen.add(Host.getWrappers(h).contains(x));
      }

      public void removed(Wrapper x) {
        seen.add(Host.getWrappers(h).contains(x));
      }
    };
    EditListener e = h.take(w);
    e.removed();
    assertEquals("[true, true]", seen.toString());
    assertFalse(Host.getWrappers(h).contains(w));
    // With no listener set, take must still add the wrapper rather than fail.
    h.listener = null;
    h.take(w);
    assertTrue(Host.getWrappers(h).contains(w));
  }

  @Test
  void viewFactoryViewsRefresh() {
    StringBuilder log = new StringBuilder();
    GraphView a = new GraphView() {
      public void refresh() {
        log.append('a');
      }
    };
    GraphView b = new GraphView() {
      public void refresh() {
        log.append('b');
      }
    };
    GraphView2 g = new GraphView2() {
      public void repaint() {
        log.append('g');
      }
    };
    ViewFactory f = new ViewFactory();
    f.createNodeView(a).added();
    f.createEdgeView(a, b).removed();
    f.createGroupView(g).added();
    // Node and edge views refresh every graph view they were made with (a, then a and b), whether
    // added or removed; the group view repaints instead.
    assertEquals("aabg", log.toString());
    // getMapper must hand back the same instance on each call.
    assertSame(f.getMapper(), f.getMapper());
  }

  @Test
  void sortKeysOrderByValueAlone() {
    // Comparisons look only at the first value: weights, flags and endpoints, even null ones,
    // don't change the result, and a key of 3 against 2 gives 1.
    assertEquals(-1, new SortKey(1, null).compareTo(new WeightedSortKey(2, 0, 0, false)));
    assertEquals(0, new WeightedSortKey(2, 1, 5, true).compareTo(new SortKey(2, null)));
    KeyEndpoint p = new KeyEndpoint();
    EdgeKey k = new EdgeKey(3, p, p);
    assertEquals(1, k.compareTo(new EdgeKey(2, p, p)));
    assertEquals(0, k.compareTo(new EdgeKey(3, new KeyEndpoint(), null)));
    // The segment keeps a reference to its key and copies its value, and for this call with true
    // it has fraction 0.5 and first set.
    KeySegment s = (KeySegment) k.createSegment(true);
    assertSame(k, s.key);
    assertEquals(3, s.value);
    assertEquals(0.5, s.fraction);
    assertTrue(s.first);
  }
}
