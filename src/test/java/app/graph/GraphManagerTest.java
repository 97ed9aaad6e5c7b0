/*
 * Tests the context registry of the GraphManager returned by Diagram.getGraphManager(). It covers
 * registering a named component map, reading components, listing and removing names, activating a
 * context on a diagram, and rejecting incomplete maps and unknown names. Each test uses its own
 * name and removes it at the end, so the tests do not see each other's contexts.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import org.junit.jupiter.api.Test;

class GraphManagerTest {
  final GraphManager gm = Diagram.getGraphManager();

  /**
   * Counts refresh calls so the redraw on activate can be checked.
   */
  static class CountingDiagram extends Diagram {
    int refreshes;

    @Override
    public void refresh() {
      refreshes++;
    }
  }

  @Test
  void registersReadsListsAndRemovesContext() {
    Map c = gm.buildDefaultComponents();
    gm.setupGraph("gm1", c);
    assertSame(c.get(BendHandler.class), gm.getComponent("gm1", BendHandler.class));
    assertTrue(gm.getGraphNames().contains("gm1"));
    gm.removeGraph("gm1");
    assertFalse(gm.getGraphNames().contains("gm1"));
  }

  @Test
  void activateSwitchesContextTellsSelectorOnceAndRefreshes() {
    CountingDiagram d = new CountingDiagram();
    // A new diagram starts in the manager's default context.
    assertSame(gm.getDefaultGraph(), Diagram.getContext(d));
    int[] told = {0};
    Map c = gm.buildDefaultComponents();
    // The selector checks that it gets this diagram and that the diagram already holds the new
    // context when it is told.
    c.put(Selector.class, (Selector) x -> {
      assertSame(d, x);
      assertEquals("gm2", Diagram.getContext(x).name);
      told[0]++;
    });
    gm.setupGraph("gm2", c);
    gm.activate(d, "gm2");
    assertEquals(1, told[0]);
    assertEquals(1, d.refreshes);
    // Activating the context that is already active tells no selector and does not refresh.
    gm.activate(d, "gm2");
    assertEquals(1, told[0]);
    assertEquals(1, d.refreshes);
    gm.removeGraph("gm2");
  }

  @Test
  void setupGraphNeedsPathCalculatorAndBendHandlerAndKeepsOldContext() {
    Map old = gm.buildDefaultComponents();
    gm.setupGraph("gm3", old);
    for (Class k : new Class[] {PathCalculator.class, BendHandler.class}) {
      Map c = gm.buildDefaultComponents();
      c.remove(k);
      // Leaving out either required component is rejected.
      assertThrows(IllegalArgumentException.class, () -> gm.setupGraph("gm3", c));
      // The failed setup keeps the earlier context under the same name.
      assertSame(old.get(BendHandler.class), gm.getComponent("gm3", BendHandler.class));
    }
    gm.removeGraph("gm3");
  }

  @Test
  void unknownNames() {
    // An unknown name reads as null, but activating it throws.
    assertNull(gm.getComponent("gm-none", BendHandler.class));
    assertThrows(IllegalArgumentException.class, () -> gm.activate(new Diagram(), "gm-none"));
  }
}
