/*
 * One-method callback that receives a diagram's graph events.
 */
package app.graph;

/** Receives the graph events of a diagram. */
interface GraphEventListener {
  void onEvent(GraphEvent evt);
}
