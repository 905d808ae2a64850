/*
 * Handles the upload-URL reply for a rough plan image. It takes the URL at the intent's list
 * position, stores the upload URL in preferences, builds the tracker URL, and records the image
 * once in the rough upload list. When a tracker URL exists it decodes the image file, compresses
 * it to JPEG and sends it to the stored upload URL, then clears the pending images. A null
 * response or an unreadable file shows an error toast.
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
import java.util.Objects;

public final class RoughImageUploadResponseListener implements NetworkManagerListener {

    public final SummaryPlanDetailActivity activity;

    public final File imageFile;

    public final String imageKey;

    public RoughImageUploadResponseListener(SummaryPlanDetailActivity summaryPlanDetailActivity, File file, String imageKey) {
        this.activity = summaryPlanDetailActivity;
        this.imageFile = file;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse( RestResponse restResponse ) {
        // Throws NullPointerException at once if the listener was built without an activity.
        Objects.requireNonNull(this.activity);
        if (restResponse != null) {
            UpdateProfileImageResponse updateProfileImageResponse = ( UpdateProfileImageResponse ) restResponse;
            // The position defaults to 0; a position past the end of the URL list throws
            // IndexOutOfBoundsException, which nothing here catches.
            int urlPosition = this.activity.getIntent().getIntExtra("positionList", 0);
            String uploadURL = updateProfileImageResponse.getArrUploadURL().get( urlPosition ) .getUploadURL();
            SharedPreferencesHelper.getOrCreateInstance( this.activity ).set2DRoughUploadUrl( uploadURL );
            StringBuilder sb = new StringBuilder();
            // The same StringBuilder is passed to both helpers, which build the tracker URL from
            // the entry at this position.
            TrackerUploadURL trackerUploadUrl = ( TrackerUploadURL ) AppHelpers.getProfileUploadUrlAt( updateProfileImageResponse, sb, urlPosition );
            String trackerUrl = AppHelpers.appendTrackerUrl( trackerUploadUrl, sb );
            String url = updateProfileImageResponse.getArrUploadURL().get( urlPosition ) .getUrl();
            // Each image is recorded only once in the rough upload list
            if (!TextUtils.isEmpty( this.activity.roughUploadId ) && !TextUtils.isEmpty( trackerUrl ) && !this.activity.uploadedImageKeys.contains( this.imageKey )) {
                S3DataUploadRough s3DataUploadRough = new S3DataUploadRough();
                s3DataUploadRough.setUrl( trackerUrl );
                s3DataUploadRough.setFileName( url );
                this.activity.uploadedImageKeys.add( this.imageKey );
                this.activity.roughUploads.add( s3DataUploadRough );
            }
            if (!TextUtils.isEmpty( trackerUrl )) {
                // The upload URL stored above is read back from preferences here, not taken from
                // the local variable.
                String roughUploadUrl = SharedPreferencesHelper.getInstance().get2DRoughUploadUrl();
                // decodeFile can return null for an unreadable file, which is reported as an
                // error.
                Bitmap imageBitmap = BitmapFactoryInstrumentation.decodeFile( String.valueOf( this.imageFile ) );
                if ( imageBitmap == null ) {
                    AppHelpers.showSummaryToast( this.activity, R.string.f_something_went_wrong, this.activity.getApplicationContext(), 3 );
                    return;
                }
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                // Quality 100 is the highest JPEG quality, so the image loses as little detail as
                // JPEG allows.
                imageBitmap.compress( Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream );
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                try {
                    // The reply goes to EmptyResponseListener.INSTANCE, and a marshalling error is
                    // only printed, so a failed send is not reported.
                    NetworkManager.createInstance( this.activity ).sendImageRequest( 2, roughUploadUrl, byteArray, EmptyResponseListener.INSTANCE );
                } catch ( MarshallingInternalError e ) {
                    e.printStackTrace();
                }
                // Pending images are cleared only after a send attempt, not when the tracker URL
                // is empty or decoding fails.
                this.activity.pendingImages.clear();
                return;
            }
            return;
        }
        // Reached only when the response itself is null.
        AppHelpers.showSummaryToast( this.activity, R.string.f_something_went_wrong, this.activity.getApplicationContext(), 3 );
    }
}
