/*
 * Request body for creating a detailed estimate: a title, plot area, list of images each with
 * Base64 content, pin code and platform id, built either empty and filled by setters or through
 * the all-field constructor.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.data.ImagesList;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class DetailEstimateRequest extends RestRequest {

   private String title;
   private String plotArea;
   private List<ImagesList> images;
   /**
    * Boxed Long, so it can stay null when unset, unlike the int platformId, which defaults to 0.
    */
   private Long pincode;
   private int platformId;

   public DetailEstimateRequest() {

   }

   public DetailEstimateRequest(String title, String plotArea, List<ImagesList> images, Long pincode, int platformId) {
      this.title = title;
      this.plotArea = plotArea;
      this.images = images;
      this.pincode = pincode;
      this.platformId = platformId;
   }

   @Override
   public void checkParameters() throws IllegalArgumentException {

   }


}
