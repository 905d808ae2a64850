package com.ralrenor.utec.listeners;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

/**
 * Filter callbacks: product type, flag toggles by position, a min/max range with an apply flag,
 * project type, and service or offered type strings. The range bounds are boxed Longs.
 */
public interface ExpertFilterChangeEventListener {
    void onProductTypeChanged(ProductType productType);

    void onFilterFlagChanged(int position, boolean state);

    void onRangeChanged(Long minRange, Long maxRange, boolean apply);

    void setProjectType(ProductType productType);

    void setServiceOfferedType(String serviceOfferedType);

    void onOfferedTypeChanged(String offeredType);
}
