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
    // Only the RV and BY components, the two setupGraph requires, are assigned here.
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
   *         <tt>RV.class -> DefaultRouter</tt> and
   *         <tt>BY.class -> DefaultPathCalculator</tt>.
   */
  public Map buildDefaultComponents() {
    // New map and new instances on every call, so a caller can change the map and register it
    // without sharing components with another context.
    Map components = new HashMap();
    RV bendHandler = new DefaultRouter();
    components.put(RV.class, bendHandler);
    components.put(BY.class, new DefaultPathCalculator());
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
   *            If the map holds no <tt>BY</tt> or no <tt>RV</tt> instance.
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
      context.selection = (Lr) components.get(Lr.class);
      // Tool
      context.tool = (rz) components.get(rz.class);
      // Palette
      context.palette = (np) components.get(np.class);
      // Clipboard
      context.clipboard = (L0) components.get(L0.class);
      // ShapePainter
      context.shapePainter = (ShapePainter) components.get(ShapePainter.class);
      // PathCalculator
      context.pathCalculator = (BY) components.get(BY.class);
      // Locator
      context.locator = (IH) components.get(IH.class);
      // Listener
      context.listener = (rH) components.get(rH.class);
      // Painter
      context.painter = (BU) components.get(BU.class);
      // PathPainter
      context.pathPainter = (r6) components.get(r6.class);
      // BendHandler
      context.bendHandler = (RV) components.get(RV.class);
      // Connector
      context.connector = (jd) components.get(jd.class);
      // Highlighter
      context.highlighter = (Mz) components.get(Mz.class);
      // Selector
      context.selector = (y4) components.get(y4.class);
      // ShapeVisitor
      context.shapeVisitor = (ShapeVisitor) components.get(ShapeVisitor.class);
      // Validator
      context.validator = (RX) components.get(RX.class);
      // Only BY and RV are required; any other missing key is stored as null. A value whose type
      // does not match its key throws ClassCastException above, also before registration.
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
   *           <tt>Lr.class</tt>, <tt>rz.class</tt>, <tt>np.class</tt>,
   *           <tt>L0.class</tt>, <tt>ShapePainter.class</tt>, <tt>BY.class</tt>,
   *           <tt>IH.class</tt>, <tt>rH.class</tt>, <tt>BU.class</tt>,
   *           <tt>r6.class</tt>, <tt>RV.class</tt>, <tt>jd.class</tt>,
   *           <tt>Mz.class</tt>, <tt>y4.class</tt>, <tt>ShapeVisitor.class</tt> and
   *           <tt>RX.class</tt>.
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
      if (type == Lr.class) {
        return impl.selection;
      }
      if (type == rz.class) {
        return impl.tool;
      }
      if (type == np.class) {
        return impl.palette;
      }
      if (type == L0.class) {
        return impl.clipboard;
      }
      if (type == ShapePainter.class) {
        return impl.shapePainter;
      }
      if (type == BY.class) {
        return impl.pathCalculator;
      }
      if (type == IH.class) {
        return impl.locator;
      }
      if (type == rH.class) {
        return impl.listener;
      }
      if (type == BU.class) {
        return impl.painter;
      }
      if (type == r6.class) {
        return impl.pathPainter;
      }
      if (type == RV.class) {
        return impl.bendHandler;
      }
      if (type == jd.class) {
        return impl.connector;
      }
      if (type == Mz.class) {
        return impl.highlighter;
      }
      if (type == y4.class) {
        return impl.selector;
      }
      if (type == ShapeVisitor.class) {
        return impl.shapeVisitor;
      }
      if (type == RX.class) {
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
