/*
 * A request with no body fields: checkParameters accepts every instance, and toString prints only
 * the class name.
 */
package com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class BudgetDetailsRequest extends RestRequest {
    //request body
    @Override
    public void checkParameters() throws IllegalArgumentException {
    }

    @Override
    public String toString() {
        return "BudgetDetailsRequest()";
    }
}
