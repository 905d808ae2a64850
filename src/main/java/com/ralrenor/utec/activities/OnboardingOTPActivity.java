/*
 * Runs the onboarding step where the user confirms a mobile number with a four-digit one-time
 * code. The code is typed into the pin field or filled from an SMS through the SMS user consent
 * flow, whose result arrives in onActivityResult. verifyOtp submits it only when the terms box is
 * ticked, and several millisecond timestamps drop repeated taps. A 10-second countdown hides the
 * resend-by-SMS and resend-by-call options after each send. The remaining methods start follow-up
 * requests for the profile, address, alert preferences, sites, data collection and draft state,
 * each handing this activity to a listener object, and the navigation helpers end the screen by
 * opening the next activity and finishing.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.onboarding.OnboardingCheckPlotActivity;
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteRequest;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.receivers.SmsBroadcastReceiver;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.RestRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetPersonalDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpRequestNew;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.DataCollectionRequest;
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.Decode;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lombok.NonNull;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Handles its own clicks by view id, and implements SelectSitesInterface through fetchSites.
 * loadSites passes this activity as that interface to the site request.
 */
public class OnboardingOTPActivity extends BaseActivity implements View.OnClickListener, SiteCommunicator.SelectSitesInterface {
    public RelativeLayout tncWrapper;
    public RelativeLayout whatsappWrapper;
    public TextView resendCallDetails, resendSmsDetails;
    /**
     * Starts false. navigateAfterOnboarding reads it to choose MainActivity over
     * OnboardingCheckPlotActivity.
     */
    public boolean tutorialShown = false;

