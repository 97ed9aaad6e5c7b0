package app.graph;

import java.awt.Graphics2D;

/**
 * Custom painting strategy for items in a graph view.
 */
public interface ItemPainter {

	/**
	 * Paints the item.
	 */
	public void paint( GraphView2 view, Graphics2D g );

	/**
	 * Paints an overlay of the item.
	 * @see #paint(GraphView2, Graphics2D)
	 */
	public void paintOverlay( GraphView2 view, Graphics2D g );

}
