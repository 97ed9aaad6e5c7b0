/*
 * Keeps a running count: each add increments it and each remove decrements it.
 */
package app.graph;

/**
 * Counts the views mapped while the factory that owns it is in use.
 */
class ViewMapper implements EditListener {
  int mapped;

  public void added() {
    mapped++;
  }

  public void removed() {
    mapped--;
  }
}
