package app.graph;

/** Something a {@link Host} holds. */
public class Wrapper {
}
