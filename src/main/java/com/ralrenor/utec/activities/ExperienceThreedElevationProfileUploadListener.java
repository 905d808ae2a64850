/*
 * Processes the reply to a profile-image request on the elevation screen. It accepts only an
 * UpdateProfileImageResponse with an upload slot for the "positionList" extra, and derives an
 * upload path from that slot through AppHelpers. It adds an entry to the activity's rccImages when
 * an image path exists, then decodes the image file, re-encodes it as JPEG and sends it to the
 * upload URL kept in shared preferences. An accepted reply ends with the updated toast, and a
 * rejected one shows the error toast.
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
public final class ExperienceThreedElevationProfileUploadListener implements NetworkManagerListener {
    /**
     * Activity whose intent, image path, rccImages and selectedImages this listener reads and
     * changes.
     */
    public final ExperienceThreedElevationActivity elevationActivity;
    /**
     * Image decoded and uploaded; its String form is passed to the decoder as a path.
     */
    public final File imageFile;

    public ExperienceThreedElevationProfileUploadListener(ExperienceThreedElevationActivity activity, File imageFile) {
        this.elevationActivity = activity;
        this.imageFile = imageFile;
    }

    /**
     * The size check guards the get(getIntent) calls: a list of one slot with positionList 1 gives
     * 1 > 1, which is false, so the error toast shows.
     */
    @Override
    public final void onResponse(RestResponse result) {
        // A null response, a failure that arrives as a plain RestResponse, or a reply without an
        // upload URL for the selected position is an error; any other reply is processed.
        if (result instanceof UpdateProfileImageResponse && ((UpdateProfileImageResponse) result).getArrUploadURL() != null
                && ((UpdateProfileImageResponse) result).getArrUploadURL().size()
                > elevationActivity.getIntent().getIntExtra("positionList", 0)) {
            UpdateProfileImageResponse updateProfileImageResponse = (UpdateProfileImageResponse) result;

            // Without the extra this is 0, the first slot; it is the same value already
            // bounds-checked above.
            int getIntent = elevationActivity.getIntent().getIntExtra("positionList", 0);

            StringBuilder arrUploadUrl = AppHelpers
                    .setProfileUploadUrlPref(null, updateProfileImageResponse.getArrUploadURL().get
                            (getIntent).getUploadURL());

            // val is the path built from the slot and the builder; an empty val skips both the
            // rccImages entry and the upload.
            String val = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt
                    (updateProfileImageResponse, arrUploadUrl, getIntent), arrUploadUrl);
            String fileName = updateProfileImageResponse.getArrUploadURL().get(getIntent).getUrl();

            // The entry needs both an image path on the activity and a non-empty val.
            if (!TextUtils.isEmpty(elevationActivity.imagePath) && !TextUtils.isEmpty(val)) {
                S3DataUploadRcc s3DataUploadRcc = new S3DataUploadRcc();
                s3DataUploadRcc.setFilePath(val);
                s3DataUploadRcc.setFileName(fileName);
                elevationActivity.rccImages.add(s3DataUploadRcc);
            }

            if (!TextUtils.isEmpty(val)) {
                // The upload target comes from SharedPreferencesHelper, not directly from the
                // response slot.
                String uploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // Returning here skips the success toast and the clearing of selectedImages, but
                // the rccImages entry added above stays.
                if (bitmap == null) {
                    AppHelpers.showElevationToast(elevationActivity, R.string.h_profile_pic_error_message, elevationActivity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 is the JPEG maximum; the bitmap is re-encoded rather than sending
                // the file's own bytes.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byteArray = stream.toByteArray();

                try {
                    // The success toast below does not wait for this request, whose reply goes to
                    // ExperienceElevationNoOpListener.INSTANCE.
                    NetworkManager.createInstance(null).sendImageRequest(2, uploadUrl, byteArray,
                            ExperienceElevationNoOpListener.INSTANCE);
                } catch (MarshallingInternalError marshallingInternalError) {
                    // A marshalling failure is only printed; selectedImages is still cleared and
                    // the success toast still shows.
                    marshallingInternalError.printStackTrace();
                }

                elevationActivity.selectedImages.clear();
            }
            // This success message shows for any response with an upload URL, even when no upload was sent.
            AppHelpers.showElevationToast(elevationActivity, R.string.h_profile_pic_updated_message, elevationActivity.getApplicationContext(), 1);
        } else
            AppHelpers.showElevationToast(elevationActivity, R.string.h_profile_pic_error_message, elevationActivity.getApplicationContext(), 3);
    }
}
