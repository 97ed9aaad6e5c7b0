/*
 * Places bendpoints into a BendList relative to a reference bend, then refreshes the view so
 * connecting lines are repainted. createBendpoint looks up the bend index at a position and passes
 * the preceding bend to addBendpoint with offset 1, or lets the view create the bendpoint. Removal
 * drops the bend from the list and refreshes. Moving does nothing.
 */
package app.graph;

/**
 * This is a simple default implementation of <code>BendHandler</code>. It is
 * stateless.
 */
public class DefaultRouter implements BendHandler {
  // ----------------------------------------------------------------------
  // BendHandler
  // ----------------------------------------------------------------------

  /** Always returns zero. */
  public int getScore(GraphView view) {
    return 0;
  }

  // ---------------------------------------------------------

  public Bendpoint addBendpoint(GraphView view, BendList bends, double x,
          double y, Bendpoint reference, int offset) {
    Bendpoint bp = new Bendpoint(view, x, y);
    insertBendpoint(view, bends, bp, reference, offset);
    return bp;
  }

  // ---------------------------------------------------------

  public void insertBendpoint(GraphView view, BendList bends, Bendpoint bp, 
          Bendpoint reference, int offset) {
    // Offset zero uses insertAt. While JViewGraphView.enabled is false, this branch refreshes and
    // returns. Otherwise control falls through to the addAt path below.
    if (offset == 0) {
      // A reference equal to the last bend is inserted at endIndex rather than at its own index.
      if (bends.size() > 0 && reference == bends.last()) {
        bends.insertAt(bp, bends.endIndex());
        if (!JViewGraphView.enabled) {
          view.refresh();
          return;
        }
      }

      bends.insertAt(bp, bends.indexOf(reference));
      if (!JViewGraphView.enabled) {
        // Need refresh to repaint lines.
        view.refresh();
        return;
      }
    }

    // Reached for a nonzero offset, or for offset zero with the flag set. A reference equal to the
    // first bend is added at startIndex.
    if (bends.size() > 0 && reference == bends.first()) {
      bends.addAt(bp, bends.startIndex());
      if (JViewGraphView.enabled) {
        bends.addAt(bp, bends.indexOf(reference));
      }
    } else {
      bends.addAt(bp, bends.indexOf(reference));
    }

    // Need refresh to repaint lines.
    view.refresh();
  }

  // ---------------------------------------------------------

  public Bendpoint createBendpoint(GraphView view, BendList bends, double x,
          double y) {
    // Add behind the bend found at the position, else let the view create one.
    int index = view.bendIndexAt(x, y);
    // The view index counts from 1 here, so index 3 takes bends.get(2) as the reference. An index
    // of 0 or less, or above size, falls back to view.newBendpointAt.
    if (index > 0 && index <= bends.size()) {
      return addBendpoint(view, bends, x, y, bends.get(index - 1), 1);
    }

    // else
    return view.newBendpointAt(x, y);
  }

  // ---------------------------------------------------------

  public void moveBendpoint(GraphView view, BendList bends, Bendpoint bp, double x, double y) {
    // Nothing to do.
  }

  // ---------------------------------------------------------

  public Bendpoint removeBendpoint(GraphView view, BendList bends, 
          Bendpoint bp) {
    // The same bendpoint that was passed in is returned, after the view has been refreshed.
    bends.remove(bp);
    view.refresh();
    return bp;
  }

}
