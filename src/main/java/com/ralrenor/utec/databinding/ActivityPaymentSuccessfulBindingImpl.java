/*
 * Binds the payment success layout by walking its view tree once with mapBindings and casting the
 * resulting slots into the abstract binding's constructor, in that constructor's parameter order.
 * The root view is then tagged with this binding. The layout binds no variables, so the dirty flag
 * is the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.ralrenor.utec.R;

public class ActivityPaymentSuccessfulBindingImpl extends ActivityPaymentSuccessfulBinding {

    /**
     * R.id.Transaction_id maps to slot 7, which the private constructor passes first and so
     * becomes transactionIdLabel; R.id.utec_loader_view maps to slot 1 and is passed last, as the
     * loader.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.payment_title, 4);
        sViewsWithIds.put(R.id.payment_team_text, 5);
        sViewsWithIds.put(R.id.track_request, 6);
        sViewsWithIds.put(R.id.Transaction_id, 7);
        sViewsWithIds.put(R.id.Transaction_id_txt, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.payment_description, 11);
        sViewsWithIds.put(R.id.download_receipt, 12);
        sViewsWithIds.put(R.id.llShareInfoOnCall, 13);
        sViewsWithIds.put(R.id.txtShareInformationOnCall, 14);
        sViewsWithIds.put(R.id.txtShareInformationOnApp, 15);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ActivityPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Length 16 is slot 0 for the root plus the fifteen slots 1 to 15 in the table; null means
        // this layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityPaymentSuccessfulBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the order of the casts follows the base constructor's parameters,
        // not the slot numbers, and any cast that disagrees with the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (com.ralrenor.utec.views.UtecLoaderView) bindings[1]
            );
        // Slot 0 is the root view itself, so its layout tag is cleared here and replaced by the
        // binding tag from setRootTag.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any nonzero value makes hasPendingBindings report
                // true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
