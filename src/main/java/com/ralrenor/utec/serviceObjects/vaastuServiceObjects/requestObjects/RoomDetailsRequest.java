package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks for the vaastu details of one room (for example "Kitchen").
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class RoomDetailsRequest extends RestRequest {
    private String roomName;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
