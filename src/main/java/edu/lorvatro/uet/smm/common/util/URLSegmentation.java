/*
 * Wraps a java.net.URL and breaks its path and query into pieces. Callers can pick out
 * keyword-like parts such as the longest path segment or the query parameter values. Every
 * accessor reads the one URL fixed at construction.
 */
package edu.lorvatro.uet.smm.common.util;

import com.google.common.collect.Lists;

import java.net.URL;
import java.util.List;

public class URLSegmentation {

  private URL url;

  public URLSegmentation(URL url) {
    this.url = url;
  }

  /**
   * A malformed string fails here with the exception from the URL constructor, so no instance
   * exists without a URL.
   */
  public URLSegmentation(String surl) throws Exception {
    this.url = new URL(surl);
  }

  public String getPath() {
    return url.getPath();
  }

  public String getQuery() {
    return url.getQuery();
  }

  public String getFile() {
    return url.getFile();
  }

  public String getHost() {
    return url.getHost();
  }

  public String getRef() {
    return url.getRef();
  }

  public String getAuthority() {
    return url.getAuthority();
  }

  /**
   * The path is split on both slashes and dots. For example "/news/world/story-12.html" gives "",
   * "news", "world", "story-12" and "html", with the leading empty string coming from the first
   * slash.
   */
  public String[] getPathSegments() {
    String path = this.getPath();
    if (path.isEmpty()) {
      return new String[0];
    }
    return path.split("/|\\.");
  }

  /**
   * Only a strictly longer segment replaces the current one, so on a tie the earlier segment wins.
   * An empty path or all-empty segments yield "".
   */
  public String getLongestSegment() {
    String longest = "";
    int max = 0;
    for (String segment : this.getPathSegments()) {
      if (segment.length() > max) {
        max = segment.length();
        longest = segment;
      }
    }
    return longest;
  }

  /**
   * URL.getQuery returns null when there is no query, so that case maps to an empty array.
   */
  public String[] getQueryParamaters() {
    if (this.getQuery() != null) {
      return this.getQuery().split("&");
    }
    return new String[0];
  }

  /**
   * Collects only the value part of each parameter. For "a=1&b&c=x=y" this gives "1" and "x": "b"
   * has no '=' and is skipped, and for "c=x=y" only the text between the first and second '=' is
   * kept.
   */
  public List<String> getQuerySegments() {
    List<String> segments = Lists.newArrayList();

    String[] params = this.getQueryParamaters();
    if (params.length == 0) {
      return segments;
    }

    for (String param : params) {
      String[] val = param.split("=");
      if (val.length > 1) {
        segments.add(val[1]);
      }
    }

    return segments;
  }
}
