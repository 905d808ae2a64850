/*
 * Handles the presigned upload reply for a profile picture. It picks an upload URL by the
 * "positionList" intent extra and saves it in preferences. It records the S3 path of the
 * fragment's image and starts makeApiCall. It then decodes imageFile, re-encodes it as JPEG and
 * sends the bytes to the saved URL, ignoring the reply through EmptyNetworkListener.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.ralrenor.utec.FileUpload.ImageUploadPresignedResponse;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataUploadProfile;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ProfileImageUploadResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;

public final class ProfilePicUploadListener implements NetworkManagerListener<String> {
    public final MyAccountFragment myAccountFragment;
    public final File imageFile;

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            // The presigned-URL call parses its reply as ImageUploadPresignedResponse.
            ImageUploadPresignedResponse imageResponse = (ImageUploadPresignedResponse) response;
            // The default is 0. The index must lie within getArrUploadURL, or get throws, and
            // nothing here catches that.
            int position = this.myAccountFragment.requireActivity().getIntent().getIntExtra("positionList", 0);
            String uploadURL = imageResponse.getArrUploadURL().get(position).getUploadURL();
            // Creating the helper here lets the getInstance() call below read the URL back from
            // the same instance.
            SharedPreferencesHelper.getOrCreateInstance(this.myAccountFragment.requireActivity()).setProfileUploadUrl(uploadURL);
            // Built by concatenation, so s3Url is empty only when both parts are empty; for
            // example, a base of "root/" and an imagePath of "pic.jpg" give "root/pic.jpg".
            String s3Url = imageResponse.getS3BasePath() + this.myAccountFragment.imagePath;
            if (!TextUtils.isEmpty(this.myAccountFragment.imagePath) && !TextUtils.isEmpty(s3Url)) {
                S3DataUploadProfile profile = new S3DataUploadProfile();
                profile.setUrl(s3Url);
                profile.setFileName(this.myAccountFragment.imagePath);
                // The profile entry is queued and makeApiCall starts before the image bytes are
                // sent below.
                this.myAccountFragment.s3UploadProfiles.add(profile);
                this.myAccountFragment.makeApiCall();
            }
            if (!TextUtils.isEmpty(s3Url)) {
                String profileUploadUrl = SharedPreferencesHelper.getInstance().getProfileUploadUrl();
                // Decoding can return null for an unreadable file, which is reported as an error.
                Bitmap bitmap = BitmapFactoryInstrumentation.decodeFile(String.valueOf(this.imageFile));
                if (bitmap == null) {
                    com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.h_profile_pic_error_message, this.myAccountFragment.requireActivity(), 3);
                    return;
                }
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Quality 100 re-encodes the picture as JPEG, whatever its original format.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                byte[] imageBytes = stream.toByteArray();
                try {
                    NetworkManager.createInstance(this.myAccountFragment.requireActivity())
                            .sendImageRequest(2, profileUploadUrl, imageBytes, EmptyNetworkListener.instance);
                } catch (MarshallingInternalError e) {
                    // A marshalling failure is only printed; the list is still cleared and the
                    // success toast still shown.
                    e.printStackTrace();
                }
                // The selection is cleared only when this upload branch runs.
                this.myAccountFragment.selectedImageList.clear();
            }
            // The success toast also follows a skipped upload branch, but not an undecodable file,
            // which returned above.
            com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.h_profile_pic_updated_message, this.myAccountFragment.requireActivity(), 1);
        } else {
            com.android.tools.r8.AppHelpers.showAccountToast(this.myAccountFragment, R.string.h_profile_pic_error_message, this.myAccountFragment.requireActivity(), 3);
        }
    }

    public ProfilePicUploadListener(MyAccountFragment myAccountFragment, File imageFile) {
        this.myAccountFragment = myAccountFragment;
        this.imageFile = imageFile;
    }
}
