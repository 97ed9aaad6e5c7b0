/*
 * Swing tests for the controls: overview keyboard navigation, zoom buttons and icons, orientation
 * actions, the threaded page setup, drag end handling in the editor, mouse forwarding in a view,
 * and the view tracker. Each test builds its components in memory with no window shown. It drives
 * them through synthetic events, doClick or direct calls, then checks zoom, centre, orientation,
 * page format or which view the overview shows.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.datatransfer.*;
import java.awt.dnd.*;
import java.awt.event.*;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.util.Collections;
import java.util.concurrent.*;

import javax.swing.*;

import org.junit.jupiter.api.Test;

class ControlsTest {
  // Delivered as the focus manager delivers keys to the focus owner (no window is shown).
  static void key(JComponent c, int code) {
    // Key code only: no modifiers are set and the key char is undefined.
    KeyboardFocusManager.getCurrentKeyboardFocusManager().redispatchEvent(c,
        new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
  }

  @Test
  void overviewKeysZoomAndPanTheView() {
    JViewGraphView v = new JViewGraphView();
    // The expected centre below is derived from this 800 by 600 size.
    v.setSize(800, 600);
    OverviewPanel p = new OverviewPanel(v);
    // Without this property set to TRUE the keys do nothing, as the next test checks.
    p.putClientProperty("Overview.AllowKeyboardNavigation", Boolean.TRUE);
    key(p, KeyEvent.VK_ADD);
    // One plus step takes the default zoom from 1.0 to 1.25; one minus step later brings it back
    // to 1.0.
    assertEquals(1.25, v.getZoom());
    key(p, KeyEvent.VK_RIGHT);
    key(p, KeyEvent.VK_UP);
    // The expected values equal half the view size divided by the 1.25 zoom: 400 / 1.25 = 320 and
    // 300 / 1.25 = 240, with up as negative y.
    assertEquals(new Point2D.Double(320, -240), v.getCenter());
    key(p, KeyEvent.VK_SUBTRACT);
    assertEquals(1.0, v.getZoom());
  }

  @Test
  void overviewKeysOffByDefault() {
    JViewGraphView v = new JViewGraphView();
    // No client property is set, so the plus key must leave the zoom at 1.0.
    key(new OverviewPanel(v), KeyEvent.VK_ADD);
    assertEquals(1.0, v.getZoom());
  }

  static int pixel(ZoomControls z, int button, int x, int y) {
    // Paints a button's icon at the origin of a 16 by 16 image so single pixels can be sampled.
    BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
    ((JButton) z.getComponent(button)).getIcon().paintIcon(null, img.getGraphics(), 0, 0);
    return img.getRGB(x, y);
  }

  @Test
  void zoomButtons() {
    JViewGraphView v = new JViewGraphView();
    v.setZoom(1.5);
    // One click doubles the zoom: 1.5 becomes 3.0.
    new ScaleControl(v).doClick();
    assertEquals(3.0, v.getZoom());
    ZoomControls z = new ZoomControls();
    // The pixel at (8, 5), above the centre, separates the icons: black on the plus and white on
    // the minus. (5, 8), left of the centre, is black on the minus.
    assertEquals(Color.BLACK.getRGB(), pixel(z, 0, 8, 5));
    assertEquals(Color.WHITE.getRGB(), pixel(z, 1, 8, 5));
    assertEquals(Color.BLACK.getRGB(), pixel(z, 1, 5, 8));
  }

  @Test
  void orientationActionsOrientTheEventsToolBar() {
    OrientationController c = new OrientationController();
    ((AbstractButton) c.getComponent(1)).doClick();
    // The right-to-left button's source sits in this bar, so this bar is reversed.
    assertEquals(ComponentOrientation.RIGHT_TO_LEFT, c.getComponentOrientation());
    JToolBar other = new JToolBar();
    // add(Action) makes a new button in the other bar that shares the action, so the click's
    // source resolves to that bar.
    other.add(((AbstractButton) c.getComponent(2)).getAction()).doClick();
    assertEquals(SwingConstants.VERTICAL, other.getOrientation());
    // This bar keeps its horizontal axis: the action oriented only the bar it was clicked in.
    assertEquals(SwingConstants.HORIZONTAL, c.getOrientation());
  }

  @Test
  void pageSetupAppliesChosenFormatOnEdt() throws Exception {
    StandInPrinterJob job = new StandInPrinterJob();
    CountDownLatch applied = new CountDownLatch(1);
    // Counts down only when the format arrives on the event thread, so a set from the worker
    // thread would make the await time out.
    PrintPreview pp = new PrintPreview(job) {
      void setPageFormat(PageFormat f) {
        super.setPageFormat(f);
        if (SwingUtilities.isEventDispatchThread()) applied.countDown();
      }
    };
    PageFormat first = PrintPreview.getPageFormat(pp);
    // Fired on the event thread, as a button press would be; invokeAndWait returns once the worker
    // thread has started.
    SwingUtilities.invokeAndWait(() -> new PageSetupHandler(pp).actionPerformed(null));
    // Waits up to five seconds for the chosen format to reach the preview on the event thread.
    assertTrue(applied.await(5, TimeUnit.SECONDS));
    // The dialog must have been opened with the preview's initial format and off the event thread.
    assertSame(first, job.shown);
    assertFalse(job.shownOnEdt);
    assertSame(job.chosen, PrintPreview.getPageFormat(pp));
  }

  /**
   * Fires a drag gesture at the editor for view v through a recognizer that registers no
   * listeners. It returns whatever listener the editor passed to startDrag.
   */
  static DragSourceListener drag(DragSource ds, DragSourceListener[] l, GraphEditor ed,
      Component v) {
    ed.dragGestureRecognized(new DragGestureEvent(new DragGestureRecognizer(ds, v) {
      protected void registerListeners() {}
      protected void unregisterListeners() {}
    }, DnDConstants.ACTION_COPY, new Point(), Collections.singletonList(
        new MouseEvent(v, MouseEvent.MOUSE_DRAGGED, 0, 0, 0, 0, 1, false))));
    return l[0];
  }

  @Test
  void dragEndClearsOnlyItsOwnView() {
    DragSourceListener[] l = new DragSourceListener[1];
    // startDrag only captures the listener; no drag is started.
    DragSource ds = new DragSource() {
      public void startDrag(DragGestureEvent t, Cursor c, Image i, Point o, Transferable tr,
          DragSourceListener d, FlavorMap f) {
        l[0] = d;
      }
    };
    GraphEditor ed = new GraphEditor();
    GraphView2 a = new GraphView2(), b = new GraphView2();
    DragSourceListener endA = drag(ds, l, ed, a);
    assertSame(a, GraphEditor.getDragView(ed));
    DragSourceListener endB = drag(ds, l, ed, b);
    // Ending the first drag after a second one began must not clear the second drag's view.
    endA.dragDropEnd(null);
    assertSame(b, GraphEditor.getDragView(ed));
    endB.dragDropEnd(null);
    assertNull(GraphEditor.getDragView(ed));
  }

  static void press(JComponent v, int x, int y) {
    // Dispatched straight to v, so v's own mouse listeners see button 1 at (x, y).
    v.dispatchEvent(new MouseEvent(v, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, 1));
  }

  @Test
  void viewportForwardsMouseOnlyOnAHit() {
    JViewGraphView v = new JViewGraphView();
    v.setSize(100, 100);
    // Zoom 2 and centre (10, 10) must not affect forwarding: the expected point below is the plain
    // pixel offset within the child.
    v.setZoom(2);
    v.setCenter(10, 10);
    MouseEvent[] got = new MouseEvent[1];
    MouseAdapter m = new MouseAdapter() {
      public void mousePressed(MouseEvent e) {
        got[0] = e;
      }
    };
    // A forward on a miss with the unwritten point (0, 0) would reach c0.
    for (int x : new int[] {0, 50}) {
      JPanel c = new JPanel();
      c.setBounds(x, x, 20, 20);
      c.addMouseListener(m);
      v.add(c);
    }
    // (90, 90) lies in neither 20 by 20 child, so nothing may be forwarded.
    press(v, 90, 90);
    assertNull(got[0]);
    // (60, 55) lies in the second child; minus its origin (50, 50) that is (10, 5).
    press(v, 60, 55);
    assertSame(v.getComponent(1), got[0].getComponent());
    assertEquals(new Point(10, 5), got[0].getPoint());
  }

  static JTabbedPane tabs(JComponent a, JComponent b) {
    // Adding the first tab selects it, so a starts as the selected view.
    JTabbedPane tabs = new JTabbedPane();
    tabs.add(a);
    tabs.add(b);
    return tabs;
  }

  @Test
  void trackerMovesOverviewToSelectedView() {
    JViewGraphView a = new JViewGraphView(), b = new JViewGraphView();
    JTabbedPane tabs = tabs(a, b);
    OverviewPanel o = new OverviewPanel(a);
    ViewInfo[] old = new ViewInfo[1];
    ViewTracker t = new ViewTracker(o, tabs) {
      // Records which view was detached while still doing the detach.
      void detachFrom(ViewInfo i) {
        old[0] = i;
        super.detachFrom(i);
      }
    };
    t.setTracking(true);
    // Switching to b and back to a makes b the view detached on the second change.
    tabs.setSelectedComponent(b);
    tabs.setSelectedComponent(a);
    assertSame(b, old[0].view);
    assertSame(a, o.graphView);
    assertSame(a, ViewTracker.getTrackedView(t).view);
  }

  @Test
  void trackerNotTrackingRecordsWithoutDetaching() {
    JViewGraphView a = new JViewGraphView(), b = new JViewGraphView();
    JTabbedPane tabs = tabs(a, b);
    OverviewPanel o = new OverviewPanel(a);
    ViewTracker t = new ViewTracker(o, tabs);
    t.setTracking(true);
    tabs.setSelectedComponent(b);
    t.setTracking(false);
    // With tracking off the tracked view still moves to a, but the overview keeps showing b.
    tabs.setSelectedComponent(a);
    assertSame(b, o.graphView);
    assertSame(a, ViewTracker.getTrackedView(t).view);
  }
}
