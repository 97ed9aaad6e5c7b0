package app.graph;

/** Observes the item containers of a drawing. */
public interface DrawingObserver {
}
