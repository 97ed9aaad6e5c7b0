/*
 * Keyboard navigation for an overview panel. The keypad minus and plus keys zoom the panel's graph
 * view out or in by a factor of 1.25, and the arrow keys pan its center by half the visible width
 * or height. Only key presses act.
 */
package app.graph;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Point2D;

class OverviewKeyHandler implements KeyListener {
    private final OverviewPanel owner;

    OverviewKeyHandler(OverviewPanel owner) {
        this.owner = owner;
    }

    public void keyTyped(KeyEvent evt) {
    }

    public void keyReleased(KeyEvent evt) {
    }

    public void keyPressed(KeyEvent evt) {
        final boolean z = GraphView2.flowFlag;
        // Navigation is off unless the client property is exactly Boolean.TRUE; a missing property
        // or the string "true" disables it.
        if(!Boolean.TRUE.equals(owner.getClientProperty("Overview.AllowKeyboardNavigation"))) {
            return;
        }
        switch(evt.getKeyCode()) {
        case KeyEvent.VK_SUBTRACT:
            // Dividing by 1.25 zooms out, so a zoom of 2.0 becomes 1.6; updateView refreshes the
            // display afterwards.
            owner.graphView.setZoom(owner.graphView.getZoom()/1.25);
            owner.graphView.updateView();
            if(!z) break;
        case KeyEvent.VK_ADD:
            owner.graphView.setZoom(1.25*owner.graphView.getZoom());
            owner.graphView.updateView();
            if(!z) break;
        case KeyEvent.VK_LEFT:
{
                Point2D p = owner.graphView.getCenter();
                // Dividing the view width by the zoom converts it to graph units, so an 800 pixel
                // view at zoom 2 moves the center 200 units left.
                owner.panTo(p.getX()-0.5*owner.graphView.getViewSize().getWidth()/owner.graphView.getZoom(), p.getY(), 0.5);
                if(!z) break;
            }
        case KeyEvent.VK_RIGHT:
{
                Point2D p = owner.graphView.getCenter();
                owner.panTo(p.getX()+0.5*owner.graphView.getViewSize().getWidth()/owner.graphView.getZoom(), p.getY(), 0.5);
                if(!z) break;
            }
        case KeyEvent.VK_UP:
{
                Point2D p = owner.graphView.getCenter();
                owner.panTo(p.getX(), p.getY()-0.5*owner.graphView.getViewSize().getHeight()/owner.graphView.getZoom(), 0.5);
                if(!z) break;
            }
        case KeyEvent.VK_DOWN:
{
                Point2D p = owner.graphView.getCenter();
                owner.panTo(p.getX(), p.getY()+0.5*owner.graphView.getViewSize().getHeight()/owner.graphView.getZoom(), 0.5);
                break;
            }
        default:
            break;
        }
    }
}
