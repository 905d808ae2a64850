/*
 * Concrete binding for the rating layout. mapBindings gathers the root and eight id-tagged views
 * into a nine-slot array, and the private constructor casts the slots into the parent's
 * parameters. After that, only a dirty flag is tracked, because the layout binds no variables or
 * observable fields.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

@SuppressWarnings("unchecked")
public class FeedbackRatingBarOnSrTileBindingImpl extends FeedbackRatingBarOnSrTileBinding  {

    /**
     * Assigns each id a slot from 1 to 8. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.str_experiance, 1);
        sViewsWithIds.put(R.id.str_services, 2);
        sViewsWithIds.put(R.id.expression_view, 3);
        sViewsWithIds.put(R.id.exp1, 4);
        sViewsWithIds.put(R.id.exp2, 5);
        sViewsWithIds.put(R.id.exp3, 6);
        sViewsWithIds.put(R.id.exp4, 7);
        sViewsWithIds.put(R.id.exp5, 8);
    }
    /**
     * Starts with every bit set until the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FeedbackRatingBarOnSrTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids. For example, R.id.exp3 maps to 6, so bindings[6]
        // becomes exp3View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FeedbackRatingBarOnSrTileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five images, from slots 4 to 8, come first in the parent's order. They are followed
        // by expressionView from slot 3 and the two texts from slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root is cast to ConstraintLayout. A layout whose root is another type would throw
        // ClassCastException here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding(root) can return
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Resets the flags without writing to any view.
                mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit remains set, including the 0x1 set during construction, until
        // executeBindings() clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets a single bit, 0x1, and then calls requestRebind() outside the lock.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound in this layout.
        return false;
    }
}
