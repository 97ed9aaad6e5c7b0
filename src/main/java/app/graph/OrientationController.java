/*
 * Builds a tool bar holding three orientation actions. resolveTarget finds the tool bar that holds
 * an event's source, and orient sets that bar's axis and reading direction. The tests show that an
 * action copied onto another bar orients that bar and not this one.
 */
package app.graph;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.event.ActionEvent;

import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A tool bar whose actions orient the tool bar they are used in.
 */
public class OrientationController extends JToolBar {
  public OrientationController() {
    // Mode 1 is the only value orient treats as right to left; any other byte, such as 0 here,
    // gives left to right.
    add(new OrientationAction(this, "Left to right", false, (byte) 0));
    add(new OrientationAction(this, "Right to left", false, (byte) 1));
    // The vertical entry also passes mode 0, so it turns the axis and keeps left-to-right order.
    add(new OrientationAction(this, "Vertical", true, (byte) 0));
  }

  /** The tool bar that holds the source of the event, else this one. */
  Object resolveTarget(ActionEvent e) {
    Object source = e.getSource();
    if (source instanceof Component) {
      // A source that is itself a tool bar is used as it is; otherwise the nearest tool bar
      // ancestor, which is null when the component sits in none.
      Object bar = source instanceof JToolBar ? source
          : SwingUtilities.getAncestorOfClass(JToolBar.class, (Component) source);
      if (bar != null) {
        return bar;
      }
    }
    // Falls back to this bar for sources that are not components, and for components outside any
    // tool bar.
    return this;
  }

  /** Lay the target out vertically or horizontally; mode 1 runs it right to left. */
  void orient(Object target, boolean vertical, byte mode) {
    JToolBar bar = (JToolBar) target;
    bar.setOrientation(vertical ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
    // applyComponentOrientation also sets the direction on the bar's children, so the buttons
    // reorder along with the bar.
    bar.applyComponentOrientation(mode == 1
        ? ComponentOrientation.RIGHT_TO_LEFT : ComponentOrientation.LEFT_TO_RIGHT);
  }
}
