/*
 * Forwards each graph event it receives to GraphManager.handleEvent along with its owning manager.
 */
package app.graph;

class RelayListener implements GraphEventListener {
    private final GraphManager owner;

    RelayListener(GraphManager owner) {
        this.owner = owner;
    }

    public void onEvent(GraphEvent evt) {
        GraphManager.handleEvent(owner, evt);
    }
}
