package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.responseObjects.UpdateProfilePicNewResponse;

import java.util.Objects;

/**
 * After the issue images are uploaded, shows a non-cancelable confirmation dialog whose OK button
 * is handled by DialogHomeClickListener.
 */
public final class UploadSuccessDialogListener implements NetworkManagerListener {
    public final UploadIssueImagesActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed and submitting is allowed again whether or not the upload
        // succeeded.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        this.activity.submitEnabled = true;
        if (restResponse != null && "success".equals(restResponse.getStatus())
                && ((UpdateProfilePicNewResponse) restResponse).getResult() != null) {
            Dialog dialog = new Dialog(this.activity);
            dialog.setContentView(R.layout.report_problem_dialog);
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
            // The dialog is not cancelable, so OK is the only way to close it.
            dialog.setCancelable(false);
            dialog.show();
            ((Button) dialog.findViewById(R.id.ok_button))
                    .setOnClickListener(new DialogHomeClickListener(this.activity, dialog));
        }
    }

    public UploadSuccessDialogListener(UploadIssueImagesActivity activity) {
        this.activity = activity;
    }
}
