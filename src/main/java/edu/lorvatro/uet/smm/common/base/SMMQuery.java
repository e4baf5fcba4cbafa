package edu.lorvatro.uet.smm.common.base;

/**
 * Class that represents a query of a {@link SMMProject} in the SMM system.
 */
public class SMMQuery {
  private Long queryId;
  private String query;

  public Long getQueryId() {
    return queryId;
  }

  public void setQueryId(Long queryId) {
    this.queryId = queryId;
  }

  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }
}
