/*
 * Holds house layout details: a floor count, a list of per-floor strings, and two FloorRoomsCount
 * values for room count and room direction. Every field is public and also has a getter and
 * setter, so a direct write and a setter call change the same state.
 */
package com.ralrenor.utec.threed.network.model.returnDraftRequest;

import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.FloorRoomsCount;

import java.util.ArrayList;

public class HouseDetailsData {
  public FloorRoomsCount roomDirection;
  public FloorRoomsCount roomCount;
  /**
   * Holds plain strings, and nothing checks that its size matches floorCount; either can be null.
   */
  public ArrayList<String> numberOfFloors;
  public String floorCount;

  public String getFloorCount() {
    return this.floorCount;
  }

  public ArrayList<String> getNumberOfFloors() {
    return this.numberOfFloors;
  }

  public FloorRoomsCount getRoomCount() {
    return this.roomCount;
  }

  public FloorRoomsCount getRoomDirection() {
    return this.roomDirection;
  }

  public void setFloorCount(final String floorCount) {
    this.floorCount = floorCount;
  }

  public void setNumberOfFloors(final ArrayList<String> numberOfFloors) {
    this.numberOfFloors = numberOfFloors;
  }

  public void setRoomCount(final FloorRoomsCount roomCount) {
    this.roomCount = roomCount;
  }

  public void setRoomDirection(final FloorRoomsCount roomDirection) {
    this.roomDirection = roomDirection;
  }

  @Override
  public String toString() {
    // Fields print in a different order from their declaration, and a null field prints as "null".
    return "HouseDetailsData(floorCount=" + this.getFloorCount() + ", numberOfFloors=" + this.getNumberOfFloors() + ", roomCount=" + this.getRoomCount() + ", roomDirection=" + this.getRoomDirection() + ")";
  }

}
