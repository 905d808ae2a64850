/*
 * Binds the initial payment layout. Construction maps the inflated tree into twenty slots, casts
 * them in the parent's parameter order, and records this binding on the root view. It has no
 * includes, variables or observed fields, so the only state is mDirtyFlags, which invalidateAll
 * sets, hasPendingBindings reads and executeBindings clears under the object's lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreedInitialPaymentBindingImpl extends ActivityThreedInitialPaymentBinding {

    /**
     * Nineteen ids fill slots 1 to 19. utec_loader_view is slot 1, while the separate utec_loader
     * image and utec_loader_layout card sit at 18 and 17.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout mboundView0;

    /**
     * Starts fully dirty at -1; invalidateAll then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.promocode_cardview, 5);
        sViewsWithIds.put(R.id.discount_img, 6);
        sViewsWithIds.put(R.id.promocode_text, 7);
        sViewsWithIds.put(R.id.net_amount_text, 8);
        sViewsWithIds.put(R.id.relative_discount, 9);
        sViewsWithIds.put(R.id.discount_amount_text, 10);
        sViewsWithIds.put(R.id.text_view_tax, 11);
        sViewsWithIds.put(R.id.tax_info, 12);
        sViewsWithIds.put(R.id.taxes_text, 13);
        sViewsWithIds.put(R.id.tv_payable_text, 14);
        sViewsWithIds.put(R.id.amount_payable_text, 15);
        sViewsWithIds.put(R.id.make_payment, 16);
        sViewsWithIds.put(R.id.utec_loader_layout, 17);
        sViewsWithIds.put(R.id.utec_loader, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }

    public ActivityThreedInitialPaymentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 20 slots: the root at 0 plus the nineteen ids; null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivityThreedInitialPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slot 15 (amount_payable_text) is the first argument and slot 1
        // (utec_loader_view) the last, matching the parent's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[15]
                , (ImageView) bindings[3]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (Toolbar) bindings[2]
                , (TextView) bindings[19]
                , (Button) bindings[16]
                , (TextView) bindings[8]
                , (CardView) bindings[5]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (ImageView) bindings[18]
                , (CardView) bindings[17]
                , (UtecLoaderView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to apply beyond clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work only while the flag is nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding dirty; requestRebind schedules executeBindings
            // for later rather than running it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
