/*
 * Declares a binding type with the same three public final view fields as
 * FragmentReferralAllBinding: a LinearLayout, a RecyclerView and a UtecLoaderView.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class FragmentReferralExpiredBinding extends ViewDataBinding {
    public final LinearLayout noReferralsLayout;

    public final RecyclerView recyclerView;

    public final UtecLoaderView utecLoaderView;

    /**
     * Stores each argument in the field of the same name. The Impl passes them in the order
     * noReferralsLayout, recyclerView, utecLoaderView.
     */
    public FragmentReferralExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noReferralsLayout, RecyclerView recyclerView, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.utecLoaderView = utecLoaderView;
    }
}
