/*
 * A plain pair of room name and count, with no JSON annotation and no no-arg constructor, so both
 * values must be given at construction.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

public class RoomValue
{
     public String roomName;
     /**
      * Primitive int, never null.
      */
     public int roomCount;

    public RoomValue(String roomName, int roomCount) {
        this.roomName = roomName;
        this.roomCount = roomCount;
    }

    public int getRoomCount() {
        return roomCount;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }
}
