/*
 * Holds one reference image entry: its path, remarks, creation time, creator and upload source,
 * all as plain strings with public fields and accessors.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

/**
 * No constructor is declared, so only the default public one exists and every field starts as
 * null.
 */
public class ReferenceImagesData {

  public String path;
  public String remarks;
  /**
   * Kept as text, with no parsing or time-zone handling here.
   */
  public String createdAt;
  public String createdBy;
  public String uploadFrom;

  public String getCreatedAt() {
    return this.createdAt;
  }

  public String getCreatedBy() {
    return this.createdBy;
  }

  public String getPath() {
    return this.path;
  }

  public String getRemarks() {
    return this.remarks;
  }

  public String getUploadFrom() {
    return this.uploadFrom;
  }

  public void setCreatedAt(final String createdAt) {
    this.createdAt = createdAt;
  }

  public void setCreatedBy(final String createdBy) {
    this.createdBy = createdBy;
  }

  public void setPath(final String path) {
    this.path = path;
  }

  public void setRemarks(final String remarks) {
    this.remarks = remarks;
  }

  public void setUploadFrom(final String uploadFrom) {
    this.uploadFrom = uploadFrom;
  }

  @Override
  public String toString() {
    return "ReferenceImagesData(path=" + this.getPath() + ", remarks=" + this.getRemarks() + ", createdAt=" + this.getCreatedAt() + ", createdBy=" + this.getCreatedBy() + ", uploadFrom=" + this.getUploadFrom() + ")";
  }
}
