package app.graph;

/**
 * Comparable key with two associated endpoints.
 */
final class EdgeKey implements Comparable {
	/**
	 * Key according to which instances are sorted.
	 */
	final double value;

    private final KeyEndpoint start;
    private final KeyEndpoint end;

	/**
	 * Objects of this class are naturally ordered by their value.
	 */
	public int compareTo(Object ob) {
		// Only value is compared, so keys with different endpoints but equal values compare as 0.
		return app.util.Comparisons.compare(value, ((EdgeKey) ob).value);
	}

	protected EdgeKey(double value, KeyEndpoint start, KeyEndpoint end) {
		this.value = value;
		this.start = start;
        this.end = end;
	}

    public Paintable getOwner() {
        return null;
    }

    public SegmentInfo createSegment(boolean forFirst) {
        // The new segment takes this key's value and the fixed fraction 0.5.
        return new KeySegment(this, 0.5d, null, forFirst, value, null);
    }

    static KeyEndpoint getEnd(EdgeKey edgeKey) {
        return edgeKey.end;
    }

    static KeyEndpoint getStart(EdgeKey edgeKey) {
        return edgeKey.start;
    }
}
