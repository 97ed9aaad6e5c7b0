package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Paints a path for a view and its bends.
 */
public interface r6 {
  /**
   * Paints a given path.
   *
   * @param gh A GraphView instance.
   * @param h  A BendList of this path.
   * @param path A GeneralPath to draw.
   * @param g  The graphics of AWT framework.
   * @param selected The boolean flag passed by the caller.
   */
  void paintPath(GraphView gh, BendList h, GeneralPath path, Graphics2D g,
                 boolean selected);
}
