/*
 * Base binding for the shimmer variant of the home bundle list item, exposing only the card.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutHomeBundleListItemShimmerBinding extends ViewDataBinding {
    public final CardView cardView;

    public LayoutHomeBundleListItemShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageFilterView imageFilter, TextView tvBundleName) {
        super(_bindingComponent, _root, _localFieldCount);
        // The image filter and name views passed in are not kept as fields.
        this.cardView = cardView;
    }
}
