/*
 * Maps integer view coordinates to world doubles, one method for each axis.
 */
package app.graph;

/**
 * Converts view coordinates into world coordinates.
 */
interface ViewContext {
  double toWorldX(int x);

  double toWorldY(int y);
}
