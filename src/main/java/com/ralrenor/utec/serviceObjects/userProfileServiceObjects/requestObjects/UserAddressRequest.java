/*
 * Holds a user's current coordinates, city and pin, all as strings; the parameter check accepts
 * any values.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UserAddressRequest extends RestRequest {
    private String currentLatitude;
    private String currentLongitude;
    private String city;
    private String pin;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
