/*
 * Handles the reply that carries upload URLs for a plan image. It picks the entry at the position
 * passed in the activity's intent and saves that entry's upload URL to preferences. It records the
 * upload on the activity once per image name. It then re-encodes the image file and sends its
 * bytes to the saved URL. A null reply, or a file that cannot be decoded, shows a
 * something-went-wrong toast. The reply to the send goes to a no-op listener.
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

public final class SummaryPlanDetailUploadResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivity activity;
    public final File imageFile;
    public final String imageName;

    public SummaryPlanDetailUploadResponseListener(SummaryPlanDetailActivity activity, File imageFile, String imageName) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.imageName = imageName;
    }

    @Override
    public void onResponse(RestResponse response) {
        if (response != null){
            UpdateProfileImageResponse updateProfileResponse = (UpdateProfileImageResponse) response;
            // positionList defaults to 0, and that index must exist in the reply's upload URL list
            // or get throws.
            int imagePosition = activity.getIntent().getIntExtra("positionList",0);
            String upLoadRoughUrl = updateProfileResponse.getArrUploadURL().get(imagePosition).getUploadURL();
            StringBuilder builder= new StringBuilder();
            // The raw upload URL is saved to preferences here and read back before sending, while
            // upLoadRoughUrl is then replaced by the helper's tracker URL.
            SharedPreferencesHelper.getOrCreateInstance(activity).set3DRoughUploadUrl(upLoadRoughUrl);
            upLoadRoughUrl = AppHelpers.appendTrackerUrl((TrackerUploadURL) AppHelpers.getProfileUploadUrlAt(updateProfileResponse, builder, imagePosition), builder);
            // The entry's url field, not its upload URL, becomes the recorded file name.
            String s3DRoughUrl = updateProfileResponse.getArrUploadURL().get(imagePosition).getUrl();

            // An upload is recorded only when there is a lead id and the tracker URL is non-empty.
            if(!TextUtils.isEmpty(activity.leadId) && !TextUtils.isEmpty(upLoadRoughUrl)) {
                // uploadedImageNames stops the same image from being added to roughUploadList
                // twice, so a second reply for the same name adds nothing.
                if (!activity.uploadedImageNames.contains(imageName)) {
                    S3DataUploadRough s3DataUpload = new S3DataUploadRough();
                    s3DataUpload.setUrl(upLoadRoughUrl);
                    s3DataUpload.setFileName(s3DRoughUrl);
                    activity.uploadedImageNames.add(imageName);
                    activity.roughUploadList.add(s3DataUpload);
                }
            }
            // The send still happens without a lead id, as long as the tracker URL is non-empty.
            if(!TextUtils.isEmpty(upLoadRoughUrl)) {
                // The bytes go to the URL saved in preferences above, not to the tracker URL
                // tested here.
                String savedUploadUrl = SharedPreferencesHelper.getInstance().get3DRoughUploadUrl();
                Bitmap image = BitmapFactoryInstrumentation.decodeFile(String.valueOf(imageFile));
                // A failed decode returns before imageList is cleared.
                if (image == null) {
                    AppHelpers.showSummaryToast(activity, R.string.f_something_went_wrong, activity.getApplicationContext(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The file is re-encoded as JPEG at quality 100 before upload.
                image.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] byte_arr = stream.toByteArray();

                try {
                    // A MarshallingInternalError is only printed, and imageList is cleared either
                    // way.
                    NetworkManager.createInstance(activity).sendImageRequest(2, savedUploadUrl, byte_arr, SummaryPlanNoOpResponseListener.INSTANCE);
                } catch (MarshallingInternalError e) {
                    e.printStackTrace();
                }
                activity.imageList.clear();
            }
        } else {
            AppHelpers.showSummaryToast(activity, R.string.f_something_went_wrong, activity.getApplicationContext(), 3);
        }
    }
}
