/*
 * Holds one StageContentData object as the result of a stage content call, on top of the shared
 * RestResponse fields; Jackson can fill it through the private constructor and setResult while
 * unknown keys are ignored.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.StageContentData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetStageContentResponse extends RestResponse {

    private StageContentData result;

    private GetStageContentResponse() {

    }

    public StageContentData getResult() {
        return result;
    }

    public void setResult(StageContentData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetStageContentResponse(" +
                "result=" + getResult() + ")";
    }

    public GetStageContentResponse(StageContentData result) {
        this.result = result;
    }
}
