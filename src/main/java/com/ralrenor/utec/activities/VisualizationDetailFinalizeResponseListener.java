/*
 * Handles the server reply to finalizing a design. On success it shows a non-cancelable pop-up
 * naming the plan. The pop-up can be closed only through its continue button or its close icon. A
 * failed reply shows the server's error message, and a missing reply shows the default error
 * toast.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.responseObjects.FinalizeDesigneResponse;

import java.util.Objects;

public final class VisualizationDetailFinalizeResponseListener implements NetworkManagerListener {
    public final VisualizationDetailActivityNew activity;
    public final ProgressDialog progressDialog;

    public VisualizationDetailFinalizeResponseListener(final VisualizationDetailActivityNew activity, final ProgressDialog progressDialog) {
        this.activity = activity;
        this.progressDialog = progressDialog;
    }

    @Override public final void onResponse(final RestResponse response) {
        // The progress dialog is dismissed first, so it closes on every path, whatever the reply
        // is.
        progressDialog.dismiss();
        String responseText = "Response " + response;
        if (response != null && "success".equals(response.getStatus())) {
            // A success reply is cast to FinalizeDesigneResponse. With a null result, no pop-up
            // appears and no error is shown.
            if (((FinalizeDesigneResponse) response).getResult() != null) {
                Dialog dialog = new Dialog(activity);
                dialog.setContentView(R.layout.add_my_design_pop_up_window);
                Window window = dialog.getWindow();
                Objects.requireNonNull(window);
                // ColorDrawable(0) gives the window a fully transparent background, so only the
                // layout's own drawing is visible around the content.
                window.setBackgroundDrawable(new ColorDrawable(0));
                // setCancelable(false) stops back and outside taps from closing the pop-up.
                dialog.setCancelable(false);
                dialog.show();
                TextView contentText = (TextView) dialog.findViewById(R.id.content_text);
                // Without designDetailResult, the text view keeps whatever text the layout
                // defines.
                if (activity.designDetailResult != null) {
                    String message = activity.getResources().getString(R.string.finalize_this_design_for_construction_message);
                    contentText.setText(activity.designDetailResult.getPlanName() + " " + message);
                }
                Button gotItButton = (Button) dialog.findViewById(R.id.got_it_button);
                ImageView closeImage = (ImageView) dialog.findViewById(R.id.close_iv);
                // Both click listeners receive the dialog, so they can close it. The continue
                // listener also receives the activity.
                gotItButton.setOnClickListener(new VisualizationDialogContinueListener(activity, dialog));
                closeImage.setOnClickListener(new DialogCloseClickListener(dialog));
            }
        } else if (response != null) {
            // A failed reply's error message is read through getException().getError(). A null
            // link in that chain throws here.
            AndroidDesignHelper.showToast(activity.getApplicationContext(), response.getException().getError().getMessage());
        } else {
            AppHelpers.showVisualizationNewToast(activity, R.string.common_default_error_message, activity.getApplicationContext());
        }
    }
}
