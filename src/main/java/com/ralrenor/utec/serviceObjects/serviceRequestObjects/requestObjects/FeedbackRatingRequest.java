/*
 * Request body that selects feedback ratings by type and by service request name.
 */
package com.ralrenor.utec.serviceObjects.serviceRequestObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class FeedbackRatingRequest extends RestRequest {
    private String type;
    private String serviceRequestName;

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
