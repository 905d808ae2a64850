/*
 * Concrete binding for the gallery filter layout: mapBindings walks the inflated tree into a
 * 12-slot array, using the id table for slots 1 to 11 and slot 0 for the root RelativeLayout, then
 * the private constructor hands those slots to the parent. With no variables or includes,
 * executeBindings has nothing to apply and only resets the dirty flags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class ActivityGalleryFilterBindingImpl extends ActivityGalleryFilterBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.header, 1);
        viewIdMap.put(R.id.imgCross, 2);
        viewIdMap.put(R.id.title, 3);
        viewIdMap.put(R.id.tvResetAll, 4);
        viewIdMap.put(R.id.tvTotalArea, 5);
        viewIdMap.put(R.id.tvNumberOfFloors, 6);
        viewIdMap.put(R.id.tvNumberOfRooms, 7);
        viewIdMap.put(R.id.tvEntrance, 8);
        viewIdMap.put(R.id.tvAdvanced, 9);
        viewIdMap.put(R.id.frameLayout, 10);
        viewIdMap.put(R.id.btnApply, 11);
    }

    public final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings zeroes
     * it.
     */
    public long dirtyFlags = -1L;

    public ActivityGalleryFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    // Views are mapped once and handed to the parent constructor.
    private ActivityGalleryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 and the casts follow the parent's parameter order; for
        // example bindings[11], the last mapped id, goes first as btnApply.
        super(bindingComponent, root, 0, (Button) bindings[11], (FrameLayout) bindings[10], (Toolbar) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No local fields means bit 0 (value 1) marks a full rebind request; requestRebind
            // then schedules executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
