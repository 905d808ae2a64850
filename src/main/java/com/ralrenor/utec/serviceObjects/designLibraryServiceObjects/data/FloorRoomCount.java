/*
 * Groups room values for four floors, ground through third, as public lists with hand-written
 * getters and setters. Unlike the other beans here, it uses no Lombok or Jackson annotations.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import java.util.ArrayList;

public class FloorRoomCount {
    /**
     * The fields are public, so callers can read or replace them without the accessors, and each
     * list is null until assigned.
     */
    public ArrayList<RoomValue> groundFloor;
    public ArrayList<RoomValue> firstFloor;
    public ArrayList<RoomValue> secondFloor;
    public ArrayList<RoomValue> thirdFloor;

    public ArrayList<RoomValue> getFirstFloor() {
        return firstFloor;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through here.
     */
    public void setFirstFloor(ArrayList<RoomValue> firstFloor) {
        this.firstFloor = firstFloor;
    }

    public ArrayList<RoomValue> getGroundFloor() {
        return groundFloor;
    }

    public void setGroundFloor(ArrayList<RoomValue> groundFloor) {
        this.groundFloor = groundFloor;
    }

    public ArrayList<RoomValue> getSecondFloor() {
        return secondFloor;
    }

    public void setSecondFloor(ArrayList<RoomValue> secondFloor) {
        this.secondFloor = secondFloor;
    }

    public ArrayList<RoomValue> getThirdFloor() {
        return thirdFloor;
    }

    public void setThirdFloor(ArrayList<RoomValue> thirdFloor) {
        this.thirdFloor = thirdFloor;
    }
}
