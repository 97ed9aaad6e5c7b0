package app.graph;

/**
 * Sort key that also carries weight, length and direction; ordering uses the value only.
 */
final class WeightedSortKey extends SortKey {
    final double weight;
	final boolean reversed;
	final double length;

	public WeightedSortKey(double v, double w, double l, boolean r) {
		super(v,null);
		weight = w;
		length = l;
		reversed = r;
	}

}
