/*
 * Click handler for attaching a file in the timeline. It hides the keyboard, clears the message
 * box and closes the dropdown. Then, if storage permission is held, it opens a bottom sheet
 * listing the apps in the fragment's imagePdfAppList. On Android 11 and later, apps whose names
 * suggest file managers are first removed from both imagePdfAppList and appInfoList. The sheet's
 * adapter gets the fragment's fileSelectListener, and cancelling the sheet runs
 * TimelineCancelListener.
 */
package com.ralrenor.utec.fragments;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utec.adapters.CustomImagePdfAdapter;
import com.ralrenor.utec.models.ImagePdfDb;
import com.ralrenor.utec.utils.UiUtil;

import java.util.ArrayList;

public final class TimelineAddFileClickListener implements View.OnClickListener {
    public final TimelineFragment timelineFragment;

    public TimelineAddFileClickListener(TimelineFragment timelineFragment) {
        this.timelineFragment = timelineFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TimelineFragment timelineFragment = this.timelineFragment;
        UiUtil.hideKeyboard(timelineFragment.requireActivity());
        timelineFragment.messageInput.setText("");
        timelineFragment.dropdownLayout.setVisibility(View.GONE);
        // Without storage permission the click only performs the resets above, and no dialog is
        // shown.
        if (HelperDataBundle.Companion.hasStoragePermission(timelineFragment.getActivity())) {
            // fileSourceDialog is replaced by a new sheet on each click.
            timelineFragment.fileSourceDialog = new BottomSheetDialog(timelineFragment.context, R.style.mydialog);
            View dialogView = LayoutInflater.from(timelineFragment.context).inflate(R.layout.dialog_box_image_pdf_list, null);
            timelineFragment.fileSourceDialog.setContentView(dialogView);
            timelineFragment.fileSourceDialog.show();
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.lst_selct_file_apps);
            try {
                // From Android 11 on, file manager apps are left out of the list
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // The loop walks a copy, so entries can be removed from the list as it goes.
                    // appInfoList is trimmed by the same index first so that the two lists stay
                    // aligned.
                    for (ImagePdfDb imagePdfDb : new ArrayList<>(timelineFragment.imagePdfAppList)) {
                        // The match is case-sensitive on four fixed words, so "File Manager" is
                        // removed but "FILES" is kept.
                        if (imagePdfDb.getAppname().contains("Manager") || imagePdfDb.getAppname().contains("manager") || imagePdfDb.getAppname().contains("files") || imagePdfDb.getAppname().contains("Files")) {
                            // These removals change the fragment's own lists, so later clicks see
                            // the lists already trimmed.
                            timelineFragment.appInfoList.remove(timelineFragment.imagePdfAppList.indexOf(imagePdfDb));
                            timelineFragment.imagePdfAppList.remove(imagePdfDb);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure while filtering is caught here, and the adapter is still built from
                // whatever remains in the list.
                com.android.tools.r8.AppHelpers.concatStringException("CustomImagePdfAdapter: ", e);
            }
            CustomImagePdfAdapter customImagePdfAdapter = new CustomImagePdfAdapter(timelineFragment.imagePdfAppList, timelineFragment.fileSelectListener, timelineFragment.context);
            recyclerView.setAdapter(customImagePdfAdapter);
            customImagePdfAdapter.notifyDataSetChanged();
            timelineFragment.fileSourceDialog.setOnCancelListener(new TimelineCancelListener(timelineFragment));
            // Tapping outside the sheet cancels it, which also fires the cancel listener set
            // above.
            timelineFragment.fileSourceDialog.setCanceledOnTouchOutside(true);
        }
    }
}
