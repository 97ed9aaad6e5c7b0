package app.graph;

/** Passed to the package constructors only to set them apart from the private ones. */
final class ConstructorMarker {
}
