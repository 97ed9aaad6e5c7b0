/*
 * Renders painters and figures into a blank 100 by 100 ARGB image and checks which pixels got ink,
 * along with the reported bounds. img runs a paint method on a fresh image's graphics, and ink
 * asserts for each x,y pair whether the pixel is transparent, naming the coordinates on failure.
 * Other tests trace segment coordinate copying through transforms and compare TextMetrics with the
 * font's own measurements.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.awt.font.LineMetrics;
import java.awt.geom.*;
import java.awt.image.BufferedImage;
import java.util.function.Consumer;
import org.junit.jupiter.api.Test;

class PaintingTest {
  static BufferedImage img(Consumer<Graphics2D> c) {
    BufferedImage i = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
    c.accept(i.createGraphics());
    return i;
  }

  /**
   * New ARGB pixels are 0, fully transparent, so any nonzero value means something was drawn
   * there; xy must hold whole pairs.
   */
  static void ink(BufferedImage i, boolean on, int... xy) {
    for (int k = 0; k < xy.length; k += 2) {
      assertEquals(on, i.getRGB(xy[k], xy[k + 1]) != 0, xy[k] + "," + xy[k + 1]);
    }
  }

  @Test
  void segmentHandleHorizontalAndOther() {
    L.geom.Point p = new L.geom.Point(50, 50);
    SegmentHandle h = new SegmentHandle(SegmentHandle.HORIZONTAL, SegmentHandle.EAST, p, 20, 80, null, 1);
    // A HORIZONTAL handle gets a 10-wide vertical strip centred on x 50, while DIAGONAL and
    // VERTICAL both get the horizontal strip centred on y 50.
    assertEquals(new Rectangle(45, 10, 10, 80), h.getBounds());
    ink(img(h::paint), true, 50, 12, 52, 22, 52, 52, 52, 82);
    // The gap around the point and the space beside the strip must stay empty.
    ink(img(h::paint), false, 52, 40, 40, 50);
    h = new SegmentHandle(SegmentHandle.DIAGONAL, SegmentHandle.EAST, p, 20, 80, null, 1);
    assertEquals(new Rectangle(10, 45, 80, 10), h.getBounds());
    ink(img(h::paint), true, 12, 50, 22, 52, 52, 52, 82, 52);
    ink(img(h::paint), false, 40, 52, 50, 40);
    h = new SegmentHandle(SegmentHandle.VERTICAL, SegmentHandle.EAST, p, 20, 80, null, 1);
    assertEquals(new Rectangle(10, 45, 80, 10), h.getBounds());
  }

  @Test
  void crossMarker() {
    // A cross at (10.5, 20.5) reports integer bounds starting at 7,17 and 7 wide, so it spans x 7
    // to 14.
    assertEquals(new Rectangle(7, 17, 7, 7), new CrossMarker(10.5, 20.5).getBounds());
    // Ink lies on the arms 3 pixels out from the centre but not on the diagonal or beyond the arm
    // ends.
    ink(img(new CrossMarker(20, 20)::paint), true, 17, 20, 23, 20, 20, 17, 20, 23);
    ink(img(new CrossMarker(20, 20)::paint), false, 22, 22, 24, 20);
  }

  @Test
  void highlightPaintsItemsThenOverlay() {
    StringBuilder log = new StringBuilder();
    GraphCanvas c = new GraphCanvas() {
      // Logs each item's x so the log shows how often and in which order items are painted.
      void paintItem(Graphics2D g, L.geom.Point p, L.graph.Node n, L.graph.Listener l) {
        log.append(p.x);
        super.paintItem(g, p, n, l);
      }

      void paintOverlay(Graphics2D g, Shape s) {
        log.append('o');
        super.paintOverlay(g, s);
      }
    };
    L.graph.ItemList items = new L.graph.ItemList();
    items.add(new L.geom.Point(20, 20));
    items.add(new L.geom.Point(40, 40));
    c.highlight(items, null, null);
    c.setOverlay(new Rectangle(70, 70, 0, 0));
    ink(img(c::paintComponent), true, 20, 20, 40, 40);
    // A zero-size overlay leaves 70,70 blank and never reaches paintOverlay, as the log has no
    // 'o'; each of the two img calls paints both items once.
    ink(img(c::paintComponent), false, 24, 20, 70, 70);
    assertEquals("20.040.020.040.0", log.toString());
    c.setOverlay(new Rectangle(60, 60, 20, 10));
    ink(img(c::paintComponent), true, 60, 65);
    // A non-empty overlay is painted after the items, in the same pass.
    assertEquals("20.040.020.040.020.040.0o", log.toString());
    HighlightFigure f = new HighlightFigure(c, items, new Rectangle(17, 17, 26, 26), null, null);
    // While the overlay is set, the figure's bounds include it: x runs 17 to 60+20=80, giving
    // width 63, and y runs 17 to 60+10=70, giving height 53.
    assertEquals(new Rectangle(17, 17, 63, 53), f.getBounds());
    c.setOverlay(new Rectangle(70, 70, 0, 0));
    // Once the overlay is empty again, the bounds shrink back to the given rectangle, so they are
    // not fixed at construction.
    assertEquals(new Rectangle(17, 17, 26, 26), f.getBounds());
  }

  @Test
  void rectPainter() {
    Paintable p = new RectDecoration(4).createPainter(new Rectangle2D.Double(10, 10, 20, 20));
    // Bounds of 10,10,20,20 widen by half of the width 4 on every side, giving 8,8,24,24.
    assertEquals(new Rectangle(8, 8, 24, 24), p.getBounds());
    // Ink lies on the outline band at x 8 and 11 on the left and at x 31 on the right, while x 13
    // and the centre stay empty.
    ink(img(p::paint), true, 8, 20, 11, 20, 31, 20);
    ink(img(p::paint), false, 20, 20, 13, 20);
    Graphics2D g = img(x -> { }).createGraphics();
    Stroke s = g.getStroke();
    // paint must hand the graphics back with the stroke it found.
    p.paint(g);
    assertEquals(s, g.getStroke());
  }

  @Test
  void labelRendersTextTopAtY() {
    LabelFigure l = new LabelFigure();
    l.text = "H";
    l.x = l.y = 10;
    BufferedImage i = img(l::paint);
    int top = 100;
    // Scans the whole image for the topmost inked row and checks that no ink lies left of x 10.
    for (int y = 0; y < 100; y++) {
      for (int x = 0; x < 100; x++) {
        if (i.getRGB(x, y) != 0) {
          top = Math.min(top, y);
          assertTrue(x >= 10);
        }
      }
    }
    // A top between 10 and 15 shows that y marks the top of the text; with a baseline at 10, the H
    // would start above row 10.
    assertTrue(top >= 10 && top < 16, "" + top);
  }

  @Test
  void linkedSegments() {
    CubicSegment c = new CubicSegment();
    c.ctrl1X = 1; c.ctrl1Y = 2; c.ctrl2X = 3; c.ctrl2Y = 4; c.endX = 5; c.endY = 6;
    QuadSegment q = new QuadSegment();
    q.ctrl1X = 7; q.ctrl1Y = 8; q.endX = 9; q.endY = 10;
    // setNext also links back: q's previous becomes c, while c, with nothing before it, keeps a
    // null previous.
    c.setNext(q);
    assertSame(q, c.getNext());
    assertSame(c, q.getPrevious());
    assertNull(c.getPrevious());
    AffineTransform t = AffineTransform.getTranslateInstance(10, 20);
    double[] d = new double[6];
    float[] f = new float[6];
    // The getters copy control and end points in order and return the point count, 3 for the cubic
    // and 2 for the quad.
    assertEquals(c.getNumPoints(), c.getCoords(d));
    assertArrayEquals(new double[] {1, 2, 3, 4, 5, 6}, d);
    assertEquals(3, c.getFloatCoords(f));
    assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6}, f);
    // The transformed getters shift each pair by the translation (10, 20), so 1,2 becomes 11,22.
    assertEquals(3, c.getTransformedCoords(d, t));
    assertArrayEquals(new double[] {11, 22, 13, 24, 15, 26}, d);
    assertEquals(3, c.getTransformedFloatCoords(f, t));
    assertArrayEquals(new float[] {11, 22, 13, 24, 15, 26}, f);
    d = new double[4];
    f = new float[4];
    assertEquals(q.getNumPoints(), q.getCoords(d));
    assertArrayEquals(new double[] {7, 8, 9, 10}, d);
    assertEquals(2, q.getFloatCoords(f));
    assertArrayEquals(new float[] {7, 8, 9, 10}, f);
    assertEquals(2, q.getTransformedCoords(d, t));
    assertArrayEquals(new double[] {17, 28, 19, 30}, d);
    assertEquals(2, q.getTransformedFloatCoords(f, t));
    assertArrayEquals(new float[] {17, 28, 19, 30}, f);
    GeneralPath g = new GeneralPath();
    g.moveTo(0, 0);
    // appendTo adds one segment of the matching kind; GeneralPath needs the earlier moveTo, and
    // the first it.next steps past it.
    c.appendTo(g);
    q.appendTo(g);
    PathIterator it = g.getPathIterator(null);
    it.next();
    f = new float[6];
    assertEquals(PathIterator.SEG_CUBICTO, it.currentSegment(f));
    assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6}, f);
    it.next();
    f = new float[6];
    assertEquals(PathIterator.SEG_QUADTO, it.currentSegment(f));
    // A quad segment fills only four slots, so the last two keep their zeroes.
    assertArrayEquals(new float[] {7, 8, 9, 10, 0, 0}, f);
  }

  @Test
  void textMetrics() {
    Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 20);
    Graphics2D g = img(x -> { }).createGraphics();
    TextMetrics m = new TextMetrics("Hg", font, g.getFontRenderContext());
    LineMetrics lm = font.getLineMetrics("Hg", g.getFontRenderContext());
    // Width must be within 1 pixel of FontMetrics.stringWidth, and ascent and descent within 0.5
    // of LineMetrics for the same render context.
    assertEquals(g.getFontMetrics(font).stringWidth("Hg"), m.width, 1);
    assertEquals(lm.getAscent(), m.ascent, 0.5);
    assertEquals(lm.getDescent(), m.descent, 0.5);
  }
}
