/*
 * A Swing view that maps between view pixels and world coordinates through a center point and a
 * zoom factor. toWorldX and toWorldY turn pixels into world points, getBounds reports the visible
 * world rectangle, and hit maps a world point back to pixels to ask Swing for a child there. It
 * passes itself as both ViewContext and HitTester to a ViewportMouseHandler.
 */
package app.graph;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * The zoomable view: shows the world around its center at its zoom. It owns
 * its viewport, so mouse events on a child component placed in it are
 * forwarded to that child.
 */
public class JViewGraphView extends JComponent implements ViewContext, HitTester {
  /** Stays false unless set. */
  public static boolean enabled;

  private double zoom = 1.0;
  private final Point2D.Double center = new Point2D.Double();

  public JViewGraphView() {
    new ViewportMouseHandler(this, this, this);
  }

  public double getZoom() {
    return zoom;
  }

  public void setZoom(double zoom) {
    // Zoom divides in the world mapping, so 0 yields infinite or NaN world coordinates.
    this.zoom = zoom;
  }

  /** Return the world point shown in the middle of the view. */
  public Point2D getCenter() {
    // Returns a copy, so callers can move the center only through setCenter.
    return (Point2D) center.clone();
  }

  public void setCenter(double x, double y) {
    center.setLocation(x, y);
  }

  public Dimension getViewSize() {
    return getSize();
  }

  public void updateView() {
    repaint();
  }

  // ---------------------------------------------------------
  // ViewContext
  // ---------------------------------------------------------

  public double toWorldX(int x) {
    // On a view 200 pixels wide centered at world x 50 with zoom 2, pixel 0 maps to 50 + (0 - 100)
    // / 2 = 0.
    return center.x + (x - getWidth() / 2d) / zoom;
  }

  public double toWorldY(int y) {
    return center.y + (y - getHeight() / 2d) / zoom;
  }

  // ---------------------------------------------------------
  // HitTester
  // ---------------------------------------------------------

  /** The visible world area. */
  public void getBounds(Rectangle2D.Double bounds) {
    bounds.setRect(toWorldX(0), toWorldY(0), getWidth() / zoom, getHeight() / zoom);
  }

  /** A hit is a child component at the world point; result gets its view point. */
  public boolean hit(JComponent view, double x, double y, Point result) {
    // The inverse of toWorldX and toWorldY, rounded to the nearest pixel: with the numbers above,
    // world x 0 gives pixel 0.
    int px = (int) Math.round((x - center.x) * zoom + getWidth() / 2d);
    int py = (int) Math.round((y - center.y) * zoom + getHeight() / 2d);
    Component child = view.getComponentAt(px, py);
    // getComponentAt returns the view itself where no child covers the point and null outside it,
    // and both count as a miss.
    if (child == null || child == view) {
      return false;
    }
    result.setLocation(px, py);
    return true;
  }
}
