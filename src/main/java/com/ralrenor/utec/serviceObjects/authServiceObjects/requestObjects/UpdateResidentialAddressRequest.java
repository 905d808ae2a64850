package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The user's residential address as the profile service stores it, built from an Address;
 * coordinates and pin travel as text.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UpdateResidentialAddressRequest extends RestRequest {
    private String flatNumber;
    private String streetAddress;
    private String completeAddress;
    private String city;
    private String state;
    private String pin;
    private String landmark;
    private String latitude;
    private String longitude;

    /**
     * Nothing is required here; the server decides what it accepts.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
