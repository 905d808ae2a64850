/*
 * Describes one reference image by id, name, resource path, type and upload source. The Jackson
 * annotation makes binding skip JSON properties that have no matching field. Fields are private
 * and reached only through the accessors, and an instance can be built with the empty constructor
 * and then the setters, or with the full constructor.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferenceImageResponseThreeD {

  private Integer id;

  private String imageName;

  private String imageResourcePath;

  private String imageType;

  private String uploadFrom;

  /**
   * Leaves all five fields null.
   */
  public ReferenceImageResponseThreeD() {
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

  public String getUploadFrom() {
    return this.uploadFrom;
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

  public void setUploadFrom(final String uploadFrom) {
    this.uploadFrom = uploadFrom;
  }

  @Override
  public String toString() {
    return "ReferenceImageResponseThreeD(id=" + this.getId() + ", imageName=" + this.getImageName() + ", imageResourcePath=" + this.getImageResourcePath() + ", imageType=" + this.getImageType() + ", uploadFrom=" + this.getUploadFrom() + ")";
  }

  /**
   * Takes id, imageName, imageResourcePath, imageType and uploadFrom in that order; the four
   * String parameters can be swapped without a compile error, so keep this order when calling.
   */
  public ReferenceImageResponseThreeD(final Integer id, final String imageName, final String imageResourcePath,
      final String imageType, final String uploadFrom) {
    this.id = id;
    this.imageName = imageName;
    this.imageResourcePath = imageResourcePath;
    this.imageType = imageType;
    this.uploadFrom = uploadFrom;
  }

}
