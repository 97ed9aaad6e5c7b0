/*
 * While tracking is on, moves its ViewTracker from the previously tracked view to the new current
 * view; the new view is recorded as tracked in either case.
 */
package app.graph;

class ViewChangeListener implements CurrentViewListener {
    private final ViewTracker owner;

    ViewChangeListener(ViewTracker owner) {
        this.owner = owner;
    }

    public void currentViewChanged(ViewInfo view) {
        if (ViewTracker.isTracking(owner)) {
            owner.detachFrom(ViewTracker.getTrackedView(owner));
            owner.attachTo(view);
        }
        ViewTracker.setTrackedView(owner, view);
    }
}
