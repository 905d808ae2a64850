/*
 * Routes taps on the expense attachment list after dropping rapid repeats. Click type 6 opens a
 * bottom-sheet picker of file apps, but only when at most ten items are attached and storage
 * permission is granted. Every other type hands the position to the activity's handleFileClick.
 * The picker's app list and the activity's pickerIntents list are kept index-aligned, so entries
 * are removed from both together.
 */
package com.ralrenor.utec.activities;

import android.os.Build;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.tools.r8.AppHelpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.ImagePdfDb;

import java.util.Iterator;
import java.util.Objects;

public final class ImagePdfClickListener implements RecyclerViewClickListener {
    public final AddExpensesActivity activity;

    public ImagePdfClickListener(AddExpensesActivity addExpensesActivity) {
        this.activity = addExpensesActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int clickType) {
        Objects.requireNonNull(this.activity);
        // ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - this.activity.lastClickTime >= 1000) {
            // The timestamp moves only for accepted clicks, so a burst of rejected taps does not
            // keep extending the one-second window.
            this.activity.lastClickTime = SystemClock.elapsedRealtime();
            // Type 4, like any type other than 6, ends in handleFileClick.
            if (clickType != 4) {
                if (clickType != 6) {
                    this.activity.handleFileClick(position);
                } else if (this.activity.expenseItems != null && this.activity.expenseItems.size() <= 10) {
                    // Without permission, nothing is shown here.
                    if (HelperDataBundle.Companion.checkStoragePermission(this.activity)) {
                        this.activity.bottomSheetDialog = new BottomSheetDialog(this.activity.context, R.style.mydialog);
                        View dialogView = LayoutInflater.from(this.activity.context).inflate(R.layout.dialog_box_image_pdf_list, null);
                        this.activity.bottomSheetDialog.setContentView(dialogView);
                        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.lst_selct_file_apps);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // file manager apps are left out of the picker
                                Iterator<ImagePdfDb> iterator = this.activity.fileApps.iterator();
                                while (iterator.hasNext()) {
                                    ImagePdfDb imagePdfDb = iterator.next();
                                    // Matching is case-sensitive on these four forms: "File
                                    // Manager" is removed, but "FILES" is kept.
                                    if (imagePdfDb.getAppname().contains("Manager") || imagePdfDb.getAppname().contains("manager") || imagePdfDb.getAppname().contains("files") || imagePdfDb.getAppname().contains("Files")) {
                                        // The intent at the same index is removed before
                                        // iterator.remove, while indexOf can still find the entry,
                                        // so both lists stay aligned.
                                        this.activity.pickerIntents.remove(this.activity.fileApps.indexOf(imagePdfDb));
                                        iterator.remove();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure while filtering is logged, and the picker still opens with
                            // whatever entries remain.
                            AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
                        }
                        recyclerView.setAdapter(new CustomImagePdfAdapter(this.activity.fileApps, this.activity.pickerOptions, this.activity));
                        // Cancelling the sheet, including by the outside touch enabled next, goes
                        // to AddExpensesCancelListener.
                        this.activity.bottomSheetDialog.setOnCancelListener(new AddExpensesCancelListener(this.activity));
                        this.activity.bottomSheetDialog.setCanceledOnTouchOutside(true);
                        this.activity.bottomSheetDialog.show();
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.context, this.activity.getResources().getString(R.string.msg_no_upload_more_than_ten_file), AndroidDesignHelper.TYPE_WARNING);
                }
            } else {
                this.activity.handleFileClick(position);
            }
        }
    }
}
