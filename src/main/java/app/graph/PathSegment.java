/*
 * Linked path segment that reports its point count and coordinates and appends itself to a
 * GeneralPath.
 */
package app.graph;

import java.awt.geom.GeneralPath;

public interface PathSegment {
    int getNumPoints();
    PathSegment getNext();
    PathSegment getPrevious();
    int getCoords(double[] coords);
    int getFloatCoords(float[] coords);
    void appendTo(GeneralPath result);
}
