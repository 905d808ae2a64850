/*
 * Builds the concrete binding for the referral landing layout. One walk over the view tree fills a
 * 16-slot array, using the id-to-slot table sViewsWithIds. Slot 0 holds the outer LinearLayout.
 * The private constructor casts the other slots in the parent's parameter order, then registers
 * the binding on the root and schedules a first rebind. With no variables or observed fields,
 * executeBindings, hasPendingBindings and invalidateAll only read or write mDirtyFlags under a
 * lock on this binding.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityReferralNewLandingBindingImpl extends ActivityReferralNewLandingBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 15 are assigned here, and slot 0 is the outer LinearLayout, which is why 16
        // is passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.layout_plan_linear, 4);
        sViewsWithIds.put(R.id.user_referral_l1, 5);
        sViewsWithIds.put(R.id.refer_user_label, 6);
        sViewsWithIds.put(R.id.refer_user_desc, 7);
        sViewsWithIds.put(R.id.user_referral_image, 8);
        sViewsWithIds.put(R.id.layout_get_design_idea, 9);
        sViewsWithIds.put(R.id.refer_service_lr, 10);
        sViewsWithIds.put(R.id.service_referral_l1, 11);
        sViewsWithIds.put(R.id.refer_service_label, 12);
        sViewsWithIds.put(R.id.refer_service_desc, 13);
        sViewsWithIds.put(R.id.service_referral_image, 14);
        sViewsWithIds.put(R.id.layout_get_design_gallary, 15);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    // variables
    public long mDirtyFlags = -1L;

    public ActivityReferralNewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings places each view whose id is in sViewsWithIds at its mapped slot. For
        // example, R.id.layout_get_design_gallary lands in bindings[15]. The null argument means
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityReferralNewLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameters. bindings[15] comes third as
        // layoutGetDesignGallary, and bindings[13] and bindings[12] fill the service description
        // and label slots that come before referServiceLr.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The outer LinearLayout at slot 0 is kept here as mboundView0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag left for mapBindings now that the view has been found.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Raises the dirty flag to 1 and requests the first rebind.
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
    /**
     * The flag is written under the lock, and requestRebind runs after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * For any variableId, nothing is stored and the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so the result is always false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
