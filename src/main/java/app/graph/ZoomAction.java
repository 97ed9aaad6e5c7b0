/*
 * Swing action that doubles its ScaleControl's scale each time it fires, so a scale of 1.5 becomes
 * 3.0.
 */
package app.graph;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ZoomAction extends AbstractAction {
    private final ScaleControl owner;

    ZoomAction(ScaleControl owner, String name) {
        super(name);
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent evt) {
        owner.setScale(2*
                        owner.getScale());
    }
}
