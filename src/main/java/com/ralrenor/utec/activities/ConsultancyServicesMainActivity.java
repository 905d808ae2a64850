/*
 * Shows the advisory services landing screen. onCreate binds the views, routes four of them to one
 * click handler, and makes three requests: the first-visit lookup for this module, the advisory
 * service information and the contact card. Each request is sent only when the network check
 * passes, and its result comes back through a listener object that holds this activity. Nothing in
 * this class assigns phoneNumber, videoLink, videoAssistDetail or modulePosition, so the click
 * handler uses whatever other code has stored there, and it skips the phone and video actions
 * while those values are still null. The next button records the module visit and then opens the
 * package services screen.
 */
package com.ralrenor.utec.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetUserVisitedFirstTimeRequest;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.PostUserVisitToModuleRequest;
import com.ralrenor.utec.views.UtecLoaderView;

public class ConsultancyServicesMainActivity extends BaseActivity implements View.OnClickListener {

    public static final String classTag = ConsultancyServicesMainActivity.class.getSimpleName();
    public Button nextButton;
    public ImageView backButton, videoImage;
    /**
     * Sent unchanged with the visit update when next is pressed, so -1 goes out if nothing has set
     * it by then.
     */
    public int modulePosition = -1;
    public TextView customerCarePhoneText, contentText, descriptionText;
    public LinearLayout phoneNumberLayout;
    public String phoneNumber;
    public UtecLoaderView loaderView;
    public String imageUrl;
    public Context context;
    public String summaryText;
    public String videoLink;
    /**
     * Put into the player bundle under "assist_video_detail" even while it is still null.
     */
    public ShareVideoAssistsResult videoAssistDetail = null;
    /**
     * Assigned in onCreate and read by the video click, so that click depends on onCreate having
     * run.
     */
    public SharedPreferencesHelper preferencesHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultancy_services_main);
        NetworkHelper userVisitNetworkHelper;
        userVisitNetworkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // When the check returns false, the lookup is skipped and this method shows no message of
        // its own.
        if (userVisitNetworkHelper.isNetworkAvailable(true)) {
            GetUserVisitedFirstTimeRequest userVisitedFirstTimeRequest = new GetUserVisitedFirstTimeRequest("consultancyServices");
            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator;
                userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                // The listener is built with a reference to this activity so that its callback can
                // reach the public fields.
                userProfileServiceCommunicator.fetchUserModuleVisits(userVisitedFirstTimeRequest, new FirstTimeVisitListener(ConsultancyServicesMainActivity.this));
            } catch (RestError restError) {
                // Only the error toast is shown, and the rest of onCreate still runs, so the
                // screen opens either way.
                com.android.tools.r8.AppHelpers.showConsultancyMainToast(ConsultancyServicesMainActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderView = findViewById(R.id.utec_loader_view);
        nextButton = findViewById(R.id.next_button);
        backButton = findViewById(R.id.back_button);
        videoImage = findViewById(R.id.vedio_image);
        customerCarePhoneText = findViewById(R.id.customer_care_phone_number);
        contentText = findViewById(R.id.content_text);
        TextView pageTitle;
        pageTitle = findViewById(R.id.title);
        phoneNumberLayout = findViewById(R.id.phone_no_linear);
        descriptionText = findViewById(R.id.description_text);
        context = this;

        // All four listeners point at this activity, and onClick tells the views apart by their
        // ids.
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        phoneNumberLayout.setOnClickListener(this);

        // The network check is repeated before each request, so each request decides on its own
        // whether to go out.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest("Advisory Services");
            try {
                AdvisoryServiceCommunicator advisoryServiceCommunicator;
                advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                // The reply goes to AdvisoryInfoResponseListener, which is bound to this activity.
                advisoryServiceCommunicator.getServiceInformation(getAdvisoryServiceInformationRequest, new AdvisoryInfoResponseListener(ConsultancyServicesMainActivity.this));
            } catch (RestError error) {
                com.android.tools.r8.AppHelpers.showConsultancyMainToast(ConsultancyServicesMainActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            AemProxyServiceCommunicator aemProxyServiceCommunicator;
            GetCustomerCallRequest getCustomerCallRequest = null;
            try {
                getCustomerCallRequest = new GetCustomerCallRequest();
                aemProxyServiceCommunicator = AemProxyServiceCommunicator.getOrCreate(getApplicationContext());
                // The contact card is fetched from a fixed URL held by AemContentCommunicator.
                // Unlike the other two requests, a RestError here is caught without showing any
                // message.
                aemProxyServiceCommunicator.requestCustomerCall(AemContentCommunicator.consultancyContactCardUrl, new CtaResponseListener(ConsultancyServicesMainActivity.this));
            } catch (RestError restError) {
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_button:
                // The intent is built first but started only after the visit update has been
                // tried, so the next screen opens whether the update is sent, skipped or fails.
                Intent consultancyPackageServicesIntent = new Intent(getApplicationContext(), ConsultancyPackageServicesActivity.class);
                // Record the visit to this module before moving on
                if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                    PostUserVisitToModuleRequest postUserVisitToModuleRequest = new PostUserVisitToModuleRequest(modulePosition);
                    try {
                        // The shared NoOpResponseListener instance receives the reply, and this
                        // activity does not look at it.
                        UserProfileServiceCommunicator.initialize(getApplicationContext()).updateUserModuleVisits(postUserVisitToModuleRequest, NoOpResponseListener.instance);
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showConsultancyMainToast(ConsultancyServicesMainActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                    }
                }

                startActivity(consultancyPackageServicesIntent);
                break;

            case R.id.back_button:
                onBackPressed();
                break;

            case R.id.phone_no_linear:
                // Tapping the phone row before phoneNumber is set does nothing.
                if (phoneNumber == null) {
                    break;
                }
                Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags("android.intent.action.CALL", 268435456);
                // The number comes from the contact card response; until that arrives, no call
                // is started.
                intent.setData(Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
                break;

            case R.id.vedio_image:
                // A null, empty or all-whitespace link skips the player and shows the invalid-link
                // warning.
                if (null != videoLink && videoLink.trim().length() > 0) {
                    // This finds the last dot anywhere in the link. With no dot, lastIndexOf
                    // returns -1 and the extension is empty. For "a/b.mp4" the extension is ".mp4".
                    int pos = videoLink.lastIndexOf(".");
                    String extension = pos >= 0 ? videoLink.substring(pos) : "";
                    // A found dot always makes the extension at least one character long, so this
                    // else branch is reached only when there is no dot or everything after the dot
                    // is whitespace.
                    if (extension.trim().length() > 0) {
                        // The stored video status is set to true before the player is started.
                        preferencesHelper.setVideoStatus(true);
                        Intent videoIntent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                        // These extras are collected in a separate Bundle and merged into
                        // videoIntent after setIntentDataAndExtras has run, so both sets end up on
                        // the same intent.
                        Bundle data = new Bundle();
                        data.putSerializable("assist_video_detail", videoAssistDetail);
                        data.putBoolean("prefer_extension_decoders", true);
                        data.putString("abr_algorithm", "default");
                        data.putInt("video_resource_path", 2);
                        // setIntentDataAndExtras receives the link, the intent, and the extension
                        // and ad tag key-value pairs, and the Intent it returns then gets the
                        // player VIEW action.
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoLink, videoIntent, "extension", extension, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        videoIntent.putExtras(data);
                        startActivity(videoIntent);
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
     * These only defer to BaseActivity, and no request is repeated on resume, so the data is
     * loaded once for each creation of the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
