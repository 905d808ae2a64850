/*
 * Holds a room name paired with a check flag, both set by the constructor and replaceable through
 * plain setters.
 */
package com.ralrenor.utec.models;

public class VaastuRoom {

    public VaastuRoom(String roomName, Boolean checkStatus) {
        this.roomName = roomName;
        this.checkStatus = checkStatus;
    }
    private String roomName;
    /**
     * A boxed Boolean, so the flag can be null as well as true or false.
     */
    private Boolean checkStatus;

    public Boolean getCheckStatus() {
        return checkStatus;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setCheckStatus(final Boolean checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setRoomName(final String roomName) {
        this.roomName = roomName;
    }
}
