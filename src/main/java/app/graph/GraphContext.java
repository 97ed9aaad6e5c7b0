package app.graph;

/**
 * A named set of components, activated on a {@link Diagram} by the
 * {@link GraphManager}.
 */
class GraphContext {
  final String name;
  Lr selection;
  rz tool;
  np palette;
  L0 clipboard;
  ShapePainter shapePainter;
  BY pathCalculator;
  IH locator;
  rH listener;
  BU painter;
  r6 pathPainter;
  RV bendHandler;
  jd connector;
  Mz highlighter;
  y4 selector;
  ShapeVisitor shapeVisitor;
  RX validator;

  GraphContext(String name) {
    this.name = name;
  }
}
