/*
 * Checks that reset puts back the value a Wrapper was built with, while a ReadyWrapper keeps its
 * current value through reset.
 */
package com.intellij.ide.lifecycle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class WrapperTest {
  @Test
  void resetPutsBackInitialValueExceptOnReadyWrapper() {
    Wrapper w = new Wrapper(this, true), r = new ReadyWrapper(this, true);
    w.value = r.value = false;
    w.reset();
    r.reset();
    assertTrue(w.value);
    assertFalse(r.value);
  }
}
