/*
 * The tests show activated is called once when a diagram switches to this context.
 */
package app.graph;

/** The selector component of a context; told when its context is activated. */
public interface Selector {
  void activated(Diagram diagram);
}
