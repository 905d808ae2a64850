/*
 * Handles the reply to a request for rough site image upload URLs. It takes the entry at the
 * intent's positionList index and saves its upload URL through SharedPreferencesHelper. When a
 * plan id exists, it records the upload on the summary activity once per image name. It then sends
 * the file as JPEG bytes to the saved URL. A null reply shows an error toast instead.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRough;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ThreeDSiteRoughImageUploadListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String imageName;

    public ThreeDSiteRoughImageUploadListener(SummaryPlanDetailActivity activity, File imageFile, String imageName) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageName = imageName;
    }

    @Override
    public final void onResponse(RestResponse r) {
        if (r != null) {
            UpdateProfileImageResponse response = (UpdateProfileImageResponse) r;

            // This value, default 0, is used as the index for the upload URL, the tracker URL and
            // the file name alike.
            int imageArraySize = this.activity.getIntent().getIntExtra("positionList", 0);

            //setting upload url
            String uploadUrl = response.getArrUploadURL().get(imageArraySize).getUploadURL();
            SharedPreferencesHelper.getOrCreateInstance(this.activity).set3DSiteUploadUrl(uploadUrl);
            StringBuilder imageBuilder = new StringBuilder();
            TrackerUploadURL trackerUploadUrl = (TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(response, imageBuilder, imageArraySize);
            String imageUrl = AppHelpers.appendTrackerUrl(trackerUploadUrl, imageBuilder);
            String tpfName = response.getArrUploadURL().get(imageArraySize).getUrl();
            // Requires a plan id, a non-empty image URL and an image name not yet in
            // uploadedImageNames. A second reply for the same name records nothing new but still
            // sends the image.
            if (!TextUtils.isEmpty(this.activity.planId) && !TextUtils.isEmpty(imageUrl) && !this.activity.uploadedImageNames.contains(this.imageName)) {
                S3DataUploadRough s3DataUploadRough = new S3DataUploadRough();
                s3DataUploadRough.setUrl(imageUrl);
                s3DataUploadRough.setFileName(tpfName);
                // The name and the record are added together, so uploadedImageNames and
                // s3UploadItems grow in step.
                this.activity.uploadedImageNames.add(this.imageName);
                this.activity.s3UploadItems.add(s3DataUploadRough);

            }
            if (!TextUtils.isEmpty(imageUrl)) {
                // The URL saved above is read back through the shared instance before the send.
                uploadUrl = SharedPreferencesHelper.getInstance().get3DSiteUploadUrl();
                Bitmap bitmapImage = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 gives the least JPEG compression, and the encoded image is held in
                // memory as one byte array.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byte_arr = stream.toByteArray();
                try {
                    // NetworkManager is created with the activity here, and the send reply goes to
                    // NoOpSummaryPlanResponseListener.instance.
                    NetworkManager.createInstance(this.activity).sendImageRequest(2, uploadUrl, byte_arr, NoOpSummaryPlanResponseListener.instance);
                } catch (MarshallingInternalError e) {
                    // A send error is only printed, and selectedImages is cleared either way.
                    e.printStackTrace();
                }
                this.activity.selectedImages.clear();
            }
        } else {
            // Only a null reply reaches this toast.
            AppHelpers.showSummaryToast(this.activity, R.string.h_profile_pic_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
