/*
 * Pairs a room name with a list of direction strings and a favourable flag, read from JSON with
 * unknown keys ignored.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomDirections {
   private String roomName;
   private List<String> direction;
   /**
    * Boxed, so it can be true, false or null; getIsFavourable maps to the JSON key isFavourable.
    */
   private Boolean isFavourable;

   public List<String> getDirection() {
      return this.direction;
   }

   public Boolean getIsFavourable() {
      return this.isFavourable;
   }

   public String getRoomName() {
      return this.roomName;
   }

   /**
    * Stores the given list itself, so later changes made by the caller show through here.
    */
   public void setDirection(final List<String> direction) {
      this.direction = direction;
   }

   public void setIsFavourable(final Boolean isFavourable) {
      this.isFavourable = isFavourable;
   }

   public void setRoomName(final String roomName) {
      this.roomName = roomName;
   }

   public String toString() {
      return "RoomDirections(roomName=" + this.getRoomName() + ", direction=" + this.getDirection() + ", isFavourable=" + this.getIsFavourable() + ")";
   }

   public RoomDirections(final String roomName, final List<String> direction, final Boolean isFavourable) {
      this.roomName = roomName;
      this.direction = direction;
      this.isFavourable = isFavourable;
   }

    /**
     * Lets the mapper create an empty instance before it calls the setters.
     */
    public RoomDirections() {
    }
}
