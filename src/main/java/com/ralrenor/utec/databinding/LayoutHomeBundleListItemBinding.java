/*
 * Base binding for a home bundle list item, exposing a card, an image filter view and the bundle
 * name text.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBundleListItemBinding extends ViewDataBinding {
    /**
     * A blank final set to 0 in the static block, so its reads are not inlined at compile time.
     */
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final ImageFilterView imageFilter;
    public final TextView tvBundleName;

    static {
        DEFAULT_VALUE = 0;
    }

    public LayoutHomeBundleListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageFilterView imageFilter, TextView tvBundleName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageFilter = imageFilter;
        this.tvBundleName = tvBundleName;
    }
}
