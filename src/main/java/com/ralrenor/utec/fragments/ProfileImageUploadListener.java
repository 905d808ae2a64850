/*
 * Handles the server's answer to a profile-image update request for a TrackerFragment. It takes
 * the storage base path and the first upload URL from the response and keeps that URL in shared
 * preferences. It records an S3DataUpload for the fragment's file name. It then re-encodes the
 * local file as JPEG and sends the bytes to the stored URL. A null response, or a failure to build
 * the upload request, ends with an error toast; otherwise a success toast is shown.
 */
package com.ralrenor.utec.fragments;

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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

public final class ProfileImageUploadListener implements NetworkManagerListener {
    public final TrackerFragment fragment;
    public final File file;

    public ProfileImageUploadListener(TrackerFragment trackerFragment, File file) {
        this.fragment = trackerFragment;
        this.file = file;
    }

    @Override // com.ralrenor.utec.listeners.NetworkManagerListener
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(this.fragment);
        if (restResponse != null) {
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
            // The path joins the response's base path with the fragment's fileName, e.g. base "a/"
            // and name "p.jpg" give "a/p.jpg".
            String filePath = updateProfileImageResponse.getS3BasePath() + this.fragment.fileName;
            // Only the first entry of the response's upload URL list is used.
            TrackerUploadURL trackerUploadURL = updateProfileImageResponse.getArrUploadURL().get(0);
            String uploadURL = trackerUploadURL.getUploadURL();
            // The URL is written to preferences here and read back from there just before the
            // upload below.
            SharedPreferencesHelper.getOrCreateInstance(this.fragment.context).setProfileUploadUrl(uploadURL);
            // A record is added to the fragment's uploads only when both the file name and the
            // joined path are non-empty.
            if (!TextUtils.isEmpty(this.fragment.fileName) && !TextUtils.isEmpty(filePath)) {
                S3DataUpload s3DataUpload = new S3DataUpload();
                s3DataUpload.setFilePath(filePath);
                s3DataUpload.setFileName(this.fragment.fileName);
                s3DataUpload.setIsUpdated(Boolean.TRUE);
                this.fragment.uploads.add(s3DataUpload);
            }
            if (!TextUtils.isEmpty(filePath)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // The local file is decoded into a bitmap and compressed as JPEG at quality 100;
                // the resulting byte array is the request body.
                Bitmap imageBitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.file));
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                byte[] imageBytes = byteArrayOutputStream.toByteArray();
                try {
                    // The reply to the image upload goes to EmptyResponseListener.INSTANCE.
                    NetworkManager.createInstance(this.fragment.context).sendImageRequest(2, profileUploadUrl, imageBytes, EmptyResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    // On a marshalling failure the error toast is shown and the method returns
                    // before pendingUploads is cleared or the success toast appears.
                    e.printStackTrace();
                    AppHelpers.showTrackerToast(this.fragment, R.string.h_profile_pic_error_message, this.fragment.context, 3);
                    return;
                }
                // pendingUploads is cleared as soon as sendImageRequest returns without throwing.
                this.fragment.pendingUploads.clear();
            }
            AppHelpers.showTrackerToast(this.fragment, R.string.h_profile_pic_updated_message, this.fragment.context, 1);
            return;
        }
        // With a null response nothing is stored or uploaded; only the error toast appears.
        AppHelpers.showTrackerToast(this.fragment, R.string.h_profile_pic_error_message, this.fragment.context, 3);
    }
}
