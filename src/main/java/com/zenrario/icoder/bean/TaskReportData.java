/*
 * Holds one report about a task: reporter and reported ids, report text and picture, plea text and
 * picture, comment, service, reason and title, all as strings. The fields are public and also have
 * plain getter and setter pairs with no checks, so either route reads and writes the same value.
 */
package com.zenrario.icoder.bean;

public class TaskReportData {

  public String commentValue;
  public String dateline;
  public String reporter;
  public String commentContent;
  public String reportPicture;
  public String pleaPicture;
  public String service;
  public String uid;
  public String reportContent;
  public String pleaContent;
  public String title;
  public String tid;
  public String lid;
  public String ruid;
  public String reason;

  public String getCommentContent() {
    return commentContent;
  }

  public String getCommentValue() {
    return commentValue;
  }

  public String getDateline() {
    return dateline;
  }

  public String getLid() {
    return lid;
  }

  public String getPleaContent() {
    return pleaContent;
  }

  public String getPleaPicture() {
    return pleaPicture;
  }

  /**
   * Declared to return Object although the field is a String, so callers must cast to use it as
   * text, while setReason still takes a String.
   */
  public Object getReason() {
    return reason;
  }

  public String getReportContent() {
    return reportContent;
  }

  public String getReportPicture() {
    return reportPicture;
  }

  public String getReporter() {
    return reporter;
  }

  public String getRuid() {
    return ruid;
  }

  public String getService() {
    return service;
  }

  public String getTid() {
    return tid;
  }

  /**
   * Like getReason, this returns Object for a String field, so callers need a cast, while setTitle
   * takes a String.
   */
  public Object getTitle() {
    return title;
  }

  public String getUid() {
    return uid;
  }

  public void setCommentContent(String commentContent) {
    this.commentContent = commentContent;
  }

  public void setCommentValue(String commentValue) {
    this.commentValue = commentValue;
  }

  public void setDateline(String dateline) {
    this.dateline = dateline;
  }

  public void setLid(String lid) {
    this.lid = lid;
  }

  public void setPleaContent(String pleaContent) {
    this.pleaContent = pleaContent;
  }

  public void setPleaPicture(String pleaPicture) {
    this.pleaPicture = pleaPicture;
  }

  /**
   * Assigns the reference as given, so null is stored as is and getReason then returns null.
   */
  public void setReason(String reason) {
    this.reason = reason;
  }

  public void setReportContent(String reportContent) {
    this.reportContent = reportContent;
  }

  public void setReportPicture(String reportPicture) {
    this.reportPicture = reportPicture;
  }

  public void setReporter(String reporter) {
    this.reporter = reporter;
  }

  public void setRuid(String ruid) {
    this.ruid = ruid;
  }

  public void setService(String service) {
    this.service = service;
  }

  public void setTid(String tid) {
    this.tid = tid;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }
}
