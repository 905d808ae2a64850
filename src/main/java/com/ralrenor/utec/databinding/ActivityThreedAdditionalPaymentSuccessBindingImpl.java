/*
 * Binds the payment success layout, which has no includes, variables or observed fields.
 * Construction maps the tree into eight slots, passes the typed views to the parent and tags the
 * root with this binding. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreedAdditionalPaymentSuccessBindingImpl extends ActivityThreedAdditionalPaymentSuccessBinding {

    /**
     * utec_loader_view is slot 1 and is passed last to the parent as utecLoaderView; slot 0 is
     * always the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.payment_team, 5);
        sViewsWithIds.put(R.id.track_request, 6);
        sViewsWithIds.put(R.id.download_receipt, 7);
    }

    public ActivityThreedAdditionalPaymentSuccessBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Null includes because nothing is included; 8 covers the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityThreedAdditionalPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since there is no child binding or observable to track.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (UtecLoaderView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removes the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so a binding pass only clears the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1 to mark a pending pass; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
