/*
 * Declares the binding for the addon list item layout, which holds a single CheckBox, and inflates
 * it through DataBindingUtil, which returns the concrete binding for that layout.
 */
package com.ralrenor.utec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public abstract class AddonItemsListItemBinding extends ViewDataBinding {
    public final CheckBox chkSelectAddon;

    public AddonItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox chkSelectAddon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkSelectAddon = chkSelectAddon;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root; with false, root only
     * supplies layout parameters.
     */
    public static AddonItemsListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.addon_items_list_item, root, attachToRoot);
    }
}
