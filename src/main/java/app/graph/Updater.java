/*
 * Callback that performs an update for the given GraphView2.
 */
package app.graph;

public interface Updater {
    public void update(GraphView2 view);
}
