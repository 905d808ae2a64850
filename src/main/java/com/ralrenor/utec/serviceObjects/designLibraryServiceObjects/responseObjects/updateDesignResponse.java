/*
 * Holds an update design reply whose body binds into updateDesignResult under "result", ignoring
 * unknown properties. Jackson uses the private no-argument constructor and setter, and the public
 * constructor lets code build a reply from an existing result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.updateDesignResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class updateDesignResponse extends RestResponse {
    private updateDesignResult result;

    private updateDesignResponse() {
    }

    public updateDesignResult getResult() {
        return this.result;
    }

    public void setResult(final updateDesignResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Only the result appears in this text; status and request id are left out.
        String description = "updateDesignResponse(result=" + this.getResult() + ")";
        return description;
    }

    public updateDesignResponse(final updateDesignResult result) {
        this.result = result;
    }
}
