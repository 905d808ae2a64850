/*
 * Carries a user-statistics payload from a REST reply, extending RestResponse. Unlike its order
 * and promo-code siblings, the field, the accessors and the constructor's JSON key all use the
 * name payload.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects;

import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.GetUserServiceStatisticsData;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

public final class GetUserServiceStatisticsResponse extends RestResponse {
    /**
     * Nullable, so callers should test for null before reading statistics from it.
     */
    @Nullable
    private GetUserServiceStatisticsData payload;

    @Nullable
    public final GetUserServiceStatisticsData getPayload() {
        return this.payload;
    }

    public final void setPayload(@Nullable GetUserServiceStatisticsData payload) {
        this.payload = payload;
    }

    public GetUserServiceStatisticsResponse(@JsonProperty(("payload")) @Nullable GetUserServiceStatisticsData payload) {
        this.payload = payload;
    }
}
