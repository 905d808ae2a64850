/*
 * Wraps an inflated view tree in the typed binding, using the same id table and slot layout as
 * FragmentReferralAllBindingImpl. mapBindings walks the root into a 4-entry array. The private
 * constructor casts entries 2, 1 and 3 into the base fields, tags the root with this binding and
 * calls invalidateAll. After that, the dirty flag shared by the three overrides reads 1.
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

public class FragmentReferralExpiredBindingImpl extends FragmentReferralExpiredBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    /**
     * Holds -1 between the field initializer and the constructor's invalidateAll call, 1 while a
     * rebind is pending, and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.no_referrals_layout, 2);
        viewIdMap.put(R.id.utec_loader_view, 3);
    }

    public FragmentReferralExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private FragmentReferralExpiredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
                , (RecyclerView) bindings[1]
                , (UtecLoaderView) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true once invalidateAll has run and false after executeBindings, with the read taken
     * under the lock.
     */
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
