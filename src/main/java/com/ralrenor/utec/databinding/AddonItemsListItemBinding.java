package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the select-addon checkbox of one list row.
 */
public abstract class AddonItemsListItemBinding extends ViewDataBinding {
    public final CheckBox chkSelectAddon;

    public AddonItemsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox chkSelectAddon
    ) {
        // The checkbox is stored as given and is not checked for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.chkSelectAddon = chkSelectAddon;
    }
}
