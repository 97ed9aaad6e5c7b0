/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.intellij.ide.lifecycle;

public class Item {
}
