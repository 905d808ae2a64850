/*
 * Response wrapper whose result list of VaastuFileResult is exposed through accessors that Lombok
 * generates at compile time from the field annotations.
 */
package com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.valueAddedServiceObjects.data.VaastuFileResult;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VaastuFileResponse extends RestResponse {
    @Getter
    @Setter
    private List<VaastuFileResult> result;

    private VaastuFileResponse() {
    }

    /**
     * Reads the field through the generated getResult, and a null list prints as result=null.
     */
    public String toString() {
        return "VaastuFileResponse(result=" + this.getResult() + ")";
    }
}
