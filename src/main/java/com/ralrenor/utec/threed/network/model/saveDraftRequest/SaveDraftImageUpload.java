/*
 * One uploaded image as a flat Serializable record: ids, several URL and path strings, step,
 * remarks and creator fields, all public and also behind Lombok accessors.
 */
package com.ralrenor.utec.threed.network.model.saveDraftRequest;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SaveDraftImageUpload implements Serializable {

  public String uniqueId;

  public String fileName;

  public String imageType;

  public String plotImageUrl;

  public String currentStep;

  /**
   * Boxed Integer, so an unset flag stays null.
   */
  public Integer isDeleted;

  public String layoutPlanImageUrl;

  public String path;

  /**
   * The timestamp is kept as plain text and is not parsed here.
   */
  public String createdAt;
  public String remarks;
  public String createdBy;

  public String uploadFrom;

  public String plotSideImagesUrl;
}
