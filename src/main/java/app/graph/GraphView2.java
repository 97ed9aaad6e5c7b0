/*
 * A Swing view with two static flags shared by every instance and read and written directly.
 */
package app.graph;

import javax.swing.JComponent;

/**
 * A Swing view of a graph. The two flags stay false unless a caller sets them.
 */
public class GraphView2 extends JComponent {
  public static boolean flowFlag;
  public static boolean stopRequested;
}
