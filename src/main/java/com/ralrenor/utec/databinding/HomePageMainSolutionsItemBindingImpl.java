/*
 * Builds the solutions item binding. mapBindings walks the inflated tree into four slots: the
 * LinearLayout root in slot 0 and the title, list and viewNew in slots 1 to 3. The private
 * constructor hands slots 2, 1 and 3 to the superclass in that order. The dirty flag then follows
 * the same set, check and clear cycle, always under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ralrenor.utec.R;

public class HomePageMainSolutionsItemBindingImpl extends HomePageMainSolutionsItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks every bit dirty until the constructor's invalidateAll and a later executeBindings
     * run.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSolutionsTitle, 1);
        sViewsWithIds.put(R.id.rvSubSolutions, 2);
        sViewsWithIds.put(R.id.viewNew, 3);
    }
    // views
    public final LinearLayout mboundView0;

    public HomePageMainSolutionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private HomePageMainSolutionsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
