/*
 * Builds the partner project image viewer binding. mapBindings fills eight slots: the root
 * RelativeLayout in slot 0 and views found by ID in slots 1 to 7, and the seven typed views go to
 * the base constructor. No layouts are included and no variables are held, so the dirty flag only
 * records whether the initial rebind has run.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrenor.utec.R;

public class ActivityPartnerProjectImageViewBindingImpl extends ActivityPartnerProjectImageViewBinding {

    /**
     * IDs for slots 1 to 7; the root in slot 0 makes the eight entries.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.ivBackButton, 2);
        sViewsWithIds.put(R.id.tvToolbarTitle, 3);
        sViewsWithIds.put(R.id.rcImagesList, 4);
        sViewsWithIds.put(R.id.layout_button, 5);
        sViewsWithIds.put(R.id.ivBackImage, 6);
        sViewsWithIds.put(R.id.ivNextImage, 7);
    }

    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public ActivityPartnerProjectImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The null argument means the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityPartnerProjectImageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Unlike the other screens here, the root is a RelativeLayout; a root of another type in
        // the layout would fail this cast.
        this.rootLayout = (android.widget.RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x1 is 1 shifted left by the zero local field count.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
