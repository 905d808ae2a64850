/*
 * Handles the OK tap on the consultancy booking confirmation dialog: it re-enables the book
 * button, opens the main screen with a confirmation flag, finishes the confirmation screen and
 * dismisses its dialog.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

public final class ConfirmationOkClickListener implements View.OnClickListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public ConfirmationOkClickListener(ConsultancyServiceConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.bookButton.setClickable(true);
        Intent intent = new Intent(activity, MainActivity.class);
        // The flag travels as the String "2", so it must be read back with getStringExtra.
        intent.putExtra("confirm_flag", "2");
        activity.startActivity(intent);
        activity.finish();
        activity.dialog.dismiss();
    }
}
