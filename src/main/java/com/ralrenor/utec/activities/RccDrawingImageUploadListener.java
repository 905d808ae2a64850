/*
 * Handles the reply that hands out upload URLs for a drawing image on the plan summary screen,
 * then uploads the image. It takes the entry at the "positionList" intent extra (0 if absent) and
 * builds a file path from it through AppHelpers. When the activity has a selected image name and
 * the path is not empty, it records the upload key and an S3DataUploadRcc in the activity's lists.
 * It then decodes the image file, compresses it to JPEG and sends the bytes to the profile upload
 * URL read from shared preferences. Afterwards it clears the activity's selected image files.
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class RccDrawingImageUploadListener implements NetworkManagerListener{
    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String uploadKey;

    public RccDrawingImageUploadListener(SummaryPlanDetailActivity activity, File imageFile, String uploadKey) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.uploadKey = uploadKey;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            UpdateProfileImageResponse uploadResponse = (UpdateProfileImageResponse) response;
            // Nothing in this method catches exceptions, so an index past the end of the URL list
            // throws out of onResponse.
            int position = activity.getIntent().getIntExtra("positionList", 0);
            StringBuilder builder = AppHelpers.setProfileUploadUrlPref(null,
                    uploadResponse.getArrUploadURL().get(position).getUploadURL());
            String filePath = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(uploadResponse, builder, position), builder);
            String fileName = uploadResponse.getArrUploadURL().get(position).getUrl();
            // The key and its S3DataUploadRcc are added in one step, one pair per reply; without a
            // selected image name nothing is recorded, but the bytes below are still uploaded.
            if (!TextUtils.isEmpty(activity.selectedImageName) && !TextUtils.isEmpty(filePath)) {
                S3DataUploadRcc rcc = new S3DataUploadRcc();
                rcc.setFilePath(filePath);
                rcc.setFileName(fileName);
                activity.uploadedImageNames.add(uploadKey);
                activity.s3UploadList.add(rcc);
            }
            if (!TextUtils.isEmpty(filePath)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // decodeFile gives null for an unreadable file; that case shows the
                // profile-picture error instead of compressing.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                if (bitmap == null) {
                    AppHelpers.showSummaryToast(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 keeps the most detail; the compressed bytes, not the original file,
                // are what is sent.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                try {
                    // The upload reply goes to EmptyResponseListener.INSTANCE, so this listener
                    // never learns whether the upload worked; a MarshallingInternalError is only
                    // printed.
                    NetworkManager.createInstance(null).sendImageRequest(2, profileUploadUrl, imageBytes,
                            EmptyResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                // The selected files are cleared even after a MarshallingInternalError, but not
                // when decoding returned early above.
                activity.selectedImageFiles.clear();
            }
        } else {
            // A null reply shows the same profile-picture error toast as an unreadable image file.
            AppHelpers.showSummaryToast(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }
}
