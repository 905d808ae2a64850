package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

/**
 * Binds item_advantages, which has no variables: the binding only finds its views.
 */
public class ItemAdvantagesBindingImpl extends ItemAdvantagesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its "layout/..." tag; the views with ids follow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_advantage_first_img, 1);
        sViewsWithIds.put(R.id.utec_advantage_first_text, 2);
    }

    @NonNull
    public final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    public long mDirtyFlags = -1L;

    public ItemAdvantagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemAdvantagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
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
        // The layout declares no variables, so none is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
