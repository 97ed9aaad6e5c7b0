/*
 * Wraps one graph view so the tracker can store it and compare it.
 */
package app.graph;

/**
 * A view that can be tracked.
 */
public class ViewInfo {
  final JViewGraphView view;

  public ViewInfo(JViewGraphView view) {
    this.view = view;
  }
}
