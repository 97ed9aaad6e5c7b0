/*
 * Records node insertions as commands on two stacks. insertNode pushes onto done, undo moves the
 * top of done onto undone, and redo moves it back, so the two stacks always hold the linear
 * history.
 */
package app.graph;

import java.util.LinkedList;

/**
 * A drawing of graphs: it listens to each of its graphs and keeps the
 * history of the nodes inserted through it, so they can be undone and redone.
 */
public class Drawing implements L.graph.Listener, DrawingObserver {
  private final LinkedList<Command> done = new LinkedList<Command>();
  private final LinkedList<Command> undone = new LinkedList<Command>();

  /** Add a graph; the drawing becomes its listener, and its observer when it is an item container. */
  public void addGraph(L.graph.Graph graph) {
    new RootVisitor(this).visit(graph);
  }

  /** Insert a new node into the graph and record the insertion. */
  public L.graph.Node insertNode(L.graph.Graph graph) {
    L.graph.Node node = graph.createNode();
    done.push(new InsertNodeAction(graph, node));
    // A fresh edit makes the old redo history meaningless, so it is dropped.
    undone.clear();
    return node;
  }

  public void undo() {
    // pop throws NoSuchElementException when nothing is left to undo; redo does the same when
    // undone is empty.
    Command command = done.pop();
    command.undo();
    undone.push(command);
  }

  public void redo() {
    Command command = undone.pop();
    command.redo();
    done.push(command);
  }
}
