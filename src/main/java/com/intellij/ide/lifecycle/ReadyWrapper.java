/*
 * A Wrapper subclass that overrides reset with an empty body.
 */
package com.intellij.ide.lifecycle;

class ReadyWrapper extends Wrapper {
  ReadyWrapper(Object owner, boolean initialValue) {
    super(owner, initialValue);
  }

  /**
   * Because this does not call super, Wrapper's own reset logic never runs for this type.
   */
  @Override
  public void reset() {
  }
}
