/*
 * Offers typed references to a collapsible list layout with a RelativeLayout header, an ImageView,
 * a LinearLayout and a RecyclerView. The subclass finds these views and passes them to the
 * constructor, which keeps four of them as fields.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemSampleDeliveryListBinding extends ViewDataBinding {

    public static final int noFlags = 0;

    @NonNull
    public final ImageView utecAdvantageArrow;
    @NonNull
    public final RelativeLayout utecAdvantageCollapseRv;
    @NonNull
    public final LinearLayout utecAdvantageDetailLinear;
    @NonNull
    public final RecyclerView utecAdvantagesRecyclerView;

    /**
     * Five views are accepted, but addonsText is not stored, so only the four remaining views are
     * reachable through this type.
     */
    public ItemSampleDeliveryListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addonsText, ImageView utecAdvantageArrow,
            RelativeLayout utecAdvantageCollapseRv, LinearLayout utecAdvantageDetailLinear,
            RecyclerView utecAdvantagesRecyclerView) {
        // This call must precede the assignments, since Java runs the superclass constructor
        // first.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is copied into its final field. The subclass's casts decide which view
        // each position receives.
        this.utecAdvantageArrow = utecAdvantageArrow;
        this.utecAdvantageCollapseRv = utecAdvantageCollapseRv;
        this.utecAdvantageDetailLinear = utecAdvantageDetailLinear;
        this.utecAdvantagesRecyclerView = utecAdvantagesRecyclerView;
    }
}
