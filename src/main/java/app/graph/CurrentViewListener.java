/*
 * One-method callback that receives the ViewInfo that has just become current.
 */
package app.graph;

/**
 * Told when the current view changes.
 */
interface CurrentViewListener {
  void currentViewChanged(ViewInfo view);
}
