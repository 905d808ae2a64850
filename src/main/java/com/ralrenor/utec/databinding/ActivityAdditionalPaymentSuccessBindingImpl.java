/*
 * Concrete binding for the additional-payment success layout. A static table maps view IDs to
 * array slots, mapBindings fills the array once, and the constructor passes each slot to the
 * parent. A dirty-flag word drives the rebinding cycle. The layout declares no variables and no
 * observable fields, so executeBindings only clears the flags, and the variable and field
 * callbacks report that nothing was handled.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;
import com.ralrenor.utec.views.UtecLoaderView;

public class ActivityAdditionalPaymentSuccessBindingImpl extends ActivityAdditionalPaymentSuccessBinding  {

    /**
     * Maps each view ID to its slot in the array that mapBindings builds. Slot 0 is reserved for
     * the root, so these IDs use slots 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.utec_loader_view, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.payment_team, 5);
        sViewsWithIds.put(R.id.track_request, 6);
        sViewsWithIds.put(R.id.Transaction_id, 7);
        sViewsWithIds.put(R.id.Transaction_id_txt, 8);
        sViewsWithIds.put(R.id.amount, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.download_receipt, 11);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings reports true before the first pass. invalidateAll then
     * sets it to 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    public ActivityAdditionalPaymentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root in slot 0 plus the 11 mapped IDs. Adding an ID to the map
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityAdditionalPaymentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter order. For example, R.id.amount is
        // slot 9, is passed as the third view, and ends up in amountView. The 0 means no
        // observable local fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ImageView) bindings[2]
            , (TextView) bindings[11]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (UtecLoaderView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that the view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
