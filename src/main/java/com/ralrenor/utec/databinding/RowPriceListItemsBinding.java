/*
 * Abstract base that exposes views of a layout as public final fields, plus a static inflate
 * helper for the row_price_list_items resource. The constructor assigns the fields right after
 * ViewDataBinding gets the root, so they are set before any subclass constructor code runs.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class RowPriceListItemsBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        // Zero observable fields; the subclass passes the literal 0 for the same count.
        LOCAL_FIELD_COUNT = 0;
    }

    public RowPriceListItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout layoutSla
            , RecyclerView recyclerServicesAddOn
            , MaterialTextView serviceDelivery
            , MaterialTextView serviceName
            , MaterialTextView servicePrice
            , MaterialTextView textAddon
            , MaterialTextView tvDelivery
            , TextView tvSla
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.layoutSla = layoutSla;
    this.recyclerServicesAddOn = recyclerServicesAddOn;
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
    this.textAddon = textAddon;
    this.tvDelivery = tvDelivery;
    this.tvSla = tvSla;
}
    public final RelativeLayout layoutSla;
    public final RecyclerView recyclerServicesAddOn;
    public final MaterialTextView serviceName;
    public final MaterialTextView servicePrice;
    public final MaterialTextView textAddon;
    public final MaterialTextView tvDelivery;
    public final TextView tvSla;

    /**
     * The generic result of DataBindingUtil.inflate is cast to this type at the call, so a layout
     * bound to another class throws ClassCastException.
     */
    public static RowPriceListItemsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_price_list_items, root, attachToRoot);
    }
}
