/*
 * Tests the regex helpers: finding all matches in a text, building a pattern list or a
 * pattern-to-format map from strings, checking text against a list as a whole or in part, and
 * reading a date with the format tied to its pattern.
 */
package edu.lorvatro.uet.smm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.Test;

public class RegexHelperTest {
  @Test
  public void findsAndChecksPatternSets() {
    // The second match spans a line break, so '.' has to match newlines, and the lazy '.*?' keeps
    // the two bold runs apart.
    assertEquals(Arrays.asList("<b>x</b>", "<b>y\nz</b>"),
        RegexHelper.findStringRegex("<b>x</b> and <b>y\nz</b>", "<b>.*?</b>"));

    List<Pattern> patterns = new ArrayList<Pattern>();
    // The unbalanced "(unclosed" is expected to be skipped, so only the digit pattern remains.
    RegexHelper.addRegexs(patterns, Arrays.asList("\\d+", "(unclosed"));
    assertEquals(1, patterns.size());
    assertTrue(RegexHelper.matches(patterns, "2018"));
    // matches needs the whole text to fit a pattern, while contains accepts a fit anywhere in it.
    assertFalse(RegexHelper.matches(patterns, "year 2018"));
    assertTrue(RegexHelper.contains(patterns, "year 2018"));
    assertFalse(RegexHelper.contains(patterns, "no digits"));

    Map<Pattern, String> formats = new HashMap<Pattern, String>();
    // Each entry is a pattern and its date format, split by a tab, and the entry with no tab is
    // expected to be dropped.
    RegexHelper.addRegexs(formats, new String[] {"\\d+\tyyyy", "no tab"});
    assertEquals(1, formats.size());
    assertEquals("yyyy", formats.values().iterator().next());
  }

  @Test
  public void parsesTimeWithTheFormatOfItsPattern() {
    Map<Pattern, String> regexs = new HashMap<Pattern, String>();
    RegexHelper.addRegexs(regexs, new String[] {"(\\d{1,2})/(\\d{1,2})/(\\d{4})\tdd-MM-yyyy"});
    // The date inside the sentence is found by the pattern and read with its format; the text has
    // no time, so the result is midnight.
    assertEquals("05/03/2018 00:00", RegexHelper.timeParser(regexs, "Posted on 5/3/2018 by admin"));
    assertNull(RegexHelper.timeParser(regexs, "Posted by admin"));
    // 45/3/2018 fits the pattern, but day 45 fails the format, so null is expected and no
    // exception.
    assertNull(RegexHelper.timeParser(regexs, "Posted on 45/3/2018"));
  }
}
