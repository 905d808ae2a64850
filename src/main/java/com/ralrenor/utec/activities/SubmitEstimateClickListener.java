package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import android.util.TypedValue;

/** Validates the entered name and submits the detailed estimate, uploading the plan image when there is one. */
public final class SubmitEstimateClickListener implements View.OnClickListener {

    public final DetailedEstimateActivity activity;
    public final EditText editText;

    public SubmitEstimateClickListener(final DetailedEstimateActivity activity, final EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        DetailedEstimateActivity activity = this.activity;
        EditText editText = this.editText;
        // Both fields are read before the submitEnabled check, so they are stored even when
        // submission is blocked.
        activity.projectName = editText.getText().toString();
        activity.projectDetails = activity.detailsInput.getText().toString();
        // The submitEnabled flag guards against double submits; each branch that finishes locally
        // sets it back to true.
        if( activity.submitEnabled) {
            // This first network check passes false; the image upload branch checks again and
            // passes true.
            if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(false)) {
                // A name made only of whitespace counts as empty.
                if ( editText.getText().toString().trim().length() == 0) {
                   activity.showEmptyNameError();
                    // Size unit 2 is scaled pixels, so the text is set to 12sp.
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    activity.submitEnabled = true;
                } else if (activity.fromMyProjects) {
                    // The flag stays false here; it is not set back to true in this method.
                    activity.submitEnabled = false;
                    activity.projectName = editText.getText().toString();
                    activity.saveEstimate("myProjects");
                } else if ( activity.planBitmap != null) {
                    // This call's result is discarded.
                    editText.getText().toString();
                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                        // The upload runs through the New Relic instrumented AsyncTask execute
                        // with no parameters.
                        AsyncTaskInstrumentation.execute(activity.new UploadImageTask(activity.planBitmap), new Void[0]);
                    } else {
                        activity.loaderView.dismissUtecLoader(activity);
                        activity.submitEnabled = true;
                    }
                } else {
                    activity.saveEstimate("notFromMyProjects");
                    activity.loaderView.dismissUtecLoader(activity);
                    activity.submitEnabled = true;
                }
            } else {
                activity.submitEnabled = true;
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
