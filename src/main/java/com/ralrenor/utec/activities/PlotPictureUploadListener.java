/*
 * Handles the reply that hands out upload URLs for a plot picture, then starts the upload of the
 * chosen image file. It picks the entry at the position in the activity's "positionList" intent
 * extra (0 if absent) and stores that entry's upload URL in shared preferences. It then passes the
 * file to the activity's uploadImage, with the S3 base path joined to the entry's URL. A null
 * reply, or any exception such as a missing entry at that position, ends in the default error
 * toast.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.File;

public final class PlotPictureUploadListener implements NetworkManagerListener {
    public final TwodShapeActivity activity;
    public final File imageFile;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            if (restResponse != null) {
                UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) restResponse;
                // The URL list must hold an entry at this index; an index past its end throws and
                // lands in the catch below.
                int intExtra = this.activity.getIntent().getIntExtra("positionList", 0);
                String uploadURL = updateProfileImageResponse.getArrUploadURL().get(intExtra).getUploadURL();
                SharedPreferencesHelper.getOrCreateInstance(this.activity).setProfileUploadUrl(uploadURL);
                // Concatenation turns a null part into the text "null", so the emptiness check
                // below fails only when both parts are empty strings.
                String profileUrl = updateProfileImageResponse.getS3BasePath()
                        + updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl();
                updateProfileImageResponse.getArrUploadURL().get(intExtra).getUrl();
                if (!TextUtils.isEmpty(profileUrl)) {
                    this.activity.uploadImage(this.imageFile, profileUrl);
                }
            } else {
                AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                        this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),
                    this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public PlotPictureUploadListener(TwodShapeActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }
}
