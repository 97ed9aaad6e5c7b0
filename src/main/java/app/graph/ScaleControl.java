/*
 * Button bound to a ZoomAction. getScale and setScale read and write the view's zoom, and setScale
 * also updates the view.
 */
package app.graph;

import javax.swing.JButton;

/**
 * A button that zooms into the view it controls.
 */
public class ScaleControl extends JButton {
  private final JViewGraphView view;

  public ScaleControl(JViewGraphView view) {
    this.view = view;
    setAction(new ZoomAction(this, "Zoom"));
  }

  double getScale() {
    return view.getZoom();
  }

  void setScale(double scale) {
    view.setZoom(scale);
    view.updateView();
  }
}
