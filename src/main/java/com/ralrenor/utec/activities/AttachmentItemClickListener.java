/*
 * Handles taps on the attachment list of ValueAddedServicesActivity. Action 4 opens a delete
 * confirmation dialog that previews the tapped attachment, and action 6 starts picking a new
 * attachment when the size limit and HelperDataBundle's upload check allow it. The dialog is kept
 * in the activity's deleteDialog field, and its confirm text gets a
 * DeleteAttachmentConfirmListener built with the same position.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

public final class AttachmentItemClickListener implements RecyclerViewClickListener {
    public final ValueAddedServicesActivity activity;

    public AttachmentItemClickListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecyclerItemClick(View view, final int viewPosition, int action) {

        // Any action other than 4 or 6 is ignored; viewPosition must be a valid index into
        // attachmentUris for action 4.
        switch (action) {
            case 4:
                /*
                 * For delete
                 */

                final String dataParam = activity.attachmentUris.get(viewPosition);

                // A new dialog replaces any earlier one held in deleteDialog on every delete tap.
                activity.deleteDialog = new Dialog(activity);
                activity.deleteDialog.setContentView(R.layout.delete_attach_image_dialog);
                // The dialog window uses WRAP_CONTENT sizes and centre gravity, and is given the
                // colour 0x00000000, which is fully transparent as ARGB.
                AppHelpers.setWindowColor(0x00000000, AppHelpers.configureDialogWindowChecked(activity.deleteDialog, WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                activity.deleteDialog.setCancelable(true);

                TextView txtYes = (TextView) activity.deleteDialog.findViewById(R.id.txt_popup_message);
                ImageView imageView = (ImageView) activity.deleteDialog.findViewById(R.id.img_icon);
                // A file name containing ".pdf" anywhere is previewed by rendering the PDF to a
                // bitmap and loading it with Glide at 720x640; attachmentFileNames must then hold
                // an entry at the same position as attachmentUris.
                if(null != activity.attachmentFileNames && activity.attachmentFileNames.get(viewPosition).contains(".pdf")){
                    PDFHelper helper = new PDFHelper();
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) Glide.with(activity).asBitmap()
                            .load(helper.renderPdfToBitmap(Uri.parse(dataParam), activity))
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                            .error(R.drawable.no_image_placeholder))
                            .override(720,640))
                            .into(imageView);
                }
                else if (null != dataParam && dataParam.trim().length() > 0) {


                    // Other non-blank URIs load through Picasso, resized to 720x640, with a
                    // progress placeholder and a no-image error drawable; a null or blank URI
                    // leaves the preview empty.
                    com.squareup.picasso.RequestCreator builder = Picasso.get().load(dataParam);
                    builder.resize(720,640);
                    AppHelpers.loadPicassoIntoView(builder, R.drawable.progress_animation_small,
                            R.drawable.no_image_placeholder, imageView, null);
                }


                txtYes.setOnClickListener(new DeleteAttachmentConfirmListener(activity, viewPosition));

                activity.deleteDialog.show();

                break;

            case 6:
                /* Upload, limited to ten attachments */
                if ((activity.attachmentUris != null) && (activity.attachmentUris.size() <= 10)) {
                    // When canUpload returns false, this method shows nothing.
                    if (HelperDataBundle.Companion.canUpload(activity)) {
                        activity.selectAttachment();
                    }
                } else {
                    AndroidDesignHelper.showRedToast(activity, activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file));

                }
                break;
        }
    }

}
