/*
 * Declares a single callback that receives one graph on each visit.
 */
package app.graph;

/**
 * Visits graphs.
 */
interface Visitor {
  void visit(L.graph.Graph graph);
}
