/*
 * Holds a promo code detail reply whose body binds into PromocodeDetailResult under "result";
 * unknown properties are skipped. Jackson uses the private no-argument constructor, while other
 * code can build an instance through the public constructor that takes the result.
 */
package com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.PromocodeDetailResult;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromocodeDetailResponse extends RestResponse {

    public PromocodeDetailResult result;

    private PromocodeDetailResponse() {

    }

    public PromocodeDetailResult getResult() {
        return result;
    }

    public void setResult(final PromocodeDetailResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // The result's own toString forms the text, or "null" when it is unset.
        return "PromocodeDetailResponse(result=" + this.getResult() + ")";
    }

    public PromocodeDetailResponse(final PromocodeDetailResult result) {
        this.result = result;
    }

}
