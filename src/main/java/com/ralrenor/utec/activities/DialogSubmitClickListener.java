package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/**
 * Submit of the home screen's rating dialog: closes it and sends the chosen stars with the typed
 * comment through MainActivity.submitAppReview.
 */
public final class DialogSubmitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;
    public final int[] rating;
    public final EditText commentEdit;

    public DialogSubmitClickListener(MainActivity activity, Dialog dialog, int[] rating, EditText commentEdit) {
        this.activity = activity;
        this.dialog = dialog;
        this.rating = rating;
        this.commentEdit = commentEdit;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Long userId = activity.preferencesHelper.getUserId();
        if (userId != null) {
            activity.submitAppReview(userId, rating[0], commentEdit.getText().toString());
        }
    }
}
