/*
 * Paints a shape item, given its path, into a graphics context.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;

public interface ShapePainter {
    void paint(GraphView view, ShapeItem shape,
                GeneralPath path, Graphics2D g);
}
