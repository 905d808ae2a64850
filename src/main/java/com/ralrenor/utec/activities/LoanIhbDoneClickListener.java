/*
 * Click handler that dismisses the activity's progress dialog if there is one, opens MainActivity
 * with the extra confirm_flag set to "2", and finishes the current activity.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

public final class LoanIhbDoneClickListener implements View.OnClickListener {

    public final LoanIhbValuePlus2Activity activity;

    public LoanIhbDoneClickListener(final LoanIhbValuePlus2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Dialog progressDialog = this.activity.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Intent intent = new Intent(this.activity, MainActivity.class);
        intent.putExtra("confirm_flag", "2");
        this.activity.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so Back from
        // MainActivity does not return here.
        this.activity.finish();
    }
}
