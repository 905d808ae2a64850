/*
 * Holds the room, budget and floor values of a house request as plain strings, filled either by a
 * JSON mapper or through the three-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(
   ignoreUnknown = true
)
public class RequestHousedetails {
   private String rooms;
   /**
    * Kept as text. No field here is parsed or range-checked, so any string, including null, is
    * accepted.
    */
   private String budget;
   private String floorCount;

   public String getBudget() {
      return this.budget;
   }

   public String getFloorCount() {
      return this.floorCount;
   }

   public String getRooms() {
      return this.rooms;
   }

   public void setBudget(final String budget) {
      this.budget = budget;
   }

   public void setFloorCount(final String floorCount) {
      this.floorCount = floorCount;
   }

   public void setRooms(final String rooms) {
      this.rooms = rooms;
   }

   public String toString() {
      return "RequestHousedetails(rooms=" + this.getRooms() + ", budget=" + this.getBudget() + ", floorCount=" + this.getFloorCount() + ")";
   }

   public RequestHousedetails(final String rooms, final String budget, final String floorCount) {
      this.rooms = rooms;
      this.budget = budget;
      this.floorCount = floorCount;
   }

    /**
     * The no-arg constructor lets the JSON mapper create an empty instance before calling the
     * setters.
     */
    public RequestHousedetails() {
    }
}
