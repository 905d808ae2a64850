/*
 * Shows the 3D virtual-reality design screen. onCreate reads the service request id, resource path
 * and serialized VR detail from the launching intent. When the network check passes, it shows the
 * loader and requests "2dto3d" advisory information, passing a
 * ThreeDVrAdvisoryInfoResponseListener built with this activity. onClick handles the back,
 * schedule and video taps: the schedule tap forwards the three stored values to
 * DesignThreeDVrPlanActivity with type "3D", and the video tap opens VideoPlayerActivity with
 * videoLink.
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
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

public class DesignExperienceThreeDVrActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = DesignExperienceThreeDVrActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    public ImageView houseImage;
    /**
     * Only the video branch of onClick reads this field, and this class never assigns it. While it
     * is null or blank, a tap on the video card shows the invalid-link warning.
     */
    public String videoLink;
    public TextView contentText;
    /**
     * serviceRequestId, resourcePath and vrDetail are filled from the intent in onCreate. The
     * schedule button passes them unchanged to the next screen.
     */
    public long serviceRequestId;
    public String resourcePath;
    public VRDesignLibraryDetailResult vrDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_reality);
        AnalyticsUtil.trackScreenName("Virtual Reality");
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        final ImageView backImage = (ImageView) findViewById(R.id.back_image);
        Button scheduleVrButton = (Button) findViewById(R.id.schedule_vr_button);
        CardView videoCardView = (CardView) findViewById(R.id.video_cardview);
        TextView title = (TextView) findViewById(R.id.title);

        backImage.setOnClickListener(this);
        scheduleVrButton.setOnClickListener(this);
        houseImage = (ImageView) findViewById(R.id.house);
        contentText = (TextView) findViewById(R.id.content_tv);
        videoCardView.setOnClickListener(this);


        title.setText(getResources().getString(R.string.dl_two_to_three));
        scheduleVrButton.setText(getResources().getString(R.string.experience_this_plan_in_3d));

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // requireNonNull makes a launch with no extras fail here with a NullPointerException.
            // A bundle that lacks "serviceRequestId" gives 0 from getLong.
            serviceRequestId = Objects.requireNonNull(bundle).getLong("serviceRequestId");

            resourcePath = bundle.getString("resourcePath");
            bundle.getString("type");

            // getSerializable returns null when "vr_detail" is absent, and that null is forwarded
            // as is by the schedule tap.
            vrDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_detail");


        }

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // With no network, no request is sent and the loader is never shown.
        if (networkHelper.isNetworkAvailable(true)) {
            // The loader is shown before the request is made. This method dismisses it only in the
            // RestError branch below.
            loaderView.showUtecLoader(this);
            GetAdvisoryServiceInformationRequest request = new GetAdvisoryServiceInformationRequest("2dto3d");
            try {
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(request, new ThreeDVrAdvisoryInfoResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(DesignExperienceThreeDVrActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.schedule_vr_button:
                Intent intent = new Intent(this, DesignThreeDVrPlanActivity.class);

                // The bundle starts with "type" set to "3D" from the helper. The values read in
                // onCreate are then added, so the plan screen receives the same request id, VR
                // detail and resource path.
                Bundle bundle = com.android.tools.r8.AppHelpers.createBundleWithString("type", "3D");
                bundle.putLong("serviceRequestId", serviceRequestId);
                bundle.putSerializable("vr_detail", vrDetail);
                bundle.putString("resourcePath", resourcePath);


                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case R.id.video_cardview:
                // A null, empty or whitespace-only link goes straight to the warning toast in the
                // outer else branch.
                if (videoLink != null && videoLink.trim().length() > 0) {
                    // If the link has no dot, the extension is empty and the toast below is shown.
                    // For "a/b.mp4" the extension is ".mp4".
                    String extension = videoLink.lastIndexOf(".") >= 0 ? videoLink.substring(videoLink.lastIndexOf(".")) : "";
                    // A found extension keeps its leading dot, so the else branch is reached only
                    // for a link with no dot.
                    if (extension.trim().length() > 0) {
                        Intent video_intent = new Intent(this, VideoPlayerActivity.class);
                        Bundle extras = new Bundle();
                        // The player options are kept in a separate bundle and added only after
                        // the helper call, so the intent carries both sets of extras.
                        extras.putBoolean("prefer_extension_decoders", true);
                        extras.putString("abr_algorithm", "default");

                        // The link, the intent, the extension found above and an empty
                        // "ad_tag_uri" value are passed to the helper. The VIEW action is then set
                        // on the intent it returns.
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(this.videoLink, video_intent, "extension", extension, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        video_intent.putExtras(extras);
                        startActivity(video_intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);

                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                }

                break;

        }
    }

    /**
     * onPause and onResume only delegate to the superclass.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
