/*
 * Creates the binding for an inflated layout with a RelativeLayout root. mapBindings fills a
 * 4-slot array using the three-entry id table, and the private constructor casts slots 2, 1 and 3
 * into the base class's fields. One lock-guarded dirty flag is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class FragmentReferralAllBindingImpl extends FragmentReferralAllBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.no_referrals_layout, 2);
        viewIdMap.put(R.id.utec_loader_view, 3);
    }

    public FragmentReferralAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0, plus recycler_view, no_referrals_layout and utec_loader_view at
        // 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentReferralAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // no_referrals_layout maps to 2, so bindings[2] becomes noReferralsLayout, the first
        // argument.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (UtecLoaderView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Calling it last leaves a rebind pending on every new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
