/*
 * Builds the binding from an inflated tree. The static table maps five view ids to slots 1 to 5,
 * and mapBindings fills a 6-slot array with the root in slot 0. The private constructor casts the
 * slots into the base fields, then tags the root and calls invalidateAll. The overrides share a
 * dirty flag guarded by the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class FragmentReferralPendingBindingImpl extends FragmentReferralPendingBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.remind_all, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.no_referrals_layout, 3);
        viewIdMap.put(R.id.send_reminder, 4);
        viewIdMap.put(R.id.utec_loader_view, 5);
    }

    public FragmentReferralPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentReferralPendingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.remind_all maps to 1, so bindings[1] is cast to CheckBox and passed as
        // remindAll. R.id.send_reminder maps to 4 and becomes sendReminder.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (CheckBox) bindings[1]
                , (Button) bindings[4]
                , (UtecLoaderView) bindings[5]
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
        // Asks ViewDataBinding to schedule a rebind, which later reaches executeBindings and
        // clears the flag.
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
