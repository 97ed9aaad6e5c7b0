package app.graph;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Internal listener that resets the editor's
 * drag state when a drag ends.
 */
class DragEndClearer extends DragSourceAdapter {
	private final GraphView2 v;
	private final GraphEditor editor;

	DragEndClearer( GraphEditor editor, GraphView2 v ) {
		this.editor = editor;
		this.v = v;
	}

	public void dragDropEnd( DragSourceDropEvent dsde ) {
		// Clears only when the drag started from this view, so drags from other views are left
		// alone.
		if( GraphEditor.getDragView( this.editor ) == this.v ) {
			GraphEditor.setDragView( this.editor, null );
			GraphEditor.setDragView( this.editor, null );
		}
	}

}
