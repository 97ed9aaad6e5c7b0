/*
 * Captures a setup task and a page format so that, when run, possibly later, the format is set on
 * that task's preview.
 */
package app.graph;

import java.awt.print.PageFormat;

/**
 * Applies a chosen page format to the preview of a page setup task.
 */
class PageFormatUpdater implements Runnable {
  private final PageSetupTask task;
  private final PageFormat pageFormat;

  PageFormatUpdater(PageSetupTask task, PageFormat pageFormat) {
    this.task = task;
    this.pageFormat = pageFormat;
  }

  public void run() {
    PageSetupTask.getPreview(task).setPageFormat(pageFormat);
  }
}
