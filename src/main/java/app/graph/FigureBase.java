/*
 * Base for figures whose paint hands off to the subclass's paintContent. render draws text hanging
 * below the top-left point.
 */
package app.graph;

import java.awt.Graphics2D;

/**
 * A figure with a text drawn from its top left corner.
 */
abstract class FigureBase {
  String text;
  double x;
  double y;

  void paint(Graphics2D g) {
    paintContent(g);
  }

  abstract void paintContent(Graphics2D g);

  /** Draw the text with its top at y. */
  void render(Graphics2D g) {
    TextMetrics metrics = new TextMetrics(text, g.getFont(), g.getFontRenderContext());
    // drawString places the baseline, so adding the ascent puts the top of the text at y.
    g.drawString(text, (float) x, (float) (y + metrics.ascent));
  }
}
