package app.graph;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

/**
 * A handle drawn as a line through its owner point, reaching from a start
 * to an end coordinate, with crosses at both ends and at the point.
 *
 * <p>The kind decides whether start and end are taken along the y or
 * the x axis.</p>
 */
public class SegmentHandle implements Paintable {
  // --------------------------------------------------------------------------
  // Instance data
  // --------------------------------------------------------------------------

  /** The orientation of this segment. */
  private final byte kind;
  /** The anchor position. */
  private final byte anchor;
  /** The point this handle belongs to. */
  private final L.geom.Point owner;

  /**
   * Not used for painting or bounds; only returned by getData.
   */
  private Object data;

  /** The start point of this handle. */
  private double start;
  /** The end point of this handle. */
  private double end;
  /** The scale of this handle. */
  private double zoom = 1.0;

  public static final byte NONE = 0;
  public static final byte HORIZONTAL = 1;
  public static final byte VERTICAL = 3;
  public static final byte DIAGONAL = 2;
  /**
   * Anchor values are single distinct bits: 4, 8 and 16.
   */
  public static final byte EAST = 4;
  public static final byte WEST = 8;
  public static final byte CENTER = 16;
  /** Common size for Handle objects. */
  private static final int HANDLE_SIZE = 10;

  // --------------------------------------------------------------------------
  // Construction
  // --------------------------------------------------------------------------

  /**
   * Create a new handle for the specified point, reaching 1000 units to
   * either side of it.
   *
   * @param kind
   *           The kind of handle to construct.
   * @param anchor
   *           The anchor of the handle.
   * @param item
   *           The point to which to construct this handle.
   * @param data
   *           Data attached to this handle.
   * @param zoom
   *           The scale of this handle.
   */
  public SegmentHandle(byte kind, byte anchor, L.geom.Point item, Object data, double zoom) {
    this.kind = kind;
    this.anchor = anchor;
    this.owner = item;
    this.data = data;
    // Scale is stored and returned by getScale, but getBounds and paint do not apply it.
    this.zoom = zoom;

    // HORIZONTAL takes start and end along y, for example y = 50 gives -950 to 1050. Other kinds
    // take them along x. While JViewGraphView.enabled is true, the x range overwrites the y range.
    if (kind == HORIZONTAL) {
      this.start = item.y - 1000d;
      this.end = item.y + 1000d;
      if (!JViewGraphView.enabled) {
        return;
      }
    }
    this.start = item.x - 1000d;
    this.end = item.x + 1000d;
  }

  /**
   * Create a new handle for a specific start/end range.
   *
   * @param kind
   *           The kind of handle to construct.
   * @param anchor
   *           The anchor of the handle.
   * @param point
   *           The point to which to construct this handle.
   * @param start
   *           The start point of this handle.
   * @param end
   *           The end point of this handle.
   * @param data
   *           Data attached to this handle.
   * @param zoom
   *           The scale of this handle.
   */
  public SegmentHandle(byte kind, byte anchor, L.geom.Point point, double start, 
          double end, Object data, double zoom) {
    // Start and end are stored as given; start is not required to be less than end.
    this.kind = kind;
    this.anchor = anchor;
    this.owner = point;
    this.start = start;
    this.end = end;
    this.data = data;
    this.zoom = zoom;
  }

  public double getScale() {
    return zoom;
  }

  // --------------------------------------------------------------------------
  // Access
  // --------------------------------------------------------------------------

  /**
   * Return the point this handle belongs to.
   */
  public L.geom.Point getOwner() {
    return owner;
  }

  /**
   * Return the kind of the line segment.
   */
  public byte getKind() {
    return kind;
  }

  /**
   * Return the anchor.
   */
  public byte getAnchor() {
    return anchor;
  }

  /**
   * Return the start point of this handle.
   *
   * @return The start.
   */
  public double getStart() {
    return start;
  }

  /**
   * Return the end point of this handle.
   *
   * @return The end.
   */
  public double getEnd() {
    return end;
  }

  /**
   * Set this handle's start coordinate.
   *
   * @param start The new start.
   */
  public void setStart(double start) {
    this.start = start;
  }

  /**
   * Set this handle's end coordinate.
   *
   * @param end The new end.
   */
  public void setEnd(double end) {
    this.end = end;
  }

  // --------------------------------------------------------------------------
  // Painting
  // --------------------------------------------------------------------------

  public Rectangle getBounds() {
    L.geom.Point point = getOwner();

    Line2D line;
    // HORIZONTAL bounds are padded 5 (HANDLE_SIZE / 2 in integer division) across and 10 past
    // start and end. For x = 100, start = 0 and end = 200 this gives (95, -10) to (105, 210),
    // covering the 3-unit cross arms.
    if (kind == HORIZONTAL) {
      line = new Line2D.Double(
              point.x - HANDLE_SIZE / 2,
              start - HANDLE_SIZE,
              point.x + HANDLE_SIZE / 2,
              end + HANDLE_SIZE);
      if (!JViewGraphView.enabled) {
        return line.getBounds();
      }
    }

    // Other kinds are the same box turned, along x at the owner's y.
    line = new Line2D.Double(start - HANDLE_SIZE, 
            point.y - HANDLE_SIZE / 2,
            end + HANDLE_SIZE,
            point.y + HANDLE_SIZE / 2);
    return line.getBounds();
  }

  /**
   * Paint this SegmentHandle.
   */
  public void paint(Graphics2D g) {
    // The owner's coordinates are read on each paint, so moving the point moves the line, but
    // start and end stay fixed.
    L.geom.Point point = getOwner();
    double x = point.x;
    double y = point.y;

    Line2D line;
    // The line reaches HANDLE_SIZE past start and end, and crosses mark start, end and the owner
    // point.
    if (kind == HORIZONTAL) {
      line = new Line2D.Double(x, 
              start - HANDLE_SIZE, x, 
              end + HANDLE_SIZE);

      drawCross(g, x, start);
      drawCross(g, x, end);
      if (!JViewGraphView.enabled) {
        g.draw(line);
        drawCross(g, x, y);
        return;
      }
    }

    line = new Line2D.Double(start - HANDLE_SIZE,
            y, end + HANDLE_SIZE,
            y);

    drawCross(g, start, y);
    drawCross(g, end, y);
    g.draw(line);
    drawCross(g, x, y);
  }

  // --------------------------------------------------------------------------
  // Helper
  // --------------------------------------------------------------------------

  static void drawCross(Graphics2D g, double x, double y) {
    // Two diagonals of 3 units each way make a 6 by 6 cross centred on (x, y).
    g.draw(new Line2D.Double(x - 3d, y - 3d, x + 3d, y + 3d));
    g.draw(new Line2D.Double(x - 3d, y + 3d, x + 3d, y - 3d));
  }

  public Object getData() {
    return data;
  }

}
