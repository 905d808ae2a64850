/*
 * Wraps a GetUserSelectedTopicsResult as the result of a RestResponse; the field is public and
 * also has a getter and setter.
 */
package com.ralrenor.utec.serviceObjects.learnServiceObjects.responceObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.learnServiceObjects.data.GetUserSelectedTopicsResult;

public class GetUserSelectedTopicsResponse extends RestResponse {

    public GetUserSelectedTopicsResult result;

    public GetUserSelectedTopicsResult getResult() {
        return this.result;
    }

    public void setResult(final GetUserSelectedTopicsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The result prints through its own toString, which places the topic list inside this
        // output.
        return "GetUserSelectedTopicsResponse(result=" + this.getResult() + ")";
    }
}
