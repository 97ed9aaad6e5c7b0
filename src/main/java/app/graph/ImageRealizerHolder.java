package app.graph;

/** Key of a realizer configuration entry. */
public interface ImageRealizerHolder {
}
