/*
 * Keeps a host's wrapper collection in step with edit events. On addition, the wrapper is added
 * before the host listener is notified. On removal, the listener is notified before the wrapper is
 * dropped. Either way, the listener sees the wrapper still in the collection.
 */
package app.graph;

class WrapperListener implements EditListener {
   private final Wrapper wrapper;
   private final Host host;

   WrapperListener(Host host, Wrapper wrapper) {
      this.host = host;
      this.wrapper = wrapper;
   }

   public void added() {
      Host.getWrappers(host).add(wrapper);
      if (host.listener != null) {
         host.listener.added(wrapper);
      }
   }

   public void removed() {
      if (host.listener != null) {
         host.listener.removed(wrapper);
      }
      Host.getWrappers(host).remove(wrapper);
   }
}
