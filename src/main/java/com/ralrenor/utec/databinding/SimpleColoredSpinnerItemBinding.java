/*
 * Holds a spinner item's text view and divider view. The top LinearLayout is passed to the
 * constructor but not kept, and both stored references are final.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleColoredSpinnerItemBinding extends ViewDataBinding {
    public final TextView tvItemsView;
    public final View viewDividerView;
    public SimpleColoredSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llTop, TextView tvItems, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItemsView = tvItems;
        this.viewDividerView = viewDivider;
    }
}
