/*
 * Holds the result as a map from string keys to lists. The lists are raw ArrayList, so their
 * elements keep whatever untyped form the mapper gives them.
 */
package com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;

import java.util.ArrayList;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MainStageResponse extends RestResponse {

    private MainStageResponse() {

    }

    /**
     * For example, {"result":{"s1":["a","b"]}} yields key "s1" mapped to a two-element list of
     * strings.
     */
    private Map<String, ArrayList> result;

    public Map<String, ArrayList> getResult() {
        return result;
    }

    public void setResult(Map<String, ArrayList> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "MainStageResponse(result=" + this.getResult() + ")";
    }
}
