/*
 * Binds the referral OTP dialog layout by mapping the pin entry, label, resend, timer and submit
 * views by id and keeping the root LinearLayout. The constructor tags the root with this binding
 * and requests a rebind. Because no variables exist, executeBindings just clears dirtyFlags.
 */
package com.ralrenor.utec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utec.R;

public class ReferralOtpDialogBindingImpl extends ReferralOtpDialogBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        // The five ids take slots 1 to 5, and the root LinearLayout takes slot 0.
        viewIdIndex.put(R.id.txt_pin_entry, 1);
        viewIdIndex.put(R.id.txtView4, 2);
        viewIdIndex.put(R.id.resend, 3);
        viewIdIndex.put(R.id.timer, 4);
        viewIdIndex.put(R.id.submit_otp, 5);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public ReferralOtpDialogBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        // Size 6 covers five ids plus the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIdIndex));
    }

    private ReferralOtpDialogBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // The parent expects resend, submit, timer, pin entry, then txtView4, so slots 3, 5, 4, 1
        // and 2 are passed in that order.
        super(bindingComponent, view, 0, (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4], (PinEntryEditText) bindings[1], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil lookups on the view return it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
