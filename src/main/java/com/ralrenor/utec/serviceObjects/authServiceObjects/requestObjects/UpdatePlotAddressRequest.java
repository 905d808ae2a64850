/*
 * Carries a plot address update as plain strings. Lombok generates the accessors, toString and a
 * no-argument constructor alongside the explicit constructor. Its validation hook accepts any
 * field values.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
public class UpdatePlotAddressRequest extends RestRequest {

    private String name;
    private String plotNumber;
    private String streetAddress;
    private String plotArea;
    private String plotWidth;
    private String city;
    private String pin;
    private String landmark;
    private String plotLatitude;
    private String plotLongitude;
    private String completeAddress;

    // plotWidth is not part of this constructor
    public UpdatePlotAddressRequest(String name, String plotArea, String plotNumber, String plotLatitude,
            String plotLongitude, String streetAddress, String city, String pin, String landmark,
            String completeAddress) {
        // The parameters are not in field order: plotArea comes second, and plotLatitude and
        // plotLongitude fourth and fifth, so positional callers must follow that order. plotWidth
        // stays null until setPlotWidth is called.
        this.name = name;
        this.plotNumber = plotNumber;
        this.streetAddress = streetAddress;
        this.plotArea = plotArea;
        this.city = city;
        this.pin = pin;
        this.landmark = landmark;
        this.plotLatitude = plotLatitude;
        this.plotLongitude = plotLongitude;
        this.completeAddress = completeAddress;
    }

    /**
     * The body is empty, so null or empty fields never cause an exception here.
     */
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
