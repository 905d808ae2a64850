/*
 * Request object carrying a user id, platform id, rating and service type, all as nullable Integer
 * values. It extends RestRequest and fills in its checkParameters hook. Fields can be set through
 * the all-fields constructor or through the setters after using the no-argument constructor.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import com.ralrenor.utec.restObjects.RestRequest;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Unknown properties are ignored when this object is read from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class getFeedbackValueRequest extends RestRequest {
   /**
    * All four fields are boxed, so any field left unset after the no-argument constructor stays
    * null rather than 0.
    */
   public Integer userId;

   public Integer platformId;

   public Integer rating;

   public Integer serviceType;

   public getFeedbackValueRequest() {
   }

   public Integer getPlatformId() {
      return this.platformId;
   }

   public Integer getRating() {
      return this.rating;
   }

   public Integer getServiceType() {
      return this.serviceType;
   }

   public Integer getUserId() {
      return this.userId;
   }

   public void setPlatformId(final Integer platformId) {
      this.platformId = platformId;
   }

   public void setRating(final Integer rating) {
      this.rating = rating;
   }

   public void setServiceType(final Integer serviceType) {
      this.serviceType = serviceType;
   }

   public void setUserId(final Integer userId) {
      this.userId = userId;
   }

   @Override
   public String toString() {
      return "getFeedbackValueRequest(userId=" + this.getUserId() + ", platformId=" + this.getPlatformId() + ", rating=" + this.getRating() + ", serviceType=" + this.getServiceType() + ")";
   }

   public getFeedbackValueRequest(final Integer userId, final Integer platformId, final Integer rating, final Integer serviceType) {
      this.userId = userId;
      this.platformId = platformId;
      this.rating = rating;
      this.serviceType = serviceType;
   }

   /**
    * Overrides RestRequest's validation hook with an empty body, so it throws nothing and a
    * request with any or all fields null is accepted.
    */
   @Override
   public void checkParameters() throws IllegalArgumentException {
   }
}
