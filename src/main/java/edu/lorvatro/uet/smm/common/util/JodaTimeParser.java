package edu.lorvatro.uet.smm.common.util;

import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;

/**
 * Helper class for parsing times with Joda-Time.
 */
public class JodaTimeParser {
  /**
   * Parses {@code time} with the Joda-Time pattern {@code format} in GMT+7.
   * @param time: the time text, for example "05-03-2018"
   * @param format: its Joda-Time pattern, for example "dd-MM-yyyy"
   * @return the time as "dd/MM/yyyy HH:mm", null if the text does not fit the format or the
   * format is not a valid pattern
   */
  public static String parseDate(String time, String format) {
    try {
      return DateTimeFormat.forPattern(format).withZone(DateTimeZone.forOffsetHours(7))
          .parseDateTime(time).toString("dd/MM/yyyy HH:mm");
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
