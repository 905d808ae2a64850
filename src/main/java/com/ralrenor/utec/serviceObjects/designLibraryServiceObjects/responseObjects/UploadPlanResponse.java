/*
 * Holds an upload plan reply whose body binds into UploadPlanResult under "result", with unknown
 * properties skipped. Both constructors are public, so any code can create an empty instance for
 * Jackson to fill or one that already holds a result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.UploadPlanResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UploadPlanResponse extends RestResponse {

    private UploadPlanResult result;

    public UploadPlanResponse() {
    }

    public UploadPlanResult getResult() {
        return this.result;
    }

    public void setResult(final UploadPlanResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        String description = "UploadPlanResponse(result=" + this.getResult() + ")";
        return description;
    }

    public UploadPlanResponse(final UploadPlanResult result) {
        this.result = result;
    }
}
