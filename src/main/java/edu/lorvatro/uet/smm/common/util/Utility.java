/*
 * Parses date strings from several site formats into Calendar objects fixed to the GMT+7 zone, and
 * formats them back as text. The site-specific parsers are tried first, with a generic
 * day/month/year pattern as the fallback. Other helpers pull a site name or id out of links, build
 * and join word/tag pairs from POS-tagged text, and convert document and keyword lists to and from
 * JSON with Gson.
 */
package edu.lorvatro.uet.smm.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ibm.avatar.algebra.datamodel.Pair;

import edu.lorvatro.uet.smm.common.base.SMMDocument;

import java.lang.reflect.Type;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {
  public static final String COMMENT_SEPARATOR = "<comment_all>";
  public static final String COMMENT_COMPONENT_SEPARATOR = "<comment_component>";

  /**
   * Expects "H:m | d/M/y" text. For example "14:05 | 9/3/2015" gives 9 March 2015 14:05:00. When
   * several matches occur, the last one sets the fields. Null means no match, which lets parseDate
   * fall back to its generic pattern.
   */
  private static Calendar parseDateVietnamnet(String dateString) {
    Pattern pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}) [|] (\\d{1,2})/(\\d{1,2})/(\\d{1," +
        "4})");
    Matcher matcher = pattern.matcher(dateString);

    Calendar cal = getCalendarInstance();
    boolean found = false;
    while (matcher.find()) {
      found = true;
      // A two-digit year is taken as 20xx, so "15" becomes 2015. Years of one, three or four
      // digits are used as written.
      String year = (matcher.group(5).length() == 2) ? "20" + matcher.group(5) : matcher.group(5);

      cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(3)));
      cal.set(Calendar.MONTH, Integer.parseInt(matcher.group(4)) - 1);
      cal.set(Calendar.YEAR, Integer.parseInt(year));
      if (matcher.group(1) != null && matcher.group(2) != null) {
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(1)));
        cal.set(Calendar.MINUTE, Integer.parseInt(matcher.group(2)));
        cal.set(Calendar.SECOND, 0);
      } else {
        return null;
      }
    }
    if (!found) {
      return null;
    }
    return cal;
  }
  /**
   * Parses the facebook time format
   */
  public static Calendar parseFacebookTime(String dateString){
    String patternTimestamp = "^[0-9]+$";
    String patternISO = "([0-9]{4})-([0-9]{2})-([0-9]{2})T([0-9]{2}):([0-9]{2}):([0-9]{2})\\+([0-9]+)$";
    // A string of digits only is read as epoch milliseconds. Otherwise a yyyy-MM-ddTHH:mm:ss+NNNN
    // string is read field by field. If neither matches, the current GMT+7 time is returned, so
    // the result is never null.
    Calendar calendar = getCalendarInstance();
    Pattern pattern = Pattern.compile(patternTimestamp);
    Matcher matcher = pattern.matcher(dateString);

    //This is timestamp
    if (matcher.find()){
      calendar.setTimeInMillis(Long.parseLong(dateString));
    }else{
      pattern = Pattern.compile(patternISO);
      matcher = pattern.matcher(dateString);
      //This is ISO time string
      if (matcher.find()){
        String year = matcher.group(1);
        String month = matcher.group(2);
        String day = matcher.group(3);
        String hour = matcher.group(4);
        String minute = matcher.group(5);
        String second = matcher.group(6);
        String timezone = matcher.group(7);

        if (year != null) calendar.set(Calendar.YEAR, Integer.parseInt(year));
        if (month != null) calendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
        if (day != null) calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
        if (hour != null) calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
        if (minute != null) calendar.set(Calendar.MINUTE, Integer.parseInt(minute));
        if (second != null) calendar.set(Calendar.SECOND, Integer.parseInt(second));
        //This time is GMT, so need to add GMT+7
        if (timezone != null && timezone.equalsIgnoreCase("0000")){
          calendar.add(Calendar.HOUR_OF_DAY, 7);
        }
      }
    }

    return calendar;
  }

  /**
   * Non-breaking spaces, as an entity or as a character, are turned into plain spaces first, so
   * the patterns' literal spaces still match.
   */
  public static Calendar parseDate(String dateString, String dataSource) {
    dateString = dateString.replaceAll("&nbsp;", " ");
    dateString = dateString.replaceAll("\\u00a0", " ");
    if (dataSource.equalsIgnoreCase("vietnamnet")) {
      Calendar dateTime = parseDateVietnamnet(dateString);
      if (dateTime != null) {
        return dateTime;
      }
    }
    if (dataSource.equalsIgnoreCase("facebook")) {
      Calendar dateTime = parseFacebookTime(dateString);
      if (dateTime != null) {
        return dateTime;
      }
    }
    // Groups: 3 is the day, 5 the month, 7 the year and 10/11 the optional hour and minute. For
    // example "Monday, 9/3/15 14:05" gives day 9, month index 2, year 2015 and time 14:05. A date
    // with no time gets midnight.
    Pattern pattern = Pattern.compile(
        "((.*), )?(\\d{1,2})(\\-|/)(\\d{1,2})(\\-|/)(\\d{1,4})([a-z\\s+\\-\\,|]*)?((\\d{1,2}):(\\d{1,2}))?( " +
            "GMT\\+7)?"
    );
    Matcher matcher = pattern.matcher(dateString);

    Calendar cal = getCalendarInstance();
    boolean found = false;
    while (matcher.find()) {
      found = true;
      String year = (matcher.group(7).length() == 2) ? "20" + matcher.group(7) : matcher.group(7);

      cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(matcher.group(3)));
      cal.set(Calendar.MONTH, Integer.parseInt(matcher.group(5)) - 1);
      cal.set(Calendar.YEAR, Integer.parseInt(year));

      if (matcher.group(10) != null) {
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(matcher.group(10)));
      } else {
        cal.set(Calendar.HOUR_OF_DAY, 0);
      }

      if (matcher.group(11) != null) {
        cal.set(Calendar.MINUTE, Integer.parseInt(matcher.group(11)));
        cal.set(Calendar.SECOND, 0);
      } else {
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

      }
    }

    if (!found) {
      return null;
    }

    return cal;
  }

  /**
   * If the string cannot be parsed, the current GMT+7 time is formatted instead. Output looks like
   * "09/03/2015 14:05". The year uses %4d, so it is padded with spaces rather than zeros.
   */
  public static String getNormalizedDate(String dateString, String dataSource) {
    Calendar cal = parseDate(dateString, dataSource);
    if (cal == null) {
      cal = getCalendarInstance();
    }

    int day = cal.get(Calendar.DAY_OF_MONTH);
    int month = cal.get(Calendar.MONTH);
    int year = cal.get(Calendar.YEAR);

    int hour = cal.get(Calendar.HOUR_OF_DAY);
    int minute = cal.get(Calendar.MINUTE);

    return String.format("%02d/%02d/%4d %02d:%02d", day, (month + 1), year, hour, minute);
  }

  public static String getSource(String source) {
    if (source.trim().equalsIgnoreCase("")) {
      return "";
    }
    try {
      URI url = new URI(source);
      if (url.getHost() == null) {
        return "";
      }

      Pattern pattern = Pattern.compile("(.*[.])?([^.]*)[.](net|com|vn|org|co[.]uk|info)$");
      Matcher matcher = pattern.matcher(url.getHost());
      while (matcher.find()) {
        if (matcher.group(3) != null && matcher.group(2) != null) {
          return matcher.group(2).trim();
        }
      }
    } catch (URISyntaxException e) {
      e.printStackTrace();
    }

    return "";
  }

  // yyyy-MM-dd-HH-mm-ss
  public static Calendar getDate(String dateString, String defaultDate) {
    String[] dateElements = dateString.split("-");
    if (dateElements.length != 6) {
      dateElements = defaultDate.split("-");
    }
    Calendar date = getCalendarInstance();
    date.set(Integer.parseInt(dateElements[0]), Integer.parseInt(dateElements[1]) - 1, Integer.parseInt(dateElements[2]), Integer.parseInt(dateElements[3]), Integer.parseInt(dateElements[4]), Integer.parseInt(dateElements[5]));
    return date;
  }

  /**
   * Only the first match is checked. For "story-p3.html" the page is 3, so this returns true,
   * while "-p1" gives false.
   */
  public static boolean isPagingSoha(String link) {
    Pattern pattern = Pattern.compile("[^\\.]+-p([\\d+]+).html");
    Matcher matcher = pattern.matcher(link);

    while (matcher.find()) {

      int page = Integer.parseInt(matcher.group(1));

      return page >= 2;
    }

    return false;
  }

  /**
   * The greedy prefix backtracks to the last hyphen before ".html". So "some-title-3456789.html"
   * gives "3456789", and a link without a match gives "".
   */
  public static String getVnexpressIdFromLink(String link) {
    Pattern pattern = Pattern.compile("[^\\.]+-([A-Za-z0-9]+).html");
    Matcher matcher = pattern.matcher(link);

    while (matcher.find()) {

      return matcher.group(1);
    }

    return "";
  }

  /**
   * The last d/M/y match wins. For example "9/03/2015" gives "Mar 9, 2015". The month must be two
   * digits, because "3" maps to "Others", and text with no match gives "Others , ".
   */
  public static String DateNormalizing(String dateString) {
    Pattern pattern = Pattern.compile("(\\d{1,2})/(\\d{1,2})/(\\d{1,4})");
    Matcher matcher = pattern.matcher(dateString);
    String day = "";
    String month = "";
    String year = "";
    while (matcher.find()) {
      day = matcher.group(1);
      month = matcher.group(2);
      year = matcher.group(3);
    }
    month = getMonth(month);
    year = ", " + year;
    return month + " " + day + year;
  }

  public static String getMonth(String number) {
    if (number.equals("01")) {
      return "Jan";
    }
    if (number.equals("02")) {
      return "Feb";
    }
    if (number.equals("03")) {
      return "Mar";
    }
    if (number.equals("04")) {
      return "Apr";
    }
    if (number.equals("05")) {
      return "May";
    }
    if (number.equals("06")) {
      return "Jun";
    }
    if (number.equals("07")) {
      return "Jul";
    }
    if (number.equals("08")) {
      return "Aug";
    }
    if (number.equals("09")) {
      return "Sep";
    }
    if (number.equals("10")) {
      return "Oct";
    }
    if (number.equals("11")) {
      return "Nov";
    }
    if (number.equals("12")) {
      return "Dec";
    }
    return "Others";
  }

  /**
   * Every parser here starts from this, so fields they do not set, such as milliseconds, keep the
   * current time's values.
   */
  public static Calendar getCalendarInstance() {
    Calendar newCalendarInstance = Calendar.getInstance();
    newCalendarInstance.setTimeZone(TimeZone.getTimeZone("GMT+7"));
    return newCalendarInstance;
  }

  /**
   * Each token splits at the last tag delimiter. For example "cat/N" gives ("cat", "N"), "cat/"
   * gives ("cat", "X"), and "/N" is dropped because the delimiter sits at index 0. The delimiter
   * argument is a regex.
   */
  public static ArrayList<Pair<String, String>> getTokenizedWords(String posString, String posDelimiter, String delimiter) {
    String[] posWords = posString.split(delimiter);
    ArrayList<Pair<String, String>> words = new ArrayList<Pair<String, String>>();
    for (String posWord : posWords) {
      int position = posWord.lastIndexOf(posDelimiter);
      if (position > 0) {
        String rawWord = posWord.substring(0, position);
        if (rawWord.length() > 0) {
          String posTag = "X";
          if (position < posWord.length() - 1) {
            posTag = posWord.substring(position + 1);
          }
          words.add(new Pair<String, String>(rawWord, posTag));
        }
      }
    }
    return words;
  }

  /**
   * Joins only the word halves of the pairs, putting the separator between words and not after the
   * last one. An empty list gives "".
   */
  public static String getTokenizedString(ArrayList<Pair<String, String>> words, String separator) {
    StringBuilder tokenizedString = new StringBuilder();
    if (words.size() > 0) {
      tokenizedString.append(words.get(0).first);
      for (int i = 1; i < words.size(); ++i) {
        tokenizedString.append(separator).append(words.get(i).first);
      }
      return tokenizedString.toString();
    } else {
      return "";
    }
  }

  /**
   * Writes the list as a JSON array. The matching FromString method reads the same form back.
   */
  public static String listSMMDocumentsToString(ArrayList<SMMDocument> documents) {
    Gson gson = new Gson();
    return gson.toJson(documents);
  }

  public static ArrayList<SMMDocument> listSMMDocumentsFromString(String listDocuments) {
    Gson gson = new Gson();
    // The anonymous TypeToken subclass keeps the generic element type, so Gson builds SMMDocument
    // objects rather than untyped maps.
    Type listType = new TypeToken<ArrayList<SMMDocument>>() {
    }.getType();
    return gson.fromJson(listDocuments, listType);
  }

  public static String listKeywordsToString(ArrayList<String> keywords) {
    Gson gson = new Gson();
    return gson.toJson(keywords);
  }

  public static ArrayList<String> listKeywordsFromString(String listKeywords) {
    Gson gson = new Gson();
    Type listType = new TypeToken<ArrayList<String>>() {
    }.getType();
    return gson.fromJson(listKeywords, listType);
  }

  /**
   * Uses the default Calendar and zone, not the GMT+7 instance used elsewhere. Text that does not
   * fit the format gives null.
   */
  public static Calendar parseDateWidthFormat(String data, String format) {
    DateFormat formatter = new SimpleDateFormat(format);
    try {
      Date date = formatter.parse(data);
      Calendar cal = Calendar.getInstance();
      cal.setTime(date);
      return cal;
    } catch (ParseException e) {
      return null;
    }

  }
}
