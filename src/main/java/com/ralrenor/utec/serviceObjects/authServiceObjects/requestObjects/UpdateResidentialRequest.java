/*
 * Carries a residential address update as seven strings, coordinates included, with
 * Lombok-generated accessors and constructors. Nothing is validated.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class UpdateResidentialRequest extends RestRequest {

    /**
     * Because the field starts with an uppercase letter, Lombok names its accessors getFlatNumber
     * and setFlatNumber.
     */
    private String FlatNumber;
    private String streetAddress;
    private String city;
    private String pin;
    private String landmark;
    private String latitude;
    private String longitude;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
