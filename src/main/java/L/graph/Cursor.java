/*
 * A forward-only walk: check ok before each current, then call next to move on.
 */
package L.graph;

/**
 * Walks a sequence of items.
 */
public interface Cursor {
  boolean ok();

  Object current();

  void next();
}
