/*
 * Binds the sub-item row. mapBindings fills a 5-slot array from sViewsWithIds, and the private
 * constructor hands slots 1 to 4 to the base fields. It keeps slot 0, the root LinearLayout, in
 * mboundView0. The root is then tagged with this binding and marked dirty, and executeBindings
 * just clears that mark because nothing is bound to data.
 */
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
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ItemHowtoSubitemBindingImpl extends ItemHowtoSubitemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 come from these ids. For example, R.id.avail_desc_one_txt_more goes to slot
        // 4, which becomes availDescOneTxtMore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_line_more, 1);
        sViewsWithIds.put(R.id.how_to_line, 2);
        sViewsWithIds.put(R.id.how_to_line_view, 3);
        sViewsWithIds.put(R.id.avail_desc_one_txt_more, 4);
    }
    // set bits mark pending bindings
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public ItemHowtoSubitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, root at index 0
    private ItemHowtoSubitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slot 4 is passed first because availDescOneTxtMore
        // is the base constructor's first view parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) returns this
        // object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind as the last step of construction, after
        // every field is set.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, and hasPendingBindings treats any nonzero value as pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
