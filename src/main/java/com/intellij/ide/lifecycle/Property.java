/*
 * Declares an empty generic class; its type parameter T appears in no member.
 */
package com.intellij.ide.lifecycle;

public class Property<T> {
}
