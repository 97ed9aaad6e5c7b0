/*
 * On a drag gesture it records the source view and starts a drag carrying the view's name as text,
 * passing a DragEndClearer for the end of the drag. The static accessors give package code access
 * to the stored view.
 */
package app.graph;

import java.awt.datatransfer.StringSelection;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;

/**
 * Starts drags from the views it is registered with and remembers the view a
 * drag came from until that drag ends.
 */
public class GraphEditor implements DragGestureListener {
  private GraphView2 dragView;

  public void dragGestureRecognized(DragGestureEvent dge) {
    // The gesture must come from a GraphView2; any other component throws ClassCastException.
    GraphView2 view = (GraphView2) dge.getComponent();
    dragView = view;
    // A null cursor lets the platform pick its default drag cursor, and String.valueOf turns a
    // null name into the text "null".
    dge.startDrag(null, new StringSelection(String.valueOf(view.getName())),
        new DragEndClearer(this, view));
  }

  static GraphView2 getDragView(GraphEditor editor) {
    return editor.dragView;
  }

  static void setDragView(GraphEditor editor, GraphView2 view) {
    editor.dragView = view;
  }
}
