/*
 * Marks a Handler that has items, held in a list-typed static Property.
 */
package com.intellij.ide.lifecycle;

import java.util.List;

public interface ItemHolder extends Handler {
  Property<List<Item>> items = new Property<>();
}
