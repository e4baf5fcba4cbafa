/*
 * Checks that a project keeps queries and concepts in the order they were added, and that it can
 * still take new ones after both lists are set to null.
 */
package edu.lorvatro.uet.smm.common.base;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class SMMProjectTest {
  @Test
  public void keepsConceptsAndQueriesInOrder() {
    SMMProject project = new SMMProject();
    SMMQuery first = new SMMQuery();
    SMMQuery second = new SMMQuery();
    SMMConcept phone = new SMMConcept("phone");
    SMMConcept laptop = new SMMConcept("laptop");
    project.addQuery(first);
    project.addQuery(second);
    project.addConcept(phone);
    project.addConcept(laptop);
    assertEquals(Arrays.asList(first, second), project.getQueries());
    assertEquals(Arrays.asList(phone, laptop), project.getConcepts());

    // After both lists are nulled, the next add is expected to start a fresh list that holds only
    // that one item.
    project.setQueries(null);
    project.setConcepts(null);
    project.addQuery(second);
    project.addConcept(laptop);
    assertEquals(Collections.singletonList(second), project.getQueries());
    assertEquals(Collections.singletonList(laptop), project.getConcepts());
  }
}
