/*
 * Checks that DateHelper.dateOf gives one fixed instant regardless of the default time zone, which
 * is moved away from GMT here and restored in finally so other tests keep their zone.
 */
package com.intellij.dates;

import static org.junit.jupiter.api.Assertions.*;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateHelperTest {
  @Test
  void dateOfIsMidnightGmt() {
    TimeZone d = TimeZone.getDefault();
    TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    try {
      assertEquals(1580688000000L, DateHelper.dateOf(2020, 1, 7L, 3).getTime());
    } finally {
      TimeZone.setDefault(d);
    }
  }
}
