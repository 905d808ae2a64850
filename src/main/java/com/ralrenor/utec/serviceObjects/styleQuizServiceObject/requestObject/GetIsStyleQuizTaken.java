/*
 * Request with no fields of its own; it adds only an empty checkParameters override to
 * RestRequest.
 */
package com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetIsStyleQuizTaken extends RestRequest {
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

}
