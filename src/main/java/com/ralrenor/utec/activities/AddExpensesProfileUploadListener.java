/*
 * Handles the reply that supplies upload URLs for a file chosen on the add-expenses screen, then
 * uploads that file's bytes. From a non-null reply it saves the first upload URL in shared
 * preferences and adds an S3DataUpload entry for profileImageName to the activity's s3Uploads. It
 * then reads the file, either as a decoded bitmap or as raw bytes, and hands the bytes to
 * NetworkManager with a listener that ignores the result. After that it clears pendingImages and
 * shows a success toast. The activity's profileImageName must be set before the reply arrives.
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUpload;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.UpdateProfileImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public final class AddExpensesProfileUploadListener implements NetworkManagerListener {

    public final AddExpensesActivity activity;
    /**
     * File to upload; its contents are read only when the reply arrives, not when this listener is
     * built.
     */
    public final File file;

    public AddExpensesProfileUploadListener(
            AddExpensesActivity activity,
            File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onResponse(RestResponse response) {
        AddExpensesActivity activity = this.activity;
        File f = file;

        // A null reply means no upload URL came back, so nothing is recorded or sent.
        if (response == null) {
            AndroidDesignHelper.showStatusToast(
                    activity.context,
                    activity.getResources().getString(
                            R.string.h_profile_pic_error_message),
                    3);
            return;
        }

        // Any non-null reply is taken to be an UpdateProfileImageResponse; another type throws
        // ClassCastException here.
        UpdateProfileImageResponse aUpdateProfileImageResponse =
                (UpdateProfileImageResponse) response;

        String mProfileImagePath =
                aUpdateProfileImageResponse.getS3BasePath() + activity.profileImageName;
        // Only the first upload URL is used; an empty list throws IndexOutOfBoundsException.
        String mUploadURL =
                aUpdateProfileImageResponse.getArrUploadURL().get(0).getUploadURL();

        SharedPreferencesHelper sharePreferenceRef =
                SharedPreferencesHelper.getOrCreateInstance(activity.context);
        // Saved here so it can be read back below through getInstance(), which works because
        // getOrCreateInstance has just run.
        sharePreferenceRef.setProfileUploadUrl(mUploadURL);

        // mProfileImagePath is a concatenation, so it is never null, and a null base path yields
        // text starting with "null"; this test therefore mostly turns on profileImageName.
        if (!TextUtils.isEmpty(activity.profileImageName)
                && !TextUtils.isEmpty(mProfileImagePath)) {
            S3DataUpload aS3DataUpload = new S3DataUpload();
            aS3DataUpload.setFilePath(mProfileImagePath);
            aS3DataUpload.setFileName(activity.profileImageName);
            aS3DataUpload.setIsUpdated(true);
            activity.s3Uploads.add(aS3DataUpload);
        }

        if (!TextUtils.isEmpty(mProfileImagePath)) {
            String uploadUrl =
                    SharedPreferencesHelper.getInstance().getProfileUploadUrl();
            // decodeFile returns null for a file it cannot decode as an image, which selects the
            // raw-bytes branch.
            Bitmap bm =
                    BitmapFactoryInstrumentation.decodeFile(String.valueOf(f));
            byte[] byteArray;
            if (bm != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Re-encodes the image as JPEG at quality 100 before sending it.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byteArray = stream.toByteArray();
            } else {
                // A bill that is no image, such as a PDF, is sent as it is.
                byteArray = new byte[(int) f.length()];
                // readFully fills a buffer sized to the file length; on a read error the callback
                // ends with an error toast before anything is sent and before pendingImages is
                // cleared.
                try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
                    in.readFully(byteArray);
                } catch (IOException e) {
                    AndroidDesignHelper.showStatusToast(
                            activity.context,
                            activity.getResources().getString(
                                    R.string.h_profile_pic_error_message),
                            3);
                    return;
                }
            }
            // The upload result is dropped through NoOpResponseListener; a marshalling error is
            // only printed, and the code below still clears pendingImages and shows the success
            // toast.
            try {
                NetworkManager.createInstance(activity.context)
                        .sendImageRequest(2,
                                uploadUrl,
                                byteArray,
                                NoOpResponseListener.instance);
            } catch (MarshallingInternalError aMarshallingInternalError) {
                aMarshallingInternalError.printStackTrace();
            }
            activity.pendingImages.clear();
        }

        AndroidDesignHelper.showStatusToast(
                activity.context,
                activity.getResources().getString(
                        R.string.h_profile_pic_updated_message),
                1);
    }
}
