package app.graph;

/**
 * Hands the outer drawing to each visited graph.
 */
class RootVisitor implements Visitor {
  private final Drawing drawing;

  RootVisitor(Drawing drawing) {
    this.drawing = drawing;
  }

   // --------------------------------------------------------------------------
   // Visitor
   // --------------------------------------------------------------------------

  public void visit(L.graph.Graph h) {
    // Every visited graph gets the drawing as listener. ItemContainer graphs also get it as
    // observer.
    h.addListener(drawing);
    if (h instanceof ItemContainer) {
      ((ItemContainer) h).addObserver(drawing);
    }
  }
}
