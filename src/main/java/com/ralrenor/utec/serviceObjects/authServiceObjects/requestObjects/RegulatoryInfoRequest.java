/*
 * Holds the same five string fields as the construction-dimensions request in a different order;
 * checkParameters checks nothing, and only the implicit no-args constructor exists.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class RegulatoryInfoRequest extends RestRequest {
    private String pincode;
    private String areaType;
    private String roadWidth;
    private String plotWidth;
    private String plotSize;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
