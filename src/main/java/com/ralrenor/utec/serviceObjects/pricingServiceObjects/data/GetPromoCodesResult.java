/*
 * Holds a nullable list of promo code entries that Jackson builds through the annotated
 * constructor from the JSON property promoCodeList.
 */
package com.ralrenor.utec.serviceObjects.pricingServiceObjects.data;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;
import org.jetbrains.annotations.Nullable;

/**
 * Get Promo Codes Result.
 */
public final class GetPromoCodesResult {
    @Nullable
    public final List<GetPromoCodeData> getPromoCodeList() {
        return promoCodeList;
    }

    public final void setPromoCodeList(@Nullable List<GetPromoCodeData> promoCodeList) {
        this.promoCodeList = promoCodeList;
    }

    @Nullable
    private List<GetPromoCodeData> promoCodeList;

    /**
     * Jackson uses this constructor because there is no no-argument one; a missing or null
     * promoCodeList property gives a null list, not an empty one.
     */
    public GetPromoCodesResult(@JsonProperty("promoCodeList")
                               @Nullable List<GetPromoCodeData> promoCodeList) {
        this.promoCodeList = promoCodeList;
    }
}
