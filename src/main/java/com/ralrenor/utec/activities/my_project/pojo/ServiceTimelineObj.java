/*
 * Carries one timeline entry read from JSON: a date and a type kept as strings, plus completed and
 * delayed flags held as Integer values, with getters, setters, a field-by-field toString and an
 * all-fields constructor.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * JSON properties with no matching field are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServiceTimelineObj {
   public String date;

   public String type;

   /**
    * Boxed Integer, so a flag absent from the JSON stays null rather than 0; callers that unbox it
    * must handle that.
    */
   public Integer isCompleted;

   public Integer isDelayed;


   public ServiceTimelineObj() {
   }

   public String getDate() {
      return this.date;
   }

   public Integer getIsCompleted() {
      return this.isCompleted;
   }

   public Integer getIsDelayed() {
      return this.isDelayed;
   }

   public String getType() {
      return this.type;
   }

   public void setDate(final String date) {
      this.date = date;
   }

   public void setIsCompleted(final Integer isCompleted) {
      this.isCompleted = isCompleted;
   }

   public void setIsDelayed(final Integer isDelayed) {
      this.isDelayed = isDelayed;
   }

   public void setType(final String type) {
      this.type = type;
   }

   @Override
   public String toString() {
      return "ServiceTimelineObj(date=" + this.getDate() + ", type=" + this.getType() + ", isCompleted=" + this.getIsCompleted() + ", isDelayed=" + this.getIsDelayed() + ")";
   }

   public ServiceTimelineObj(final String date, final String type, final Integer isCompleted, final Integer isDelayed) {
      this.date = date;
      this.type = type;
      this.isCompleted = isCompleted;
      this.isDelayed = isDelayed;
   }
}
