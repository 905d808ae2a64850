/*
 * Shows a design library step screen whose title and advisory type come from the status string in
 * the launching intent, then requests advisory information for that type when the network is up,
 * handing the reply to IdeaToTwoDResponseListener. onCreate must run first, since it binds the
 * views and sets designLibraryStatus and advisoryType. onClick later reads these fields. Taps
 * either close the screen, forward the same status to DesignLibraryEntryDetailActivity, or open
 * videoLink in VideoPlayerActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.views.UtecLoaderView;

/**
 * Activity is for design Library entries i.e. Idea to 2-D and two-D to Three
 */
public class IdeaToTwoDActivity extends BaseActivity implements View.OnClickListener {

    public UtecLoaderView loaderView;
    /**
     * Read only by the video card tap; a null or blank value produces the invalid-link warning
     * instead of playback.
     */
    public String videoLink;
    /**
     * Starts empty and changes only for the two known status strings, so any other status sends
     * the request with an empty type.
     */
    public String advisoryType = "";
    public String designLibraryStatus;
    public TextView titleTextView;
    public ImageView houseImage;
    public TextView contentTextView;

    public static final String TAG = IdeaToTwoDActivity.class.getSimpleName();

    @Override
    public void onClick(View view) {
        int id = view.getId();

        /*
          handles on back press click
         */
        if (id == R.id.back_image) {
            finish();

            /*
              handles on next Button click
             */
        } else if (id == R.id.next_button) {
            Intent dlEntryIntent = new Intent(IdeaToTwoDActivity.this, DesignLibraryEntryDetailActivity.class);
            // Passes the status on unchanged under the same key it arrived with, so the next
            // screen can make the same choice.
            dlEntryIntent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
            startActivity(dlEntryIntent);

            /*
              handles on videoLink click
             */
        } else if (id == R.id.video_cardview) {
            if (this.videoLink != null && this.videoLink.trim().length() > 0) {
                // Keeps everything from the last dot onward, dot included, so "a/b/clip.mp4" gives
                // ".mp4". A link with no dot gets an empty one.
                String mediaType = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";

                // A dotless link leaves mediaType empty and reaches the warning below. Only the
                // last dot counts, so "site.com/clip" gives ".com/clip", which is non-blank and is
                // therefore played as well.
                if (mediaType.trim().length() > 0) {
                    Intent mVideoIntent = new Intent(this, VideoPlayerActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putBoolean("prefer_extension_decoders", true);
                    mBundle.putString("abr_algorithm", "default");

                    // The helper is called with the link, the extension found above under
                    // "extension" and an empty "ad_tag_uri"; the view action is then set on the
                    // intent it returns.
                    com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoLink, mVideoIntent, "extension", mediaType, "ad_tag_uri", "")
                            .setAction("com.google.android.exoplayer.demo.action.VIEW");
                    // The decoder and bitrate keys in the bundle are merged into the intent's
                    // extras just before launch.
                    mVideoIntent.putExtras(mBundle);
                    startActivity(mVideoIntent);

                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
            }

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_idea_twod);

        // locator initialization
        loaderView = findViewById(R.id.utec_loader_view);
        ImageView backImage = findViewById(R.id.back_image);
        Button nextButton = findViewById(R.id.next_button);
        titleTextView = findViewById(R.id.title);
        CardView videoCardView = findViewById(R.id.video_cardview);
        houseImage = findViewById(R.id.house);
        contentTextView = findViewById(R.id.content_tv);

        // Attaching Listeners
        backImage.setOnClickListener(this);
        videoCardView.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        if (getIntent() != null) {
            designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");
            // A null or empty status leaves the title as laid out and advisoryType empty. "Get
            // Layout Plan" maps to "ideato2d" and "Get 3D Plan" to "2dto3d"; any other text
            // becomes the title as it is.
            if (!TextUtils.isEmpty(designLibraryStatus)) {
                if (designLibraryStatus.equals("Get Layout Plan")) {
                    titleTextView.setText(R.string.dl_idea_2d);
                    advisoryType = "ideato2d";
                } else if (designLibraryStatus.equals("Get 3D Plan")) {
                    titleTextView.setText(R.string.dl_two_to_three);
                    advisoryType = "2dto3d";
                } else {
                    titleTextView.setText(designLibraryStatus);
                }
            }

            // Without network nothing is requested and no loader appears, so the screen keeps only
            // its layout content.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                loaderView.showUtecLoader(IdeaToTwoDActivity.this);
                // getting design library information for the selected type
                GetAdvisoryServiceInformationRequest advisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(advisoryType);
                try {
                    // Only a RestError thrown while sending is handled here, by dismissing the
                    // loader shown above and showing a generic error toast; the reply itself goes
                    // to the listener, which receives this activity.
                    AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(advisoryServiceInformationRequest, new IdeaToTwoDResponseListener(IdeaToTwoDActivity.this));
                } catch (RestError restError) {
                    loaderView.dismissUtecLoader(IdeaToTwoDActivity.this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
