/*
 * Supplies a ProvidedItem on demand through an argument-free get.
 */
package app.graph;

public interface Provider {
    ProvidedItem get();
}
