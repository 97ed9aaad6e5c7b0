/*
 * An EventObject whose source is the Diagram whose graph changed.
 */
package app.graph;

import java.util.EventObject;

/**
 * Tells of a change of the graph shown by its source, a {@link Diagram}.
 */
public class GraphEvent extends EventObject {
  public GraphEvent(Diagram source) {
    super(source);
  }
}
