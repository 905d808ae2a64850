/*
 * Handles the reply to a request for sketch upload URLs. It picks the URL entry at the position
 * passed in the launching intent and records that upload on the summary activity once per image
 * key. It then sends the image file as JPEG bytes to the URL read from the profile upload
 * preference. A null reply, or an image file that decodes to no bitmap, shows an error toast
 * instead of sending.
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class SketchImageUploadListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String imageKey;

    public SketchImageUploadListener(SummaryPlanDetailActivity summaryPlanDetailActivity, File file, String imageKey) {
        this.activity = summaryPlanDetailActivity;
        this.imageFile = file;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
            // positionList selects which entry of the URL list belongs to this image, and a
            // missing extra means 0. An index past the end of the list makes get throw
            // IndexOutOfBoundsException.
            int urlPosition = this.activity.getIntent().getIntExtra("positionList", 0);
            String uploadLink = updateProfileImageResponse.getArrUploadURL().get(urlPosition).getUploadURL();
            String uploadFileName = updateProfileImageResponse.getArrUploadURL().get(urlPosition).getUrl();
            StringBuilder builder = AppHelpers.setProfileUploadUrlPref(null, uploadLink);
            // The tracker URL is built from the same entry with the builder returned above.
            // Whether it is empty gates both the record step and the send step below.
            String trackerUrl = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(updateProfileImageResponse, builder, urlPosition), builder);
            // The record is added only if the activity has a sketch upload path, the tracker URL
            // is non-empty and this image key is not yet in uploadedImageKeys. A second reply for
            // the same key therefore adds nothing, though it still sends the image again.
            if (!(TextUtils.isEmpty(this.activity.sketchUploadPath) || TextUtils.isEmpty(trackerUrl) || this.activity.uploadedImageKeys.contains(this.imageKey))) {
                S3DataUploadSketch s3DataUploadSketch = new S3DataUploadSketch();
                s3DataUploadSketch.setFilePath(trackerUrl);
                s3DataUploadSketch.setFileName(uploadFileName);
                // The key and the upload record are added together, so uploadedImageKeys and
                // sketchUploads grow in step.
                this.activity.uploadedImageKeys.add(this.imageKey);
                this.activity.sketchUploads.add(s3DataUploadSketch);
            }
            if (!TextUtils.isEmpty(trackerUrl)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                // A null bitmap shows the toast and returns before anything is sent or
                // selectedImages is cleared.
                if (bitmap == null) {
                    AppHelpers.showSummaryToast(this.activity, R.string.h_profile_pic_error_message, this.activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 gives the least JPEG compression, and the whole encoded image is
                // held in memory as one byte array.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                try {
                    // A MarshallingInternalError is only printed, and selectedImages is still
                    // cleared after it.
                    NetworkManager.createInstance(null).sendImageRequest(2, profileUploadUrl, imageBytes, SummaryPlanNoOpResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                this.activity.selectedImages.clear();
            }
            return;
        }
        // Reached only when the reply is null.
        AppHelpers.showSummaryToast(this.activity, R.string.h_profile_pic_error_message, this.activity.getApplicationContext(), 3);
    }
}
