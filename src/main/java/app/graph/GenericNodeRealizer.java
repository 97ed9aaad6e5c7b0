/*
 * A node realizer with a center, a size (30 by 30 by default) and a configuration from the one
 * static registry. updateBounds derives the box from center and size, and updateLabels centers the
 * label in that box, so after a move or resize call them in that order.
 */
package app.graph;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Map;

/**
 * A node realizer whose behaviour comes from a configuration of the one
 * {@link RealizerRegistry}. Its box is given by its center and size; its
 * label sits in the middle of the box.
 */
public class GenericNodeRealizer {
  private static final RealizerRegistry registry = new RealizerRegistry(new ConstructorMarker());

  /**
   * Static fields initialize before any instance, so the registry exists when each new realizer
   * takes its default configuration.
   */
  RealizerConfiguration configuration = registry.getDefaultConfiguration();

  double centerX;
  double centerY;
  double width = 30;
  double height = 30;
  final Rectangle2D.Double bounds = new Rectangle2D.Double();
  final Point2D.Double labelLocation = new Point2D.Double();

  public static RealizerRegistry getRegistry() {
    return registry;
  }

  /** Give this realizer a private configuration that is not registered. */
  public void assignConfiguration(String name, Map entries) {
    RealizerRegistry.assignConfiguration(this, name, entries);
  }

  /** Recompute the box from the center and the size. */
  void updateBounds() {
    // Center (50, 40) with size 30 by 30 gives a frame at x 35, y 25, width 30, height 30.
    bounds.setFrame(centerX - width / 2, centerY - height / 2, width, height);
  }

  /** Put the label in the middle of the box. */
  void updateLabels() {
    // Reads bounds, so the label is stale unless updateBounds ran after the last change.
    labelLocation.setLocation(bounds.getCenterX(), bounds.getCenterY());
  }
}
