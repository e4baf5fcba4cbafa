package edu.lorvatro.uet.smm.common.base;

import java.util.ArrayList;

/**
 * Class that represents a {@link SMMConcept} class in the SMM system.
 */
public class SMMConcept {
  private String name;
  private ArrayList<String> keywords;
  private Long conceptId;

  /**
   * Create a new concept
   */
  public SMMConcept() {
  }

  /**
   * Create a new concept with given name
   * @param name: name of the concept
   */
  public SMMConcept(String name) {
    this.name = name;
  }

  public SMMConcept(ArrayList<String> keywords, Long conceptId) {
    this.keywords = keywords;
    this.conceptId = conceptId;
  }

  public ArrayList<String> getKeywords() {
    return keywords;
  }

  /**
   * Each keyword is followed by a comma, so ["a", "b"] gives "a,b,". The keyword list must be set
   * first; a null list throws NullPointerException.
   */
  public String getStringKeywords() {
    StringBuilder builder = new StringBuilder();
    for (String keyword : keywords) {
      builder.append(keyword + ",");
    }
    return builder.toString();
  }

  public void setKeywords(ArrayList<String> keywords) {
    this.keywords = keywords;
  }

  public Long getConceptId() {
    return conceptId;
  }

  public void setConceptId(Long conceptId) {
    this.conceptId = conceptId;
  }

  /**
   * The list is created on first use, because the no-argument and name-only constructors leave it
   * null.
   */
  public void addKeyword(String keyword) {
    if (keywords == null) {
      keywords = new ArrayList<String>();
    }
    keywords.add(keyword);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // Keywords are left out, so two concepts with the same name and id print the same.
    return "[" + name + ", " + conceptId + "]";
  }
}
