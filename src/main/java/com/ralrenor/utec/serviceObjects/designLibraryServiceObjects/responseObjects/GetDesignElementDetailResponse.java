/*
 * Carries a design element's detail reply, which Jackson binds into a single
 * DesignElementDetailData result while ignoring unknown JSON properties. No status or request id
 * overrides appear here, so those calls reach the superclass's versions.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.DesignElementDetailData;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetDesignElementDetailResponse extends RestResponse {

    private DesignElementDetailData result;

    public DesignElementDetailData getResult() {
        return this.result;
    }

    public void setResult(final DesignElementDetailData result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The nested result's own toString supplies the text, or "null" when it is unset.
        String description = "GetDesignElementDetailResponse(result=" + this.getResult() + ")";
        return description;
    }
}
