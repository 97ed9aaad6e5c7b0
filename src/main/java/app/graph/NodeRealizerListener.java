/*
 * Declares a single callback that receives the changed realizer itself as its argument.
 */
package app.graph;

/**
 * Told when a realizer takes a new configuration.
 */
public interface NodeRealizerListener {
  void realizerChanged(GenericNodeRealizer realizer);
}
