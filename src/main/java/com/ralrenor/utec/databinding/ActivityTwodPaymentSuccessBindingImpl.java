/*
 * Fills ActivityTwodPaymentSuccessBinding. Seven view IDs get slots 1 to 7 with the root in slot
 * 0, mapBindings fills an 8-slot array, and the private constructor casts the slots into the
 * superclass. Without variables, dirtyFlags is the only state: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import com.ralrenor.utec.R;

public class ActivityTwodPaymentSuccessBindingImpl extends ActivityTwodPaymentSuccessBinding  {

    /**
     * Slot numbers must stay unique and below the array size 8 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.payment_team, 4);
        sViewsWithIds.put(R.id.track_request, 5);
        sViewsWithIds.put(R.id.download_receipt, 6);
        sViewsWithIds.put(R.id.utec_loader_view, 7);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTwodPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityTwodPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[1]
        // (close_button) comes first and bindings[6] (download_receipt) second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The all-ones initializer has already run, so this call leaves dirtyFlags at 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if there are any pending bindings with dirty flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * All ones at field initialization, and replaced by 0x1 when the constructor calls
     * invalidateAll().
     */
    public  long dirtyFlags = 0xffffffffffffffffL;
}
