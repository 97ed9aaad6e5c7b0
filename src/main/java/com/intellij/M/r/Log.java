/*
 * Holds a shared, replaceable LogFactory, set to a SimpleFactory when the class loads, plus one
 * global message string.
 */
package com.intellij.M.r;

public final class Log {
  public static LogFactory FACTORY;
  private static String message;
  
  static {
    FACTORY = new SimpleFactory();
    Log.setMessage("");
  }
  
  public static void setMessage(final String message) {
    Log.message = message;
  }
  
  public static String getMessage() {
    return Log.message;
  }
}
