/*
 * The bend-editing contract of a context. Every call names the view and the bend list it acts on,
 * so one handler can serve many views, and adding or inserting also takes a reference bendpoint
 * and an offset.
 */
package app.graph;

/** The bend handler component of a context: edits the bends of an edge. */
public interface BendHandler {
  int getScore(GraphView view);

  Bendpoint addBendpoint(GraphView view, BendList bends, double x, double y,
          Bendpoint reference, int offset);

  void insertBendpoint(GraphView view, BendList bends, Bendpoint bp,
          Bendpoint reference, int offset);

  Bendpoint createBendpoint(GraphView view, BendList bends, double x, double y);

  void moveBendpoint(GraphView view, BendList bends, Bendpoint bp, double x, double y);

  Bendpoint removeBendpoint(GraphView view, BendList bends, Bendpoint bp);
}
