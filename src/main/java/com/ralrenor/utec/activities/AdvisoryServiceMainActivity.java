/*
 * Introduces the advisory service. On creation it requests the "Advisory Services" information
 * from the server when a network is reported, and hands the reply to
 * AdvisoryServiceInfoResponseListener built around this activity. A RestError while sending shows
 * a red error toast. The next button opens AdvisoryServiceActivity, and tapping the video image
 * plays videoUrl in VideoPlayerActivity after a basic check of the link.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;

public class AdvisoryServiceMainActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = AdvisoryServiceMainActivity.class.getSimpleName();
    public Button nextButton;
    public TextView descriptionText;
    public ImageView backButton, videoImage;
    public SharedPreferencesHelper sharedPreferencesHelper;
    public String descText;
    /**
     * Read by the video click. A null or blank value there gives the invalid-link toast.
     */
    public String videoUrl;
    public String Url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advisory_service_main);
        sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        nextButton = findViewById(R.id.next_button);
        backButton = findViewById(R.id.back_button);
        videoImage = findViewById(R.id.vedio_image);
        descriptionText = findViewById(R.id.description_text);


        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        // Without a network nothing is requested here, and no toast is shown by this method.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetAdvisoryServiceInformationRequest informationRequest = new GetAdvisoryServiceInformationRequest("Advisory Services");
            AdvisoryServiceCommunicator advisoryServiceCommunicator;
            try {
                advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                advisoryServiceCommunicator.getServiceInformation(informationRequest, new AdvisoryServiceInfoResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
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
    public void onClick(View view) {
        final int i = view.getId();
        if (i == R.id.back_button) {
            onBackPressed();
        } else if (i == R.id.next_button) {
            startActivity(new Intent(getApplicationContext(), AdvisoryServiceActivity.class));

        } else if (i == R.id.vedio_image) {
            if (videoUrl != null && videoUrl.trim().length() > 0) {
                // Empty if the URL has no dot. Otherwise the suffix keeps the leading dot, for
                // example ".mp4".
                String fileSuffix = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                // A suffix that is found always starts with a dot, so only a URL with no dot fails
                // here. Any dot counts: a link ending in site.com/watch yields .com/watch and is
                // accepted.
                if (!TextUtils.isEmpty(fileSuffix) && fileSuffix.trim().length() > 0) {
                    Intent intent = new Intent(this, VideoPlayerActivity.class);

                    Bundle bundle = new Bundle();
                    bundle.putBoolean("prefer_extension_decoders", true);
                    bundle.putString("abr_algorithm", "default");
                    com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoUrl, intent, "extension", fileSuffix, "ad_tag_uri", "").
                            setAction("com.google.android.exoplayer.demo.action.VIEW");
                    // putExtras merges the bundle into the extras the helper call already set, so
                    // both decoder keys travel with the URL and extension.
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                }
            } else {
                AndroidDesignHelper.showRedToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
            }
        }
    }


}
