/*
 * Immutable pairing of an ItemContainer with an ItemEntry, both fixed at construction and exposed
 * through plain getters.
 */
package app.graph;

final class NodePair {
    private final ItemContainer first;
    private final ItemEntry second;

    public NodePair(ItemContainer first,  ItemEntry second) {
        this.first = first;
        this.second = second;
    }

    public ItemContainer getFirst() {
        return first;
    }

    public ItemEntry getSecond() {
        return second;
    }
}
