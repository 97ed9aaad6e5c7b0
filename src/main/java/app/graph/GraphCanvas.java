/*
 * A Swing canvas holding one HighlightFigure and an optional overlay shape. highlight unions the
 * small circle around each given point into one bounding box, builds the figure from the points
 * and that box, and repaints. paintComponent paints only that figure, so nothing is drawn until
 * highlight is first called.
 */
package app.graph;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * A canvas that paints highlighted points of a graph and, over them, its
 * overlay shape.
 */
public class GraphCanvas extends JComponent {
  /** Radius of a painted item. */
  private static final double ITEM_RADIUS = 3;

  Shape overlay;
  private HighlightFigure highlight;

  /** Highlight the given points of a node. */
  public void highlight(L.graph.ItemList points, L.graph.Node node, L.graph.Listener listener) {
    Rectangle2D bounds = null;
    L.graph.Cursor cells = points.cursor();
    for (; cells.ok(); cells.next()) {
      Rectangle2D r = itemShape((L.geom.Point) cells.current()).getBounds2D();
      // Each circle is 6 by 6: a point at (10, 20) gives bounds 7 to 13 by 17 to 23, and further
      // points grow the union.
      bounds = bounds == null ? r : bounds.createUnion(r);
    }
    // An empty list leaves bounds null, so the figure gets an empty rectangle at the origin.
    highlight = new HighlightFigure(this, points,
        bounds == null ? new Rectangle2D.Double() : bounds, node, listener);
    repaint();
  }

  public void setOverlay(Shape overlay) {
    this.overlay = overlay;
    repaint();
  }

  protected void paintComponent(Graphics g) {
    if (highlight != null) {
      highlight.paint((Graphics2D) g);
    }
  }

  void paintItem(Graphics2D g, L.geom.Point item, L.graph.Node node, L.graph.Listener listener) {
    g.fill(itemShape(item));
  }

  private static Ellipse2D itemShape(L.geom.Point item) {
    return new Ellipse2D.Double(item.x - ITEM_RADIUS, item.y - ITEM_RADIUS,
        2 * ITEM_RADIUS, 2 * ITEM_RADIUS);
  }

  void paintOverlay(Graphics2D g, Shape overlay) {
    g.draw(overlay);
  }

  /** Whether the canvas has an overlay that covers any area. */
  static boolean hasOverlay(GraphCanvas canvas) {
    // A shape with empty bounds, such as a horizontal line whose height is 0, counts as no
    // overlay.
    return canvas.overlay != null && !canvas.overlay.getBounds2D().isEmpty();
  }

  static Rectangle2D overlayArea(GraphCanvas canvas) {
    // Callers must check hasOverlay first, because a null overlay throws NullPointerException
    // here.
    return canvas.overlay.getBounds2D();
  }
}
