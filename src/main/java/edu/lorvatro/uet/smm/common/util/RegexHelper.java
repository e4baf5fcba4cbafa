package edu.lorvatro.uet.smm.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for manipulating regular expressions.
 */
public class RegexHelper {
  /**
   * Find all strings in the {@code text} matched with the {@code rule}.
   * @param text: input text
   * @param rule: regular expression rule to match
   * @return List of matched string
   */
  public static List<String> findStringRegex(String text, String rule) {

    List<String> matchList = new ArrayList<String>();
    // DOTALL lets '.' match line breaks, so one match can span several lines of the text.
    Pattern regex = Pattern.compile(rule, Pattern.DOTALL);
    Matcher regexMatcher = regex.matcher(text);
    while (regexMatcher.find()) {
      matchList.add(regexMatcher.group());
    }
    return matchList;
  }

  /**
   * Check whether the {@code regexs} matches the string
   * @param regexs: set of regular expressions
   * @param str: the string to check
   * @return true if {@code str} matches at least one of {@code regexs}
   */
  public static boolean matches(Collection<Pattern> regexs, String str) {
    // The whole string must match a pattern, unlike contains(), which accepts a match anywhere
    // inside it. An empty collection gives false.
    Iterator<Pattern> iter = regexs.iterator();
    while (iter.hasNext()) {
      Pattern regex = iter.next();
      Matcher m = regex.matcher(str);
      if (m.matches()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Check whether the {@code str} contains one of the {@code regexs}
   * @param regexs: set of regular expressions
   * @param str: the string to check
   * @return true if {@code str} contains at least one of {@code regexs}
   */
  public static boolean contains(Collection<Pattern> regexs, String str) {
    Iterator<Pattern> iter = regexs.iterator();
    while (iter.hasNext()) {
      Pattern regex = iter.next();
      Matcher regexMatcher = regex.matcher(str);
      if (regexMatcher.find()) {
        return true;
      }
    }
    return false;
  }

  /**
   * Tries to extract the time information in a string
   *
   * @param regexs : Regex and the corresponding date format
   * @param str    : The string to check
   * @return a string representing the time, null if there is no time
   * information
   */
  public static String timeParser(Map<Pattern, String> regexs, String str) {
    // Map iteration order decides which pattern is tried first. The first pattern that captures
    // any text wins, and its value is used as the date format.
    for (Pattern regex : regexs.keySet()) {
      Matcher regexMatcher = regex.matcher(str);
      String time = "";

      // The groups of every match are joined with '-'. For example, groups "05", "03" and "2018"
      // give "05-03-2018" once the trailing '-' is removed. A pattern with no capture groups never
      // yields text and is skipped.
      while (regexMatcher.find()) {
        for (int i = 1; i <= regexMatcher.groupCount(); i++) {
          time += regexMatcher.group(i) + "-";
        }
      }
      if (!time.isEmpty()) {
        time = time.substring(0, time.length() - 1);
        return JodaTimeParser.parseDate(time, regexs.get(regex));
      }
    }

    return null;
  }

  public static void addRegex(Collection<Pattern> list, String regex) {
    try {
      // A pattern that fails to compile is printed and left out, so the collection may end up with
      // fewer entries than there were rules.
      Pattern pattern = Pattern.compile(regex);
      list.add(pattern);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void addRegexs(Collection<Pattern> regexs, Collection<String> rules) {
    for (String rule : rules) {
      addRegex(regexs, rule);
    }
  }

  public static void addRegexs(Collection<Pattern> regexs, String[] rules) {
    for (String rule : rules) {
      addRegex(regexs, rule);
    }
  }

  public static void addRegexs(Map<Pattern, String> regexs, String[] rulePatterns) {
    if (regexs == null) {
      regexs = new HashMap<Pattern, String>();
    }
    for (String rp : rulePatterns) {
      // Each rule is "regex<TAB>format". A rule without a tab, or with an invalid regex, is
      // printed and skipped.
      String[] segs = rp.split("\t");
      try {

        Pattern pattern = Pattern.compile(segs[0]);
        regexs.put(pattern, segs[1]);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
