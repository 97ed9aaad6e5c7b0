package app.graph;

/** The default path calculator of a context. */
public class DefaultPathCalculator implements PathCalculator {
}
