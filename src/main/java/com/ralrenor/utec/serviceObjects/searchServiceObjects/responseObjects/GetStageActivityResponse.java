/*
 * Wraps a list of stage activities returned by the service, extending RestResponse. The result
 * field is annotated for both Gson and Jackson, so either mapper can fill it from a JSON key named
 * result.
 */
package com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.StageActivity;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetStageActivityResponse extends RestResponse {

    @SerializedName("result")
    @Expose
    private List<StageActivity> result = null;

    private GetStageActivityResponse() {

    }

    public List<StageActivity> getResult() {
        return result;
    }

    public void setResult(List<StageActivity> result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "GetStageActivityResponse(" +
                "result=" + getResult() + ")";
    }

    public GetStageActivityResponse(List<StageActivity> result) {
        this.result = result;
    }
}
