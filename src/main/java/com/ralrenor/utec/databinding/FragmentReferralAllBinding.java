/*
 * Declares the binding type that exposes a LinearLayout, a RecyclerView and a UtecLoaderView as
 * public final fields. They are set once from the views its Impl subclass locates.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.views.UtecLoaderView;

public abstract class FragmentReferralAllBinding extends ViewDataBinding {
    public final LinearLayout noReferralsLayout;

    public final RecyclerView recyclerView;

    public final UtecLoaderView utecLoaderView;

    /**
     * Arguments come in alphabetical order of field name, which differs from the slot order used
     * by the Impl.
     */
    public FragmentReferralAllBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout noReferralsLayout, RecyclerView recyclerView, UtecLoaderView utecLoaderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noReferralsLayout = noReferralsLayout;
        this.recyclerView = recyclerView;
        this.utecLoaderView = utecLoaderView;
    }
}
