/*
 * Declares a single action with no arguments and no result, run through execute.
 */
package com.intellij.ide.lifecycle;

public interface Callback {
  void execute();
}
