package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

/**
 * Concrete binding that reads its views from a three-slot bindings array. Slot 0 is the root, and
 * the two id'd views fill slots 1 and 2.
 */
public class FragmentReferralSuccessFullBindingImpl extends FragmentReferralSuccessFullBinding  {

    /**
     * Maps each view id to its slot in the bindings array. A slot used here must stay below the
     * count passed to mapBindings, or the lookup runs past the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.no_referrals_layout, 2);
    }
    /**
     * Starts at -1, meaning every bit is set, so the binding counts as dirty before invalidateAll() first
     * runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;

    public FragmentReferralSuccessFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the array size: root plus two id'd views. It must grow whenever an id is added
        // to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentReferralSuccessFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not the slot numbers. The layout is
        // slot 2 and the list is slot 1, so swapping these casts would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so it carries no layout tag once it is bound.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every final field is assigned before the dirty flags are set and requestRebind() is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll() and executeBindings() use to write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets all flags under the lock.
            mDirtyFlags = 0;;
        }
    }
}
