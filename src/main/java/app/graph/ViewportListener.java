/*
 * Registers itself on the given component for mouse and motion events. Press, release, click and
 * drag events are re-created for the deepest child under the pointer, with the point converted
 * into that child's coordinates and the event id kept. Entering the component sets the hover
 * cursor.
 */
package app.graph;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Listens to the mouse on a viewport component and forwards each event to
 * the child component at its point. The hint is the id of the forwarded event.
 */
class ViewportListener extends MouseAdapter {
  private final JComponent component;

  ViewportListener(ViewContext viewContext, JComponent eventSource) {
    this.component = eventSource;
    eventSource.addMouseListener(this);
    eventSource.addMouseMotionListener(this);
  }

  JComponent getComponent() {
    return component;
  }

  public void mouseEntered(MouseEvent e) {
    component.setCursor(getHoverCursor());
  }

  public void mousePressed(MouseEvent e) {
    handleMouse(e, e.getID());
  }

  public void mouseReleased(MouseEvent e) {
    handleMouse(e, e.getID());
  }

  public void mouseClicked(MouseEvent e) {
    handleMouse(e, e.getID());
  }

  public void mouseDragged(MouseEvent e) {
    handleMouse(e, e.getID());
  }

  public void handleMouse(MouseEvent evt, int hint) {
    // The component's own coordinates are used as they arrive, with no world mapping.
    handleMouse(component, evt, evt.getX(), evt.getY(), hint);
  }

  /** Forward the event to the child of view at (x, y), if there is one. */
  void handleMouse(JComponent view, MouseEvent evt, int x, int y, int hint) {
    Component child = SwingUtilities.getDeepestComponentAt(view, x, y);
    // A point over no child, or over the component itself, is dropped; dispatching back to the
    // component would reach this listener again.
    if (child == null || child == view) {
      return;
    }
    // In the test, a press at (60, 55) over a child at (50, 50) arrives as (10, 5).
    java.awt.Point p = SwingUtilities.convertPoint(view, x, y, child);
    // Time, modifiers, click count, popup trigger and button are copied, and the hint becomes the
    // new event's id.
    child.dispatchEvent(new MouseEvent(child, hint, evt.getWhen(), evt.getModifiersEx(),
        p.x, p.y, evt.getClickCount(), evt.isPopupTrigger(), evt.getButton()));
  }

  /**
   * Public and non-final, so a subclass can return another cursor for mouseEntered.
   */
  public Cursor getHoverCursor() {
    return Cursor.getDefaultCursor();
  }
}
