/*
 * Pairs a room name with a count, read from JSON with unknown keys ignored or set through the
 * two-argument constructor.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RoomInformation {
    private String roomName;
    /**
     * Boxed, so it is null when the key is absent, and unboxing that for arithmetic throws
     * NullPointerException.
     */
    private Integer roomCount;

    /**
     * Needed so a mapper can create an empty instance first.
     */
    public RoomInformation() {
    }

    public Integer getRoomCount() {
        return this.roomCount;
    }

    public String getRoomName() {
        return this.roomName;
    }

    public void setRoomCount(final Integer roomCount) {
        this.roomCount = roomCount;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }

    public String toString() {
        return "RoomInformation(roomName=" + this.getRoomName() + ", roomCount=" + this.getRoomCount() + ")";
    }

    public RoomInformation(final String roomName, final Integer roomCount) {
        this.roomName = roomName;
        this.roomCount = roomCount;
    }
}
