/*
 * Sort key that orders by value alone and carries weight, length and a reversed flag as extra
 * data.
 */
package app.graph;

final class WeightedSortKey extends SortKey {
    final double weight;
	final boolean reversed;
	final double length;

	public WeightedSortKey(double value, double weight, double length, boolean reversed) {
		super(value,null);
		this.weight = weight;
		this.length = length;
		this.reversed = reversed;
	}

}
