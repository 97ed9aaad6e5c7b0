package app.graph;

import java.awt.Graphics2D;

/**
 * Paints a decoration into the given area.
 */
public interface RegionPainter {
    /**
     * Paints a decoration into the area given by x, y, width and height.
     */
    void paint(Graphics2D g2, int x, int y, int width, int height);
}
