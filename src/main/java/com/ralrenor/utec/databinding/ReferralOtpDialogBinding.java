/*
 * Abstract base for the referral OTP dialog binding; its constructor passes the binding component,
 * root and field count on to ViewDataBinding.
 */
package com.ralrenor.utec.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alimuzaffar.lib.pin.PinEntryEditText;

public abstract class ReferralOtpDialogBinding extends ViewDataBinding {

    public ReferralOtpDialogBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView resend, final TextView submitOtp, final TextView timer, final PinEntryEditText txtPinEntry, final TextView txtView4) {
        super(bindingComponent, root, localFieldCount);
    }
}
