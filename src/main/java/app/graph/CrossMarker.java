/*
 * Paints a small plus-shaped marker centred on (x, y) and reports the integer rectangle it covers,
 * so callers can repaint just that area.
 */
package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

class CrossMarker implements Paintable {
   private static final int MARGIN = 3;
   
   final double x, y;

   CrossMarker(double x, double y) {
      this.x = x;
      this.y = y;
   }

   // ---------------------------------------------------------------------------
   // Paintable
   // ---------------------------------------------------------------------------

   public void paint(Graphics2D gfx) {
      // One Line2D is reused: it is drawn first as the horizontal arm, then setLine turns it into
      // the vertical arm. Each arm reaches MARGIN to both sides of the centre.
      Line2D.Double line = new Line2D.Double(x-MARGIN, y, x+MARGIN, y);
      gfx.draw(line);
      line.setLine(x, y-MARGIN, x, y+MARGIN);
      gfx.draw(line);
   }

   public Rectangle getBounds() {
      // Floor on the low edges and ceil on the high ones so the rectangle fully covers fractional
      // coordinates. For example, x=10.4 gives xl=7 and xh=14, so the width is 7.
      int xl = (int) Math.floor(x-MARGIN);
      int xh = (int) Math.ceil(x+MARGIN);
      int yl = (int) Math.floor(y-MARGIN);
      int yh = (int) Math.ceil(y+MARGIN);
      return new Rectangle(xl, yl, xh-xl, yh-yl);
   }

}
