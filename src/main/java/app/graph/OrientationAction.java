/*
 * Swing action that, when fired, asks the controller to resolve a target from the event and
 * orients it using the direction and mode fixed at construction.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Action that orients the target resolved from the action event.
 */
class OrientationAction extends AbstractAction {

	private final OrientationController controller;
	private final boolean vertical;
	private final byte mode;

	OrientationAction( OrientationController controller, String name, boolean vertical, byte mode ) {
		super( name );
		this.controller = controller;
		this.vertical = vertical;
		this.mode = mode;
	}

	public void actionPerformed( ActionEvent e ) {
		controller.orient( controller.resolveTarget( e ), vertical, mode );
	}

}
