package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;

/**
 * Binds item_advantages_list, which has no variables: the binding only finds its views.
 */
public class ItemAdvantagesListBindingImpl extends ItemAdvantagesListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its "layout/..." tag; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.utec_advantage_collapse_rv, 2);
        sViewsWithIds.put(R.id.utec_advantage_arrow, 3);
        sViewsWithIds.put(R.id.utec_advantages_recycler_view, 4);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemAdvantagesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAdvantagesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so none can be set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
}
