/*
 * Callback invoked with the graph view being visited.
 */
package app.graph;

public interface ShapeVisitor {
    void visit(GraphView view);
}
