/*
 * Tests DefaultRouter's bend editing on a list of three points, a, b and c, at x = 0, 10 and 20. A
 * view subclass counts refresh calls so the tests can check that each add, create and remove
 * refreshes the view once. The cases cover inserting before and adding after a reference point,
 * appending near the end, removing, an empty list and a point that lies out of range.
 */
package app.graph;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DefaultRouterTest {
  final DefaultRouter router = new DefaultRouter();
  int refreshes;
  GraphView view;
  BendList bends;
  Bendpoint a, b, c;

  @BeforeEach
  void setUp() {
    view = new GraphView() {
      @Override
      public void refresh() {
        refreshes++;
      }
    };
    bends = view.getBends();
    a = view.newBendpointAt(0, 0);
    b = view.newBendpointAt(10, 0);
    c = view.newBendpointAt(20, 0);
    // insertAt places a point before the index and addAt after it: a alone, then c after a, then b
    // before index 1, giving a, b, c.
    bends.insertAt(a, 0);
    bends.addAt(c, 0);
    bends.insertAt(b, 1);
  }

  List<Bendpoint> list() {
    List<Bendpoint> l = new ArrayList<>();
    for (int i = 0; i < bends.size(); i++) {
      l.add(bends.get(i));
    }
    return l;
  }

  @Test
  void editsBendsAndRefreshesView() {
    // The last argument 0 inserts before the reference b, and 1 adds after it.
    Bendpoint p = router.addBendpoint(view, bends, 5, 0, b, 0);
    Bendpoint q = router.addBendpoint(view, bends, 15, 0, b, 1);
    // A point created just past c lands at the end of the list, as the expected order shows.
    Bendpoint r = router.createBendpoint(view, bends, 21, 1);
    assertEquals(Arrays.asList(a, p, b, q, c, r), list());
    assertSame(r, router.removeBendpoint(view, bends, r));
    assertEquals(Arrays.asList(a, p, b, q, c), list());
    // Four edits make four refreshes: two adds, one create and one remove.
    assertEquals(4, refreshes);
  }

  @Test
  void insertGoesBeforeAndAddAfterFirstMiddleAndLast() {
    // Runs for the first, middle and last point, each time against the reference at index k.
    for (int k = 0; k < 3; k++) {
      // setUp is called directly so each round starts again from a, b, c.
      setUp();
      Bendpoint ref = bends.get(k);
      Bendpoint before = router.addBendpoint(view, bends, 0, 0, ref, 0);
      Bendpoint after = router.addBendpoint(view, bends, 0, 0, ref, 1);
      assertEquals(5, bends.size());
      // The point inserted before takes index k, which pushes the reference to k + 1; the point
      // added after lands at k + 2.
      assertSame(before, bends.get(k));
      assertSame(ref, bends.get(k + 1));
      assertSame(after, bends.get(k + 2));
    }
    BendList empty = new BendList();
    // With a null reference on an empty list, the point becomes the only entry.
    Bendpoint first = router.addBendpoint(view, empty, 7, 7, null, 0);
    assertEquals(1, empty.size());
    assertSame(first, empty.first());
  }

  @Test
  void createBendpointOutOfRangeGivesNewPointInNoList() {
    Bendpoint n = router.createBendpoint(view, bends, 50, 50);
    assertEquals(50, n.x);
    // indexOf returns -1: the point was made but placed in no list.
    assertEquals(-1, bends.indexOf(n));
    BendList two = new BendList();
    two.insertAt(a, 0);
    two.addAt(b, 0);
    // (20, 0) against a two-point list that ends at x = 10 is not added either, and putting a and
    // b into that list leaves the first list with three points.
    router.createBendpoint(view, two, 20, 0);
    assertEquals(2, two.size());
    assertEquals(3, bends.size());
  }
}
