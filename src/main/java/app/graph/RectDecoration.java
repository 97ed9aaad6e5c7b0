/*
 * Strokes rectangle outlines at one fixed width. createPainter wraps a rectangle in a Paintable.
 * paintRect does the drawing, and getRectBounds measures the area that the stroke covers.
 */
package app.graph;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Outlines rectangles with a stroke of the given width.
 */
public class RectDecoration {
  private final float lineWidth;

  public RectDecoration(float lineWidth) {
    this.lineWidth = lineWidth;
  }

  /** Return a painter for the given rectangle. */
  public Paintable createPainter(Rectangle2D rect) {
    return new RectPainter(this, rect);
  }

  void paintRect(Graphics2D g, Rectangle2D rect) {
    // Draw on a copy, so the caller's Graphics2D keeps its stroke.
    Graphics2D copy = (Graphics2D) g.create();
    // A new stroke of the stored width on every call; the outline is centred on the rectangle's
    // edge.
    copy.setStroke(new BasicStroke(lineWidth));
    copy.draw(rect);
    copy.dispose();
  }

  /** The rectangle grown by half the line width on each side. */
  Rectangle getRectBounds(Rectangle2D rect) {
    // A stroke centred on the edge puts half its width outside; width 2 on (10, 10, 20, 20) gives
    // (9, 9, 22, 22).
    double half = lineWidth / 2d;
    return new Rectangle2D.Double(rect.getX() - half, rect.getY() - half,
        rect.getWidth() + lineWidth, rect.getHeight() + lineWidth).getBounds();
  }
}
