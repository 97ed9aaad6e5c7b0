package app.graph;

/** A component type of a context, key of {@link GraphManager}. */
public interface Validator {
}
