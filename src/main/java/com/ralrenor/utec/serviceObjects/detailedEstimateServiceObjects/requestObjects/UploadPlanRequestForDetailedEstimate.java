/*
 * Request for uploading plans to an existing detailed estimate, picked by its int id, with a
 * comment and an untyped images list; checkParameters accepts any values.
 */
package com.ralrenor.utec.serviceObjects.detailedEstimateServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class UploadPlanRequestForDetailedEstimate extends RestRequest {

    private int id;
    private String comment;
    private List images;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }


}
