/*
 * A plain holder with one field per component type, named at construction; every field except name
 * starts null until set.
 */
package app.graph;

/**
 * A named set of components, activated on a {@link Diagram} by the
 * {@link GraphManager}.
 */
class GraphContext {
  final String name;
  Selection selection;
  Tool tool;
  Palette palette;
  Clipboard clipboard;
  ShapePainter shapePainter;
  PathCalculator pathCalculator;
  Locator locator;
  Listener listener;
  Painter painter;
  PathPainter pathPainter;
  BendHandler bendHandler;
  Connector connector;
  Highlighter highlighter;
  Selector selector;
  ShapeVisitor shapeVisitor;
  Validator validator;

  GraphContext(String name) {
    this.name = name;
  }
}
