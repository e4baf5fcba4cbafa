/*
 * Holds one project's identifier with its lists of queries and concepts. Both lists start empty,
 * but the setters accept any list, including null. The add methods recreate a missing list before
 * appending. The getters hand back the live lists, so callers' changes show up in the project.
 */
package edu.lorvatro.uet.smm.common.base;

import java.util.ArrayList;

/**
 * Class that represents a SMM project.
 */
public class SMMProject {
  private Long projectId;
  private ArrayList<SMMQuery> queries = new ArrayList<SMMQuery>();
  private ArrayList<SMMConcept> concepts = new ArrayList<SMMConcept>();

  public Long getProjectId() {
    return projectId;
  }

  public void setProjectId(Long projectId) {
    this.projectId = projectId;
  }

  public ArrayList<SMMQuery> getQueries() {
    return queries;
  }

  public ArrayList<SMMConcept> getConcepts() {
    return concepts;
  }

  public void setQueries(ArrayList<SMMQuery> queries) {
    this.queries = queries;
  }

  public void addQuery(SMMQuery smmQuery) {
    if (queries == null) {
      queries = new ArrayList<SMMQuery>();
    }
    queries.add(smmQuery);
  }

  public void setConcepts(ArrayList<SMMConcept> concepts) {
    this.concepts = concepts;
  }

  public void addConcept(SMMConcept concept) {
    if (concepts == null) {
      concepts = new ArrayList<SMMConcept>();
    }
    concepts.add(concept);
  }
}
