/*
 * Handles the reply that carries upload URLs for a summary plan image, then sends the image. The
 * entry at the activity's positionList extra is picked: its upload URL is saved in shared
 * preferences, and a tracker URL is built for the same index. When uploadPath and that tracker URL
 * are both set, an upload record is added once per image name. The saved URL is then used to send
 * the re-encoded JPEG, after which pendingImages is cleared. A null response shows the profile
 * picture error toast.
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

public final class ProfileImageUploadResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String imageName;

    public ProfileImageUploadResponseListener(final SummaryPlanDetailActivity activity,
                                              final File imageFile,
                                              final String imageName) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageName = imageName;
    }

    @Override
    public final void onResponse(final RestResponse response) {
        if ( response != null) {
            final UpdateProfileImageResponse updateProfileImageResponse;
            updateProfileImageResponse = (UpdateProfileImageResponse) response;
            // positionList defaults to 0 when absent and must index an existing entry of
            // arrUploadURL, or get throws.
            final int intExtra = activity.getIntent().getIntExtra("positionList", 0);
            String s = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL();
            SharedPreferencesHelper.getOrCreateInstance(activity).set2DSiteUploadUrl(s);

            StringBuilder stringBuilder = new StringBuilder();
            final TrackerUploadURL trackerUrl = (TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(updateProfileImageResponse, stringBuilder, intExtra);
            String uploadUrl = AppHelpers.appendTrackerUrl(trackerUrl, stringBuilder);
            String fileName = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl();
            if ((!TextUtils.isEmpty(activity.uploadPath)) && (!TextUtils.isEmpty(uploadUrl))) {
                // uploadedImageNames blocks a second record for the same image name, so repeated
                // replies for one image add only one entry to uploadRoughList.
                if (!activity.uploadedImageNames.contains(imageName)) {
                    final S3DataUploadRough s3DataUpload = new S3DataUploadRough();
                    s3DataUpload.setUrl(uploadUrl);
                    s3DataUpload.setFileName(fileName);
                    activity.uploadedImageNames.add(imageName);
                    activity.uploadRoughList.add(s3DataUpload);
                }
            }
            if (!TextUtils.isEmpty(uploadUrl)) {
                // Reads back the URL saved a few lines above, so the image goes to the upload URL
                // taken from this response.
                String p = SharedPreferencesHelper.getInstance().get2DSiteUploadUrl();
                // decodeFile can return null when the file is unreadable, which is reported as an
                // error.
                Bitmap bm = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // On an undecodable file the method returns here, so no request is sent and
                // pendingImages keeps its contents.
                if (bm == null) {
                    AppHelpers.showSummaryToast(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The file is decoded and re-encoded at quality 100 rather than sent as the bytes
                // read from disk.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
                byte[] byteArrayImage = baos.toByteArray();

                try {
                    // The no-op listener means the upload's own reply is not handled; a
                    // marshalling error is printed and pendingImages is still cleared.
                    NetworkManager.createInstance(activity).sendImageRequest(2,
                            p,
                            byteArrayImage,
                            NoOpSummaryPlanResponseListener.instance);
                } catch (MarshallingInternalError error) {
                    error.printStackTrace();
                }
                activity.pendingImages.clear();
            }
        }
        else {
            AppHelpers.showSummaryToast(activity, R.string.h_profile_pic_error_message, activity.getApplicationContext(), 3);
        }
    }

}
