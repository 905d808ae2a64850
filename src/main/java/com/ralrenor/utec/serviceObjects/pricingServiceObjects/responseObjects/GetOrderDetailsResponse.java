/*
 * Holds a list of order-detail results read from a REST reply, built on RestResponse. The
 * constructor's parameter is bound to the JSON key payload, while the field and its accessors are
 * named result.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.GetOrderDetailsResult;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class GetOrderDetailsResponse extends RestResponse {
    /**
     * May be null when the reply carries no payload.
     */
    @Nullable
    private List<GetOrderDetailsResult> result;

    @Nullable
    public final List<GetOrderDetailsResult> getResult() {
        return this.result;
    }

    public final void setResult(@Nullable List<GetOrderDetailsResult> result) {
        this.result = result;
    }

    public GetOrderDetailsResponse(@JsonProperty("payload") @Nullable List<GetOrderDetailsResult> result) {
        this.result = result;
    }
}
