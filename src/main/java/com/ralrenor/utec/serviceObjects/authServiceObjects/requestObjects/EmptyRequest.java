/*
 * A RestRequest with no body fields: checkParameters never throws, and toString yields the fixed
 * text EmptyRequest().
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class EmptyRequest extends RestRequest {
    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "EmptyRequest()";
    }
}
