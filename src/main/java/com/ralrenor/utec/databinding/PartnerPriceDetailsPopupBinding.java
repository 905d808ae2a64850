/*
 * Holds the close icon, net amount text and price-line list of the price popup.
 * PartnerPriceDetailsPopupBindingImpl casts slots 1, 3 and 2 of its mapped views into this
 * constructor, and the fields stay fixed after that.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the vendor price bottom sheet: the close icon, the net amount and the list of price
 * lines.
 */
public abstract class PartnerPriceDetailsPopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icCross;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final RecyclerView recyclerServicesPrice;

    /**
     * Parameters come in the order icon, list, then amount text, not in field order; the Impl's
     * casts are lined up with this order.
     */
    public PartnerPriceDetailsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView icCross
            , RecyclerView recyclerServicesPrice
            , MaterialTextView tvPrice) {
        // The Impl passes 0 here because the layout observes no variables.
        super(_bindingComponent, _root, _localFieldCount);
        this.icCross = icCross;
        this.tvPrice = tvPrice;
        this.recyclerServicesPrice = recyclerServicesPrice;
    }
}
