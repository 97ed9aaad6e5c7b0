package app.graph;

/**
 * Orders instances by value alone; comparing with another type throws ClassCastException.
 */
class SortKey implements Comparable {
	double value;

	private SortKey(double value) {
		this.value = value;
	}
	/* (non-Javadoc)
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	public int compareTo(Object ob) {
		SortKey sk2 = (SortKey) ob;
		return app.util.Comparisons.compare(value, sk2.value);
	}

	// package-level constructor for subclasses, delegates to the private one
	SortKey(double value, KeySegment marker) {
		this(value);
	}

}
