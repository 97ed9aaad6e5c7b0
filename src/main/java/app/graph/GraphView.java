/*
 * A component holding one edge's bends. It hit-tests points against those bends and creates
 * bendpoints bound to this view.
 */
package app.graph;

import javax.swing.JComponent;

/**
 * A view showing the bends of one edge.
 */
public class GraphView extends JComponent {
  /** Distance within which a point hits a bend. */
  private static final double HIT_RADIUS = 3;

  private final BendList bends = new BendList();

  public BendList getBends() {
    return bends;
  }

  public void refresh() {
    repaint();
  }

  /**
   * Return the one-based index of this view's bend at the given point, or 0
   * if there is none.
   */
  public int bendIndexAt(double x, double y) {
    for (int i = 0; i < bends.size(); i++) {
      Bendpoint bp = bends.get(i);
      // A square test: a bend at (10, 10) is hit by (13, 7) but not by (13.5, 10), and the first
      // match in list order wins.
      if (Math.abs(bp.x - x) <= HIT_RADIUS && Math.abs(bp.y - y) <= HIT_RADIUS) {
        // One-based so that 0 can mean no hit: the bend at index 0 returns 1.
        return i + 1;
      }
    }
    return 0;
  }

  /** Return a new bendpoint of this view, not yet in any list. */
  public Bendpoint newBendpointAt(double x, double y) {
    return new Bendpoint(this, x, y);
  }
}
