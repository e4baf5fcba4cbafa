/*
 * Checks how a link is split into its host, path segments, longest segment and query values.
 */
package edu.lorvatro.uet.smm.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class URLSegmentationTest {
  @Test
  public void splitsPathAndQuery() throws Exception {
    URLSegmentation url = new URLSegmentation(
        "https://vnexpress.net/thoi-su/bai-viet-3712345.html?a=1&b&c=&d=2=3");
    assertEquals("vnexpress.net", url.getHost());
    // The leading slash gives an empty first segment, and the dot before html also splits.
    assertArrayEquals(new String[] {"", "thoi-su", "bai-viet-3712345", "html"},
        url.getPathSegments());
    assertEquals("bai-viet-3712345", url.getLongestSegment());
    // Only 1 and 2 are expected: b has no '=', c has an empty value, and d=2=3 gives the text
    // between its first two '='.
    assertEquals(Arrays.asList("1", "2"), url.getQuerySegments());
    // A link without a query gives an empty list, not null.
    assertTrue(new URLSegmentation("https://vnexpress.net/a.html").getQuerySegments().isEmpty());
  }
}
