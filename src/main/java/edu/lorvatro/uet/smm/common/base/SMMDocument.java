package edu.lorvatro.uet.smm.common.base;

/**
 * Class that represents a document collected from a source in the SMM system.
 */
public class SMMDocument {
  private Long documentId;
  private String url;
  /**
   * Name of the source, as Utility.getSource gives it, for example "vnexpress".
   */
  private String source;
  private String title;
  private String content;
  /**
   * Date in the "dd/MM/yyyy HH:mm" form of Utility.getNormalizedDate.
   */
  private String date;

  public Long getDocumentId() {
    return documentId;
  }

  public void setDocumentId(Long documentId) {
    this.documentId = documentId;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getSource() {
    return source;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }
}
