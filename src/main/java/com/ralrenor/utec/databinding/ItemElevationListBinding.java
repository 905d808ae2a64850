package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the elevation list row. No code reads its views, so the binding holds only the
 * root.
 */
public abstract class ItemElevationListBinding extends ViewDataBinding {

    public ItemElevationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
