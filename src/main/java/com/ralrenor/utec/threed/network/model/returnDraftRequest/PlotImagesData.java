/*
 * Describes one stored plot image: its file name, type, three image URLs, workflow step, unique
 * id, creation time and a deletion marker. All fields are public and also have accessors, and the
 * class can be built empty or with every value at once.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

public class PlotImagesData {
  public String plotSideImagesUrl;
  public String currentStep;
  public String uniqueId;
  /**
   * Held as text rather than a date type, so nothing here parses or orders it.
   */
  public String createdAt;
  public String layoutPlanImageUrl;
  public String fileName;
  public String imageType;
  /**
   * An Integer rather than a Boolean, so it can hold any number or null; no code here treats a
   * particular value as deleted.
   */
  public Integer isDeleted;
  public String plotImageUrl;

  public String getCreatedAt() {
    return this.createdAt;
  }

  public String getCurrentStep() {
    return this.currentStep;
  }

  public String getFileName() {
    return this.fileName;
  }

  public String getImageType() {
    return this.imageType;
  }

  public Integer getIsDeleted() {
    return this.isDeleted;
  }

  public String getLayoutPlanImageUrl() {
    return this.layoutPlanImageUrl;
  }

  public String getPlotImageUrl() {
    return this.plotImageUrl;
  }

  public String getPlotSideImagesUrl() {
    return this.plotSideImagesUrl;
  }

  public String getUniqueId() {
    return this.uniqueId;
  }

  public void setCreatedAt(final String createdAt) {
    this.createdAt = createdAt;
  }

  public void setCurrentStep(final String currentStep) {
    this.currentStep = currentStep;
  }

  public void setFileName(final String fileName) {
    this.fileName = fileName;
  }

  public void setImageType(final String imageType) {
    this.imageType = imageType;
  }

  public void setIsDeleted(final Integer isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setLayoutPlanImageUrl(final String layoutPlanImageUrl) {
    this.layoutPlanImageUrl = layoutPlanImageUrl;
  }

  public void setPlotImageUrl(final String plotImageUrl) {
    this.plotImageUrl = plotImageUrl;
  }

  public void setPlotSideImagesUrl(final String plotSideImagesUrl) {
    this.plotSideImagesUrl = plotSideImagesUrl;
  }

  public void setUniqueId(final String uniqueId) {
    this.uniqueId = uniqueId;
  }

  @Override
  public String toString() {
    return "PlotImagesData(fileName=" + this.getFileName() + ", imageType=" + this.getImageType() + ", plotSideImagesUrl=" + this.getPlotSideImagesUrl() + ", layoutPlanImageUrl=" + this.getLayoutPlanImageUrl() + ", plotImageUrl=" + this.getPlotImageUrl() + ", currentStep=" + this.getCurrentStep() + ", uniqueId=" + this.getUniqueId() + ", createdAt=" + this.getCreatedAt() + ", isDeleted=" + this.getIsDeleted() + ")";
  }

  /**
   * Parameters run fileName, imageType, plotSideImagesUrl, layoutPlanImageUrl, plotImageUrl,
   * currentStep, uniqueId, createdAt, isDeleted, which is not the order the fields are declared
   * in. Because most are Strings, swapping two still compiles and quietly stores values in the
   * wrong fields.
   */
  public PlotImagesData(String fileName, String imageType, String plotSideImagesUrl, String layoutPlanImageUrl,
      String plotImageUrl, String currentStep, String uniqueId, String createdAt, Integer isDeleted) {
    this.fileName = fileName;
    this.imageType = imageType;
    this.plotSideImagesUrl = plotSideImagesUrl;
    this.layoutPlanImageUrl = layoutPlanImageUrl;
    this.plotImageUrl = plotImageUrl;
    this.currentStep = currentStep;
    this.uniqueId = uniqueId;
    this.createdAt = createdAt;
    this.isDeleted = isDeleted;
  }

  /**
   * Leaves all fields null, for callers or data binding that set the fields afterwards.
   */
  public PlotImagesData() {
  }
}
