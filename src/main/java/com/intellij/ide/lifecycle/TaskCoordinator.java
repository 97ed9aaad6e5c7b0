/*
 * Defines a Service that holds handlers and tasks and whose start, flush and close each return a
 * CompletionStage.
 */
package com.intellij.ide.lifecycle;

import java.util.concurrent.CompletionStage;

public interface TaskCoordinator extends Service {
  /**
   * These are static constants on the interface, shared by every implementation rather than held
   * per instance.
   */
  Property<Handler> handlers = new Property<>();
  Property<Runnable> tasks = new Property<>();

  void setDelay(long ms);

  CompletionStage<Void> flush();

  CompletionStage<Void> close();

  CompletionStage<Void> start();
}
