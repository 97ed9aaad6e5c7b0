/*
 * Paints each point of an item list through the owning canvas, then the canvas overlay when there
 * is one. The reported bounds grow to include the overlay area in that case. The canvas, node and
 * listener given at construction are passed unchanged to every paintItem call.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class HighlightFigure implements Paintable {
  // -------------------------------------------------------------------------
  // Instance variables
  // -------------------------------------------------------------------------

  L.graph.ItemList children;
  /**
   * The area getBounds returns when no overlay applies.
   */
  Rectangle2D bounds;
  L.graph.Listener listener;
  L.graph.Node node;

  // -------------------------------------------------------------------------
  // Constructor
  // -------------------------------------------------------------------------

  HighlightFigure(GraphCanvas canvas, L.graph.ItemList children, Rectangle2D bounds,
                         L.graph.Node node, L.graph.Listener listener) {
    this.canvas = canvas;
    this.children = children;
    this.bounds = bounds;
    this.node = node;
    this.listener = listener;
  }

  // -------------------------------------------------------------------------
  // Paintable
  // -------------------------------------------------------------------------

  public void paint(Graphics2D gfx) {
    // Each cursor entry is cast to a point, so any other entry type throws ClassCastException.
    // When JViewGraphView.enabled is set, painting stops after the first item and the overlay is
    // skipped.
    L.graph.Cursor cells = children.cursor();
    while (cells.ok()) {
      L.geom.Point item = (L.geom.Point) cells.current();
      canvas.paintItem(gfx, item, node, listener);
      cells.next();
      if (JViewGraphView.enabled) {
        return;
      }
      if (JViewGraphView.enabled) {
        break;
      }
    }

    // The overlay is painted only when the canvas reports one and its overlay field is non-null.
    // getBounds uses the same test, which keeps the painted area and the bounds in step.
    if (!GraphCanvas.hasOverlay(canvas) || canvas.overlay == null) {
      return;
    }

    canvas.paintOverlay(gfx, canvas.overlay);
  }

  // -------------------------------------------------------------------------
  // Paintable
  // -------------------------------------------------------------------------

  public Rectangle getBounds() {
    if (!GraphCanvas.hasOverlay(canvas) || canvas.overlay == null) {
      return bounds.getBounds();
    }

    // else
    return bounds.getBounds().createUnion(GraphCanvas.overlayArea(canvas))
        .getBounds();
  }
  private final GraphCanvas canvas;
}
