package app.base;

/** A segment of an edge path. */
public interface Segment {
}
