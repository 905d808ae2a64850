/*
 * Binds the delivery email layout. Four child view ids map to slots 1 to 4, and mapBindings fills
 * a five-slot array from the RelativeLayout root. The private constructor passes slots 1 to 4 to
 * the parent and keeps slot 0 as rootLayout. invalidateAll(), hasPendingBindings() and
 * executeBindings() share one dirty flag under the instance lock.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralrenor.utec.R;

public class MandatoryItemDeliveryEmailBindingImpl extends MandatoryItemDeliveryEmailBinding  {

    /**
     * The four ids plus the root slot give the size 5 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.deliveryEmailLayout, 1);
        viewIdMap.put(R.id.delivery_mail, 2);
        viewIdMap.put(R.id.mail_text_layout, 3);
        viewIdMap.put(R.id.delivery_mail_txt, 4);
    }
    // nonzero while bindings are pending
    public long mDirtyFlags = -1L;
    public final RelativeLayout rootLayout;

    public MandatoryItemDeliveryEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private MandatoryItemDeliveryEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: delivery_mail_txt is slot 4 but passed third,
        // and mail_text_layout is slot 3 but passed fourth. Slot 2 must hold an EditText for the
        // parent's deliveryMailEdit.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root lets it be found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The dirty flag goes from -1L to 1 here, and only executeBindings() sets it back to 0.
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
}
