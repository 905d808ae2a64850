/*
 * On click, returns from the refund success screen to MainActivity and finishes the current
 * activity.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Objects;

public final class RefundSuccessHomeClickListener implements View.OnClickListener {
    public final RefundSuccessActivity activity;

    @Override
    public final void onClick(final View view) {
        final Activity activity = this.activity;
        Objects.requireNonNull(activity);
        final Intent intent = new Intent(activity, MainActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public RefundSuccessHomeClickListener(final RefundSuccessActivity activity) {
        this.activity = activity;
    }
}
