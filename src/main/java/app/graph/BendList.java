/*
 * Wraps an ArrayList of bendpoints and adds insertion before or after an index. startIndex and
 * endIndex give the first and last slots.
 */
package app.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * The ordered bends of an edge.
 */
public class BendList {
  private final List<Bendpoint> bends = new ArrayList<Bendpoint>();

  public int size() {
    return bends.size();
  }

  public Bendpoint first() {
    // first and last throw IndexOutOfBoundsException on an empty list.
    return bends.get(0);
  }

  public Bendpoint last() {
    return bends.get(bends.size() - 1);
  }

  public Bendpoint get(int i) {
    return bends.get(i);
  }

  public int indexOf(Object bp) {
    return bends.indexOf(bp);
  }

  /** Put the bendpoint before the bend at index i; -1 (no such bend) puts it at the end. */
  public void insertAt(Bendpoint bp, int i) {
    // Any negative i maps to size(): with 3 bends, insertAt(bp, -1) puts bp at index 3; an i above
    // size() throws.
    bends.add(i < 0 ? bends.size() : i, bp);
  }

  /** Put the bendpoint after the bend at index i. */
  public void addAt(Bendpoint bp, int i) {
    // On [a, b, c], addAt(bp, 1) gives [a, b, bp, c], and addAt(bp, -1) puts bp first.
    bends.add(i + 1, bp);
  }

  public int startIndex() {
    return 0;
  }

  public int endIndex() {
    // -1 on an empty list.
    return bends.size() - 1;
  }

  public void remove(Bendpoint bp) {
    bends.remove(bp);
  }
}
