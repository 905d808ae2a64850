/*
 * Binds activity_maintenance_mode, which has a ConstraintLayout root, two id views in a 3-slot
 * array and no includes. executeBindings only clears the pending flag that invalidateAll sets, and
 * it sets no view values.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class ActivityMaintenanceModeBindingImpl extends ActivityMaintenanceModeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ActivityMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 is the root, 1 is ivImageView and 2 is tvMaintenanceText, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is cast to ImageView and bindings[2] to TextView, in the superclass argument
        // order. Adding an id view needs a new slot here, in sViewsWithIds and in the count of 3.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1L is 1L shifted by the local field count of 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageView, 1);
        sViewsWithIds.put(R.id.tvMaintenanceText, 2);
    }
}
