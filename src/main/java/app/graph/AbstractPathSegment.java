/*
 * A doubly linked path segment in which setNext sets both directions at once, so the new segment's
 * getPrevious points back here.
 */
package app.graph;

/**
 * A path segment linked to the segments before and after it.
 */
abstract class AbstractPathSegment implements PathSegment {
  private AbstractPathSegment next;
  private AbstractPathSegment previous;

  public PathSegment getNext() {
    return next;
  }

  public PathSegment getPrevious() {
    return previous;
  }

  /** Link the given segment behind this one. */
  void setNext(AbstractPathSegment segment) {
    // segment must not be null: the back link would throw NullPointerException after next had
    // already been set.
    next = segment;
    segment.previous = this;
  }
}
