/*
 * Defines a Service that starts asynchronously, takes configuration and validation calls, and
 * reports whether it is active.
 */
package com.intellij.ide.lifecycle;

import java.util.List;
import java.util.concurrent.CompletionStage;

public interface Session extends Service {
  /**
   * These interface fields are implicitly static and final, so one pending, count and ready
   * Property is shared across all implementations.
   */
  Property<List<Row>> pending = new Property<>();
  Property<Integer> count = new Property<>();
  Property<Boolean> ready = new Property<>();

  CompletionStage<Void> startAsync();

  void configure(String name, int spent, byte a, int delay, boolean flag);

  boolean validate(int n, String arg, byte val, int limit);

  boolean isActive();
}
