/*
 * Builds the payment-success binding from an already inflated root view. The public constructor
 * first has mapBindings collect the views into an array indexed by the table below. The private
 * constructor then casts each slot to its view type and hands it to the abstract parent. One long,
 * dirtyFlags, read and written under the instance lock, tracks pending work: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it. The layout binds no variables, so
 * a binding pass has no view values to update.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityThreedPaymentSuccessBindingImpl extends ActivityThreedPaymentSuccessBinding  {

    /**
     * Gives each view ID its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the IDs start at 1. For example, close_button maps to slot 2, which the constructor
     * casts to ImageView and passes as closeButton.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.utec_loader_view, 1);
        viewIdToIndex.put(R.id.close_button, 2);
        viewIdToIndex.put(R.id.image, 3);
        viewIdToIndex.put(R.id.title, 4);
        viewIdToIndex.put(R.id.payment_team, 5);
        viewIdToIndex.put(R.id.track_request, 6);
        viewIdToIndex.put(R.id.download_receipt, 7);
        viewIdToIndex.put(R.id.txtShareInformationOnCall, 8);
        viewIdToIndex.put(R.id.txtShareInformationOnApp, 9);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1. Any
     * nonzero value counts as pending work.
     */
    public long dirtyFlags = -1L;

    public final RelativeLayout rootLayout;

    public ActivityThreedPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot) {
        // The array size of 10 holds the root in slot 0 plus the nine IDs mapped to slots 1
        // through 9. If the size were smaller than the highest mapped index plus one, that index
        // would have no slot.
        this(bindingComponent, bindingRoot, ViewDataBinding.mapBindings(bindingComponent, bindingRoot, 10,
                null, viewIdToIndex));
    }
    private ActivityThreedPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View bindingRoot,
                                                    Object[] bindings) {
        super(bindingComponent, bindingRoot, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[7]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (UtecLoaderView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that the root carried while the views were being mapped. setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(bindingRoot);
        // Leaves the new binding marked dirty and schedules its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This read takes the same lock that invalidateAll and executeBindings use to write
            // the field, so it sees their latest value.
            if (dirtyFlags != 0) {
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
            // Clearing the flags is the whole pass, since no variables or observed fields feed any
            // view.
            dirtyFlags = 0;
        }
    }
}
