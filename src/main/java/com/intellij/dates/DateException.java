/*
 * Checked exception carrying no message or cause; callers catch it by type.
 */
package com.intellij.dates;

public class DateException extends Exception
{
    public DateException()
    {
    }
}
