/*
 * Creates a base segment for a graph view at a given offset.
 */
package app.graph;

public interface SegmentFactory {
    app.base.Segment create(GraphView2 view, double offset);
}
