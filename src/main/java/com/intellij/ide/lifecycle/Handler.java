/*
 * Declares an empty interface: a type with no methods to implement.
 */
package com.intellij.ide.lifecycle;

public interface Handler {
}
