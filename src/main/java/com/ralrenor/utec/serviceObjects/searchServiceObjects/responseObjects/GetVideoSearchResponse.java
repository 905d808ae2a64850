/*
 * Holds a QueryVideoResult from a video search on top of the shared RestResponse fields; Jackson
 * can use the private constructor and setResult, skipping unknown keys, and the public constructor
 * builds a filled instance directly in code.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryVideoResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVideoSearchResponse extends RestResponse {
    private QueryVideoResult result;

    private GetVideoSearchResponse() {

    }

    public QueryVideoResult getResult() {
        return result;
    }

    public void setResult(QueryVideoResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetVideoSearchResponse(" +
                "result=" + getResult() + ")";
    }

    public GetVideoSearchResponse(QueryVideoResult result) {
        this.result = result;
    }
}
