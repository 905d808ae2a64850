/*
 * When the entered text is not empty, sends the Done editor action to the input, saves the text as
 * the activity's pincode, closes the pincode dialog and calls getIntentData; empty text does
 * nothing and leaves the dialog open.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

public final class DesignThreeDVrSubmitClickListener implements View.OnClickListener {

    public final DesignThreeDVrPlanActivity activity;

    public final EditText input;

    public DesignThreeDVrSubmitClickListener(final DesignThreeDVrPlanActivity activity, final EditText input) {
        this.activity = activity;
        this.input = input;
    }

    @Override
    public final void onClick(View view) {
        if (!input.getText().toString().isEmpty()) {
            // This triggers the same editor-action handling the field gets when the Done key is
            // pressed.
            input.onEditorAction(EditorInfo.IME_ACTION_DONE);
            activity.pincode = input.getText().toString();
            activity.pincodeDialog.dismiss();
            // pincode is assigned before this call.
            activity.getIntentData();
        }
    }
}
