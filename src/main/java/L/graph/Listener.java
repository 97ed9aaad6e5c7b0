package L.graph;

/** Listens to a graph. */
public interface Listener {
}
