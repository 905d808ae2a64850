/*
 * Wraps a QueryVideoAssistResult from a video assist search, extending RestResponse and skipping
 * unknown JSON keys.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.QueryVideoAssistResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetVideoAssistSearchResponse extends RestResponse {

    /**
     * Public, so code can read or replace result directly as well as through getResult and
     * setResult; both routes share this one field, and getResult returns whatever was stored last.
     */
    public QueryVideoAssistResult result;

    private GetVideoAssistSearchResponse()
    {

    }

    public QueryVideoAssistResult getResult() {
        return result;
    }

    public void setResult(QueryVideoAssistResult result) {
        this.result = result;
    }



    @Override
    public String toString() {
        return "GetVideoAssistSearchResponse(" +
                "result=" + getResult() + ")";
    }


    public GetVideoAssistSearchResponse(QueryVideoAssistResult result) {
        this.result = result;
    }
}
