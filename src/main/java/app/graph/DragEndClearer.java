package app.graph;

import java.awt.dnd.DragSourceAdapter;
import java.awt.dnd.DragSourceDropEvent;

/**
 * Internal listener that resets the editor's
 * drag state when a drag ends.
 */
class DragEndClearer extends DragSourceAdapter {
	private final GraphView2 view;
	private final GraphEditor editor;

	DragEndClearer( GraphEditor editor, GraphView2 view ) {
		this.editor = editor;
		this.view = view;
	}

	public void dragDropEnd( DragSourceDropEvent dsde ) {
		// Clears only when the drag started from this view, so drags from other views are left
		// alone.
		if( GraphEditor.getDragView( this.editor ) == this.view ) {
			GraphEditor.setDragView( this.editor, null );
			GraphEditor.setDragView( this.editor, null );
		}
	}

}
