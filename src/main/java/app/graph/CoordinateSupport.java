package app.graph;

/** Owner of the coordinate holders. */
class CoordinateSupport {
}
