/*
 * Receives a list of ReasonResult entries under "result" and drops unknown properties. With no
 * constructor declared, the implicit public one lets Jackson or any other code create it.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.ReasonResult;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReasonInfoResponse  extends RestResponse {
    private List<ReasonResult> result;

    public List<ReasonResult> getResult() {
        return this.result;
    }


    public void setResult(final List<ReasonResult> result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // An unset list prints as "result=null"; a set list shows each entry's toString inside
        // brackets.
        String description = "ReasonInfoResponse(result=" + this.getResult() + ")";
        return description;
    }
}
