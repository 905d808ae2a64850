/*
 * Handles the server reply that supplies upload URLs for an image picked on the Vaastu service
 * request screen. From a non-null reply it builds the stored path as the S3 base path plus
 * activity.imageFileName. It saves the upload URL chosen by the "positionList" extra in shared
 * preferences and records path and name as an S3DataVastu in activity.uploadedImages. It then
 * calls uploadImage with the file, and the loader is dismissed after any outcome the catch covers.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.File;

/**
 * A class to handle the uploading of profile images
 */
public final class VaastuImageUploadListener implements NetworkManagerListener {
    public final VaastuServiceRequestActivity activity;
    public final File imageFile;

    public VaastuImageUploadListener(VaastuServiceRequestActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            if(response !=null ) {
                // The cast assumes an UpdateProfileImageResponse, and any other type throws into
                // the catch, skipping the upload.
                UpdateProfileImageResponse updatemage = (UpdateProfileImageResponse) response;
                String pathWithFile = updatemage.getS3BasePath()+this.activity.imageFileName ;
                int listPosition = this.activity.getIntent().getIntExtra("positionList", 0);// get position from the intent
                // positionList defaults to 0, so the first upload URL is used when the extra is
                // missing. An index beyond the list throws and is caught below.
                String uploadUrl = updatemage.getArrUploadURL().get(listPosition).getUploadURL();
                SharedPreferencesHelper.getOrCreateInstance(null).setProfileUploadUrl(uploadUrl);
                if (!TextUtils.isEmpty(this.activity.imageFileName) && !TextUtils.isEmpty(pathWithFile)) {
                    S3DataVastu data = new S3DataVastu();
                    data.setPath(pathWithFile); // adding folder path before sending  this data to server
                    data.setFileName(this.activity.imageFileName);
                    this.activity.uploadedImages.add(data);// add the image data to the list
                }
                if (!TextUtils.isEmpty(pathWithFile))
                    this.activity.uploadImage(this.imageFile);
                // The success toast is shown as soon as uploadImage returns.
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.h_profile_pic_updated_message), AndroidDesignHelper.TYPE_SUCCESS);
            } else
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.h_profile_pic_error_message), AndroidDesignHelper.TYPE_ERROR);

        } catch (Exception e) {
            // After an exception no toast is shown; only the stack trace is printed.
            e.printStackTrace();
        }
        this.activity.loader.dismissUtecLoader(this.activity);
    }
}
