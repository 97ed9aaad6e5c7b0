/*
 * Stores the XOR of two longs, and advance XORs that value with a step: link(6, 3) holds 5, and
 * advance(1) gives 4.
 */
package com.intellij.ide.internal.chain;

/**
 * A value combined from the values it was linked from.
 */
public final class LinkedNode {
  private final long value;

  private LinkedNode(long value) {
    this.value = value;
  }

  public static LinkedNode link(long a, long b, Object next) {
    return new LinkedNode(a ^ b);
  }

  /** Return this node's value combined with the step. */
  public long advance(long step) {
    return value ^ step;
  }
}
