/*
 * Shows the virtual-reality design service screen and hands the design's identifiers on to the
 * address screen for scheduling a VR visit. onCreate takes resourcePath, serviceRequestId and
 * vr_detail from the intent extras. When a network is available, it shows the loader and requests
 * the "vr" advisory service information with a VirtualRealityAdvisoryListener bound to this
 * activity. onClick forwards the three extras unchanged to ResidentialAddressNewActivity, or
 * starts VideoPlayerActivity for videoLink after checking that the link has a file extension.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

public class VirtualRealityDesignActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VirtualRealityDesignActivity.class.getSimpleName();
    public ImageView houseImage;
    public TextView contentView;
    /**
     * Read only by the video card handler. A null or blank link gives the invalid-link error.
     */
    public String videoLink;
    public UtecLoaderView loaderView;
    /**
     * resourcePath, serviceRequestId and vrDetail are copied from the launching extras and passed
     * on unchanged by the schedule button.
     */
    public String resourcePath;
    public long serviceRequestId;
    public MyDesignDetailVr vrDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_reality);
        AnalyticsUtil.trackScreenName("Virtual Reality");
        ImageView backButton = findViewById(R.id.back_image);
        Button scheduleVR = findViewById(R.id.schedule_vr_button);
        CardView videoCardView = findViewById(R.id.video_cardview);
        houseImage = findViewById(R.id.house);
        contentView = findViewById(R.id.content_tv);
        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        scheduleVR.setOnClickListener(this);
        videoCardView.setOnClickListener(this);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // requireNonNull throws a NullPointerException when the intent carries no extras at
            // all. getLong returns 0 when serviceRequestId is absent, and the other two lookups
            // return null.
            resourcePath = Objects.requireNonNull(bundle).getString("resourcePath");
            serviceRequestId = bundle.getLong("serviceRequestId");
            vrDetail = bundle.getParcelable("vr_detail");
        }
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // When offline, no request is made and the loader stays hidden.
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(VirtualRealityDesignActivity.this);
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("vr");
            AdvisoryServiceCommunicator communicator;
            // If initialize throws RestError, the loader is dismissed again and a red error toast
            // is shown.
            try {
                communicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                communicator.getServiceInformation(getAdvisoryServiceInformationRequest, new VirtualRealityAdvisoryListener(VirtualRealityDesignActivity.this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(VirtualRealityDesignActivity.this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.schedule_vr_button:
                Intent intent = new Intent(VirtualRealityDesignActivity.this, ResidentialAddressNewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("resourcePath", resourcePath);
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putParcelable("vr_detail", vrDetail);
                // Adds flags for the receiving screen: an empty type and "experienceVr" as
                // check_vr_visit.
                bundle.putString("type", "");
                bundle.putString("check_vr_visit", "experienceVr");
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.video_cardview:
                if (videoLink != null && videoLink.trim().length() > 0) {
                    // The extension is the text from the last dot onward, dot included, so
                    // "clip.mp4" gives ".mp4". A link with no dot gives "" and falls through to
                    // the invalid-link toast.
                    String fileExt = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";
                    if (fileExt.trim().length() > 0) {
                        Intent mpd = new Intent(VirtualRealityDesignActivity.this, VideoPlayerActivity.class);
                        Bundle bundleMPD = new Bundle();
                        // The player options go into a separate Bundle. That Bundle is added after
                        // AppHelpers sets the link, the extension and an empty ad tag on the
                        // intent.
                        bundleMPD.putBoolean("prefer_extension_decoders", true);
                        bundleMPD.putString("abr_algorithm", "default");
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoLink, mpd, "extension", fileExt, "ad_tag_uri", "").setAction("com.google.android.exoplayer.demo.action.VIEW");
                        mpd.putExtras(bundleMPD);
                        startActivity(mpd);
                    } else {
                        AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    }
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
