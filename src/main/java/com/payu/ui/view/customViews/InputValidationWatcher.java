/*
 * Text watcher for the bottom sheet's phone-or-UPI field. After every edit it enables or disables
 * the verify button according to the field's input type and content, then copies the text into the
 * builder's mobile number or UPI id.
 */
package com.payu.ui.view.customViews;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.ui.model.utils.ViewUtils;

import org.jetbrains.annotations.Nullable;

public final class InputValidationWatcher
implements TextWatcher {
    public final BottomSheetHolder.Builder builder;

    @Override
    public void afterTextChanged(@Nullable Editable editable) {
        ViewUtils utils = ViewUtils.INSTANCE;
        // Input type 2 is a number field (at least 10 digits), 33 an e-mail field.
        if (builder.phoneAndUpiInput.getInputType() != 2 || String.valueOf(editable).length() >= 10) {
            if (builder.phoneAndUpiInput.getInputType() == 33) {
                if (!builder.upiPattern.matcher(builder.phoneAndUpiInput.getText().toString()).matches()) {
                    utils.disableView(builder.verifyButton);
                } else {
                    utils.enableView(builder.verifyButton);
                }
            } else {
                utils.enableView(builder.verifyButton);
            }
        } else {
            utils.disableView(builder.verifyButton);
        }
        // Every type other than 2, including 33, is stored as the UPI id.
        if ((builder.phoneAndUpiInput.getInputType() == 2)) {
            builder.mobileNumber = builder.phoneAndUpiInput.getText().toString();
        } else {
            builder.upiId = builder.phoneAndUpiInput.getText().toString();
        }
    }

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int start, int before, int count) {
    }

    public InputValidationWatcher(BottomSheetHolder.Builder builder) {
        this.builder = builder;
    }
}
