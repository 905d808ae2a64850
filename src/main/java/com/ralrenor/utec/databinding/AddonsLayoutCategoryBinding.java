/*
 * Declares a binding whose only view is a RecyclerView for addon categories, stored after
 * ViewDataBinding has been set up with the component, root and field count.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddonsLayoutCategoryBinding extends ViewDataBinding {
    public final RecyclerView addonsCategoriesRecycle;

    public AddonsLayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView addonsCategoriesRecycle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addonsCategoriesRecycle = addonsCategoriesRecycle;
    }
}
