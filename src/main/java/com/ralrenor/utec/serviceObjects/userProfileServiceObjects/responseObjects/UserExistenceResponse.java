/*
 * Holds a list of strings as the result of a REST reply, with unknown JSON keys ignored on read.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UserExistenceResponse extends RestResponse {

    private UserExistenceResponse() {

    }

    /**
     * For {"result":["a","b"]} this holds two entries, and if the key is absent it stays null.
     */
    public List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        return "UserExistenceResponse(result=" + this.getResult() + ")";
    }
}
