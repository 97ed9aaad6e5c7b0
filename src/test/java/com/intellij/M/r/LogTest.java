/*
 * Checks that Log returns the message set through its static setter and that FACTORY is a
 * SimpleFactory.
 */
package com.intellij.M.r;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class LogTest {
  @Test
  void readsMessageSetAndUsesSimpleFactory() {
    Log.setMessage("m");
    assertEquals("m", Log.getMessage());
    assertTrue(Log.FACTORY instanceof SimpleFactory);
  }
}
