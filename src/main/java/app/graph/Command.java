/*
 * An undoable edit; Drawing moves these between its done and undone stacks.
 */
package app.graph;

/**
 * An edit that can be undone and redone.
 */
abstract class Command {
  public abstract void undo();

  public abstract void redo();
}
