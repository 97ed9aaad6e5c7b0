/*
 * Keeps a list of wrappers and one listener. take wraps the wrapper in a WrapperListener, fires
 * its added at once and returns it so the caller can fire removed later.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds wrappers and tells its listener when one comes or goes.
 */
class Host {
  /** Hears of the wrappers added to and removed from a host. */
  interface Listener {
    void added(Wrapper wrapper);

    void removed(Wrapper wrapper);
  }

  private final List<Wrapper> wrappers = new ArrayList<Wrapper>();
  Listener listener;

  /**
   * Take the wrapper into this host; the returned edit listener removes it
   * again when told it was removed.
   */
  EditListener take(Wrapper wrapper) {
    EditListener edit = new WrapperListener(this, wrapper);
    // Fired before returning, so the wrapper is already added when the caller gets the edit
    // listener.
    edit.added();
    return edit;
  }

  static List<Wrapper> getWrappers(Host host) {
    return host.wrappers;
  }
}
