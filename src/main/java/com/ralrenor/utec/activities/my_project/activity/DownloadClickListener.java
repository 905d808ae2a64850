/*
 * Click handler that downloads every file of every service the user ticked on the service-detail
 * activity. It reads the activity's selectedDeliveryDetails list and s3BasePath. It shows a
 * blocking progress dialog while it walks that list. Each file goes through PathUtil, and the
 * dialog is dismissed before onClick returns. Any failure, per file or in the loop itself, is
 * recorded in one flag and reported once as a red toast.
 */
package com.ralrenor.utec.activities.my_project.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.utils.PathUtil;

public final class DownloadClickListener
implements View.OnClickListener {
    public final SolarPanelServiceDetailActivity activity;

    @Override
    public final void onClick(View view) {
        // A dialog is created up front so the dismiss at the end has a target even when the list
        // is empty and nothing was shown.
        ProgressDialog dialog = new ProgressDialog(this.activity);
        if (this.activity.selectedDeliveryDetails.size() > 0) {
            String message = this.activity.getResources().getString(R.string.common_Downloading);
            // The dialog is neither indeterminate nor cancelable, so the user cannot close it
            // while downloads are being started.
            dialog = ProgressDialog.show(this.activity, null, message, false, false);
            boolean failed = false;
            try {
                int size = this.activity.selectedDeliveryDetails.size();
                for (int i = 0; i < size; i++) {
                    // only the services ticked by the user are downloaded
                    if (this.activity.selectedDeliveryDetails.get(i).isSelected) {
                        for (String file : this.activity.selectedDeliveryDetails.get(i).files) {
                            // Each file has its own try, so one failing file sets the flag but the
                            // remaining files and services are still attempted.
                            try {
                                // The remote path is the base path, a slash, then the file entry;
                                // the service name is passed twice, once with " Download"
                                // appended.
                                PathUtil.downloadTimestampedFile(this.activity, this.activity.s3BasePath + "/" + file,
                                        this.activity.selectedDeliveryDetails.get(i).serviceName + " Download",
                                        this.activity.selectedDeliveryDetails.get(i).serviceName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                failed = true;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            }
            // One toast covers any number of failures.
            if (failed) {
                AndroidDesignHelper.showRedToast(this.activity, this.activity.getString(R.string.common_default_error_message));
            }
        }
        dialog.dismiss();
    }

    public DownloadClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        this.activity = solarPanelServiceDetailActivity;
    }
}