    @Override
    public void fetchSites(SelectSiteResponse restResponse, String appId) {
        // Only a non-null, positive site count goes straight to MainActivity. For example, a count
        // of 3 opens MainActivity, while 0, a null count, or any exception such as a missing
        // result falls back to navigateAfterOnboarding.
        try {
            if (restResponse.getResult().getSitesCount() != null) {
                if (restResponse.getResult().getSitesCount() > 0) {

                    Intent intent = new Intent(this, MainActivity.class);
                    SharedPreferences pref = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).preferences;
                    SharedPreferences.Editor editor = pref.edit();
                    // commit writes the tutorial flag synchronously, so it is stored before
                    // MainActivity starts.
                    editor.putString("istutorialshown", "yes");
                    editor.commit();
                    startActivity(intent);
                    finish();
                } else {
                    navigateAfterOnboarding();
                }
            } else {
                navigateAfterOnboarding();
            }

        } catch (Exception e) {
            e.printStackTrace();
            navigateAfterOnboarding();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.edit:

                // The change-number row reuses the back behaviour, which reopens LoginActivity
                // with the number prefilled.
                onBackPressed();
                break;
            case R.id.resend:
                // Consent is restarted before each resend so that the new SMS can be captured
                // again. resendOtp restarts the countdown itself.
                startSmsConsent();
                resendOtp("sms");
                break;
            case R.id.resend_sms_details:
                // The detail links appear only after the countdown finishes, and each click starts
                // a fresh 10-second lock.
                startResendCountdown();
                startSmsConsent();
                resendOtp("sms");
                break;
            case R.id.resend_call_details:
                startResendCountdown();
                startSmsConsent();
                // Only this source makes resendOtp set the request media, asking for the code by
                // phone call.
                resendOtp("call");
                break;
            case R.id.btnVerify:
                verifyOtp();
                break;
            case R.id.tnc_link: {
                Intent intent = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
                String titleName = getResources().getString(R.string.a_terms_of_use);
                intent.putExtra("TITLE", titleName);
                // The address joins the getEndpoints base, the language code loaded in onCreate
                // and a fixed path, e.g. base + "/homebuilder/en/config/terms-and-conditions.html"
                // when the code is "en".
                intent.putExtra("URL", getEndpoints() + "/homebuilder/" + languageCode +"/config/terms-and-conditions.html");
                startActivity(intent);
                break;
            }
            case R.id.pp_link: {
                Intent intent = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
                String titleName = getResources().getString(R.string.o_privacy_policy);
                intent.putExtra("TITLE", titleName);
                intent.putExtra("URL", getEndpoints() +"/homebuilder/" + languageCode + "/config/privacy-policy.html");
                startActivity(intent);
                break;
            }
        }
    }

    public RelativeLayout resendDetailsLayout;
    public UtecLoaderView loaderView;
    public Drawable pinBackground;
    public SmsBroadcastReceiver smsReceiver;
    public Button verifyButton;
    public PinEntryEditText pinEntry;
    public CheckBox termsCheckBox;
    public CheckBox whatsappCheckBox;
    /**
     * Holds the code to verify. onActivityResult fills it from an SMS and resendOtp clears it to
     * null. verifyOtp and onCheckboxClicked treat null or empty as no code entered.
     */
    public CharSequence enteredOtp;
    public TextView timerText;
    public TextView resendText;
    public String mobileNumber;
    public boolean isExistingUser;
    public String languageCode = "en";
    public static final String simpleName = OnboardingOTPActivity.class.getSimpleName();
    // Data
    public long lastVerifyClickTime = 0;
    /**
     * Gates resendOtp's network send. The countdown still restarts when the send is skipped.
     */
    public long lastOtpSendTime = 0;
    /**
     * Third gate in verifyOtp, checked together with network availability just before the request
     * is built.
     */
    public long lastVerifySubmitTime = 0;
    public long lastActionTime = 0;
    /**
     * Second gate in verifyOtp, applied only after an OTP is present and the terms box is ticked.
     */
    public long lastVerifyTime = 0;
    /**
     * resendOtp shows this value as a status toast only when it equals the R.string.acnt_block
     * text.
     */
    public String accountName = "";

    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public TextView tncLink;
    public TextView privacyPolicyLink;
    /**
     * Starts as a fresh result object. buildAlertPreferencesRequest copies its channel flags for
     * existing users and ANDs them into the custom-alerts flag for everyone.
     */
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    /**
     * proceedAfterAddressCheck fetches the saved address only when this is non-empty.
     */
    public String residentialAddress;
    /** Filled from the personal details by OnboardingProfileListener. */
    public String firstName;
    public String profession;
    /** Set by OnboardingOtpAddressListener once a saved address with a pin code is found. */
    public boolean isAddressSaved;
    public String pendingRequestId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_otp);

        // Kept so the box style can be reapplied after the pin is filled from an SMS.
        pinBackground = getResources().getDrawable(R.drawable.pin_box_new);
        loaderView = findViewById(R.id.utec_loader_view);
        // Shown on screen, sent with verify and resend requests, and handed back to LoginActivity
        // on back.
        mobileNumber = getIntent().getStringExtra("mobileNumber");

        TextView phone = findViewById(R.id.phonenumber);
        phone.setText(mobileNumber);
        verifyButton = findViewById(R.id.btnVerify);
        resendDetailsLayout = findViewById(R.id.resend_details);
        resendCallDetails = findViewById(R.id.resend_call_details);
        resendSmsDetails = findViewById(R.id.resend_sms_details);

        verifyButton.setOnClickListener(this);

        resendText = findViewById(R.id.resend);
        resendText.setOnClickListener(this);
        resendSmsDetails.setOnClickListener(this);
        resendCallDetails.setOnClickListener(this);
        pinEntry = findViewById(R.id.txt_pin_entry);
        whatsappCheckBox = findViewById(R.id.whatsupcondition);
        // The whatsapp checkbox starts ticked.
        whatsappCheckBox.setChecked(true);
        timerText = findViewById(R.id.timer);
        LinearLayout changeNumber = findViewById(R.id.edit);
        changeNumber.setOnClickListener(this);
        termsCheckBox = findViewById(R.id.termsandcondition);
        tncLink = findViewById(R.id.tnc_link);
        tncLink.setOnClickListener(this);
        privacyPolicyLink = findViewById(R.id.pp_link);
        privacyPolicyLink.setOnClickListener(this);
        tncWrapper = findViewById(R.id.tnc_wrapper);
        whatsappWrapper = findViewById(R.id.whatsapp_wrapper);
        Switch whatsappToggle = findViewById(R.id.whatsapp_toggle);
        // Consent starts at creation so the first code SMS can be caught. The receiver registered
        // in onStart handles the broadcast.
        startSmsConsent();
        if (pinEntry != null) {
            pinEntry.setOnPinEnteredListener(new OnboardingOtpTextListener(this));
            pinEntry.setOnEditorActionListener(new OnboardingOtpEditorActionListener(this));
        }
        String tncText = getResources().getString(R.string.o_privacy_policy);
        String pp = getResources().getString(R.string.a_terms_of_use);

        // Each label comes from its own resource: tncLink shows a_terms_of_use (held in pp) and
        // privacyPolicyLink shows o_privacy_policy (held in tncText).
        SpannableString tncSpannable = new SpannableString(pp);
        tncSpannable.setSpan(null, 0, pp.length(), 0);
        tncLink.setText(tncSpannable);

        SpannableString ppSpannable = new SpannableString(tncText);
        ppSpannable.setSpan(null, 0, tncText.length(), 0);
        privacyPolicyLink.setText(ppSpannable);

        isExistingUser = getIntent().getBooleanExtra("isExistingUser", false) ;
        // An existing user whose isTcAccepted extra is 1 gets the terms box pre-ticked. Its row
        // stays invisible but keeps its space, and the whatsapp row is removed from layout. All
        // other users must tick the terms box before verifyOtp will submit.
        if (getIntent().getBooleanExtra("isExistingUser", false) && getIntent().getIntExtra("isTcAccepted", 0) ==1) {
            tncWrapper.setVisibility(View.INVISIBLE);
            termsCheckBox.setChecked(true);
            whatsappWrapper.setVisibility(View.GONE);
        }
        // Existing users get the firstTime preference set to true.
        if(isExistingUser){
            SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getInstance();
            SharedPreferences.Editor editor = sharedPreferencesHelper.preferences.edit();
            editor.putBoolean("firstTime", true);
            editor.commit();
            editor.apply();
        }
        // Replaces the "en" default with the stored language. Both link URLs and the verify
        // request use it.
        languageCode = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).getSelectedLanguageCode();
        // The resend options stay hidden for the first 10 seconds after the screen opens.
        startResendCountdown();
        pinEntry.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Dropping below four characters disables verify, e.g. deleting one digit from "1234".
            // Reaching four does not enable it here; enabling happens in onActivityResult,
            // onCheckboxClicked and verifyOtp.
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 4) {
                    disableVerifyButton();
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // A new receiver is registered on every start and removed in onStop, so registrations stay
        // paired with the visible lifetime.
        smsReceiver = new SmsBroadcastReceiver();
        smsReceiver.listener = new SmsConsentIntentListener(this);
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    public final void startResendCountdown() {
        // Locks resending for 10000 ms with a tick each 1000 ms. The label uses integer division,
        // so about 9995 ms remaining shows 9.
        long totalLockDuration = 10000; //milliseconds
        long countDownInterval = 1000;

        new CountDownTimer(totalLockDuration, countDownInterval) {
            @Override
            public void onTick(long l) {
                // Hidden on every tick, so the detail links cannot be used until onFinish.
                resendDetailsLayout.setVisibility(View.INVISIBLE);
                timerText.setText(getString(R.string.o_resendin) + " " + l / 1000 + " " + getString(R.string.o_seconds));
            }

            @Override
            public void onFinish() {
                // When time runs out, the timer and the plain resend link are hidden, and both
                // detail links are shown and enabled.
                timerText.setVisibility(View.INVISIBLE);
                resendText.setVisibility(View.INVISIBLE);
                resendDetailsLayout.setVisibility(View.VISIBLE);
                resendSmsDetails.setEnabled(true);
                resendSmsDetails.setClickable(true);
                resendCallDetails.setEnabled(true);
                resendCallDetails.setClickable(true);
            }
        }.start();
    }

    public final void startSmsConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        // A null sender lets the consent prompt accept a code SMS from any number. The success and
        // failure of this task are not acted on.
        com.google.android.gms.tasks.Task<Void> task = client.startSmsUserConsent(null);
        task.addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
            }

        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
            }
        });

    }

    /**
     * Only the terms box is handled. Ticking it enables verify only if an OTP is already present,
     * and unticking always disables verify.
     */
    public void onCheckboxClicked(View view) {
        boolean checked = ((CheckBox) view).isChecked();

        // Check which checkbox was clicked
        switch (view.getId()) {
            case R.id.termsandcondition:
                if (checked) {
                    if (!TextUtils.isEmpty(enteredOtp)) {
                        enableVerifyButton();
                    }
                } else {
                    disableVerifyButton();
                }
                break;

        }
    }
    /**
     * Enabled state, clickability and background always change together, grey when disabled and
     * orange in enableVerifyButton.
     */
    public final void disableVerifyButton() {
        final Button verify = verifyButton;
        verify.setEnabled(false);
        verify.setBackgroundResource(R.drawable.grey_button);
        verify.setClickable(false);
    }
    public final void enableVerifyButton() {
        final Button verify = verifyButton;
        verify.setEnabled(true);
        verify.setBackgroundResource(R.drawable.orange_button);
        verify.setClickable(true);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiFail(ApiFail apiFail) {
       navigateAfterOnboarding();
    }

    public final void verifyOtp() {

        // Example: taps at 5000 ms and 5600 ms since boot. The second is dropped here because only
        // 600 ms passed.
        if (SystemClock.elapsedRealtime() - lastVerifyClickTime < 1000) {
            return;
        }
        lastVerifyClickTime = SystemClock.elapsedRealtime();
        // The button is disabled first and only re-enabled below when an OTP is present and the
        // terms box is ticked. An unticked box returns with it left disabled.
        disableVerifyButton();

        if (TextUtils.isEmpty(enteredOtp)) {
            disableVerifyButton();
            com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.ra_please_enter_OTP, getApplicationContext(), 2);

        } else {
            if (termsCheckBox.isChecked()) {
                enableVerifyButton();
            } else {
                return;
            }

            if (SystemClock.elapsedRealtime() - lastVerifyTime < 1000) {
                return;
            }
            lastVerifyTime = SystemClock.elapsedRealtime();

            String phoneNumber = mobileNumber;
            final String otp = enteredOtp.toString();
            final String languageCode = this.languageCode;
            String requestIdFrom = "IHB";
            int appIdFrom = 2;
            // With no network nothing is sent and no loader is shown. The request carries the
            // number, code, language, the fixed source "IHB" and app id 2.
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && SystemClock.elapsedRealtime() - lastVerifySubmitTime >= 1000) {
                lastVerifySubmitTime = SystemClock.elapsedRealtime();
                loaderView.showUtecLoader(this);
                VerifyMobileOtpRequestNew verifyMobileOtpRequest = new VerifyMobileOtpRequestNew(phoneNumber, otp, languageCode, requestIdFrom, appIdFrom);
                try {
                    UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext()).verifyMobileOtp(verifyMobileOtpRequest, new OnboardingOtpResponseListener(this));
                } catch (RestError restError) {
                    // Only a RestError thrown while starting the call lands here. The loader is
                    // dismissed so the screen does not stay blocked.
                    loaderView.dismissUtecLoader(this);
                    com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            }
        }
    }

    /**
     * Wraps the service request id in a request with a null app id. OtpDataCollectionListener
     * receives the same srId. Any exception while starting the call shows the default error toast,
     * and without network nothing happens.
     */
    public final void fetchDataCollection(Long srId) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            DataCollectionRequest dataCollectionRequest = new DataCollectionRequest();
            dataCollectionRequest.setServiceRequestId(srId);
            dataCollectionRequest.setAppId(null);
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchSrDetailsForDeeplink(dataCollectionRequest, new OtpDataCollectionListener(this, srId));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
            } catch (Exception e) {
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }


    public final void resendOtp(String source) {
        HashMap<String, String> props = new HashMap<>();
        String screenName = "OTP Screen";
        props.put("Screen Name", screenName);

        // Clears the pin field and the stored code first, so a code from the previous message
        // cannot be verified after a resend.
        pinEntry.setText(null);
        enteredOtp = null;
        String mobileNumber = this.mobileNumber;

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true) && SystemClock.elapsedRealtime() - lastOtpSendTime >= 1000) {
            lastOtpSendTime = SystemClock.elapsedRealtime();
            SendMobileOtpRequest sendMobileRequest = new SendMobileOtpRequest();
            sendMobileRequest.setMobileNumber(mobileNumber);
            if (source == "call") {
                sendMobileRequest.setMedia(source);
            }
            try {
                UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext()).generateMobileOtp(sendMobileRequest, new ResendOtpResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
        // These UI changes run even when the send was skipped for no network or the one-second
        // throttle. The plain resend link is tinted and disabled, and the countdown restarts.
        timerText.setVisibility(View.VISIBLE);
        resendText.setTextColor(Color.parseColor("#71ff7021"));
        resendText.setClickable(false);
        resendText.setEnabled(false);
        startResendCountdown();
        if (accountName.equals(getResources().getString(R.string.acnt_block))) {
           AndroidDesignHelper.showStatusToast(getApplicationContext(),accountName,2);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 2001 with RESULT_OK and non-null data are handled.
        // Anything else leaves the pin unchanged.
        if (requestCode == 2001 && resultCode == RESULT_OK) {
            if (data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // Takes the first run of four consecutive digits in the message. For example,
                // "code 4821, valid 10 min" yields "4821", and a longer digit run yields only its
                // first four digits.
                Matcher m = Pattern.compile("(|^)\\d{4}").matcher(message);
                if (m.find()) {
                    pinEntry.setText(m.group(0));
                    // The pin is filled regardless, but verify is enabled only if the terms box is
                    // already ticked.
                    if (termsCheckBox.isChecked()) {
                        enableVerifyButton();
                    }
                    pinEntry.setPinBackground(pinBackground);
                    enteredOtp = m.group(0);
                }
            }
        }
    }

    public final void trackUser() {
        try {
            String authToken = AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true);
            String payload = Decode.getJwtPayload(authToken);
            JSONObject jsonObj = new JSONObject(payload);
            String userId = jsonObj.getString("userId");
            HashMap<String, Object> props = new HashMap<String, Object>();
            props.put("mobileNumber", mobileNumber);
            props.put("userId", userId);

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBackPressed() {
        // The login screen is opened with the number and the existing-user flag, and this screen
        // finishes, so back always returns to login rather than to an older task entry.
        super.onBackPressed();
        Intent signIn = new Intent(this, LoginActivity.class);
        signIn.putExtra("mobileNumber", mobileNumber);
        signIn.putExtra("isExistingUser", isExistingUser);
        startActivity(signIn);
        finish();
    }

    /**
     * Shows the loader and requests the saved address through OnboardingOtpAddressListener. A
     * RestError while starting the call dismisses the loader and shows the default error toast.
     * Without network nothing happens.
     */
    public final void fetchResidentialAddress() {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            GetResidentialAddressRequest getResidentialAddressRequest = new GetResidentialAddressRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchUserAddress(getResidentialAddressRequest, new OnboardingOtpAddressListener(this));
            } catch (RestError e) {
                loaderView.dismissUtecLoader(this);
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }

    /**
     * This activity is not finished here, so it stays on the back stack behind the referral
     * screen.
     */
    public final void openReferralScreen() {
        Intent intent = new Intent(this, OnboardingReferalActivity.class);
        startActivity(intent);
    }

    /**
     * Hides the keyboard, then sets up the analytics profile, then starts the profile request.
     * Each stage runs even if the one before it threw.
     */
    public final void fetchPersonalDetails() {
        // Hide keyboard
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

            // Throws when nothing has focus. The exception is only logged.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception exception) {
            com.android.tools.r8.AppHelpers.concatStringException("exception", exception);
        }
        try {
            // The user id is read from the "userId" field of the JSON payload of the current auth
            // token.
            String token = AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true);
            String payload = Decode.getJwtPayload(token);
            String userId = new JSONObject(payload).getString("userId");
            String languageName = AnalyticsUtil.getLanguageName(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode());
            // A blank language name falls back to "English".
            String language = languageName.trim().length() <= 0 ? "English" : languageName;
            HashMap<String, Object> props = new HashMap<>();
            props.put("UniqueID", userId);
            props.put("Language", language);
            // The analytics client receives an identity of the user id with role "IHB", then the
            // FCM token stored under "fcmtoken".
            HashMap<String, Object> profile = new HashMap<>();
            profile.put("Identity", userId);
            profile.put("role", "IHB");
            BaseApplication.cleverTapApi.onUserLogin(profile);
            BaseApplication.cleverTapApi.pushFcmRegistrationId(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences.getString("fcmtoken", null), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request is skipped when the activity is already finishing.
        if (NetworkHelper.getOrCreate(this.getApplicationContext()).isNetworkAvailable(true) && !this.isFinishing()) {
            loaderView.showUtecLoader(this);
            GetPersonalDetailsRequest getPersonalDetailsRequest;
            try {
                getPersonalDetailsRequest = new GetPersonalDetailsRequest();
                UserProfileServiceCommunicator.initialize(this.getApplicationContext()).fetchUserProfile(getPersonalDetailsRequest, new OnboardingProfileListener(this));
            } catch (RestError restError) {
                // On a RestError the referral screen opens anyway, so onboarding continues without
                // the profile.
                loaderView.dismissUtecLoader(this);
               openReferralScreen();
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, this.getApplicationContext(), 3);
                loaderView.dismissUtecLoader(this);
            }
        }
    }

    /**
     * Custom alerts are true only when all four stored channel flags and the whatsapp flag are
     * true. New users get all four channels on, while existing users get their stored values. For
     * example, an existing user with SMS off sends sms false and custom alerts false.
     */
    public final PostAlertPreferencesRequest buildAlertPreferencesRequest(Boolean isWhatsappEnabled) {
        PostAlertPreferencesRequest request = new PostAlertPreferencesRequest();
        boolean isCustomAlertEnabled = alertPreferences.getSmsEnabled() &&
                alertPreferences.getEmailEnabled() &&
                alertPreferences.getPhoneCallEnabled() &&
                alertPreferences.getPushNotificationsEnabled() && isWhatsappEnabled;
        if (isCustomAlertEnabled) {
            request.setCustomAlerts(true);
        } else {
            request.setCustomAlerts(false);
        }
        if (!isExistingUser) {
            request.setPushNotificationsEnabled(true);
            request.setSmsEnabled(true);
            request.setEmailEnabled(true);
            request.setPhoneCallEnabled(true);
        } else {
            request.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
            request.setSmsEnabled(alertPreferences.getSmsEnabled());
            request.setEmailEnabled(alertPreferences.getEmailEnabled());
            request.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());

        }
        request.setWhatsappEnabled(isWhatsappEnabled);
        // Approval source, user id "1" and the reminder flag are the same fixed values for every
        // request.
        request.setApprovalSource("App");
        request.setUserId("1");
        request.setIsWhatsAppEnabledFromReminder(true);
        return request;
    }

    /**
     * Before posting, the analytics profile gets the stored phone number with all four message
     * channels set true, whatever isEnabled is. The request itself comes from
     * buildAlertPreferencesRequest. Without network nothing is sent.
     */
    public final void updateAlertPreferences(Boolean isEnabled) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                HashMap<String, Object> whatsappmap = new HashMap<String, Object>();
                whatsappmap.put("Phone", SharedPreferencesHelper.getInstance().getMobileNumber());
                whatsappmap.put("MSG-whatsapp", true);
                whatsappmap.put("MSG-push", true);
                whatsappmap.put("MSG-sms", true);
                whatsappmap.put("MSG-email", true);
                BaseApplication.cleverTapApi.onUserLogin(whatsappmap);
                UserProfileServiceCommunicator.initialize(getApplicationContext()).addAlertPreferences(buildAlertPreferencesRequest(isEnabled), new OnboardingOtpAlertPreferencesResponseListener(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showOtpOnboardingToast(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }

    /**
     * Fixed base address shared by the terms and privacy links.
     */
    public String getEndpoints() {
        return "https://cdn.homecontent.example/content";
    }

    /**
     * Both branches act alike, so only residentialAddress decides. Non-empty fetches the address,
     * while null or empty opens the referral screen.
     */
    public final void proceedAfterAddressCheck() {

        if (isExistingUser) {
            if (!TextUtils.isEmpty(residentialAddress)) {
                fetchResidentialAddress();
            } else {
                openReferralScreen();
            }
        } else {
            if (!TextUtils.isEmpty(residentialAddress)) {
                fetchResidentialAddress();
            } else {
                openReferralScreen();
            }
        }
    }

    /**
     * tutorialShown true repeats fetchSites' positive path: store the tutorial flag and open
     * MainActivity. Otherwise the plot check opens. This screen finishes either way.
     */
    public final void navigateAfterOnboarding() {
        if (tutorialShown) {
            Intent intent = new Intent(this, MainActivity.class);
            SharedPreferences pref = SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).preferences;
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("istutorialshown", "yes");
            editor.commit();
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, OnboardingCheckPlotActivity.class));
            finish();

        }
    }

    /**
     * Requests the draft state for srId with a null app id. OtpResponseListener gets both srId and
     * po. Any exception while starting dismisses the loader and shows a timed error toast.
     */
    public final void submitThreeDRequest(long srId, String po) {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                SimplePostRequestThreeD simplePostRequest = new SimplePostRequestThreeD();
                simplePostRequest.setServiceReqId(srId);
                simplePostRequest.setAppId(null);

                ThreeDCommunicators.getOrCreateInstance(this).returnDraftState(simplePostRequest, new OtpResponseListener(this, srId, po));
            } catch (Exception exception) {
                loaderView.dismissUtecLoader(this);

                AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
            }
        }
    }

    public final void loadSites() {
        // The argument values are passed through as they stand. The shared loader view is handed
        // to the call together with this activity.
        RestRequest request = new SelectSiteRequest(true, "", 10, "", 1,"");
        request.setAppId(null);
        SiteCommunicator.Companion.getApiCall(this, request, "", loaderView);
    }

}
