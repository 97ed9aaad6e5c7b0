package app.graph;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps named contexts, each a set of components, that can be activated on a
 * {@link Diagram}.
 *
 * @see GraphManager#getComponent(String, Class)
 */
public final class GraphManager {
  /**
   * Built once in the constructor and never put into graphs, so it is absent from getGraphNames
   * and cannot be activated or removed by name.
   */
  private final GraphContext defaultGraph;
  Map graphs;
  Set graphNames;
  /** Relays the graph events of every diagram to handleEvent. */
  private final GraphEventListener relay = new RelayListener(this);

  /**
   * Private constructor; other classes of this package use the
   * constructor taking a {@link ConstructorMarker}.
   */
  private GraphManager() {
    // Only the BendHandler and PathCalculator components, the two setupGraph requires, are
    // assigned here.
    defaultGraph = new GraphContext("DEFAULT");
    defaultGraph.bendHandler = new DefaultRouter();
    defaultGraph.pathCalculator = new DefaultPathCalculator();
    graphs = new HashMap();
    // Live read-only view of the keys: later setupGraph and removeGraph calls show through it, and
    // callers cannot add or remove names through it.
    graphNames = Collections.unmodifiableSet(graphs.keySet());
  }

  // ---------------------------------------------------------

  /**
   * Return a Map with the default components.
   *
   * @return A map with the entries
   *         <tt>BendHandler.class -> DefaultRouter</tt> and
   *         <tt>PathCalculator.class -> DefaultPathCalculator</tt>.
   */
  public Map buildDefaultComponents() {
    // New map and new instances on every call, so a caller can change the map and register it
    // without sharing components with another context.
    Map components = new HashMap();
    components.put(BendHandler.class, new DefaultRouter());
    components.put(PathCalculator.class, new DefaultPathCalculator());
    return components;
  }

  // ----------------------------------------------------------

  /**
   * Registers a new context with given name and associated components.
   * All components are found in the given map by their key (Class object).
   * A context already registered under the same name is replaced.
   *
   * @param name
   *           The name to be associated with the new context.
   * @param components
   *           A map containing the components for the context.
   *
   * @throws IllegalArgumentException
   *            If the map holds no <tt>PathCalculator</tt> or no <tt>BendHandler</tt> instance.
   *
   * @see GraphManager#activate(Diagram,String)
   * @see GraphManager#getComponent(String,Class)
   * @see GraphManager#buildDefaultComponents()
   */
  public void setupGraph(String name, Map components) {
    // The context is filled completely before it is put into graphs, so a failed check leaves any
    // context already registered under this name in place.
    GraphContext context = new GraphContext(name);
    try {
      // Selection
      context.selection = (Selection) components.get(Selection.class);
      // Tool
      context.tool = (Tool) components.get(Tool.class);
      // Palette
      context.palette = (Palette) components.get(Palette.class);
      // Clipboard
      context.clipboard = (Clipboard) components.get(Clipboard.class);
      // ShapePainter
      context.shapePainter = (ShapePainter) components.get(ShapePainter.class);
      // PathCalculator
      context.pathCalculator = (PathCalculator) components.get(PathCalculator.class);
      // Locator
      context.locator = (Locator) components.get(Locator.class);
      // Listener
      context.listener = (Listener) components.get(Listener.class);
      // Painter
      context.painter = (Painter) components.get(Painter.class);
      // PathPainter
      context.pathPainter = (PathPainter) components.get(PathPainter.class);
      // BendHandler
      context.bendHandler = (BendHandler) components.get(BendHandler.class);
      // Connector
      context.connector = (Connector) components.get(Connector.class);
      // Highlighter
      context.highlighter = (Highlighter) components.get(Highlighter.class);
      // Selector
      context.selector = (Selector) components.get(Selector.class);
      // ShapeVisitor
      context.shapeVisitor = (ShapeVisitor) components.get(ShapeVisitor.class);
      // Validator
      context.validator = (Validator) components.get(Validator.class);
      // Only PathCalculator and BendHandler are required; any other missing key is stored as null.
      // A value whose type does not match its key throws ClassCastException above, also before
      // registration.
      if (context.pathCalculator == null) {
        throw new IllegalArgumentException("Need PathCalculator instance!");
      } else if (context.bendHandler == null) {
        throw new IllegalArgumentException("Need BendHandler instance!");
      }
    } catch (IllegalArgumentException e) {
      // Rethrown unchanged to the caller.
      throw e;
    }

    // Only registered once the required components are present.
    graphs.put(name, context);
  }

  // ---------------------------------------------------------

