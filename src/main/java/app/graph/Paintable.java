/*
 * RectDecoration hands these out, one for each rectangle it outlines.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something that paints itself within its bounds.
 */
public interface Paintable {
  void paint(Graphics2D g);

  Rectangle getBounds();
}
