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
        SolarPanelServiceDetailActivity activity = this.activity;
        ProgressDialog dialog = new ProgressDialog(activity);
        if (activity.selectedDeliveryDetails.size() > 0) {
            String message = activity.getResources().getString(R.string.common_Downloading);
            dialog = ProgressDialog.show(activity, null, message, false, false);
            boolean failed = false;
            try {
                int size = activity.selectedDeliveryDetails.size();
                for (int i = 0; i < size; i++) {
                    // only the services ticked by the user are downloaded
                    if (activity.selectedDeliveryDetails.get(i).isSelected) {
                        for (String file : activity.selectedDeliveryDetails.get(i).files) {
                            try {
                                PathUtil.downloadTimestampedFile(activity, activity.s3BasePath + "/" + file,
                                        activity.selectedDeliveryDetails.get(i).serviceName + " Download",
                                        activity.selectedDeliveryDetails.get(i).serviceName);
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
            if (failed) {
                AndroidDesignHelper.showRedToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
        dialog.dismiss();
    }

    public DownloadClickListener(SolarPanelServiceDetailActivity solarPanelServiceDetailActivity) {
        this.activity = solarPanelServiceDetailActivity;
    }
}
