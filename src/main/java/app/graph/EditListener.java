/*
 * A callback pair fired when its subject is added and when it is removed.
 */
package app.graph;

/**
 * Told when the thing it stands for is added and removed.
 */
interface EditListener {
  void added();

  void removed();
}
