package app.graph.nested;

/** Key of the section holder of a realizer configuration. */
public interface SectionRealizerHolder {
}
