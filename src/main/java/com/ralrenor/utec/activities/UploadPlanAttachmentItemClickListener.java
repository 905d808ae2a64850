/*
 * Reacts to item actions on the detailed-estimate plan upload screen, where id indexes the
 * activity's lists. Action 4 opens a dialog that previews imagePaths[id] through Picasso and wires
 * its message text to ConfirmDeleteClickListener and its keys to UploadPlanBackKeyListener. Action
 * 6 opens a bottom sheet listing file apps from imagePdfList through CustomImagePdfAdapter. On
 * Android 11 and later, entries whose app name contains "Manager", "manager", "files" or "Files"
 * are removed first. The sheet is stored on the activity, where UploadPlanFileAppClickListener
 * cancels it after a choice.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;

import java.util.ArrayList;

/**
 * Handles item actions on the upload plan screen: action 4 previews an attached image,
 * action 6 opens the sheet for picking a file app.
 */
public final class UploadPlanAttachmentItemClickListener implements RecyclerViewClickListener {

    public final com.ralrenor.utec.activities.UploadPlanActivityForDetailedEstimate activity;

    public UploadPlanAttachmentItemClickListener(final com.ralrenor.utec.activities.UploadPlanActivityForDetailedEstimate activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View v, int id, int action) {
        if (action == 4) {
            // View BigimageDetails
            String mImagePath = activity.imagePaths.get(id);
            activity.imageDialog = new Dialog(activity);
            activity.imageDialog.setContentView(R.layout.delete_attach_image_dialog);
            // The dialog window is sized to wrap its content, centred, and given colour 0 through
            // AppHelpers.
            AppHelpers.setWindowColor(0, AppHelpers.configureDialogWindowChecked(activity.imageDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            activity.imageDialog.setCancelable(false);
            activity.imageDialog.setCanceledOnTouchOutside(true);

            TextView txt_confirmatiom = (TextView) activity.imageDialog.findViewById(R.id.txt_popup_message);
            ImageView ig_detail_image = (ImageView) activity.imageDialog.findViewById(R.id.img_icon);
            // Any exception while building the Picasso request is caught and ignored, so the
            // dialog is still shown without a loaded image.
            try {
                com.squareup.picasso.RequestCreator cur_url = Picasso.get().load(mImagePath);
                cur_url.resize(740, 620);
                cur_url.placeholder(R.drawable.progress_animation_small);
                cur_url.centerCrop();
                // The image is requested at 740 by 620 with centre crop, and
                // PdfEstimatePicassoCallback receives the path and view to react to the load
                // outcome.
                cur_url.into(ig_detail_image, new PdfEstimatePicassoCallback(activity, mImagePath, ig_detail_image));

            } catch (Exception e) {
            }


            // Tapping the message text starts the delete flow for the same id that was previewed.
            txt_confirmatiom.setOnClickListener(new ConfirmDeleteClickListener(activity, id));

            activity.imageDialog.setOnKeyListener(new UploadPlanBackKeyListener(activity));
            activity.imageDialog.show();
        } else if (action == 6) {

            activity.bottomSheetDialog = new BottomSheetDialog(activity, R.style.mydialog);
            View sheetView = LayoutInflater.from(activity).inflate(R.layout.dialog_box_image_pdf_list, null);
            activity.bottomSheetDialog.setContentView(sheetView);
            activity.bottomSheetDialog.show();
            RecyclerView lst_image_pdf = (RecyclerView) sheetView.findViewById(R.id.lst_selct_file_apps);

            try {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                    // Iterate over a copy so that removing entries does not break the loop
                    for (ImagePdfDb item : new ArrayList<>(activity.imagePdfList)) {
                        if (item.getAppname().contains("Manager") || item.getAppname().contains("manager")) {
                            // The intent is removed before the item, while indexOf can still find
                            // it, so intentList and imagePdfList stay index-aligned. For an item
                            // at index 2, entry 2 is removed from both lists. Entries that match
                            // twice are skipped by the else-if.
                            activity.intentList.remove(activity.imagePdfList.indexOf(item));
                            activity.imagePdfList.remove(item);
                        } else if (item.getAppname().contains("files") || item.getAppname().contains("Files")) {
                            activity.intentList.remove(activity.imagePdfList.indexOf(item));
                            activity.imagePdfList.remove(item);

                        }
                    }
                }
            } catch (Exception e) {
                // A failure while filtering is only logged, and the sheet shows the lists as they
                // stand, possibly partly filtered.
                AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
            }
            CustomImagePdfAdapter fileExtAdapter = new CustomImagePdfAdapter(activity.imagePdfList, activity.imagePdfSelection, activity);
            lst_image_pdf.setAdapter(fileExtAdapter);
            fileExtAdapter.notifyDataSetChanged();

            // UploadDialogCancelListener runs whenever the sheet is cancelled, including by an
            // outside touch or by a file-app choice.
            activity.bottomSheetDialog.setOnCancelListener(new UploadDialogCancelListener(activity));
            activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
        }

    }
}
