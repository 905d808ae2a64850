/*
 * Enables or disables the activity's proceed button as the watched text changes. Non-empty text
 * attaches the activity as the click listener and makes the button look active; empty text removes
 * the listener and makes it look inactive.
 */
package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class RegulatoryInfoTextWatcher implements TextWatcher {
    public final RegulatoryInfoConstructionActivity activity;

    public RegulatoryInfoTextWatcher(RegulatoryInfoConstructionActivity activity) {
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
        if (!TextUtils.isEmpty(s.toString())) {
            activity.proceedButton.setOnClickListener(activity);
            // setForeground on a plain View needs API 23, so older versions show or hide the
            // button instead of tinting it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.proceedButton.setForeground(new ColorDrawable(Color.parseColor("#00ffffff")));
            } else {
                activity.proceedButton.setVisibility(View.VISIBLE);
            }
        } else {
            activity.proceedButton.setOnClickListener(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The semi-transparent white overlay fades the button while it has no listener;
                // the fully transparent overlay set for non-empty text clears that fade.
                activity.proceedButton.setForeground(new ColorDrawable(Color.parseColor("#90ffffff")));
            } else {
                activity.proceedButton.setVisibility(View.GONE);
            }
        }
    }
}
