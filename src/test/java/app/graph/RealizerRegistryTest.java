/*
 * Drives a registry of named node-realizer configurations: registering, reading, listing and
 * removing configuration maps, applying one to a GenericNodeRealizer, and the error paths. The
 * registry comes from a static getter, so each test uses its own name and removes it at the end to
 * keep it out of the other tests. listening builds a map whose NodeRealizerListener appends every
 * realizer it is told about to told.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RealizerRegistryTest {
  final RealizerRegistry reg = GenericNodeRealizer.getRegistry();
  final List<GenericNodeRealizer> told = new ArrayList<>();

  Map listening() {
    Map m = reg.createMap();
    m.put(NodeRealizerListener.class, (NodeRealizerListener) told::add);
    return m;
  }

  @Test
  void registersReadsListsAndRemoves() {
    Map m = listening();
    reg.registerConfiguration("rr1", m);
    assertSame(m.get(NodeRealizerListener.class),
        reg.getConfigurationValue("rr1", NodeRealizerListener.class));
    assertTrue(reg.getConfigurationNames().contains("rr1"));
    reg.removeConfiguration("rr1");
    assertFalse(reg.getConfigurationNames().contains("rr1"));
  }

  @Test
  void setConfigurationTellsListenerAndUpdatesBoundsAndLabels() {
    reg.registerConfiguration("rr2", listening());
    GenericNodeRealizer r = new GenericNodeRealizer();
    // A new realizer starts with the registry's default configuration.
    assertSame(reg.getDefaultConfiguration(), r.configuration);
    r.centerX = 10;
    r.centerY = 20;
    r.width = 8;
    r.height = 6;
    reg.setConfiguration(r, "rr2");
    assertEquals("rr2", r.configuration.name);
    assertEquals(Arrays.asList(r), told);
    // Bounds come from the centre and size: 10 - 8/2 = 6 and 20 - 6/2 = 17; the label location is
    // the centre.
    assertEquals(new Rectangle2D.Double(6, 17, 8, 6), r.bounds);
    assertEquals(new Point2D.Double(10, 20), r.labelLocation);
    reg.setConfiguration(r, "rr2");
    // Setting the same name again does not notify the listener a second time.
    assertEquals(1, told.size());
    reg.removeConfiguration("rr2");
  }

  @Test
  void assignConfigurationIsPrivate() {
    GenericNodeRealizer r = new GenericNodeRealizer();
    r.assignConfiguration("rr3", listening());
    assertEquals("rr3", r.configuration.name);
    assertEquals(Arrays.asList(r), told);
    // assignConfiguration applies the map directly and never enters the name into the registry.
    assertFalse(reg.getConfigurationNames().contains("rr3"));
  }

  @Test
  void unknownNameOrKeyGivesNull() {
    reg.registerConfiguration("rr4", listening());
    assertNull(reg.getConfigurationValue("rr-none", NodeRealizerListener.class));
    assertNull(reg.getConfigurationValue("rr4", String.class));
    reg.removeConfiguration("rr4");
  }

  @Test
  void reRegisteringReplacesWhileRealizersKeepOld() {
    reg.registerConfiguration("rr5", reg.createMap());
    GenericNodeRealizer r = new GenericNodeRealizer();
    reg.setConfiguration(r, "rr5");
    RealizerConfiguration old = r.configuration;
    reg.registerConfiguration("rr5", listening());
    assertNotNull(reg.getConfigurationValue("rr5", NodeRealizerListener.class));
    // Re-registering a name replaces the map that later lookups see, but a realizer already set
    // keeps the configuration object it was given.
    assertSame(old, r.configuration);
    reg.removeConfiguration("rr5");
  }

  @Test
  void wrongTypeThrowsBeforeRegistration() {
    Map m = reg.createMap();
    m.put(Updater.class, "x");
    // A value of the wrong type for its key throws ClassCastException and leaves nothing
    // registered under the name.
    assertThrows(ClassCastException.class, () -> reg.registerConfiguration("rr6", m));
    assertFalse(reg.getConfigurationNames().contains("rr6"));
  }

  @Test
  void unknownNameInSetConfigurationThrowsWithMessage() {
    Exception e = assertThrows(IllegalArgumentException.class,
        () -> reg.setConfiguration(new GenericNodeRealizer(), "rr-none"));
    // The message includes the unknown name in double quotes.
    assertTrue(e.getMessage().contains("\"rr-none\""));
  }
}
