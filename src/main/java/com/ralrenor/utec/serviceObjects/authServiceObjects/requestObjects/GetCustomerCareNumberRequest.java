/*
 * A RestRequest with no body fields and no toString override; checkParameters never throws.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetCustomerCareNumberRequest extends RestRequest {
    //request body

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }
}
