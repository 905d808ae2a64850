/*
 * Holds plot address update data plus platformId, roofArea and plinthArea. The fields are public
 * and also get Lombok accessors.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The generated all-arguments constructor takes the fourteen fields in declaration order, from
 * name first to plinthArea last.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class UpdatePlotAddressRequestNew extends RestRequest {
    public String name;
    public String plotNumber;
    public String streetAddress;
    public String plotArea;
    public String plotWidth;
    public String city;
    public String pin;
    public String landmark;
    public String plotLatitude;
    public String plotLongitude;
    public String completeAddress;
    public Integer platformId;
    public String roofArea;
    public String plinthArea;

    @Override
    public void checkParameters() throws IllegalArgumentException {
    }
}
