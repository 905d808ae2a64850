/*
 * Handles taps on RoughSketchFragment's attachment list according to the action type. Type 4
 * previews the item at position in a dialog with a delete option, and type 6 shows the upload tray
 * when the static selectedFileUris list is small enough and permissions are granted. Other types
 * are ignored. PDFs are shown as a bitmap from PDFHelper loaded with Glide, and other files are
 * loaded by URI with Picasso.
 */
package com.ralrenor.utec.fragments;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.utils.PDFHelper;

public final class SiteImageClickListener implements RecyclerViewClickListener {
    public final RoughSketchFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        if (actionType != 4) {
            if (actionType == 6) {
                // The tray is offered while 10 or fewer URIs are held, so an eleventh can still be
                // added. At 11 or more, the red toast is shown instead.
                if (RoughSketchFragment.selectedFileUris.size() <= 10) {
                    // If checkPermissions returns false, the tap has no effect.
                    if (HelperDataBundle.Companion.checkPermissions(this.fragment.getActivity())) {
                        this.fragment.showUploadTray();
                        return;
                    }
                    return;
                }
                AndroidDesignHelper.showRedToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
            }
        } else {
            // position must be valid in both selectedFileUris and the fragment's displayNames,
            // which are read side by side.
            String imageUri = RoughSketchFragment.selectedFileUris.get(position);
            // Each preview builds a new dialog and overwrites the fragment's popupDialog
            // reference.
            this.fragment.popupDialog = new Dialog(this.fragment.getActivity());
            this.fragment.popupDialog.setContentView(R.layout.delete_attach_image_dialog);
            com.android.tools.r8.AppHelpers.setWindowColor(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(this.fragment.popupDialog, -2, -2, 17));
            this.fragment.popupDialog.setCancelable(true);
            TextView txtPopupDelete = (TextView) this.fragment.popupDialog.findViewById(R.id.txt_popup_message);
            ImageView imgPopup = (ImageView) this.fragment.popupDialog.findViewById(R.id.img_icon);
            // The item counts as a PDF when its display name contains ".pdf" anywhere. The page is
            // rendered to a bitmap before Glide loads it with disk caching, an error placeholder
            // and a 720 by 640 override.
            if (this.fragment.displayNames.get(position).contains(".pdf")) {
                PDFHelper helper = new PDFHelper();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment.getActivity())
                        .asBitmap().load(helper.renderPdfToBitmap(Uri.parse(imageUri), this.fragment.getActivity())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .error(R.drawable.no_image_placeholder)).override(720, 640)).into(imgPopup);
            } else if (imageUri != null && imageUri.trim().length() > 0) {
                // Only a non-blank URI is loaded. A null or blank one leaves the image view empty
                // while the dialog still opens.
                com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageUri);
                requestCreator.resize(720, 640);
                com.android.tools.r8.AppHelpers.loadPicassoIntoView(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder, imgPopup, null);
            }
            // The delete handler is created with the current position, tying it to the entry shown
            // in this dialog.
            txtPopupDelete.setOnClickListener(new RoughSketchDeleteDialogClickListener(this.fragment, position));
            this.fragment.popupDialog.show();
        }
    }

    public SiteImageClickListener(RoughSketchFragment fragment) {
        this.fragment = fragment;
    }
}
