/*
 * A marker interface with no methods; implementing it only gives the type.
 */
package app.graph;

public interface Element {
}
