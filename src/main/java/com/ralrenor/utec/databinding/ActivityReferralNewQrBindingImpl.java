/*
 * Builds the concrete binding for the QR layout. A single tree walk fills a 6-slot array, with
 * slot 0 holding the outer RelativeLayout. The constructor casts the slots in the parent's
 * parameter order, registers the binding on the root and schedules a rebind. mDirtyFlags is the
 * only state: it is set to 1 by invalidateAll and cleared by executeBindings.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityReferralNewQrBindingImpl extends ActivityReferralNewQrBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 go to the child views, and slot 0 is the outer RelativeLayout, so
        // mapBindings is given 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.scan_qr_text, 2);
        sViewsWithIds.put(R.id.qr_image, 3);
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.just_text, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public ActivityReferralNewQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // For example, R.id.qr_image is mapped to bindings[3], which the private constructor
        // passes on as qrImage.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityReferralNewQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order: closeButton, justText, logo,
        // qrImage, scanQrText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The outer RelativeLayout at slot 0 is kept here. The following calls clear its marker
        // tag and register this binding on the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
