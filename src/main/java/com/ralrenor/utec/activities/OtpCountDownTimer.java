/*
 * Counts down the wait before an OTP can be resent. Each tick writes the whole seconds left into
 * the timer text. When the countdown ends, the timer text is hidden and the resend text is
 * recolored and made clickable again.
 */
package com.ralrenor.utec.activities;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.ralrenor.utec.R;

public class OtpCountDownTimer extends CountDownTimer {

    public final VerifySettingsMobileOtpActivity activity;

    public OtpCountDownTimer(final VerifySettingsMobileOtpActivity activity, long startTime, long interval) {
        super(startTime, interval);

        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.resendText.setTextColor(Color.parseColor("#ff7021"));
        activity.timerText.setVisibility(View.INVISIBLE);
        activity.resendText.setEnabled(true);
        activity.resendText.setClickable(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4999 ms left shows as 4 seconds.
        long secondsLeft = millisUntilFinished / 1000;

        activity.timerText.setText(activity.getResources().getString(R.string.o_in)
                + " " + secondsLeft + " " + activity.getResources().getString(R.string.o_seconds));
    }
}
