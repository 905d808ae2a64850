/*
 * Handles taps on SiteDiagramFragment's attachment list according to the action type. Type 4 opens
 * a preview dialog for the item at position with a delete option, and type 6 offers upload options
 * when the static selectedImagePaths list is small enough and permissions are granted. Other types
 * are ignored. PDFs are previewed as a bitmap that PDFHelper renders and Glide loads, and other
 * items are loaded by URI with Picasso. The dialog is kept in the fragment's sampleDialog field.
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

public final class SiteDiagramItemClickListener implements RecyclerViewClickListener {
    public final SiteDiagramFragment fragment;

    @Override
    public final void onRecyclerItemClick(View view, int position, int actionType) {
        if (actionType != 4) {
            if (actionType == 6) {
                // Uploads are offered while 10 or fewer paths are held, so with 10 selected
                // another upload can still start. At 11 or more, the red toast is shown instead.
                if (SiteDiagramFragment.selectedImagePaths.size() <= 10) {
                    // When checkPermissions returns false, nothing further happens here.
                    if (HelperDataBundle.Companion.checkPermissions(this.fragment.getActivity())) {
                        this.fragment.showUploadOptions();
                        return;
                    }
                    return;
                }
                AndroidDesignHelper.showRedToast(this.fragment.getActivity(), this.fragment.getResources().getString(R.string.msg_no_upload_more_than_ten_file));
            }
            return;
        }
        // This is the preview path. position must be valid in both selectedImagePaths and the
        // fragment's imageNames, which are read side by side.
        String imageUri = SiteDiagramFragment.selectedImagePaths.get(position);
        // Each preview creates a new Dialog, which replaces the previous sampleDialog reference.
        this.fragment.sampleDialog = new Dialog(this.fragment.getActivity());
        this.fragment.sampleDialog.setContentView(R.layout.delete_attach_image_dialog);
        com.android.tools.r8.AppHelpers.setWindowColor(0, com.android.tools.r8.AppHelpers.configureDialogWindowChecked(this.fragment.sampleDialog, -2, -2, 17));
        this.fragment.sampleDialog.setCancelable(true);
        TextView txtPopupDelete = (TextView) this.fragment.sampleDialog.findViewById(R.id.txt_popup_message);
        ImageView imgPopup = (ImageView) this.fragment.sampleDialog.findViewById(R.id.img_icon);
        // The item counts as a PDF when its stored name contains ".pdf" anywhere. The bitmap is
        // rendered before Glide's load call receives it, and Glide then applies full disk caching,
        // an error placeholder and a 720 by 640 override.
        if (this.fragment.imageNames.get(position).contains(".pdf")) {
            PDFHelper helper = new PDFHelper();
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment.getActivity())
                    .asBitmap().load(helper.renderPdfToBitmap(Uri.parse(imageUri), this.fragment.getActivity())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                    .error(R.drawable.no_image_placeholder)).override(720, 640)).into(imgPopup);
        } else if (imageUri != null && imageUri.trim().length() > 0) {
            // Reached only for a non-blank URI. A null or blank one leaves the image empty, but
            // the dialog still opens.
            com.squareup.picasso.RequestCreator requestCreator = Picasso.get().load(imageUri);
            requestCreator.resize(720, 640);
            com.android.tools.r8.AppHelpers.loadPicassoIntoView(requestCreator, R.drawable.progress_animation_small, R.drawable.no_image_placeholder, imgPopup, null);
        }
        // The delete handler keeps this position, so it acts on the entry shown in this preview.
        txtPopupDelete.setOnClickListener(new DeleteDialogClickListener(this.fragment, position));
        this.fragment.sampleDialog.show();
    }

    public SiteDiagramItemClickListener(SiteDiagramFragment fragment) {
        this.fragment = fragment;
    }
}
