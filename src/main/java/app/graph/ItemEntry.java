/*
 * A method-free interface; implementing it only gives the type.
 */
package app.graph;

public interface ItemEntry {
}
