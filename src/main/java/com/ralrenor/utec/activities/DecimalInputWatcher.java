/*
 * Limits the plot area field on the plans budget screen to two digits before the decimal point and
 * two after it, and rewrites the field when the typed text goes past that. The first change after
 * the activity's initialFlag is set goes to Converters.trimToDigitLimit instead, and that call
 * clears the flag.
 */
package com.ralrenor.utec.activities;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.utils.UiUtil;

public class DecimalInputWatcher implements TextWatcher {
    
    
    public final PlansBudgetDetailActivity activity;
    
    public DecimalInputWatcher(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }
    
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        String input = activity.binding.plotAreaInput.getText().toString();
        if (input.isEmpty()) {
            return;
        }
        if (!activity.initialFlag) {
            // Keeps at most two digits before and two digits after the decimal point
            String value = input.charAt(0) == '.' ? "0" + input : input;
            int length = value.length();
            String filtered = "";
            boolean hasDecimalPoint = false;
            int decimalDigits = 0;
            int integerDigits = 0;
            // Example: "123.4" keeps "12", then the third integer digit hides the keyboard, shows
            // the under-100 toast and stops the loop. "12.345" stops at the fifth fraction digit
            // and keeps "12.34".
            for (int i = 0; i < length; i++) {
                char ch = value.charAt(i);
                if (ch != '.' && !hasDecimalPoint) {
                    if (++integerDigits > 2) {
                        UiUtil.hideKeyboard(activity);
                        AndroidDesignHelper.showToast(activity, activity.getString(R.string.please_fill_value_less_than_100));
                        break;
                    }
                } else if (ch == '.') {
                    hasDecimalPoint = true;
                } else if (++decimalDigits > 2) {
                    break;
                }
                filtered = filtered + ch;
            }
            if (!filtered.equals(input)) {
                // setText fires this watcher again, but the shortened text passes the filter
                // unchanged, so it is not rewritten a second time. The cursor is moved to the end.
                activity.binding.plotAreaInput.setText(filtered);
                activity.binding.plotAreaInput.setSelection(filtered.length());
            }
        } else {
            // The flag is cleared first, so every later edit takes the filtering branch.
            activity.initialFlag = false;
            Converters.trimToDigitLimit(activity, input, 2, 2);
        }
    }
}
