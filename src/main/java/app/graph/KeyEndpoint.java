package app.graph;

/** An end of an {@link EdgeKey}. */
class KeyEndpoint {
}
