/*
 * Network callback for the profile image upload, whose response supplies an S3 base path and a
 * list of upload URLs. It picks the URL at the intent's positionList index, saves it in shared
 * preferences and records the image path as an uploaded file. It then re-encodes imageFile as JPEG
 * and sends the bytes to that URL, with ValueAddedServicesResponseListener.instance as the
 * callback. A status toast follows and the loader is dismissed.
 */
package com.ralrenor.utec.activities;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.TrackerUploadURL;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfileImageUploadListener implements NetworkManagerListener {

    public final ValueAddedServicesActivity activity;
    /**
     * Local image that is decoded and sent once the upload URL arrives in the response.
     */
    public final File imageFile;

    public ProfileImageUploadListener(ValueAddedServicesActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if (restResponse != null) {
            UpdateProfileImageResponse profileResponse = (UpdateProfileImageResponse) restResponse;
            String profileUrl = profileResponse.getS3BasePath() + this.activity.imageName;

            // positionList defaults to 0 when the intent lacks it, so the first upload URL is
            // used. An index past the end of the list throws.
            int pos = this.activity.getIntent().getIntExtra("positionList",0);
            TrackerUploadURL profileUploadVar = profileResponse.getArrUploadURL().get(pos);
            String uploadUrl = profileUploadVar.getUploadURL();
            // The URL is written to preferences here and read back before the request is sent.
            SharedPreferencesHelper.getOrCreateInstance(null).setProfileUploadUrl(uploadUrl);
            // An uploaded-file entry is added only when imageName is non-empty.
            if (!TextUtils.isEmpty(this.activity.imageName) && !TextUtils.isEmpty(profileUrl)) {
                S3DataVastu s3Data = new S3DataVastu();
                s3Data.setPath(profileUrl);
                s3Data.setFileName(this.activity.imageName);
                this.activity.uploadedFiles.add(s3Data);
            }
            if (!TextUtils.isEmpty(profileUrl)) {
                String imageUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // The file path is decoded to a Bitmap and compressed at quality 100, so the bytes
                // sent are a fresh JPEG rather than the original file contents.
                Bitmap bm = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                byte[] b = baos.toByteArray();
                try {
                    // The request uses type 2 with the raw bytes. A MarshallingInternalError is
                    // only printed, and the flow continues.
                    NetworkManager.createInstance(this.activity).sendImageRequest(2, imageUploadUrl, b, ValueAddedServicesResponseListener.instance);
                } catch (MarshallingInternalError marshallingInternalError) {
                    marshallingInternalError.printStackTrace();
                }
                // pendingFiles is cleared right after the send call, without waiting for its
                // result.
                this.activity.pendingFiles.clear();

            }
            // The updated message is shown for every non-null response.
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),this.activity.getResources().getString(R.string.h_profile_pic_updated_message),1);
        }else {
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(),this.activity.getResources().getString(R.string.h_profile_pic_error_message),3);
        }
        // The loader is dismissed on both the null and non-null paths.
        this.activity.loaderHelper.dismissUtecLoader(this.activity);
    }
}
