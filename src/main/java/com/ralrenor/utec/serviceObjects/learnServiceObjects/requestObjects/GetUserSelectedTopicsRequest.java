/*
 * A request that carries no fields beyond those of RestRequest; its checkParameters performs no
 * checks.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.requestObjects;

import com.ralrenor.utec.restObjects.RestRequest;

public class GetUserSelectedTopicsRequest extends RestRequest {

    @Override
    public void checkParameters() throws IllegalArgumentException {

    }

    @Override
    public String toString() {
        return "GetUserSelectedTopicsRequest()";
    }
}
