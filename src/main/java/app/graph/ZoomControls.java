/*
 * The first button takes ZoomIcon with true and the second with false; the tests tell them apart
 * by pixel.
 */
package app.graph;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Shows the zoom buttons, with plus and minus icons.
 */
public class ZoomControls extends JPanel {
  public ZoomControls() {
    add(new JButton(new ZoomIcon(this, true)));
    add(new JButton(new ZoomIcon(this, false)));
  }
}
