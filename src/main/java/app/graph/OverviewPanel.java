/*
 * Focusable component over one graph view. An OverviewKeyHandler receives its key events, and
 * panTo recenters the view and updates it at once.
 */
package app.graph;

import javax.swing.JComponent;

/**
 * The overview of a {@link JViewGraphView}. With the client property
 * <code>Overview.AllowKeyboardNavigation</code> set to TRUE, keys zoom and pan
 * the view.
 */
public class OverviewPanel extends JComponent {
  JViewGraphView graphView;

  public OverviewPanel(JViewGraphView graphView) {
    this.graphView = graphView;
    // Key listeners only get events while the component can hold focus.
    setFocusable(true);
    addKeyListener(new OverviewKeyHandler(this));
  }

  /** Center the view on the given world point; the move is not animated. */
  void panTo(double x, double y, double duration) {
    graphView.setCenter(x, y);
    graphView.updateView();
  }
}
