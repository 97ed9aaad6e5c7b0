/*
 * Declares an empty interface: a type with no methods to implement.
 */
package app.graph;

public interface ShapeItem {
}
