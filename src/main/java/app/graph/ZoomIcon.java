/*
 * Draws a 16 by 16 zoom button icon: a white square with a black plus sign when zoomIn is set,
 * otherwise a black minus sign.
 */
package app.graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

class ZoomIcon implements Icon {
    private final boolean zoomIn;
	private final ZoomControls owner;

    /*
	 * Constructor
	 */
	ZoomIcon(ZoomControls owner, boolean zoomIn) {
		this.owner = owner;
        this.zoomIn = zoomIn;
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#paintIcon(java.awt.Component, java.awt.Graphics, int, int)
	 */
	public void paintIcon(Component c, Graphics g, int x, int y) {
		final boolean z = GraphView2.flowFlag;
        // Drawing on a copy keeps the color changes out of the caller's Graphics, and dispose
        // releases it.
        Graphics copy = g.create();
		copy.setColor(Color.white);
        // Filling 14 pixels from offset 1 leaves a one-pixel margin around the white square
        // unpainted.
        copy.fillRect(x+1, y+1, 14, 14);
		copy.setColor(Color.black);
        if(zoomIn) {
            copy.drawLine(x+8, y+4, x+8, y+12);
            copy.drawLine(x+4, y+8, x+12, y+8);
            if(z) {
            copy.drawLine(x+4, y+8, x+12, y+8);
            }
        } else {
            copy.drawLine(x+4, y+8, x+12, y+8);
        }
        copy.dispose();
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconWidth()
	 */
	public int getIconWidth() {
		return 16;
	}

	/* (non-Javadoc)
	 * @see javax.swing.Icon#getIconHeight()
	 */
	public int getIconHeight() {
		return 16;
	}

}
