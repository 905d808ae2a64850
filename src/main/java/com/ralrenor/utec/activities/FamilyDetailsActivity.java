/*
 * Lets the user view and edit how many infants, kids, adults and senior citizens are in the
 * family, then saves the counts to the server. onCreate requests the current counts through
 * FamilyDetailsResponseListener and leaves the update button disabled. The plus and minus icons
 * change one group's count on screen and the running total in memberCount, and they enable the
 * button. Pressing update sends the four count strings and the total through the profile
 * communicator, with FamilyDetailsUpdateCallback carrying the same values. handleUpdateResponse
 * turns a reply into analytics events and a finished activity, into toasts, or into an
 * error-report screen. In this class each group's count lives only in its TextView text.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateFamilyDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.UpdateFamilyDetailsResponse;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyDetailsActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = FamilyDetailsActivity.class.getSimpleName();
    public TextView infantValue;
    public TextView kidsValue;
    public TextView adultsValue;
    public TextView seniorCitizensValue;
    public TextView memberCountText;
    /**
     * The running total. FamilyDetailsResponseListener sets it to the total the server loads, and
     * the increment and decrement helpers then keep it in step with the counts.
     */
    public int memberCount = 0;
    public Button updateButton;
    public UtecLoaderView loaderView;
    /**
     * Counts the error reports started from this screen during this activity's life; it is an
     * instance field, so it is lost if the activity is recreated.
     */
    public int errorRetryCount = 0;
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    /**
     * Time of the last accepted update tap, in elapsedRealtime milliseconds; the starting value of
     * 0 lets the first tap through.
     */
    private long lastUpdateClickTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_details);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        infantValue = (TextView) findViewById(R.id.txt_infant_value);
        kidsValue = (TextView) findViewById(R.id.txt_kids_value);
        adultsValue = (TextView) findViewById(R.id.txt_adults_value);
        seniorCitizensValue = (TextView) findViewById(R.id.txt_senior_citizens_value);
        memberCountText = (TextView) findViewById(R.id.member_count_text);
        ImageView infantMinus = (ImageView) findViewById(R.id.infant_minus_img);
        ImageView infantPlus = (ImageView) findViewById(R.id.infant_plus_img);
        ImageView kidsMinus = (ImageView) findViewById(R.id.kids_minus_img);
        ImageView kidsPlus = (ImageView) findViewById(R.id.kids_plus_img);
        ImageView seniorCitizensMinus = (ImageView) findViewById(R.id.senior_citizens_minus_img);
        ImageView seniorCitizensPlus = (ImageView) findViewById(R.id.senior_citizens_plus_img);
        ImageView adultsMinus = (ImageView) findViewById(R.id.adults_minus_img);
        ImageView adultsPlus = (ImageView) findViewById(R.id.adults_plus_img);
        ImageView backbButton = (ImageView) findViewById(R.id.back_button);
        updateButton = (Button) findViewById(R.id.update_button);
        infantMinus.setOnClickListener(this);
        infantPlus.setOnClickListener(this);
        seniorCitizensMinus.setOnClickListener(this);
        seniorCitizensPlus.setOnClickListener(this);
        kidsMinus.setOnClickListener(this);
        kidsPlus.setOnClickListener(this);
        adultsPlus.setOnClickListener(this);
        adultsMinus.setOnClickListener(this);
        backbButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        // Loads the saved counts only when online; with no network nothing is fetched.
        if (networkHelper.isNetworkAvailable(true)) {
            GetPersonalDetailsRequest personalDetailsRequest = new GetPersonalDetailsRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchFamilyMembers(personalDetailsRequest, new FamilyDetailsResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
        // Disabled after the fetch is started; in this class only incrementCount and
        // decrementCount turn the button back on.
        updateButton.setEnabled(false);
        updateButton.setBackgroundResource(R.drawable.button_background_disabled);
        getWindow().setStatusBarColor(ContextCompat.getColor(FamilyDetailsActivity.this, R.color.violet));
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.back_button:
                // Returns RESULT_OK with the launching intent whether or not the counts were
                // saved, the same as onBackPressed.
                setResult(Activity.RESULT_OK, getIntent());
                finish();
                break;
            case R.id.infant_minus_img:
                decrementCount(infantValue);
                break;
            case R.id.infant_plus_img:
                incrementCount(infantValue);
                break;
            case R.id.kids_minus_img:
                decrementCount(kidsValue);
                break;
            case R.id.kids_plus_img:
                incrementCount(kidsValue);
                break;
            case R.id.senior_citizens_minus_img:
                decrementCount(seniorCitizensValue);
                break;
            case R.id.senior_citizens_plus_img:
                incrementCount(seniorCitizensValue);
                break;
            case R.id.adults_plus_img:
                incrementCount(adultsValue);
                break;
            case R.id.adults_minus_img:
                decrementCount(adultsValue);
                break;
            case R.id.update_button:
                // Guard against repeated taps
                if (SystemClock.elapsedRealtime() - lastUpdateClickTime < 1000) {
                    return;
                }
                // The time is recorded only for accepted taps, so a tap 800 ms after an accepted
                // one is dropped and a tap at 1200 ms goes through, even if taps in between were
                // ignored.
                lastUpdateClickTime = SystemClock.elapsedRealtime();
                String infantValueText = infantValue.getText().toString();
                String kidsText = kidsValue.getText().toString();
                String adultsText = adultsValue.getText().toString();
                String seniorCitizensText = seniorCitizensValue.getText().toString();
                // The total comes from memberCount, not from the sum of the four fields, so it is
                // only as right as the running total.
                String result = com.android.tools.r8.AppHelpers.appendIntString(new StringBuilder(), memberCount, "");
                // The loader goes up before the network check, so the offline branch below has to
                // dismiss it again.
                loaderView.showUtecLoader(FamilyDetailsActivity.this);
                NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
                if (networkHelper.isNetworkAvailable(true)) {
                    // The request and the callback get the same five strings, so the callback
                    // holds exactly what was sent even if the counts change while the call is in
                    // flight.
                    UpdateFamilyDetailsRequestNew updateFamilyDetailsRequest = new UpdateFamilyDetailsRequestNew(result, infantValueText, kidsText, adultsText, seniorCitizensText);
                    try {
                        UserProfileServiceCommunicator.initialize(getApplicationContext()).updateFamilyMemberDetails(updateFamilyDetailsRequest, new FamilyDetailsUpdateCallback(this, result, infantValueText, kidsText, adultsText, seniorCitizensText));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                    }
                } else {
                    loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                }
                break;
        }
    }

    /**
     * Lowers one group's count by one and lowers the running total with it. At zero, neither the
     * group nor the total changes, so counts never go negative, and Math.max keeps memberCount at
     * 0 or more if it ever lags the groups. For example, kids "2" with memberCount 5 becomes kids
     * "1" with total 4. The text must parse as an int, or Integer.parseInt throws
     * NumberFormatException. The update button is enabled even when the count was already zero.
     */
    public final void decrementCount(TextView textView) {
        int txtValue = Integer.parseInt(textView.getText().toString());
        if (txtValue != 0) {
            memberCount = Math.max(0, memberCount - 1);
            txtValue--;
            textView.setText("" + txtValue);
            com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), memberCount, "", memberCountText);
        }
        updateButton.setEnabled(true);
        updateButton.setBackgroundResource(R.drawable.button_background);
    }

    /**
     * Raises one group's count and memberCount by one, with no upper limit; for example, adults
     * "3" with memberCount 4 becomes "4" with total 5. Like decrementCount, it parses the TextView
     * text and enables the update button.
     */
    public final void incrementCount(TextView textView) {
        int parseInt = Integer.parseInt(textView.getText().toString());
        memberCount++;
        textView.setText("" + (parseInt + 1));
        com.android.tools.r8.AppHelpers.appendIntStringSetText(new StringBuilder(), memberCount, "", memberCountText);
        updateButton.setEnabled(true);
        updateButton.setBackgroundResource(R.drawable.button_background);
    }

    /**
     * Handles the reply to the update request. Success with a non-null result logs a Family
     * information event, with one label-and-count string per group, to both analytics calls, then
     * returns RESULT_OK and finishes. An error code containing E422 shows each validation message
     * as a toast, or the top-level message if there are none. Any other reply opens
     * ErrorReportingActivity with the failure's details. The cast to UpdateFamilyDetailsResponse
     * throws ClassCastException for any other response type, and the outer catch turns that into
     * the default error toast.
     */
    public final void handleUpdateResponse(RestResponse restResponse, String totalMemberCount, String infantValue, String kidsValue, String adultValue) {

        try {
            if ("success".equals(restResponse.getStatus())) {
                if (((UpdateFamilyDetailsResponse) restResponse).getResult() != null) {
                    StringBuilder infantBuilder = new StringBuilder();
                    // Each string pairs a group label with that group's count.
                    // Here, for example, "Infants " is followed by infantValue.
                    String infant = infantBuilder.append("Infants ").append(infantValue).toString();

                    StringBuilder kidsBuilder = new StringBuilder();
                    String kid = kidsBuilder.append("Kids ").append(kidsValue).toString();

                    StringBuilder adultBuilder = new StringBuilder();
                    String adults = adultBuilder.append("Adults ").append(adultValue).toString();

                    StringBuilder seniorCitizenBuilder = new StringBuilder();
                    String seniorCitizen = seniorCitizenBuilder.append("SeniorCitizens").append(seniorCitizensValue.getText().toString()).toString();

                    // The same four entries go into both maps: the String map for one analytics
                    // call and the Object map for the other.
                    Map<String, String> parameters = new HashMap<String, String>();
                    Map<String, Object> cleverTapParameters = new HashMap<>();

                    cleverTapParameters.put("SeniorCitizens", seniorCitizen);
                    parameters.put("SeniorCitizens", seniorCitizen);

                    cleverTapParameters.put("Infants", infant);
                    parameters.put("Infants", infant);

                    cleverTapParameters.put("Kids", kid);
                    parameters.put("Kids", kid);

                    cleverTapParameters.put("Adults", adults);
                    parameters.put("Adults", adults);

                    BaseApplication.cleverTapApi.pushEvent("Family information", cleverTapParameters);
                    FacebookUtils.logEventWithParams("Family information", parameters, FamilyDetailsActivity.this);
                    try {
                        setResult(Activity.RESULT_OK, getIntent());
                        finish();
                    } catch (Exception e) {
                        loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), AndroidDesignHelper.TYPE_ERROR);
                    }
                    // Runs after finish() as well, since finish() only schedules the close, so the
                    // loader does not stay over the closing screen.
                    loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                }
            } else if (restResponse.getException() != null && null != restResponse.getException().getError() && null != restResponse.getException().getError().getCode() && restResponse.getException().getError().getCode().contains("E422")) {
                loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                // The list is refilled on every E422 response, so it holds only the current
                // response's details, which the messages are indexed from.
                errorDetailsList.clear();
                errorDetailsList.addAll(restResponse.getException().getError().getDetails());
                if (!errorDetailsList.isEmpty()) {
                    for (int i = 0; i < errorDetailsList.size(); i++) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), AndroidDesignHelper.TYPE_ERROR);
                    }
                } else
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getMessage(), AndroidDesignHelper.TYPE_ERROR);
            } else {
                loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
                Intent i = new Intent(FamilyDetailsActivity.this, ErrorReportingActivity.class);
                // The current count is sent before it is raised, so the first report gets 0 and
                // the next gets 1.
                i.putExtra("errorRetryCount", errorRetryCount);
                errorRetryCount++;
                i.putExtra("problemEventName", "Update Family Details");
                i.putExtra("faultModuleName", TAG);
                i.putExtra("faultModuleVersion", String.valueOf(FamilyDetailsActivity.class.hashCode()));
                // Without a code, neither faultCode nor exceptionErrorCode is added. The checks
                // are not exclusive, and each match overwrites faultCode, so the last match wins:
                // "E500" sends 500, while a code containing both "400" and "504" sends 504.
                if (restResponse.getException() != null && null != restResponse.getException().getError() && null != restResponse.getException().getError().getCode()) {
                    if (restResponse.getException().getError().getCode().contains("500")) {
                        i.putExtra("faultCode", 500);
                    }
                    if (restResponse.getException().getError().getCode().contains("400")) {
                        i.putExtra("faultCode", 400);
                    }
                    if (restResponse.getException().getError().getCode().contains("404")) {
                        i.putExtra("faultCode", 404);
                    }
                    if (restResponse.getException().getError().getCode().contains("503")) {
                        i.putExtra("faultCode", 503);
                    }
                    if (restResponse.getException().getError().getCode().contains("504")) {
                        i.putExtra("faultCode", 504);
                    }
                    i.putExtra("exceptionErrorCode", restResponse.getException().getError().getCode());
                }
                startActivity(i);
            }
        } catch (Exception e) {
            e.toString();
            // Any exception thrown while handling the response dismisses the loader and shows the
            // default error message.
            loaderView.dismissUtecLoader(FamilyDetailsActivity.this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets RESULT_OK with the launching intent before closing, matching the back icon.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
        super.onBackPressed();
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
