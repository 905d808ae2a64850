/*
 * Binds a partner card whose CardView root holds five views. It maps them into a six-slot array,
 * passes five of them to IncludePartnerViewBinding in parameter order, and keeps the root itself.
 * Like the other bindings, its rebind cycle only sets and clears a flag.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class IncludePartnerViewBindingImpl extends IncludePartnerViewBinding  {

    /**
     * Slots 1 to 5 follow this ID order: delivery_partner, viewProfile, partnerImage, partnerName
     * and partnerPersona.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_partner, 1);
        sViewsWithIds.put(R.id.viewProfile, 2);
        sViewsWithIds.put(R.id.partnerImage, 3);
        sViewsWithIds.put(R.id.partnerName, 4);
        sViewsWithIds.put(R.id.partnerPersona, 5);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public IncludePartnerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the root in slot 0 and the five ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private IncludePartnerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the parent's parameter order, so the slots go as 1, 3, 4, 5, 2. Slot 2
        // (viewProfile) comes last because the parent takes it last.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The root CardView has no ID entry and fills slot 0. It is kept here because the parent
        // has no field for it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called after the root is tagged, so the scheduled rebind sees a binding that is fully
        // set up.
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
