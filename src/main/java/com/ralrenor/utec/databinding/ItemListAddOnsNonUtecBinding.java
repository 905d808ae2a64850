/*
 * Holds typed references to a row with a RecyclerView, two TextViews and two plain Views, and
 * provides a static inflate helper. That helper creates the binding from
 * R.layout.item_list_add_ons_non_utec through DataBindingUtil.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

public abstract class ItemListAddOnsNonUtecBinding extends ViewDataBinding {

    public static final int noFlags = 0;
    @NonNull
    public final RecyclerView recyclerAddOns;
    @NonNull
    public final TextView serviceCost;
    @NonNull
    public final TextView serviceName;

    /**
     * Five views are accepted, but only recyclerAddOns, serviceCost and serviceName are kept.
     * linearLine and serviceView are not stored.
     */
    public ItemListAddOnsNonUtecBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View linearLine, RecyclerView recyclerAddOns,
            TextView serviceCost, TextView serviceName, View serviceView) {
        // This call runs before any field assignment, as Java requires of a superclass
        // constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerAddOns = recyclerAddOns;
        this.serviceCost = serviceCost;
        this.serviceName = serviceName;
    }

    /**
     * Delegates to DataBindingUtil.inflate, which inflates the layout into root when attachToRoot
     * is true. Otherwise root only supplies layout parameters and the view is returned unattached.
     */
    public static ItemListAddOnsNonUtecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_add_ons_non_utec, root, attachToRoot);
    }
}
