/*
 * Takes the reply to a request for upload URLs and picks the entry at the position passed in the
 * activity's intent. From it, the listener builds an upload path, records the image in the
 * activity's itemDetailList and sends the image file to the profile upload URL as JPEG bytes. The
 * outcome is reported back to the activity as a success or error toast, and imageFiles is cleared
 * once sending has been tried.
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

/**
 * A class to handle the uploading of elevation images
 */
public final class ElevationImageUploadListener implements NetworkManagerListener {
    public final ExperienceThreedElevationActivity activity;
    /**
     * The local image to send. It is decoded by path only when the reply arrives, so a file that
     * is gone by then ends in the error toast.
     */
    public final File imageFile;

    public ElevationImageUploadListener(ExperienceThreedElevationActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // A null response, a failure that arrives as a plain RestResponse, or a reply without an
        // upload URL for the selected position shows only the error toast; nothing is uploaded.
        if (response instanceof UpdateProfileImageResponse && ((UpdateProfileImageResponse) response).getArrUploadURL() != null
                && ((UpdateProfileImageResponse) response).getArrUploadURL().size()
                > this.activity.getIntent().getIntExtra("positionList", 0)) {
            UpdateProfileImageResponse responseData = (UpdateProfileImageResponse) response;
            // The intent position picks the upload entry, defaulting to 0.
            int listPosition = this.activity.getIntent().getIntExtra("positionList", 0);// get position from the intent
            // The entry's upload URL seeds the path builder, while its url value becomes the
            // recorded item's file name.
            String uploadUrl = responseData.getArrUploadURL().get(listPosition).getUploadURL();
            String fileName = responseData.getArrUploadURL().get(listPosition).getUrl();
            // The builder starts from the upload URL and the tracker entry at the same position is
            // appended to it. An empty pathWithFile counts as failure in the checks below.
            StringBuilder uploadBuilder = AppHelpers.setProfileUploadUrlPref(null, uploadUrl);
            TrackerUploadURL trackUrl = (TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(responseData, uploadBuilder, listPosition);
            String pathWithFile = AppHelpers.appendTrackerUrl(trackUrl, uploadBuilder);
            // An item is recorded only when an image name was also chosen. A missing name still
            // lets the upload and the success toast go ahead.
            if (!TextUtils.isEmpty(this.activity.selectedImageName) && !TextUtils.isEmpty(pathWithFile)) {
                S3DataUploadDesign data = new S3DataUploadDesign();
                data.setFilePath(pathWithFile); // adding folder path before sending  this data to server
                data.setFileName(fileName);
                this.activity.itemDetailList.add(data);// add the image data to the list
            }
            if (!TextUtils.isEmpty(pathWithFile)) {
                // The upload target comes from shared preferences, not from the uploadUrl of this
                // reply.
                String path = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // A file that cannot be decoded gives a null bitmap, which is reported as an error.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                if (bitmap == null) {
                    AppHelpers.showElevationToast(this.activity,R.string.h_profile_pic_error_message,(this.activity.getApplicationContext()),3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 keeps the most JPEG detail, and the whole compressed image is held
                // in memory as one byte array.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] image = stream.toByteArray();
                try {
                    // A MarshallingInternalError is only printed. Control still reaches the
                    // clearing of imageFiles and the success toast, which depends only on
                    // pathWithFile and not on the reply to this request.
                    NetworkManager.createInstance(null).sendImageRequest(2, path, image, ExperienceElevationNoOpListener.INSTANCE);
                } catch (MarshallingInternalError marshallingInternalError) {
                    marshallingInternalError.printStackTrace();
                }
                this.activity.imageFiles.clear();
            }
            if (!TextUtils.isEmpty(pathWithFile)) {
                AppHelpers.showElevationToast(this.activity,R.string.h_profile_pic_updated_message,(this.activity.getApplicationContext()),1);
            } else {
                AppHelpers.showElevationToast(this.activity,R.string.h_profile_pic_error_message,(this.activity.getApplicationContext()),3);
            }
        } else {
            AppHelpers.showElevationToast(this.activity,R.string.h_profile_pic_error_message,(this.activity.getApplicationContext()),3);
        }
    }
}
