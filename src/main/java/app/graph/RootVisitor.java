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

  public void visit(L.graph.Graph graph) {
    // Every visited graph gets the drawing as listener. ItemContainer graphs also get it as
    // observer.
    graph.addListener(drawing);
    if (graph instanceof ItemContainer) {
      ((ItemContainer) graph).addObserver(drawing);
    }
  }
}
