/*
 * Concrete binding for the what's-included section, whose root LinearLayout is itself a bound
 * field (addonLayout) from slot 0. The other four views come from slots 1 to 4. No variables are
 * bound, so the dirty flag only tracks a pending rebind, set by invalidateAll in the constructor
 * and cleared by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class WhatsIncludedBindingImpl extends WhatsIncludedBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.what_is_collapse, 1);
        sViewsWithIds.put(R.id.tv_label, 2);
        sViewsWithIds.put(R.id.what_is_arrow, 3);
        sViewsWithIds.put(R.id.whatIsIncludedRecycleView, 4);
    }
    // State
    public long mDirtyFlags = -1L;

    public WhatsIncludedBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WhatsIncludedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed first as addonLayout, so this class needs no separate root
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // The root's tag is cleared through addonLayout because that field is the root view.
        this.addonLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the initial -1, means bindings still need to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single flag bit, then requests executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
