/*
 * Holds the two text views of the disclaimer row. ItemDisclaimerBindingImpl finds them in the
 * inflated layout and hands them to this constructor.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the landing page's disclaimer row: its title and the disclaimer text.
 */
public abstract class ItemDisclaimerBinding extends ViewDataBinding {

    @NonNull
    public final TextView disclaimerTitle;

    @NonNull
    public final TextView disclaimerDesc;

    /**
     * Parameters run description before title, unlike the fields, and both are TextViews, so
     * passing them in field order compiles but swaps them.
     */
    public ItemDisclaimerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView disclaimerDesc
            , TextView disclaimerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerTitle = disclaimerTitle;
        this.disclaimerDesc = disclaimerDesc;
    }
}
