/*
 * Binds the location-permission alert layout. Five child view ids map to slots 1 to 5, and
 * mapBindings fills a six-slot array from the ConstraintLayout root. The private constructor casts
 * the slots to two MaterialButtons, an ImageView and two TextViews for the parent. A lock-guarded
 * dirty flag is set by invalidateAll(), read by hasPendingBindings() and cleared by
 * executeBindings().
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrenor.utec.R;

public class LocationPermissionsAlertBindingImpl extends LocationPermissionsAlertBinding  {

    /**
     * Slot numbers must match the indexes read in the private constructor; the map's five entries
     * plus the root give the size 6.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.location_alert_img, 1);
        viewIdMap.put(R.id.textview_submit_profile, 2);
        viewIdMap.put(R.id.textview_submit_profile2, 3);
        viewIdMap.put(R.id.no_thanks_cta, 4);
        viewIdMap.put(R.id.enable_cta, 5);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public LocationPermissionsAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    private LocationPermissionsAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both buttons have type MaterialButton, so swapping slots 5 and 4 would still compile.
        // Slot 5 (enable_cta) goes first because the parent lists enableCta before noThanksCta.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (ImageView) bindings[1]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root under the dataBinding tag id before the first
        // invalidateAll().
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This call marks the binding dirty right away, so hasPendingBindings() returns true until executeBindings() runs.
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
            mDirtyFlags = 0;
        }
    }
}
