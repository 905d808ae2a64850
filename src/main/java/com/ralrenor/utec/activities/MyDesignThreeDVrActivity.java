/*
 * Shows the 2D-to-3D introduction screen for one design request. onCreate sets the title and
 * button text and reads serviceRequestId and resourcePath from the intent extras. When the network
 * is available it asks AdvisoryServiceCommunicator for the "2dto3d" service information, passing a
 * MyDesignThreeDVrResponseListener built with this activity. The schedule button hands the same id
 * and path to MyDesignThreeDPlanActivity. The video card opens VideoPlayerActivity only when
 * videoUrl holds a non-blank URL with an extension; otherwise it shows an invalid-link warning.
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
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.Objects;

public class MyDesignThreeDVrActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = MyDesignThreeDVrActivity.class.getSimpleName();
    /**
     * videoUrl is read only by the video card click, and any null or blank value there leads to
     * the warning toast. resourcePath comes from the extras and is passed on unchanged to the plan
     * screen.
     */
    public String videoUrl,resourcePath;
    public ImageView houseImage;
    public TextView contentText;
    public UtecLoaderView loaderView;
    public long serviceRequestId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_virtual_reality);
        loaderView = findViewById(R.id.utec_loader_view);

        ImageView back = findViewById(R.id.back_image);
        Button scheduleVrButton = findViewById(R.id.schedule_vr_button);
        CardView videoCardView = findViewById(R.id.video_cardview);
        TextView title = findViewById(R.id.title);

        back.setOnClickListener(this);
        scheduleVrButton.setOnClickListener(this);
        houseImage = findViewById(R.id.house);
        contentText = findViewById(R.id.content_tv);
        videoCardView.setOnClickListener(this);

        title.setText(getResources().getString(R.string.dl_two_to_three));
        scheduleVrButton.setText(getResources().getString(R.string.experience_this_plan_in_3d));

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // requireNonNull makes a missing extras bundle throw NullPointerException; a missing
            // id key gives 0.
            serviceRequestId = Objects.requireNonNull(bundle).getLong("serviceRequestId");
            bundle.getString("type");
            resourcePath = bundle.getString("resourcePath");
        }

        //make call for get service information
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(MyDesignThreeDVrActivity.this);
            // "2dto3d" is the key that selects which service's information is fetched.
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("2dto3d");

            try {
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(getAdvisoryServiceInformationRequest,
                        new MyDesignThreeDVrResponseListener(this));
            } catch (RestError e) {
                // The loader is dismissed here only because a thrown RestError means the listener
                // will not run.
                loaderView.dismissUtecLoader(MyDesignThreeDVrActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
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

    @Override
    public void onClick(View v) {
        Intent intent ;
        switch (v.getId()) {
            case R.id.back_image:
               finish();
               break;
            case R.id.schedule_vr_button:
                // The plan screen reads "serviceRequestId" from these extras to load its details.
                // "type" is sent as "3D".
                intent = new Intent(MyDesignThreeDVrActivity.this, MyDesignThreeDPlanActivity.class);
                intent.putExtra("type", "3D");
                intent.putExtra("serviceRequestId", serviceRequestId);
                intent.putExtra("resourcePath", resourcePath);
                startActivity(intent);
                break;
            case R.id.video_cardview:
                if (videoUrl != null && videoUrl.trim().length() > 0) {
                    intent = new Intent(MyDesignThreeDVrActivity.this, VideoPlayerActivity.class);
                    // Takes the text from the last dot onward as the extension, for example ".mp4"
                    // from "a/b.mp4". With no dot the extension is empty and the else toast below
                    // is shown.
                    String videoUrl1 = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                    if (videoUrl1.trim().length() > 0) {
                        Bundle bundle = new Bundle();
                        // Player options are added as extras after
                        // AppHelpers.setIntentDataAndExtras has received the URL, the intent, the
                        // extension and an empty "ad_tag_uri" value. The intent it returns is
                        // given the VIEW action.
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoUrl, intent, "extension", videoUrl1, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                    }
                }else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
        }
    }
}
