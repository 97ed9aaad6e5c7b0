package app.graph;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;

/**
 * Handles mouse events in a viewport.
 */
final class ViewportMouseHandler extends ViewportListener {

	private final ViewContext viewContext;
	private final HitTester hitTester;

	/**
	 * Creates a new handler.
	 * @param viewContext the view context
	 * @param hitTester delegated hit tester
	 * @param eventSource the source of mouse events
	 */
	ViewportMouseHandler( ViewContext viewContext, HitTester hitTester, JComponent eventSource ) {
		super( viewContext, eventSource );
		this.viewContext = viewContext;
		this.hitTester = hitTester;
	}

	/**
	 * Handles mouse events in the viewport.
	 * @param evt the original event
	 * @param hint information about the desired action
	 */
	public void handleMouse( MouseEvent evt, int hint ){
		Rectangle2D.Double bounds = new Rectangle2D.Double();
		hitTester.getBounds( bounds );

		// Converted to world coordinates before the hit test.
		final double x = viewContext.toWorldX(evt.getX());
		final double y = viewContext.toWorldY(evt.getY());

		Point result = new Point();
		// Forwards only on a hit, passing the point the hit tester wrote into result rather than x
		// and y.
		if( hitTester.hit( getComponent(), x, y, result ) ) {
			super.handleMouse( getComponent(), evt, result.x, result.y, hint );
		}
	}

	public Cursor getHoverCursor(){
		return getComponent().getCursor();
	}
}
