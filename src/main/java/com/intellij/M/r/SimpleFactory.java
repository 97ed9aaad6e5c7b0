/*
 * Package-private LogFactory implementation with no behaviour; Log installs it by default.
 */
package com.intellij.M.r;

class SimpleFactory implements LogFactory {
}
