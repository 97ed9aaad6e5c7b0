/*
 * An immutable value built from an EdgeKey plus five more fields fixed at construction, with no
 * behaviour of its own.
 */
package app.graph;

/**
 * A segment made from an {@link EdgeKey}.
 */
class KeySegment implements SegmentInfo {
  final EdgeKey key;
  final double fraction;
  final Object owner;
  final boolean first;
  final double value;
  final Object data;

  KeySegment(EdgeKey key, double fraction, Object owner, boolean first, double value, Object data) {
    this.key = key;
    this.fraction = fraction;
    this.owner = owner;
    this.first = first;
    this.value = value;
    this.data = data;
  }
}
