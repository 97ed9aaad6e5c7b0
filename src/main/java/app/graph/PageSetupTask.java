/*
 * Opens the printer job's page dialog, seeded with the current page format of the owner's preview,
 * then queues a PageFormatUpdater carrying the chosen format.
 */
package app.graph;

import java.awt.print.PageFormat;

import javax.swing.SwingUtilities;

class PageSetupTask implements Runnable {

  private final PrintPreview preview;

  private final PageSetupHandler owner;

  PageSetupTask(final PageSetupHandler owner, final PrintPreview preview) {
    this.owner = owner;
    this.preview = preview;
  }

  public void run() {
    final PageFormat pageFormat = PrintPreview.getPrinterJob(PageSetupHandler.getPreview(owner))
        .pageDialog(PrintPreview.getPageFormat(PageSetupHandler.getPreview(owner)));
    // The update is posted to the Swing event thread, even though the dialog may run elsewhere.
    SwingUtilities.invokeLater(new PageFormatUpdater(this, pageFormat));
  }

  static PrintPreview getPreview(final PageSetupTask outerInstance) {
    return outerInstance.preview;
  }
}
