/*
 * Carries pincode, plot size, plot width, road width and area type, all as strings;
 * checkParameters is empty, so no field is checked.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RegulatoryInfoConstructionDimensionsRequest extends RestRequest {
    private String pincode;
    private String plotSize;
    private String plotWidth;
    private String roadWidth;
    private String areaType;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
