package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

/**
 * Paints a path for a view and its bends.
 */
public interface PathPainter {
  /**
   * Paints a given path.
   *
   * @param view A GraphView instance.
   * @param bends A BendList of this path.
   * @param path A GeneralPath to draw.
   * @param g  The graphics of AWT framework.
   * @param selected The boolean flag passed by the caller.
   */
  void paintPath(GraphView view, BendList bends, GeneralPath path, Graphics2D g,
                 boolean selected);
}
