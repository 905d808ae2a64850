package com.ralrenor.utec.bundling.vendor_selection.filter_options;

import com.ralrenor.utec.serviceObjects.searchServiceObjects.data.ProductType;

/**
 * Implemented by the screen that hosts the vendor filter fragments (persona, type of project,
 * years of experience), which report each change of their boxes through it.
 */
public interface VendorFilterChangeEventListener {
    /**
     * A persona box changed: position 0 is architect, 1 engineer and 2 contractor.
     */
    void onCheckedItemChanged(int position, boolean isChecked);

    /**
     * A project type box was ticked.
     */
    void setProjectType(ProductType productType);

    /**
     * A project type box was unticked.
     */
    void onProductTypeChanged(ProductType productType);

    /**
     * An experience range box changed, for example 0 to 5 years.
     */
    void onRangeChanged(Long minRange, Long maxRange, boolean isChecked);
}
