/*
 * Describes one layout plan image by id, name, resource path and type. Because of the annotation,
 * Jackson skips JSON properties that have no matching field instead of failing. Fields are private
 * and reached through the accessors, and the class has both an empty constructor and a full one.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LayoutPlanImagesResponseThreeD {

  private Integer id;

  private String imageName;

  private String imageResourcePath;

  private String imageType;

  /**
   * Leaves every field null; Jackson can use this no-argument form to create an instance and then
   * fill it through the setters.
   */
  public LayoutPlanImagesResponseThreeD() {
  }

  public Integer getId() {
    return this.id;
  }

  public String getImageName() {
    return this.imageName;
  }

  public String getImageResourcePath() {
    return this.imageResourcePath;
  }

  public String getImageType() {
    return this.imageType;
  }

  public void setId(final Integer id) {
    this.id = id;
  }

  public void setImageName(final String imageName) {
    this.imageName = imageName;
  }

  public void setImageResourcePath(final String imageResourcePath) {
    this.imageResourcePath = imageResourcePath;
  }

  public void setImageType(final String imageType) {
    this.imageType = imageType;
  }

  @Override
  public String toString() {
    return "LayoutPlanImagesResponseThreeD(id=" + this.getId() + ", imageName=" + this.getImageName() + ", imageResourcePath=" + this.getImageResourcePath() + ", imageType=" + this.getImageType() + ")";
  }

  /**
   * Takes id, imageName, imageResourcePath and imageType in that order, with no validation, so
   * nulls are stored as given.
   */
  public LayoutPlanImagesResponseThreeD(final Integer id, final String imageName, final String imageResourcePath,
      final String imageType) {
    this.id = id;
    this.imageName = imageName;
    this.imageResourcePath = imageResourcePath;
    this.imageType = imageType;
  }

}
