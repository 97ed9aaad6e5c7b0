package app.graph;

import java.util.EventListener;

/**
 * Listener interface for the selection of
 * objects within a <code>Graph2D</code> view.
 */
public interface Graph2DSelectionListener extends EventListener {

	/**
	 * Callback invoked when the object selection changes.
	 * @param event the selection event
	 */
	public void onGraph2DSelectionEvent( Graph2DSelectionEvent event );
}
