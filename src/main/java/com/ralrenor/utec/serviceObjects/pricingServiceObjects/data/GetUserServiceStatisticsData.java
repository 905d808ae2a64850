/*
 * Holds user service statistics: a minimum service price cost, a cost type string and a thirty-day
 * total, each nullable. Jackson builds it through the three-argument constructor and matches each
 * JSON property by name, while the final getters and setters only read and write the fields.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

/**
 * Get User Service Statistics Data.
 */
public final class GetUserServiceStatisticsData {
    @Nullable
    public final Long getMinServicePriceCost() {
        return minServicePriceCost;
    }

    public final void setMinServicePriceCost(@Nullable Long minServicePriceCost) {
        this.minServicePriceCost = minServicePriceCost;
    }

    @Nullable
    private Long minServicePriceCost;

    @Nullable
    public final String getServiceCostType() {
        return serviceCostType;
    }

    public final void setServiceCostType(@Nullable String serviceCostType) {
        this.serviceCostType = serviceCostType;
    }

    @Nullable
    private String serviceCostType;

    @Nullable
    public final Long getLastThirtyDaysTotalSr() {
        return lastThirtyDaysTotalSr;
    }

    public final void setLastThirtyDaysTotalSr(@Nullable Long lastThirtyDaysTotalSr) {
        this.lastThirtyDaysTotalSr = lastThirtyDaysTotalSr;
    }

    @Nullable
    private Long lastThirtyDaysTotalSr;

    /**
     * Missing properties arrive as null because the fields are boxed Long and String, so a caller
     * that unboxes either Long without a null check gets a NullPointerException.
     */
    public GetUserServiceStatisticsData(@JsonProperty("minServicePriceCost") @Nullable Long minServicePriceCost,
                                        @JsonProperty("serviceCostType") @Nullable String serviceCostType,
                                        @JsonProperty("lastThirtyDaysTotalSr") @Nullable Long lastThirtyDaysTotalSr) {
        this.minServicePriceCost = minServicePriceCost;
        this.serviceCostType = serviceCostType;
        this.lastThirtyDaysTotalSr = lastThirtyDaysTotalSr;
    }
}
