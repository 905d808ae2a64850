/*
 * Builds the QR scan result dialog binding by mapping its image and three text views by id and
 * keeping the root LinearLayout. It has no variables, so dirtyFlags only tracks whether the rebind
 * requested at construction has run yet. executeBindings clears the flag, and invalidateAll sets
 * it again and reschedules.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.ralrenor.utec.R;

public class QrScanResultBgDialogBindingImpl extends QrScanResultBgDialogBinding {

    /**
     * Image, points text, view-points and product detail take slots 1 to 4. The root fills slot 0.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(R.id.image, 1);
        viewIdIndex.put(R.id.points_text, 2);
        viewIdIndex.put(R.id.view_points, 3);
        viewIdIndex.put(R.id.product_detail, 4);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public QrScanResultBgDialogBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Array size 5 covers the four ids and the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private QrScanResultBgDialogBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The parent expects the image, points text, product detail, then view points, so slots 4
        // and 3 are passed in reverse of their map order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Reports every variable id as not handled, so setting a variable through the generic API
        // changes nothing here.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Schedules executeBindings for a later frame.
        requestRebind();
    }
}
