package app.graph;

/**
 * A cursor that can also return its current bendpoint.
 */
public interface NodeProvider extends L.graph.Cursor {
  /**
   * Return the current bendpoint yielded by the cursor.
   */
  Bendpoint getNode();
}
