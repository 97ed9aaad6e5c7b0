package app.graph;

/**
 * Reads and writes a byte value for a view.
 */
public interface ByteProperty {
    /**
     * Reads and writes a per-view byte value.
     */
    public byte getByte(GraphView2 view);
    public void setByte(GraphView2 view, byte property);
}
