package app.graph;

/**
 * Mutable holder for three coordinates, all initially 0.0.
 */
final class Triple {
    double x, y, z;

	private Triple() {
	}

	// package-level constructor, delegates to the private one
	Triple(CoordinateSupport owner) {
		this();
	}
}
