/*
 * Extends Handler with operations to write a byte and to skip ahead by a count.
 */
package com.intellij.ide.lifecycle;

public interface ChannelWriter extends Handler {
  /**
   * Interface fields are implicitly static and final, so every implementation shares this one
   * Property instance.
   */
  Property<Boolean> enabled = new Property<>();

  void write(int a, byte v, int n);

  void skip(long count);
}
