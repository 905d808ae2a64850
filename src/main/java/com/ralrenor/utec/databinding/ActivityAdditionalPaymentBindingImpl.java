/*
 * Finds the additional-payment layout's views and passes them to ActivityAdditionalPaymentBinding.
 * A static table maps 24 ids to slots, mapBindings fills a 25-slot array from the tree under root,
 * and the private constructor casts each slot in the base constructor's parameter order. No
 * variables, observables or includes are bound. The dirty flag therefore only records whether a
 * pass is pending: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears it.
 */
package com.ralrenor.utec.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrenor.utec.R;

public class ActivityAdditionalPaymentBindingImpl extends ActivityAdditionalPaymentBinding  {

    /**
     * Ids fill slots 1 to 24, and slot 0 is reserved for the root RelativeLayout. Each slot's
     * number must match the type cast for it in the private constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.promocode_cardview, 5);
        sViewsWithIds.put(R.id.discount_img, 6);
        sViewsWithIds.put(R.id.promocode_text, 7);
        sViewsWithIds.put(R.id.img_remove_promo, 8);
        sViewsWithIds.put(R.id.promocode_arrow, 9);
        sViewsWithIds.put(R.id.net_amount_text, 10);
        sViewsWithIds.put(R.id.relative_discount, 11);
        sViewsWithIds.put(R.id.discount_amount_text, 12);
        sViewsWithIds.put(R.id.text_view_tax, 13);
        sViewsWithIds.put(R.id.taxes_text, 14);
        sViewsWithIds.put(R.id.tv_payable_text, 15);
        sViewsWithIds.put(R.id.amount_payable_text, 16);
        sViewsWithIds.put(R.id.tv_amount_paid, 17);
        sViewsWithIds.put(R.id.amount_paid_text, 18);
        sViewsWithIds.put(R.id.tv_amount_to_be_paid, 19);
        sViewsWithIds.put(R.id.amount_to_be_paid_text, 20);
        sViewsWithIds.put(R.id.make_payment, 21);
        sViewsWithIds.put(R.id.utec_loader_layout, 22);
        sViewsWithIds.put(R.id.utec_loader, 23);
        sViewsWithIds.put(R.id.loading, 24);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ActivityAdditionalPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots are the 24 mapped ids plus the root. The null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityAdditionalPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first,
        // amountPaidText, is slot 18 (amount_paid_text), and the last, utecLoaderView, is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        // Slot 0 is the root, located by its tag rather than through sViewsWithIds. Its tag is
        // cleared once it has been found.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. This call narrows it to
        // 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Set under the lock so a concurrent hasPendingBindings or executeBindings sees a
        // consistent value. requestRebind then runs outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until executeBindings has cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a pass only resets the flags to 0, and
            // hasPendingBindings returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
