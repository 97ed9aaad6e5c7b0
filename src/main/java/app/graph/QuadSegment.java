/*
 * Holds one quadratic step of a path as a control point and an end point. Accessors write them as
 * x,y pairs into the caller's array, which needs four slots, and return the point count 2. The
 * transformed variants map those copies through an AffineTransform in place and leave the fields
 * untouched.
 */
package app.graph;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class QuadSegment extends AbstractPathSegment {
    double ctrl1X, ctrl1Y;
    double endX, endY;

    public int getNumPoints() {
        return 2;
    }

    public int getCoords(double[] coords) {
        coords[0] = ctrl1X;
        coords[1] = ctrl1Y;
        coords[2] = endX;
        coords[3] = endY;
        return 2;
    }

    public int getFloatCoords(float[] coords) {
        coords[0] = (float)ctrl1X;
        coords[1] = (float)ctrl1Y;
        coords[2] = (float)endX;
        coords[3] = (float)endY;
        return 2;
    }

    int getTransformedFloatCoords(float[] coords, AffineTransform trafo) {
        coords[0] = (float)ctrl1X;
        coords[1] = (float)ctrl1Y;
        coords[2] = (float)endX;
        coords[3] = (float)endY;
        trafo.transform(coords, 0, coords, 0, 2);
        return 2;
    }

    public void appendTo(GeneralPath result) {
        // Coordinates are narrowed to float before quadTo.
        result.quadTo((float)ctrl1X, (float)ctrl1Y, (float)endX, (float)endY);
    }

    int getTransformedCoords(double[] coords, AffineTransform trafo) {
        coords[0] = ctrl1X;
        coords[1] = ctrl1Y;
        coords[2] = endX;
        coords[3] = endY;
        trafo.transform(coords, 0, coords, 0, 2);
        return 2;
    }
}
