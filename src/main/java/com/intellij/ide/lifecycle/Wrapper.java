/*
 * Holds an owner and a mutable boolean that starts at the initial value; reset restores that value
 * however often it has changed.
 */
package com.intellij.ide.lifecycle;

/**
 * A flag of an owner that can be put back to its initial value.
 */
class Wrapper {
  final Object owner;
  private final boolean initialValue;
  boolean value;

  Wrapper(Object owner, boolean initialValue) {
    this.owner = owner;
    this.initialValue = initialValue;
    this.value = initialValue;
  }

  public void reset() {
    value = initialValue;
  }
}
