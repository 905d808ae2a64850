package com.payu.socketverification.widgets;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The progress dialog shown while a payment is verified: the merchant's own view when one is given,
 * otherwise a spinner on a transparent window (setPayUDialogSettings).
 */
public class PayUProgressDialog extends Dialog {
    public PayUProgressDialog(Activity activity, View customView) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (customView != null) {
            setContentView(customView);
        }
    }

    /** The default look: an indeterminate spinner, no dialog frame. */
    public void setPayUDialogSettings(Activity activity) {
        setContentView(new ProgressBar(activity));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
