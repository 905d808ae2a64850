/*
 * Shows the details for one construction stage. The translated stage name from the launching
 * intent becomes the title. When the network is available, that title text is sent as an
 * advisory-information request, and the request's listener receives this activity. Tapping the
 * video image opens VideoAssistPlayActivity with videoLink as the intent data and videoDetail as a
 * serialized extra, but only if the link is non-blank and contains a dot; otherwise a red error
 * toast appears. The back button returns through onBackPressed.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.views.UtecLoaderView;

public class ReadMorePackageServiceActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ReadMorePackageServiceActivity.class.getSimpleName();

    public SharedPreferencesHelper preferencesHelper;

    public TextView titleText;
    public UtecLoaderView loaderView;
    public ImageView backButton;
    public TextView descriptionText;
    /**
     * Handed to the player under the "assist_video_detail" key when the video image is tapped; a
     * null value is passed along as it is.
     */
    public ShareVideoAssistsResult videoDetail;
    public String stage;
    public String stageTranslation;
    /**
     * Read only when the video image is tapped. A null or whitespace-only value, or a non-blank
     * value without a dot, shows the invalid-link toast instead of opening the player.
     */
    public String videoLink;
    public ImageView videoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find no views.
        setContentView(R.layout.activity_read_more_package_service);
        loaderView = findViewById(R.id.utec_loader_view);
        getIntent().getStringExtra("stageOfConstrunction");
        String translatedStage = getIntent().getStringExtra("stageOfConstrunctiontranslation");
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        titleText = findViewById(R.id.title);

        // The title is set before the request further down because the request reads its key back
        // from titleText.
        titleText.setText(translatedStage);
        backButton = findViewById(R.id.back_button);
        descriptionText = findViewById(R.id.description_text);
        ImageView vedioPlayIcon = findViewById(R.id.vedio_play_icon);
        videoImage = findViewById(R.id.vedio_image);
        CardView imageCardView = findViewById(R.id.cardview_image);
        CardView vedioCardView = findViewById(R.id.cardview_vedio);
        VideoView videoView = findViewById(R.id.videoView);


        // Both listeners lead to onClick, which tells the views apart by their ids.
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(this.getApplicationContext());
        // When offline, no request is made and the screen shows only the title.
        boolean isConnected = networkHelper.isNetworkAvailable(true);
        if (isConnected) {
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(titleText.getText().toString());
            try {
                // The listener gets this activity so it can work with its fields and views when
                // the answer arrives. A RestError thrown while sending shows the generic error
                // toast instead.
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(getAdvisoryServiceInformationRequest, new ReadMoreAdvisoryListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }


    /**
     * Only defers to the superclass, as onResume does.
     */
    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.vedio_image:
                // Both a null link and a whitespace-only one fail here; for example, "  " trims to
                // length 0.
                if (videoLink != null && videoLink.trim().length() > 0) {
                    // The extension runs from the last dot to the end, e.g. "clip.mp4" gives
                    // ".mp4". A link with no dot gives an empty extension, so the tap reaches
                    // the toast.
                    String fileExtension = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";
                    // A found extension keeps its leading dot, so this test is false only when
                    // the link has no dot, and the dot alone still passes.
                    if (fileExtension.trim().length() > 0) {
                        Intent videoPlayerIntent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                        Bundle videoAssistPlayDataBundle = new Bundle();
                        videoAssistPlayDataBundle.putSerializable("assist_video_detail", videoDetail);
                        // Fixed player settings ride in the same bundle as the video detail.
                        videoAssistPlayDataBundle.putBoolean("prefer_extension_decoders", true);
                        videoAssistPlayDataBundle.putString("abr_algorithm", "default");
                        videoAssistPlayDataBundle.putInt("video_resource_path", 3);
                        // The helper is given the link, the intent and two key/value pairs: the
                        // extension found above and an empty ad tag URI. The action below is set
                        // on the intent it returns.
                        Intent intentWithActionAndExtra = com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoLink, videoPlayerIntent, "extension", fileExtension, "ad_tag_uri", "");
                        intentWithActionAndExtra.setAction("com.google.android.exoplayer.demo.action.VIEW");
                        // The bundle goes onto videoPlayerIntent, which is the intent that is
                        // started.
                        videoPlayerIntent.putExtras(videoAssistPlayDataBundle);
                        startActivity(videoPlayerIntent);
                    } else {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    }
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                }

                break;
        }
    }

}
