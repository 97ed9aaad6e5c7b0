/*
 * Paintable for a single rectangle that passes both painting and bounds computation to its
 * RectDecoration owner, together with the stored rectangle.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

class RectPainter implements Paintable {
    private final Rectangle2D rect;
    private final RectDecoration owner;

    RectPainter(RectDecoration owner, Rectangle2D rect) {
        this.owner = owner;
        this.rect = rect;
    }

    public void paint(Graphics2D g) {
        owner.paintRect(g, rect);
    }

    public Rectangle getBounds() {
        return owner.getRectBounds(rect);
    }
}
