/*
 * Finds the views of the partner project list item by id and hands them to the parent binding,
 * keeping the root ConstraintLayout here. mapBindings fills an array from the viewIdIndex map, and
 * the constructor casts each slot to its view type. The layout binds no variables, so dirtyFlags
 * only records whether a rebind is still pending. The constructor marks it dirty and schedules a
 * rebind, and executeBindings then just clears the flag.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.ralrenor.utec.R;

public class PartnerProjectListItemBindingImpl extends PartnerProjectListItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, so the seven ids take slots 1 to 7.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.mainCard, 1);
        viewIdIndex.put(R.id.imageCard, 2);
        viewIdIndex.put(R.id.clImages, 3);
        viewIdIndex.put(R.id.tvProjectTitle, 4);
        viewIdIndex.put(R.id.tvProjectAddress, 5);
        viewIdIndex.put(R.id.tvPhotoCount, 6);
        viewIdIndex.put(R.id.editProject, 7);
    }

    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1L, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public PartnerProjectListItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Array size 8 is the seven mapped ids plus the root slot. A slot whose view is not found
        // in the tree stays null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, viewIdIndex));
    }

    private PartnerProjectListItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The slots are passed in the parent's parameter order, not in map order. For example,
        // clImages from slot 3 is the first view argument and editProject from slot 7 the second.
        super(bindingComponent, view, 0, (AppCompatImageView) bindings[3], (MaterialTextView) bindings[7], (MaterialCardView) bindings[2], (MaterialCardView) bindings[1], (MaterialTextView) bindings[6], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so DataBindingUtil
        // can later look it up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }
}
