/*
 * A Swing component carrying its active GraphContext and its own graph event listeners. The one
 * GraphManager is a static field made when the class loads. Each new Diagram starts on the
 * manager's default context and registers with it through listenTo, and static getContext and
 * setContext let package code read and switch a diagram's context.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * A diagram showing a graph with the components of its active context.
 * All diagrams share the one {@link GraphManager}.
 */
public class Diagram extends JComponent {
  private static final GraphManager graphManager = new GraphManager(new ConstructorMarker());

  /**
   * Field initializers run before the constructor body, so context already holds the default when
   * listenTo sees this diagram.
   */
  private GraphContext context = graphManager.getDefaultGraph();
  private final List<GraphEventListener> listeners = new ArrayList<GraphEventListener>();

  public Diagram() {
    graphManager.listenTo(this);
  }

  public static GraphManager getGraphManager() {
    return graphManager;
  }

  static GraphContext getContext(Diagram diagram) {
    return diagram.context;
  }

  static void setContext(Diagram diagram, GraphContext context) {
    diagram.context = context;
  }

  /** Repaint with the components of the active context. */
  public void refresh() {
    revalidate();
    repaint();
  }

  void addGraphEventListener(GraphEventListener listener) {
    listeners.add(listener);
  }

  /** Tell the listeners of this diagram of a change of its graph. */
  public void fireGraphEvent(GraphEvent event) {
    for (GraphEventListener listener : listeners) {
      listener.onEvent(event);
    }
  }
}
