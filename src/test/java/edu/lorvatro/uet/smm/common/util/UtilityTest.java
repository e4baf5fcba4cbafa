/*
 * Tests the general helpers: per-source date normalization, source names from links, dates from
 * dash-separated parts or a format, paging and id detection in links, splitting of tagged tokens,
 * and string round trips of documents and keywords.
 */
package edu.lorvatro.uet.smm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.avatar.algebra.datamodel.Pair;

import edu.lorvatro.uet.smm.common.base.SMMDocument;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class UtilityTest {
  @Test
  public void normalizesDatesOfEachSource() {
    // vietnamnet puts the time first and uses a two-digit year, and 18 is read as 2018.
    assertEquals("05/03/2018 14:30", Utility.getNormalizedDate("14:30 | 5/3/18", "vietnamnet"));
    assertEquals("05/03/2018 14:30",
        Utility.getNormalizedDate("Thứ hai, 05/03/2018 - 14:30", "vnexpress"));
    // The facebook text is in UTC, so 07:30 +0000 becomes 14:30 in GMT+7.
    assertEquals("05/03/2018 14:30",
        Utility.getNormalizedDate("2018-03-05T07:30:00+0000", "facebook"));
    // A bare number is read as epoch milliseconds: 1520235000000 is 07:30 UTC on 5 March 2018,
    // which is 14:30 in GMT+7.
    assertEquals("05/03/2018 14:30", Utility.getNormalizedDate("1520235000000", "facebook"));
    assertNull(Utility.parseDate("no date here", "vnexpress"));
  }

  @Test
  public void namesTheSourceOfALink() {
    assertEquals("vnexpress", Utility.getSource("https://www.vnexpress.net/a.html"));
    // Unknown sites, blank text and links without a scheme all give an empty string, not null.
    assertEquals("", Utility.getSource("https://example.de/a.html"));
    assertEquals("", Utility.getSource(" "));
    assertEquals("", Utility.getSource("vnexpress.net/a.html"));
  }

  @Test
  public void readsDateFromParts() {
    String format = "%tF %<tT";
    // The parts run year, month, day, hour, minute, second, split by dashes, and a text with fewer
    // parts falls back to the second argument.
    assertEquals("2018-03-05 14:30:00",
        String.format(format, Utility.getDate("2018-03-05-14-30-00", "2000-01-01-00-00-00")));
    assertEquals("2000-01-01 00:00:00",
        String.format(format, Utility.getDate("2018-03-05", "2000-01-01-00-00-00")));
  }

  @Test
  public void readsPagingAndIdsInLinks() {
    // p2 counts as paging, while p1 and a link with no page suffix do not.
    assertTrue(Utility.isPagingSoha("http://soha.vn/tin-moi-p2.html"));
    assertFalse(Utility.isPagingSoha("http://soha.vn/tin-moi-p1.html"));
    assertFalse(Utility.isPagingSoha("http://soha.vn/tin-moi.html"));
    // The id is the run of digits before .html, and a link without one gives an empty string.
    assertEquals("3712345",
        Utility.getVnexpressIdFromLink("https://vnexpress.net/thoi-su/bai-viet-3712345.html"));
    assertEquals("", Utility.getVnexpressIdFromLink("https://vnexpress.net/a.html"));
  }

  @Test
  public void writesDateWithMonthName() {
    // dd/MM/yyyy becomes the short English month name, then the day, then the year.
    assertEquals("Mar 05, 2018", Utility.DateNormalizing("05/03/2018"));
  }

  @Test
  public void splitsPosTaggedTokens() {
    ArrayList<Pair<String, String>> words =
        Utility.getTokenizedWords("New_York/Np is/V /X rain/", "/", " ");
    assertEquals(3, words.size());
    assertEquals("New_York", words.get(0).first);
    assertEquals("Np", words.get(0).second);
    assertEquals("is", words.get(1).first);
    assertEquals("V", words.get(1).second);
    assertEquals("rain", words.get(2).first);
    assertEquals("X", words.get(2).second);
    // Joining the words with the separator gives back the text without tags, and an empty list
    // gives an empty string.
    assertEquals("New_York is rain", Utility.getTokenizedString(words, " "));
    assertEquals("", Utility.getTokenizedString(new ArrayList<Pair<String, String>>(), " "));
  }

  @Test
  public void parsesDateWithFormat() {
    // A fitting text gives a date value, and a text that does not fit the format gives null.
    assertEquals("2018-03-05",
        String.format("%tF", Utility.parseDateWidthFormat("05/03/2018", "dd/MM/yyyy")));
    assertNull(Utility.parseDateWidthFormat("March 5", "dd/MM/yyyy"));
  }

  @Test
  public void turnsListsIntoJsonAndBack() {
    ArrayList<SMMDocument> documents = new ArrayList<SMMDocument>();
    // Two documents with every field set, ids 1 and 2, so the round trip can check each field and
    // the order.
    for (long id = 1; id <= 2; id++) {
      SMMDocument document = new SMMDocument();
      document.setDocumentId(id);
      document.setUrl("https://vnexpress.net/a-" + id + ".html");
      document.setSource("vnexpress");
      document.setTitle("title " + id);
      document.setContent("content " + id);
      document.setDate("05/03/2018 14:3" + id);
      documents.add(document);
    }
    // Writing the list to a string and reading it back must keep the order and every field.
    ArrayList<SMMDocument> back =
        Utility.listSMMDocumentsFromString(Utility.listSMMDocumentsToString(documents));
    assertEquals(2, back.size());
    for (int i = 0; i < 2; i++) {
      SMMDocument document = back.get(i);
      assertEquals(Long.valueOf(i + 1), document.getDocumentId());
      assertEquals(documents.get(i).getUrl(), document.getUrl());
      assertEquals("vnexpress", document.getSource());
      assertEquals(documents.get(i).getTitle(), document.getTitle());
      assertEquals(documents.get(i).getContent(), document.getContent());
      assertEquals(documents.get(i).getDate(), document.getDate());
    }

    // The Vietnamese letters check that the string form keeps non-ASCII text intact.
    ArrayList<String> keywords = new ArrayList<String>(Arrays.asList("điện thoại", "laptop"));
    assertEquals(keywords,
        Utility.listKeywordsFromString(Utility.listKeywordsToString(keywords)));
  }
}
