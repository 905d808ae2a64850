/*
 * Shows a guide screen for one of three design-library flows, picked by the
 * "CURRENT_DESIGN_LIBRARY_STATUS" intent extra. While the screen is created, it sends two network
 * requests: one for the contact card and one for the advisory content. Each response goes to a
 * listener object that holds this activity. The extra sets planType, which decides what the next
 * button opens later. Other taps dial phoneNumber (asking for CALL_PHONE first on API 23+) or open
 * videoUrl in a player activity. The class reads phoneNumber, videoUrl and assistVideo but never
 * assigns them; while they are null, dialing does nothing and the video tap warns of an invalid
 * link.
 */
package com.ralrenor.utec.activities;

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
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans;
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
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class GetLayoutPlanInfoActivity extends BaseActivity implements View.OnClickListener {

    // region Fields
    // Others
    public final String simpleName = GetLayoutPlanInfoActivity.class.getSimpleName();
    /**
     * Length threshold for the video checks in onClick: a trimmed URL or extension must be longer
     * than this to count.
     */
    public static final int zeroValue = 0;

    // Declare Preference helper
    public SharedPreferencesHelper preferencesHelper;

    //Declare Loader
    public UtecLoaderView loaderView;

    //Used for showing Title
    public TextView titleText;


    //Used for video image
    public ImageView videoImage;

    //Used for Description Text
    public TextView descriptionText;
    //Used for content text
    public TextView contentText;


    //Used for customer care phone number
    public TextView customerCarePhoneText;
    //Used for phone number layout
    public LinearLayout phoneNumberLayout;
    //Used for next button
    public Button nextButton;
    //Used for back button
    public ImageView backButton;

    // Declare class Instance
    public String phoneNumber, videoUrl, pendingValue, placeholderText;
    /**
     * Sent to the video player under "assist_video_detail" and never assigned in this class, so it
     * can be null there.
     */
    public ShareVideoAssistsResult assistVideo;
    /**
     * Starts as "" so the equals checks in onClick cannot throw. It stays "" when the extra is
     * missing or empty; then the next button does nothing and the advisory request carries "".
     */
    public String planType = "";

    /**
     * The raw extra is kept so it can be forwarded unchanged to the next activities and the video
     * player.
     */
    public String designLibraryStatus;

    //endregion

    //region Method
    /**
     * perform initial setup on activity
     *
     * @param savedInstanceState bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_consultancy_services_main);

        this.preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext());

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        nextButton = (Button) findViewById(R.id.next_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        videoImage = (ImageView) findViewById(R.id.vedio_image);
        customerCarePhoneText = (TextView) findViewById(R.id.customer_care_phone_number);
        contentText = (TextView) findViewById(R.id.content_text);
        titleText = (TextView) findViewById(R.id.title);
        phoneNumberLayout=(LinearLayout) findViewById(R.id.phone_no_linear);
        descriptionText = (TextView) findViewById(R.id.description_text);

        // All four views share this activity as listener; onClick tells them apart by view id.
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        videoImage.setOnClickListener(this);
        phoneNumberLayout.setOnClickListener(this);

        // Request customer care contact details
        if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
            // The contact card is asked for by its content URL. A RestError thrown while sending
            // only shows the generic error toast, and with no network the request is skipped
            // without a message.
            try {
                GetCustomerCallRequest getCustomerCallRequest = new GetCustomerCallRequest();
                AemProxyServiceCommunicator.getOrCreate(this.getApplicationContext()).requestCustomerCall(AemContentCommunicator.consultancyContactCardUrl, new LayoutPlanCustomerCallResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }

        // load and display content
        if (getIntent() != null) {

            // Null when the extra is absent; TextUtils.isEmpty below covers both null and "".
            designLibraryStatus = getIntent().getStringExtra("CURRENT_DESIGN_LIBRARY_STATUS");

            if (!TextUtils.isEmpty(designLibraryStatus)) {
                // Only two exact strings are matched. Any other non-empty value falls to VR; for
                // example "Book VR" sets planType to "vr".
                if (designLibraryStatus.equals("Get Layout Plan")) {
                    titleText.setText(R.string.dl_idea_2d);
                    this.planType = "ideato2d";
                    AnalyticsUtil.trackScreenName("Get Layout Plan Guide");
                } else if (designLibraryStatus.equals("Get 3D Plan")) {
                    titleText.setText(R.string.dl_two_to_three);
                    this.planType = "2dto3d";
                    AnalyticsUtil.trackScreenName("Get 3D Plan Guide");
                } else {
                    titleText.setText(R.string.book_vr_experience);
                    this.planType = "vr";
                    AnalyticsUtil.trackScreenName("Book a VR Experience Guide");
                }
            }

            // Service AEM request
            String aemRequestType = this.planType;
            // Sent even when planType is still "", with the same error handling as the
            // contact-card request.
            if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true)) {
                GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(aemRequestType);
                try {
                    AdvisoryServiceCommunicator.initialize(this.getApplicationContext()).getServiceInformation(getAdvisoryServiceInformationRequest, new LayoutPlanAdvisoryInfoResponseListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }
        }
    }

    /**
     * make a phone number quick dial
     */
    public final void dialPhoneNumber() {
        // No number means nothing to dial, so a tap is ignored until phoneNumber is set.
        if (TextUtils.isEmpty(this.phoneNumber)) {
            return;
        }
        // Start default phone app dialer
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL places the call directly instead of opening the dialer, which is why onClick
        // checks CALL_PHONE before calling this method.
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        StringBuilder sb = new StringBuilder("tel:");

        // implicit call to invoke phone number dialer of default phone app
        callIntent.setData(Uri.parse(sb.append(this.phoneNumber).toString()));

        startActivity(callIntent);
    }

    /**
     * perform actions on button click
     *
     * @param view button to click
     */
    @Override
    public void onClick(View view) {
        // Ids other than the four registered views fall through with no action.
        switch (view.getId()) {

            case R.id.next_button:
                // Each planType opens its own next screen; the VR screen gets no extras, the other
                // two get the status string.
                if (this.planType.equals("vr")) {
                    // start the explore vr activity
                    Intent intent = new Intent(GetLayoutPlanInfoActivity.this, ExploreVrActivity.class);
                    startActivity(intent);
                } else if (this.planType.equals("ideato2d")) {
                    // start the language selection activity
                    Intent intent = new Intent(GetLayoutPlanInfoActivity.this, LanguageSelectionActivity.class);
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
                    intent.putExtra("from_where", "Plan");
                    startActivity(intent);
                } else if (this.planType.equals("2dto3d")) {
                    // start the mandatory plans activity
                    Intent intent = new Intent(GetLayoutPlanInfoActivity.this, MandatoryPlans.class);
                    intent.putExtra("CURRENT_DESIGN_LIBRARY_STATUS", designLibraryStatus);
                    startActivity(intent);
                }
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.phone_no_linear:
                // Before API 23 (M) the permission is granted at install, so dialing goes ahead
                // without a runtime check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // On this path the tap only asks for the permission with request code 3;
                        // dialPhoneNumber is not called here.
                        ActivityCompat.requestPermissions(this,
                                new String[]{android.Manifest.permission.CALL_PHONE},
                                3);
                    } else {
                        dialPhoneNumber();
                    }
                } else {
                    dialPhoneNumber();
                }
                break;

            case R.id.vedio_image:
                String extension = "";
                // A null or whitespace-only URL shows the invalid-link warning without starting
                // the player.
                if (this.videoUrl != null && this.videoUrl.trim().length() > zeroValue) {
                    // Takes the text from the last dot to the end, dot included; for "a/b.mp4"
                    // that gives ".mp4". A URL with no dot keeps it empty.
                    extension = this.videoUrl.lastIndexOf(".") >= 0 ? this.videoUrl.substring(this.videoUrl.lastIndexOf(".")) : "";

                    if (extension.trim().length() > zeroValue) {
                        // The video status flag is saved to preferences before the player starts.
                        preferencesHelper.setVideoStatus(true);
                        Intent intent = new Intent(this.getApplicationContext(), VideoAssistPlayActivity.class);
                        // These keys and values go with the intent extras and are read by
                        // VideoAssistPlayActivity.
                        Bundle bundle = new Bundle();

                        bundle.putSerializable("assist_video_detail", this.assistVideo);
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        bundle.putInt("video_resource_path", 1);
                        bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS",designLibraryStatus);

                        // The player gets the URL as intent data plus the derived extension and an
                        // empty ad tag.
                        intent.setData(Uri.parse(this.videoUrl));
                        intent.putExtra("extension", extension);
                        intent.putExtra("ad_tag_uri", "");
                        intent.setAction("com.google.android.exoplayer.demo.action.VIEW");
                        // Merges the bundle into the intent's extras next to "extension" and
                        // "ad_tag_uri".
                        intent.putExtras(bundle);
                        startActivity(intent);

                    } else
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);

                } else {
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getString(R.string.error_invalid_video_link), AndroidDesignHelper.TYPE_WARNING);

                }
                break;
        }
    }


    /**
     * Only defers to the base class; nothing is paused or resumed here.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    //endregion
}
