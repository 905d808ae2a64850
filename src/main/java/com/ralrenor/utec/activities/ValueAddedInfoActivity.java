/*
 * Shows the value-added services intro with a customer care number and a video. onCreate sends two
 * independent requests, one for the consultancy contact card and one for the "valueAddedServices"
 * advisory information, each answered by a listener that receives this activity. A RestError from
 * either request shows the default error toast without stopping the other. Taps then move on to
 * the services list, go back, play the video from videoUrl, or call phoneNumber once CALL_PHONE is
 * granted. Both fields are only read in this code, so the video and call actions depend on their
 * values at the time of the tap.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.requestObjects.GetCustomerCallRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryServiceInformationRequest;
import com.ralrenor.utec.views.UtecLoaderView;

public class ValueAddedInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Action for a direct call, which places the call instead of opening the dialler and therefore
     * needs the CALL_PHONE permission.
     */
    private static final String CALL_INTENT = "android.intent.action.CALL";
    public final String ACTIVITY_TAG = ValueAddedInfoActivity.class.getSimpleName();
    public Button nextButton;
    public ImageView backButton;
    public String phoneNumber;
    public TextView customerCarePhoneText, contentText, descriptionText;
    public LinearLayout phoneNoLayout;
    public UtecLoaderView loaderView;
    public ImageView videoImage;
    public static final int DEFAULT_CODE = 0;
    /**
     * videoUrl decides whether the video tap opens the player; the helper uses it to build the
     * player intent.
     */
    public String videoUrl,assistTitle,assistSubtitle;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Passed to the player as a serializable extra, and it goes in even while it is still null.
     */
    public ShareVideoAssistsResult videoAssistResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vas_info);
        // Kept so that setVideoStatus can be called before the player starts.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        videoImage=(ImageView)findViewById(R.id.vedio_image);
        customerCarePhoneText = (TextView) findViewById(R.id.customer_care_phone_number);
        contentText = (TextView) findViewById(R.id.content_text);
        TextView titleText = (TextView) findViewById(R.id.title);
        final ImageView playIcon = (ImageView) findViewById(R.id.vedio_play_icon);
        phoneNoLayout = (LinearLayout) findViewById(R.id.phone_no_linear);
        descriptionText = (TextView) findViewById(R.id.description_text);
        // The play icon stays hidden from the start.
        playIcon.setVisibility(View.GONE);
        titleText.setText(R.string.value_added_services);
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        phoneNoLayout.setOnClickListener(this);
        // A failure to request the contact card shows an error message; the phone number may stay null.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
               GetCustomerCallRequest customerCallRequest=new GetCustomerCallRequest();
                // The request goes to the consultancy contact card address; a RestError thrown
                // while sending is caught just below.
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestCustomerCall(AemContentCommunicator.consultancyContactCardUrl, new ValueAddedCustomerCallResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // The network is checked again on its own, so the advisory request is still sent after the
        // first request failed with a toast.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
           GetAdvisoryServiceInformationRequest serviceInformationRequest = new GetAdvisoryServiceInformationRequest("valueAddedServices");
            try {
                AdvisoryServiceCommunicator.initialize(getApplicationContext()).getServiceInformation(serviceInformationRequest, new ValueAddedAdvisoryInfoResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View viewTag) {
        Intent servicesIntent;
        switch(viewTag.getId()){
            case R.id.next_button: servicesIntent = new Intent(this, ValueAddedServicesActivity.class);
                startActivity(servicesIntent);
                break;
            case R.id.back_button: onBackPressed();
                break;
            case R.id.vedio_image:
                // Opens the player only for a non-blank URL that contains a '.'; a URL without one
                // gets an empty extension and the invalid-link message.
                if(videoUrl!=null && videoUrl.trim().length()>0) {
                    // Takes everything from the last '.' onward, dot included. For example,
                    // "clip.mp4" gives ".mp4".
                    final String videoExtension = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                    if(videoExtension.trim().length()>0) {
                        int videoResourcePath=1;
                        Boolean videoResponse=true;
                        // Records the video status as true before the player activity starts.
                        preferencesHelper.setVideoStatus(videoResponse);
                        final Intent videoIntent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                        final Bundle bundle = new Bundle();
                        // Player extras: the serialized assist result, a preference for extension
                        // decoders, the default bitrate algorithm, resource path 1 and a null
                        // design library status.
                        bundle.putSerializable("assist_video_detail", videoAssistResult);
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        bundle.putInt("video_resource_path", videoResourcePath);
                        bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS", null);

                        // Passes the URL, the intent, the extension and an empty ad tag to the
                        // helper, then sets the view action on the intent the helper returns. The
                        // bundle extras are added after this.
                        com.android.tools.r8.AppHelpers.setIntentDataAndExtras(videoUrl, videoIntent, "extension", videoExtension, "ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        videoIntent.putExtras(bundle);
                        startActivity(videoIntent);
                    }else{
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                    }
                }else{
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);
                }
                break;
            // On API 23 and above the call waits for the CALL_PHONE permission; request code 3 is
            // used for the permission request, and no call is made when the permission is only
            // requested here.
            case R.id.phone_no_linear: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Below API 23 the permission is granted at install time, so the else branch
                    // dials directly.
                    final int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
                    if (permission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.CALL_PHONE},
                                3);
                    } else {
                        // The permission is already held, so the call starts right away.
                        dialCustomerCare();
                    }
                } else {
                    dialCustomerCare();
                }
                break;




        }
    }

    /**
     * Starts a direct call to phoneNumber; nothing is dialled while the number has not loaded.
     */
    public final void dialCustomerCare() {
        // TextUtils.isEmpty treats null and "" alike, so either value returns without starting an
        // activity.
        if (TextUtils.isEmpty(phoneNumber)) {
            return;
        }
        // Builds the call intent with FLAG_ACTIVITY_NEW_TASK and a "tel:" URI. For example,
        // phoneNumber "12345" gives "tel:12345".
        final Intent callIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags(CALL_INTENT, Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilderFromString("tel:").append(phoneNumber).toString()));
        startActivity(callIntent);
    }


    /**
     * Both lifecycle overrides only call through to the superclass.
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
