/*
 * Answers for each item whether a graph copy should include it.
 */
package app.graph;

/**
 * Decides which nodes and edges are inserted into a copy.
 */
public interface InsertionFilter {
  boolean acceptInsertion(Object item);
}
