package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of an add-on row of the landing page. Its adapter finds the row's views itself, so
 * the binding holds only the root.
 */
public abstract class ItemAddonBinding extends ViewDataBinding {

    public ItemAddonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
