/*
 * Drives the library from main in stages: it registers and activates a context on the shared
 * GraphManager, edits bends through that context's bend handler, registers and applies a realizer
 * configuration, copies a filtered graph, and paints a segment handle into an image, counting the
 * pixels it touched. Each stage prints its result to standard output. The last stage builds a
 * Swing window on the event thread, keeps it up for about a second, then disposes every window.
 */
package app.example;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import app.graph.BendHandler;
import app.graph.BendList;
import app.graph.Bendpoint;
import app.graph.Diagram;
import app.graph.GenericNodeRealizer;
import app.graph.GraphManager;
import app.graph.GraphView;
import app.graph.JViewGraphView;
import app.graph.NodeRealizerListener;
import app.graph.OrientationController;
import app.graph.OverviewPanel;
import app.graph.RealizerRegistry;
import app.graph.ScaleControl;
import app.graph.SegmentHandle;
import app.graph.Selector;
import app.graph.ZoomControls;

/**
 * Runs the public features of the library once, printing what comes back, then
 * shows the graph view with its controls in a window for a moment.
 */
public final class GraphViewExample {
  public static void main(String[] args) throws Exception {
    // A context registered and activated on a diagram.
    Diagram diagram = new Diagram();
    // getGraphManager is static, so this is the one manager every Diagram shares.
    GraphManager manager = Diagram.getGraphManager();
    Map components = manager.buildDefaultComponents();
    // put replaces any Selector the default components already hold, so this printing one goes
    // into the context.
    components.put(Selector.class, (Selector) d -> System.out.println("selector told of the activation"));
    manager.setupGraph("editing", components);
    manager.activate(diagram, "editing");
    System.out.println("contexts: " + manager.getGraphNames());

    // Bends edited with the context's bend handler.
    BendHandler router = (BendHandler) manager.getComponent("editing", BendHandler.class);
    GraphView view = new GraphView();
    BendList bends = view.getBends();
    Bendpoint first = router.createBendpoint(view, bends, 10, 10);
    router.insertBendpoint(view, bends, first, null, 1);
    Bendpoint last = router.addBendpoint(view, bends, 90, 10, first, 1);
    // Created at the same coordinates as first, so the printed count shows how the handler treats
    // a second bend on one spot.
    router.createBendpoint(view, bends, 10, 10);
    // BendList.indexOf gives -1 when last is not in the list.
    System.out.println("bends: " + bends.size() + ", last at index " + bends.indexOf(last));
    router.removeBendpoint(view, bends, first);
    System.out.println("bends after removal: " + bends.size());

    // A realizer configuration registered and applied.
    RealizerRegistry registry = GenericNodeRealizer.getRegistry();
    Map entries = registry.createMap();
    entries.put(NodeRealizerListener.class,
        (NodeRealizerListener) r -> System.out.println("realizer took a new configuration"));
    registry.registerConfiguration("plain", entries);
    registry.setConfiguration(new GenericNodeRealizer(), "plain");
    System.out.println("configurations: " + registry.getConfigurationNames());

    // A graph copied through a filter that leaves out one node.
    app.base.Graph src = new app.base.Graph();
    app.base.Node a = src.createNode();
    app.base.Node b = src.createNode();
    final app.base.Node c = src.createNode();
    src.createEdge(a, b);
    src.createEdge(b, c);
    app.base.Graph copy = new app.base.Graph();
    // The lambda lets every item through except the node c.
    manager.copyGraph(src, copy, item -> item != c, null, true, true);
    System.out.println("copied " + copy.nodeCount() + " nodes and " + copy.edgeCount() + " edge");

    // A segment handle painted into an image.
    SegmentHandle handle = new SegmentHandle(SegmentHandle.HORIZONTAL, SegmentHandle.CENTER,
        new L.geom.Point(50, 50), 20, 80, null, 1.0);
    // A TYPE_INT_ARGB image starts with every pixel 0, fully transparent, so any nonzero pixel
    // counted below was touched by paint.
    BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.BLACK);
    handle.paint(g);
    g.dispose();
    int painted = 0;
    for (int x = 0; x < 100; x++) {
      for (int y = 0; y < 100; y++) {
        painted += image.getRGB(x, y) != 0 ? 1 : 0;
      }
    }
    System.out.println("handle bounds " + handle.getBounds() + ", " + painted + " pixels painted");

    // The graph view with its overview, zoom and orientation controls.
    SwingUtilities.invokeAndWait(() -> {
      // Swing components are built on the event dispatch thread; invokeAndWait blocks main until
      // this block has run and the window is shown.
      JViewGraphView graphView = new JViewGraphView();
      OverviewPanel overview = new OverviewPanel(graphView);
      overview.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
      overview.setPreferredSize(new Dimension(120, 120));
      JPanel controls = new JPanel();
      controls.add(new ScaleControl(graphView));
      controls.add(new ZoomControls());
      controls.add(new OrientationController());
      JFrame frame = new JFrame("Graph view");
      frame.add(graphView, BorderLayout.CENTER);
      frame.add(overview, BorderLayout.EAST);
      frame.add(controls, BorderLayout.NORTH);
      frame.setSize(640, 400);
      frame.setVisible(true);
      System.out.println("window shown with a view of " + graphView.getViewSize());
    });
    // Keeps the window on screen for about a second before it is torn down.
    Thread.sleep(1000);
    SwingUtilities.invokeAndWait(() -> {
      // Disposing every window leaves AWT nothing displayable, so its event thread can stop and
      // the program can end once main returns.
      for (java.awt.Window w : java.awt.Window.getWindows()) {
        w.dispose();
      }
    });
  }
}
