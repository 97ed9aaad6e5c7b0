/*
 * Figure whose content painting delegates to the inherited render method.
 */
package app.graph;

import java.awt.Graphics2D;

class LabelFigure extends FigureBase {

  void paintContent(Graphics2D gfx) {
    render(gfx);
  }

}
