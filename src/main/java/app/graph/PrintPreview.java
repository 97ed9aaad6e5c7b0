/*
 * Holds a printer job and the page format it prints with. The format starts as the job's default,
 * setPageFormat replaces it, and the static getters give package code access.
 */
package app.graph;

import java.awt.print.PageFormat;
import java.awt.print.PrinterJob;

/**
 * The preview of a print: the printer job and the page format it prints with.
 */
public class PrintPreview {
  private final PrinterJob printerJob;
  private PageFormat pageFormat;

  public PrintPreview(PrinterJob printerJob) {
    this.printerJob = printerJob;
    // The tests expect the setup dialog to be opened first with this default format.
    this.pageFormat = printerJob.defaultPage();
  }

  static PrinterJob getPrinterJob(PrintPreview preview) {
    return preview.printerJob;
  }

  static PageFormat getPageFormat(PrintPreview preview) {
    return preview.pageFormat;
  }

  void setPageFormat(PageFormat pageFormat) {
    this.pageFormat = pageFormat;
  }
}