  /**
   * Return the component of the given type from the named context.
   *
   * @param context
   *           The name of the context.
   * @param type
   *           The type to be returned by this method. Possible types are
   *           <tt>Selection.class</tt>, <tt>Tool.class</tt>, <tt>Palette.class</tt>,
   *           <tt>Clipboard.class</tt>, <tt>ShapePainter.class</tt>, <tt>PathCalculator.class</tt>,
   *           <tt>Locator.class</tt>, <tt>Listener.class</tt>, <tt>Painter.class</tt>,
   *           <tt>PathPainter.class</tt>, <tt>BendHandler.class</tt>, <tt>Connector.class</tt>,
   *           <tt>Highlighter.class</tt>, <tt>Selector.class</tt>, <tt>ShapeVisitor.class</tt> and
   *           <tt>Validator.class</tt>.
   *
   *  @return The component of the given type, or <tt>null</tt> if no
   *          context has that name or the type is not one of the above.
   */
  public Object getComponent(String context, Class type) {
    // A name that was never registered, or was removed, gives null here instead of an exception.
    GraphContext impl = (GraphContext) graphs.get(context);
    if (impl == null) {
      return null;
    }

    try {
      // Types are compared by identity, so a subtype's or interface's Class object does not match
      // and falls through to null.
      if (type == Selection.class) {
        return impl.selection;
      }
      if (type == Tool.class) {
        return impl.tool;
      }
      if (type == Palette.class) {
        return impl.palette;
      }
      if (type == Clipboard.class) {
        return impl.clipboard;
      }
      if (type == ShapePainter.class) {
        return impl.shapePainter;
      }
      if (type == PathCalculator.class) {
        return impl.pathCalculator;
      }
      if (type == Locator.class) {
        return impl.locator;
      }
      if (type == Listener.class) {
        return impl.listener;
      }
      if (type == Painter.class) {
        return impl.painter;
      }
      if (type == PathPainter.class) {
        return impl.pathPainter;
      }
      if (type == BendHandler.class) {
        return impl.bendHandler;
      }
      if (type == Connector.class) {
        return impl.connector;
      }
      if (type == Highlighter.class) {
        return impl.highlighter;
      }
      if (type == Selector.class) {
        return impl.selector;
      }
      if (type == ShapeVisitor.class) {
        return impl.shapeVisitor;
      }
      if (type == Validator.class) {
        return impl.validator;
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }

    return null;
  }

  // ---------------------------------------------------------

  /**
   * Return the default context of this GraphManager.
   *
   * @return The default context.
   */
  GraphContext getDefaultGraph() {
    return defaultGraph;
  }

  // ---------------------------------------------------------

  /**
   * Make given context active on given diagram.
   *
   * @param diagram
   *           The diagram to set up.
   * @param context
   *           The name of the context to apply to the diagram.
   *
   * @throws IllegalArgumentException
   *            If no context is registered under the given name.
   *
   * @see GraphManager#setupGraph(String,Map)
   */
  public void activate(Diagram diagram, String context) {
    // An unknown name throws IllegalArgumentException with no message.
    GraphContext impl = (GraphContext) graphs.get(context);
    if (impl == null) {
      throw new IllegalArgumentException();
    }

    try {
      // Identity check: activating the context the diagram already has returns early, without
      // notifying the selector or refreshing.
      if (Diagram.getContext(diagram) != impl) {
        Diagram.setContext(diagram, impl);
      } else {
        // Already enabled.
        return;
      }

      // Notify the selector of the new context, if there is one.
      if (Diagram.getContext(diagram).selector != null) {
        // Called after setContext, so the selector already sees the new context through
        // Diagram.getContext.
        Diagram.getContext(diagram).selector.activated(diagram);
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }

    try {
      // Refresh so the diagram repaints with the new components.
      diagram.refresh();
      // This throw comes after refresh, so the context switch has already happened.
      if (JViewGraphView.enabled) {
        throw new IllegalArgumentException();
      }
    } catch (IllegalArgumentException e) {
      throw e;
    }
  }

  // ---------------------------------------------------------

  /**
   * Return a Set containing all context-names registered with this
   * GraphManager.
   *
   * @return An unmodifiable view of the registered context names.
   */
  public Set getGraphNames() {
    return graphNames;
  }

  // --------------------------------------------------------

  /**
   * Remove the referenced context from this GraphManager.
   *
   * <p>After invoking this method, the context name specified by
   * <code>name</code> is unknown to this GraphManager.
   *
   * @param name
   *           The name associated with the context to remove.
   */
  public void removeGraph(String name) {
    // Removing an unknown name does nothing.
    graphs.remove(name);
  }

  // --------------------------------------------------------

  /** Constructor for other classes of this package. */
  GraphManager(ConstructorMarker marker) {
    // The marker is not read; it only makes this constructor different from the private one.
    this();
  }

  // --------------------------------------------------------

  /** Register this manager's relay with the given diagram. */
  void listenTo(Diagram diagram) {
    diagram.addGraphEventListener(relay);
  }

  /** A diagram whose graph changed is refreshed. */
  static void handleEvent(GraphManager manager, GraphEvent evt) {
    ((Diagram) evt.getSource()).refresh();
  }

  // --------------------------------------------------------

  /**
   * Copy the nodes and edges of <code>src</code> that the filter accepts into
   * <code>tgt</code>; a null filter accepts everything.
   *
   * @param factory
   *           Creates the copies; <code>null</code> takes the default one,
   *           which creates plain nodes and edges in the target graph.
   * @param copyNodes
   *           Whether the nodes are copied.
   * @param copyEdges
   *           Whether the edges are copied.
   */
  public void copyGraph(app.base.Graph src, app.base.Graph tgt, InsertionFilter filter,
          app.util.CopyFactory factory, boolean copyNodes, boolean copyEdges) {
    GraphCopier copier = new GraphCopier(this,
        factory != null ? factory : new DefaultCopyFactory(), filter);
    copier.copy(src, copyNodes ? copier.nodesToCopy(src) : null,
        copyEdges ? copier.edgesToCopy(src) : null, tgt, null, null);
  }

  /**
   * Resolve an edge end whose node was not copied in this pass: the node
   * itself when it stands in the target graph, else <code>null</code>.
   */
  static app.base.Node resolveNode(GraphManager manager, app.base.Graph g1,
          app.base.Node n1, app.base.Graph g2) {
    return n1.graph() == g2 ? n1 : null;
  }
}
