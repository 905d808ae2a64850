/*
 * Handles the server reply to a profile-image request on the 3D plan screen. It accepts only an
 * UpdateProfileImageResponse that holds an upload slot for the activity's "positionList" extra,
 * and builds an upload path from that slot through AppHelpers. When a path results, it adds a file
 * path and name entry to the activity's s3UploadList (only if the activity has an image path). It
 * then decodes the image file, re-encodes it as JPEG, sends the bytes to the upload URL held in
 * shared preferences, and clears the activity's selectedImages.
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

/**
 * Listener to handle the response of uploading the profile picture.
 */
public final class ExperienceThreeDPlanProfileUploadListener implements NetworkManagerListener {
    /**
     * Image whose decoded pixels are uploaded; its String form is the path given to the decoder.
     */
    public final File imageFile;
    /**
     * Activity whose intent, image path and lists this listener reads and changes.
     */
    public final ExperienceThreeDPlanActivity uploadActivity;

    public ExperienceThreeDPlanProfileUploadListener(ExperienceThreeDPlanActivity activity, File imageFile) {
        this.uploadActivity = activity;
        this.imageFile = imageFile;
    }

    /**
     * The size check in the condition guards the get(getIntent) calls below: with positionList 2
     * and a list of two slots, 2 > 2 fails, so the error toast shows instead of an index error.
     */
    @Override
    public final void onResponse(RestResponse result) {
        // A null response, a failure that arrives as a plain RestResponse, or a reply without an
        // upload URL for the selected position shows the error toast.
        if (result instanceof UpdateProfileImageResponse && ((UpdateProfileImageResponse) result).getArrUploadURL() != null
                && ((UpdateProfileImageResponse) result).getArrUploadURL().size()
                > uploadActivity.getIntent().getIntExtra("positionList", 0)) {
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) result;
            // The "positionList" extra picks which upload slot to use; it defaults to 0.
            int getIntent = uploadActivity.getIntent().getIntExtra("positionList", 0);

            // The slot's upload URL is passed with null to AppHelpers, and the returned builder is
            // reused with the same slot index to produce val, the path that is both stored and
            // tested below.
            StringBuilder arrUploadUrl = AppHelpers.setProfileUploadUrlPref(null,
                    updateProfileImageResponse.getArrUploadURL().get(getIntent).getUploadURL());

            String val = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt
                    (updateProfileImageResponse, arrUploadUrl, getIntent), arrUploadUrl);

            // fileName is the slot's getUrl value, which is separate from the upload URL used
            // above.
            String fileName = updateProfileImageResponse.getArrUploadURL().get(getIntent).getUrl();

            // An empty val skips both this entry and the upload below, and no toast is shown in
            // that case.
            if (!TextUtils.isEmpty(uploadActivity.imagePath) && !TextUtils.isEmpty(val)) {
                S3DataUploadRcc s3DataUploadRcc = new S3DataUploadRcc();
                s3DataUploadRcc.setFilePath(val);
                s3DataUploadRcc.setFileName(fileName);
                uploadActivity.s3UploadList.add(s3DataUploadRcc);
            }

            if (!TextUtils.isEmpty(val)) {
                // The target URL is read from SharedPreferencesHelper, not taken directly from the
                // response slot.
                String uploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // decodeFile is passed the file path as a string; if decoding yields no bitmap,
                // that is reported as an error.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // Returning here leaves selectedImages uncleared, though the s3UploadList entry
                // added above stays.
                if (bitmap == null) {
                    AppHelpers.showExperienceToast(uploadActivity, R.string.h_profile_pic_error_message, uploadActivity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 is the JPEG maximum, so the bytes are a full-quality re-encoding of
                // the decoded bitmap rather than the file's original bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                try {
                    // The reply to this upload goes to ExperienceThreeDPlanNoOpListener.INSTANCE,
                    // not back to this listener.
                    NetworkManager.createInstance(null).sendImageRequest(2, uploadUrl, byteArray,
                            ExperienceThreeDPlanNoOpListener.INSTANCE);
                } catch (MarshallingInternalError marshallingInternalError) {
                    // A marshalling failure is only printed, and control still reaches the
                    // clearing of selectedImages.
                    marshallingInternalError.printStackTrace();
                }

                // Clearing happens as soon as sendImageRequest returns or throws.
                uploadActivity.selectedImages.clear();
            }
        } else
            AppHelpers.showExperienceToast(uploadActivity, R.string.h_profile_pic_error_message,
                    uploadActivity.getApplicationContext(), 3);
    }
}
