/*
 * Abstract base exposing two text views as public final fields, set right after ViewDataBinding
 * receives the root, plus a static inflate helper for the row_service_add_on_popup layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public abstract class RowServiceAddOnPopupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public RowServiceAddOnPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialTextView serviceName
            , MaterialTextView servicePrice
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    this.serviceName = serviceName;
    this.servicePrice = servicePrice;
}
    public final MaterialTextView serviceName;
    public final MaterialTextView servicePrice;

    /**
     * Delegates to DataBindingUtil; with attachToRoot false the view takes root's layout params
     * but is not added to it.
     */
    public static RowServiceAddOnPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.row_service_add_on_popup, root, attachToRoot);
    }
}
