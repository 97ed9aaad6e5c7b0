package app.graph;

import java.awt.Point;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * Finds what lies at a world point of a viewport.
 */
interface HitTester {
  /** Write the area this tester covers into bounds. */
  void getBounds(Rectangle2D.Double bounds);

  /** Whether the world point hits; on a hit result gets the point to forward. */
  boolean hit(JComponent view, double x, double y, Point result);
}
