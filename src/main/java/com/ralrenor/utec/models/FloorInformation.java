/*
 * Holds three strings, a floor, a room and a value, with getters, setters and a toString that
 * prints all three. It does nothing else.
 */
package com.ralrenor.utec.models;

@SuppressWarnings("all")
public class FloorInformation {
    private String floor;
    private String room;
    private String value;

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getValue() {
        return value;
    }

    public void setFloor(final String floor) {
        this.floor = floor;
    }

    public void setRoom(final String room) {
        this.room = room;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "FloorInformation(floor=" + this.getFloor() + ", room=" + this.getRoom() + ", value=" + this.getValue() + ")";
    }

    public FloorInformation() {
    }

    /**
     * Assigns the three strings as given, so any of them may be null, as they are after the no-arg
     * constructor.
     */
    public FloorInformation(final String floor, final String room, final String value) {
        this.floor = floor;
        this.room = room;
        this.value = value;
    }
}
