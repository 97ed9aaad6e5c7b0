/*
 * Holds one cubic Bézier step of a path as two control points and an end point. Each accessor
 * writes the three points as interleaved x,y pairs into the caller's array, which needs six slots,
 * and returns the point count 3. The transformed variants map those copies through an
 * AffineTransform in place, and appendTo adds the curve to a GeneralPath in single precision.
 */
package app.graph;

import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;

final class CubicSegment extends AbstractPathSegment {
    double ctrl1X, ctrl1Y;
    double ctrl2X, ctrl2Y;
    double endX, endY;

    public int getNumPoints() {
        return 3;
    }

    public int getCoords(double[] coords) {
        coords[0] = ctrl1X;
        coords[1] = ctrl1Y;
        coords[2] = ctrl2X;
        coords[3] = ctrl2Y;
        coords[4] = endX;
        coords[5] = endY;
        return 3;
    }

    public void appendTo(GeneralPath result) {
        result.curveTo((float)ctrl1X, (float)ctrl1Y,
                           (float)ctrl2X, (float)ctrl2Y,
                           (float)endX, (float)endY);
    }

    /**
     * Casting to float drops precision, so large or finely spaced coordinates may round
     * differently from getCoords.
     */
    public int getFloatCoords(float[] coords) {
        coords[0] = (float)ctrl1X;
        coords[1] = (float)ctrl1Y;
        coords[2] = (float)ctrl2X;
        coords[3] = (float)ctrl2Y;
        coords[4] = (float)endX;
        coords[5] = (float)endY;
        return 3;
    }

    int getTransformedFloatCoords(float[] coords, AffineTransform trafo) {
        coords[0] = (float)ctrl1X;
        coords[1] = (float)ctrl1Y;
        coords[2] = (float)ctrl2X;
        coords[3] = (float)ctrl2Y;
        coords[4] = (float)endX;
        coords[5] = (float)endY;
        // Transforms the three copied points in place within the caller's array; the segment's own
        // fields stay unchanged.
        trafo.transform(coords, 0, coords, 0, 3);
        return 3;
    }

    int getTransformedCoords(double[] coords, AffineTransform trafo) {
        coords[0] = ctrl1X;
        coords[1] = ctrl1Y;
        coords[2] = ctrl2X;
        coords[3] = ctrl2Y;
        coords[4] = endX;
        coords[5] = endY;
        trafo.transform(coords, 0, coords, 0, 3);
        return 3;
    }
}
