/*
 * Presents a VR demo information screen with a language label, a continue button and a back
 * button. onCreate maps the stored language code to a display name. When the device is online, it
 * shows the loader and requests advisory service information for the fixed demo type "2dto3d",
 * with VrDemoPlanInfoListener receiving this activity. Continue opens ScheduleUbsStoreVrActivity
 * with plan type "VR demo". Tapping the language label or its arrow logs an event, stores a flag
 * and opens LanguageSelectionActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.views.UtecLoaderView;

public class VRDemoPlanInfoActivity extends BaseActivity implements View.OnClickListener {

    public final String logTag = VRDemoPlanInfoActivity.class.getSimpleName();
    public String demoType = "";
    public String planType;
    public Button continueButton;
    public ImageView backButton;
    public ImageView demoImage, languageArrowDown;
    public TextView descriptionText, languageText;
    public String languageCode;
    /**
     * Sent as the "Screen Name" value of the change-language event.
     */
    public String screenName = "VR demo";
    public String languageName;
    /**
     * Shown before the advisory request. It is dismissed here only if creating or sending the
     * request throws RestError.
     */
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_demo_info);

        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        continueButton = (Button) findViewById(R.id.continue_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        descriptionText = (TextView) findViewById(R.id.description_text);
        demoImage = (ImageView) findViewById(R.id.demo_img);
        languageArrowDown = (ImageView) findViewById(R.id.language_arrow_down);
        languageText = (TextView) findViewById(R.id.language);

        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        languageArrowDown.setOnClickListener(this);
        languageText.setOnClickListener(this);

        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Read once in onCreate, and nothing else in this class refreshes the label.
        languageCode = preferencesHelper.getSelectedLanguageCode();
        // Ten codes each map to a fixed display name. Any other code leaves languageName
        // unassigned, which is null on a new instance, so setText shows an empty label.
        switch (languageCode){
            case "en":
                languageName = "English";
                break;
            case "hi":
                languageName = "हिंदी";
                break;
            case "bn":
                languageName = "\u092c\u0902\u0917\u093e\u0932\u0940";
                break;
            case "gu":
                languageName = "ગુજરતી";
                break;
            case "ml":
                languageName = "മലയാളം";
                break;
            case "mr":
                languageName = "मराठी";
                break;
            case "kn":
                languageName = "ಕನ್ನಡ";
                break;
            case "ta":
                languageName = "தமிழ்";
                break;
            case "te":
                languageName = "తెలుగు";
                break;
            case "or":
                languageName = "\u0b13\u0b21\u0b3c\u0b3f\u0b06";
                break;



        }
        languageText.setText(languageName);


        // Fixed to "2dto3d" here, and it is the only input to the advisory request below.
        demoType = "2dto3d";
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());

        // Offline, nothing is requested and the loader is never shown.
        if (networkHelper.isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            GetAdvisoryServiceInformationRequest getAdvisoryServiceInformationRequest = new GetAdvisoryServiceInformationRequest(demoType);
            try {

                AdvisoryServiceCommunicator advisoryServiceCommunicator = AdvisoryServiceCommunicator.initialize(getApplicationContext());
                advisoryServiceCommunicator.getServiceInformation(getAdvisoryServiceInformationRequest, new VrDemoPlanInfoListener(VRDemoPlanInfoActivity.this));

            } catch (RestError e1) {
                // A RestError from initialising or calling the communicator dismisses the loader
                // at once and shows a generic error toast.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.continue_button:
                Intent intent = new Intent(VRDemoPlanInfoActivity.this, ScheduleUbsStoreVrActivity.class);
                // The plan type is the literal "VR demo", the same text as screenName.
                intent.putExtra("type_of_plan", "VR demo");
                startActivity(intent);
                break;
            case R.id.back_button:
                onBackPressed();
                break;
            // The label and its arrow share one handler.
            case R.id.language:
            case R.id.language_arrow_down:
                AnalyticsUtil.trackEvar("ChangeLanguage_Click", "Screen Name", screenName);
                Intent i = new Intent(VRDemoPlanInfoActivity.this, LanguageSelectionActivity.class);
                // The launch intent identifies this screen as "vr_demo" under the "ActivityName"
                // key.
                i.putExtra("ActivityName", "vr_demo");
                SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                SharedPreferences.Editor editor = helper.preferences.edit();
                editor.putString("enteredLanguageSelection", "yes");
                // commit() writes synchronously, so the "enteredLanguageSelection" flag is stored
                // before the next activity is started.
                editor.commit();
                startActivity(i);
                break;
            default:

        }
    }

    /**
     * Both overrides only defer to the base class, so the language label is not re-read on resume.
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
