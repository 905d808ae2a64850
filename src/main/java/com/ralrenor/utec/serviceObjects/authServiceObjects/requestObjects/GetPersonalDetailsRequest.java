/*
 * A RestRequest with no fields: checkParameters never throws, and toString returns the fixed text
 * GetPersonalDetailsRequest() whichever constructor built it.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetPersonalDetailsRequest extends RestRequest {

    public GetPersonalDetailsRequest(String mobileNumber) {
    }

    public GetPersonalDetailsRequest() {
    }

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "GetPersonalDetailsRequest()";
    }
}
