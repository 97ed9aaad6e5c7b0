package L.graph;

/** A node of a graph. */
public class Node {
}
