/*
 * Undoable record of a node insertion. undo removes the node from its graph, and redo puts the
 * same node object back with reInsertNode. The node instance is therefore held between the two
 * calls.
 */
package app.graph;

class InsertNodeAction extends Command {
  // --------------------------------------------------------------------------
  // Instance data
  // --------------------------------------------------------------------------

  L.graph.Node node;
  L.graph.Graph graph;

  // --------------------------------------------------------------------------
  // Construction
  // --------------------------------------------------------------------------

  InsertNodeAction(L.graph.Graph graph, L.graph.Node node) {
    this.node = node;
    this.graph = graph;
  }

  // --------------------------------------------------------------------------
  // Command
  // --------------------------------------------------------------------------

  public void undo() {
    graph.removeNode(node);
  }

  public void redo() {
    graph.reInsertNode(node);
  }
}
