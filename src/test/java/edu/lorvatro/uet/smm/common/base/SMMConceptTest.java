/*
 * Checks that a concept made from only a name gathers added keywords, joins each one with a
 * trailing comma, and prints as [name, id].
 */
package edu.lorvatro.uet.smm.common.base;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SMMConceptTest {
  @Test
  public void keepsKeywordsAddedWithoutAList() {
    SMMConcept concept = new SMMConcept("phone");
    concept.setConceptId(7L);
    concept.addKeyword("a");
    concept.addKeyword("b");
    assertEquals("a,b,", concept.getStringKeywords());
    assertEquals("[phone, 7]", concept.toString());
  }
}
