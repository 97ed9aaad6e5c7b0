/*
 * Keeps a copy of a list of items and registers itself under a graph in a static weak map, so that
 * of(graph) finds it. getItems returns that copy whatever graph is passed. collect feeds each item
 * of a given list to a sink, in order.
 */
package app.graph.nested;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.base.Graph;

/**
 * Supplies the items of a graph in place of its node cursor, for example the
 * nodes of the graph and of the graphs nested in it.
 */
public class ItemDataProvider {
  /** Takes the items a provider hands on. */
  public interface Sink {
    void add(Object item);
  }

  /**
   * Weak keys let a graph be collected together with its entry; a second provider for the same
   * graph replaces the first.
   */
  private static final Map<Graph, ItemDataProvider> providers = new WeakHashMap<Graph, ItemDataProvider>();

  private final List items;

  /** A provider of the given items, attached to the graph. */
  public ItemDataProvider(Graph graph, List items) {
    // Copied, so later changes to the caller's list do not show up here.
    this.items = new ArrayList(items);
    providers.put(graph, this);
  }

  /** Return the provider attached to the graph, or null if it has none. */
  public static ItemDataProvider of(Graph graph) {
    return providers.get(graph);
  }

  public List getItems(Graph graph) {
    return items;
  }

  public void collect(List items, Sink sink) {
    for (Object item : items) {
      sink.add(item);
    }
  }
}
