package app.graph;

import javax.swing.CellEditor;
import javax.swing.JComponent;

/**
 * A <code>NodeCellEditor</code> extends the <code>CellEditor</code> interface
 * with a method returning the component used for editing.
 */
public interface NodeCellEditor extends CellEditor {

  /**
   * Return the component used for editing.
   *
   * @param element - The element to be edited.
   *
   * @param view - The view the element belongs to.
   *
   * @param target - The value to be edited.
   *
   * @param press - The boolean flag passed by the caller.
   *
   * @return the component that does the editing
   */
  JComponent getNodeCellEditorComponent(Element element, JViewGraphView view,
          Object target, boolean press);

}
