/*
 * Wraps a single promo-code result from a REST reply, built on RestResponse. Here the
 * constructor's JSON key and the accessor name are both result.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.GetPromoCodesResult;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class GetPromoCodeResponse extends RestResponse {
    /**
     * Nullable, so callers must check it before reading promo-code data.
     */
    @Nullable
    private GetPromoCodesResult result;

    @Nullable
    public final GetPromoCodesResult getResult() {
        return this.result;
    }

    public final void setResult(@Nullable GetPromoCodesResult result) {
        this.result = result;
    }

    public GetPromoCodeResponse(@JsonProperty(("result")) @Nullable GetPromoCodesResult result) {
        this.result = result;
    }
}
