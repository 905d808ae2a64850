/*
 * Handles the upload link reply for an image picked in SummaryPlanDetailActivity: the entry at the
 * intent's positionList index is taken from the reply's upload URL list and turned into a file
 * path through AppHelpers. When the activity has a document type, the path is recorded in
 * s3UploadList once per image path. The image file is then decoded, re-encoded as JPEG and sent to
 * the upload URL kept in shared preferences. A null reply or a file that can't be decoded shows
 * the profile picture error toast.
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class TwoDPlanImageUploadListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String imagePath;

    public TwoDPlanImageUploadListener(SummaryPlanDetailActivity activity, File file, String imagePath) {
        this.activity = activity;
        this.imageFile = file;
        this.imagePath = imagePath;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            UpdateProfileImageResponse imageResponse = (UpdateProfileImageResponse) restResponse;
            // The intent extra picks which upload entry applies; without it, the first entry
            // (index 0) is used.
            int position = this.activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = imageResponse.getArrUploadURL().get(position).getUploadURL();
            String url = imageResponse.getArrUploadURL().get(position).getUrl();
            StringBuilder builder = AppHelpers.setProfileUploadUrlPref(null, uploadURL);
            String filePath = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(imageResponse, builder, position), builder);
            if (!TextUtils.isEmpty(this.activity.documentType) && !TextUtils.isEmpty(filePath)
                    && !this.activity.uploadedImagePaths.contains(this.imagePath)) {
                S3DataUploadDesign design = new S3DataUploadDesign();
                design.setFilePath(filePath);
                design.setFileName(url);
                this.activity.uploadedImagePaths.add(this.imagePath);
                this.activity.s3UploadList.add(design);
            }
            // The upload itself depends only on the file path, not on the document type or the
            // duplicate check above.
            if (!TextUtils.isEmpty(filePath)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // A file that fails to decode gives a null bitmap, which is reported as an error.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                if (bitmap == null) {
                    AppHelpers.showSummaryToast(this.activity, R.string.h_profile_pic_error_message, this.activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 keeps the re-encoded JPEG as close to the decoded bitmap as the
                // format allows.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] bytes = stream.toByteArray();
                try {
                    // The server's reply is ignored through the no-op listener; a marshalling
                    // failure is only printed.
                    NetworkManager.createInstance(null).sendImageRequest(2, profileUploadUrl, bytes, SummaryPlanNoOpResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                // The selection is cleared once the request is handed off, including after a
                // printed marshalling failure.
                this.activity.selectedImages.clear();
            }
        } else {
            AppHelpers.showSummaryToast(this.activity, R.string.h_profile_pic_error_message, this.activity.getApplicationContext(), 3);
        }
    }
}
