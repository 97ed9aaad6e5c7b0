/*
 * On every tab change, wraps the newly selected tab's view in a ViewInfo and hands it to a
 * ViewChangeListener built on this tracker. The tests show the new view is recorded as tracked in
 * both modes. While tracking, the overview is also detached from the old view and attached to the
 * new one.
 */
package app.graph;

import javax.swing.JTabbedPane;

/**
 * Keeps an overview on the current view of a tabbed pane of views while it
 * is tracking.
 */
public class ViewTracker {
  private final OverviewPanel overview;
  private boolean tracking;
  private ViewInfo trackedView;

  public ViewTracker(OverviewPanel overview, final JTabbedPane views) {
    this.overview = overview;
    final CurrentViewListener listener = new ViewChangeListener(this);
    // The cast expects every tab to be a JViewGraphView; any other component throws
    // ClassCastException when it is selected.
    views.addChangeListener(e -> listener.currentViewChanged(
        new ViewInfo((JViewGraphView) views.getSelectedComponent())));
  }

  public void setTracking(boolean tracking) {
    this.tracking = tracking;
  }

  static boolean isTracking(ViewTracker tracker) {
    return tracker.tracking;
  }

  static ViewInfo getTrackedView(ViewTracker tracker) {
    return tracker.trackedView;
  }

  static void setTrackedView(ViewTracker tracker, ViewInfo view) {
    tracker.trackedView = view;
  }

  /** The overview stops showing the view. */
  void detachFrom(ViewInfo view) {
    // Clears only while the overview still shows this view, so a detach for a view it has already
    // left does not blank the current one.
    if (view != null && overview.graphView == view.view) {
      overview.graphView = null;
    }
  }

  /** The overview shows the view. */
  void attachTo(ViewInfo view) {
    overview.graphView = view.view;
    overview.repaint();
  }
}
