/*
 * Extends PrinterJob for tests: pageDialog records the format it was given and whether it ran on
 * the Swing event thread, then returns the fixed chosen format. Every other operation does nothing
 * or returns its argument or a constant, and printDialog always reports false.
 */
package app.graph;

import java.awt.print.*;

import javax.swing.SwingUtilities;

// Stand-in for the printer device: a plain PrinterJob whose page dialog shows
// nothing and returns the format the test chose.
class StandInPrinterJob extends PrinterJob {
  final PageFormat chosen = new PageFormat();
  /**
   * Volatile because pageDialog may run on the event thread while the test thread reads these
   * fields.
   */
  volatile PageFormat shown;
  volatile boolean shownOnEdt;

  public PageFormat pageDialog(PageFormat f) {
    shownOnEdt = SwingUtilities.isEventDispatchThread();
    shown = f;
    return chosen;
  }

  public PageFormat defaultPage(PageFormat f) { return f; }
  public PageFormat validatePage(PageFormat f) { return f; }
  public void setPrintable(Printable p) {}
  public void setPrintable(Printable p, PageFormat f) {}
  public void setPageable(Pageable p) {}
  public boolean printDialog() { return false; }
  public void print() {}
  public void setCopies(int n) {}
  public int getCopies() { return 1; }
  public String getUserName() { return null; }
  public void setJobName(String n) {}
  public String getJobName() { return null; }
  public void cancel() {}
  public boolean isCancelled() { return false; }
}
