/*
 * Handles taps on the attachment list of a Vaastu service request screen, choosing the action by
 * the click id the adapter passes. Id 4 opens a dialog that previews the tapped attachment and
 * links its message text to a delete confirmation for that position. Id 6 starts a new attachment
 * pick when fewer than ten are attached and permission is granted. It reads and writes the
 * activity's attachmentPaths, attachmentNames and deleteDialog fields, so the path and name lists
 * must stay aligned by position.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;

import java.util.ArrayList;

public final class AttachmentClickListener implements RecyclerViewClickListener {
    public final VaastuServiceRequestActivity activity;

    public AttachmentClickListener(VaastuServiceRequestActivity vaastuServiceRequestActivity) {
        this.activity = vaastuServiceRequestActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewClickId) {
        // Click id 4 is the preview-and-delete action on an existing attachment, and
        // adapterPosition must be a valid index into attachmentPaths.
        if (viewClickId == 4) {
            String attachmentPath = this.activity.attachmentPaths.get(adapterPosition);
            // The new dialog is stored in the activity's deleteDialog field and replaces any
            // earlier reference there.
            this.activity.deleteDialog = new Dialog(this.activity);
            this.activity.deleteDialog.setContentView(R.layout.delete_attach_image_dialog);
            // The values -2 and 17 match Android's WRAP_CONTENT and Gravity.CENTER constants.
            AppHelpers.setWindowColor(0, AppHelpers.configureDialogWindowChecked(this.activity.deleteDialog, -2, -2, 17));
            this.activity.deleteDialog.setCancelable(true);
            TextView textView = (TextView) this.activity.deleteDialog.findViewById(R.id.txt_popup_message);
            ImageView imageView = (ImageView) this.activity.deleteDialog.findViewById(R.id.img_icon);
            ArrayList<String> arrayList = this.activity.attachmentNames;
            // attachmentNames and attachmentPaths are indexed by the same position adapterPosition.
            if (arrayList != null && arrayList.get(adapterPosition).contains(".pdf")) {
                // A name such as plan.pdf takes this branch: the PDF at the path is rendered to a
                // bitmap and loaded through Glide at 720 by 640, with the placeholder shown on
                // error. A name such as plan.jpg falls through to Picasso.
                PDFHelper pDFHelper = new PDFHelper();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(this.activity).asBitmap().load(pDFHelper.renderPdfToBitmap(Uri.parse(attachmentPath), this.activity))
                        .error(R.drawable.no_image_placeholder)).override(720, 640)).into(imageView);
            } else if (attachmentPath != null && attachmentPath.trim().length() > 0) {
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(attachmentPath);
                requestCreator.resize(720, 640);
                AppHelpers.loadPicassoIntoView(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder, imageView, null);
            }
            // Only a tap on the message text, not on the dialog as a whole, triggers the delete
            // for this position.
            textView.setOnClickListener(new DeleteConfirmClickListener(this.activity, adapterPosition));
            this.activity.deleteDialog.show();
        } else if (viewClickId == 6) {
            ArrayList<String> attachmentPaths = this.activity.attachmentPaths;
            // With 9 paths a pick is allowed. With 10 or more, or with a null list, the red limit
            // toast is shown instead.
            if (attachmentPaths != null && attachmentPaths.size() < 10) {
                if (HelperDataBundle.Companion.checkPermission(this.activity)) {
                    this.activity.pickAttachment();
                }
            } else {
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
            }
        }
    }
}
