/*
 * A RestRequest with no body fields: checkParameters never throws, and toString returns the fixed
 * text GetBasicProfileRequest().
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetBasicProfileRequest extends RestRequest {
    //request body

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "GetBasicProfileRequest()";
    }
}
