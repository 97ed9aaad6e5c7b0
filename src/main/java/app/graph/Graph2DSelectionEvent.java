/*
 * An EventObject carrying only the source whose selection changed, with no details of the change.
 */
package app.graph;

import java.util.EventObject;

/**
 * Tells of a change of the selection in a view.
 */
public class Graph2DSelectionEvent extends EventObject {
  public Graph2DSelectionEvent(Object source) {
    super(source);
  }
}
