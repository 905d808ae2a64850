/*
 * Runs on the submit tap of DetailedEstimateActivity. The name and details are copied into the
 * activity first. Then, only while submitEnabled is set and the network is available, one of three
 * paths runs: a save tagged "myProjects", an image upload when planBitmap exists, or a save tagged
 * "notFromMyProjects". submitEnabled is cleared only on the myProjects path; the other outcomes
 * leave it set or set it again.
 */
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
        // Stored before any check, so even a tap that is then blocked updates projectName and
        // projectDetails.
        this.activity.projectName = this.editText.getText().toString();
        this.activity.projectDetails = this.activity.detailsInput.getText().toString();
        // While this is false, a tap only stores the texts.
        if( this.activity.submitEnabled) {
            if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(false)) {
                // A name made only of whitespace counts as empty.
                if ( this.editText.getText().toString().trim().length() == 0) {
                   this.activity.showEmptyNameError();
                    this.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                    this.activity.submitEnabled = true;
                } else if (this.activity.fromMyProjects) {
                    this.activity.submitEnabled = false;
                    this.activity.projectName = this.editText.getText().toString();
                    this.activity.saveEstimate("myProjects");
                } else if ( this.activity.planBitmap != null) {
                    this.editText.getText().toString();
                    // The network is checked a second time before the upload starts.
                    if (NetworkHelper.getOrCreate(this.activity.getApplicationContext()).isNetworkAvailable(true)) {
                        // UploadImageTask is an inner class created on this activity instance, and
                        // it is run through New Relic's AsyncTaskInstrumentation with no
                        // parameters.
                        AsyncTaskInstrumentation.execute(this.activity.new UploadImageTask(this.activity.planBitmap), new Void[0]);
                    } else {
                        this.activity.loaderView.dismissUtecLoader(this.activity);
                        this.activity.submitEnabled = true;
                    }
                } else {
                    this.activity.saveEstimate("notFromMyProjects");
                    this.activity.loaderView.dismissUtecLoader(this.activity);
                    this.activity.submitEnabled = true;
                }
            } else {
                // When offline, submit is enabled again, the loader is closed and a no-internet
                // toast is shown.
                this.activity.submitEnabled = true;
                this.activity.loaderView.dismissUtecLoader(this.activity);
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_no_internet_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
