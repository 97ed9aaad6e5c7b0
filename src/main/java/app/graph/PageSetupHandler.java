/*
 * Action listener that starts a new named thread running a PageSetupTask on each action; the task
 * is given this handler, and getPreview exposes the preview.
 */
package app.graph;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the page dialog for a preview, off the event thread, and applies the
 * chosen format.
 */
public class PageSetupHandler implements ActionListener {
  private final PrintPreview preview;

  public PageSetupHandler(PrintPreview preview) {
    this.preview = preview;
  }

  public void actionPerformed(ActionEvent e) {
    // The event is never read, so a null event works, as the test passes.
    new Thread(new PageSetupTask(this, preview), "PageSetup").start();
  }

  static PrintPreview getPreview(PageSetupHandler handler) {
    return handler.preview;
  }
}
