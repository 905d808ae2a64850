/*
 * Abstract binding for the raised service adapter row, exposing its single text view and a static
 * factory that inflates the layout through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class RaisedServiceAdapterBinding extends ViewDataBinding {
    public static final int defaultLocalCount = 0;

    public final TextView unraisedServiceText;

    public RaisedServiceAdapterBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView unraisedService) {
        super(bindingComponent, root, localFieldCount);
        this.unraisedServiceText = unraisedService;
    }

    public static RaisedServiceAdapterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate inflates the row layout and returns the binding generated for
        // it, typed by this method's return type. attachToRoot decides whether the new view is
        // added to root.
        return DataBindingUtil.inflate(inflater, R.layout.raised_service_adapter, root, attachToRoot);
    }
}
