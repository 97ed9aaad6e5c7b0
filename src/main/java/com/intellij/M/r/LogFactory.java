/*
 * Marker type with no methods; implementations are only tagged by it.
 */
package com.intellij.M.r;

public interface LogFactory {
}
