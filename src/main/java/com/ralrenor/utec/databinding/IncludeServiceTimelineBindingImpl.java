package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Binds include_service_timeline, which has no variables: the binding only finds its views.
 */
public class IncludeServiceTimelineBindingImpl extends IncludeServiceTimelineBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its "layout/..." tag; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeline_layout, 1);
        sViewsWithIds.put(R.id.timeline_recycler_view, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public IncludeServiceTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeServiceTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The layout binds no expressions, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
