package com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Asks for the vaastu details of one direction of the plot (for example "North").
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class DirectionDetailsRequest extends RestRequest {
    private String direction;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
