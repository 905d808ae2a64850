/*
 * Lets the user enter the code sent to confirm a mobile number change, then either submits it to
 * the onboarding service or asks for a new code. onCreate reads the number and an existing-user
 * flag from the intent, wires the views and listeners, and starts a countdown timer. A verify tap
 * goes through verifyOtp, which checks the PIN and the terms checkbox, and then through verifyOTP,
 * which posts the request and hands the reply to a listener object. A resend tap clears the PIN,
 * calls resend and starts a new timer. The timestamp fields are shared between these steps, so
 * that repeated taps within one second are dropped at each stage.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.managers.NetworkManager;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.restObjects.exceptions.MarshallingInternalError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.VerifyMobileOtpSettingsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.VerifyMobileOtpSettingsResponse;
import com.android.volley.Request;

/**
 * Screen that enables the user to enter the OTP sent to confirm a mobile number change.
 */
public class VerifySettingsMobileOtpActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = VerifySettingsMobileOtpActivity.class.getSimpleName();

    public String mobileNumber;
    public PinEntryEditText pinEntry;
    public Button verifyButton;
    public TextView resendText, timerText, tncLink;
    public Drawable pinBoxDrawable;
    public CheckBox tncCheckBox;
    public RelativeLayout tncLayout;
    /**
     * PIN read by verifyOtp. Resend sets it back to null, and while it is null or empty verifyOtp
     * shows a prompt instead of sending.
     */
    public CharSequence enteredPin;
    public String langCode = "en";


    /**
     * Each timestamp holds the SystemClock.elapsedRealtime() value of the last accepted action at
     * its stage, and a new action within 1000 ms of it is ignored. The starting value of 0 makes
     * the first check compare against boot time.
     */
    public long lastVerifyNetworkTime = 0;
    public long lastVerifyClickTime = 0;
    public long lastVerifyRequestTime = 0;
    public long lastResendRequest = 0;
    public long lastSubmitTime = 0;

    /**
     * Set the activity's layout and initialize its views
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_mobile_otp);

        pinBoxDrawable = getResources().getDrawable(R.drawable.pin_box_new);
        final Intent incomingIntent = getIntent();

        tncLink = ((TextView) findViewById(R.id.tnc_link));
        TextView ppLink = ((TextView) findViewById(R.id.pp_link));
        tncLayout = ((RelativeLayout) findViewById(R.id.tnc_wrapper));

        // Shown on screen, sent in the verify request and reused by resend. It is null if the
        // caller left the extra out.
        mobileNumber = incomingIntent.getStringExtra("mobileNumber");

        ((TextView) findViewById(R.id.phonenumber)).setText(mobileNumber);


        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE).edit();

        tncCheckBox = (CheckBox) findViewById(R.id.termsandcondition);

        verifyButton = ((Button) findViewById(R.id.btnVerify));
        verifyButton.setOnClickListener(this);

        resendText = ((TextView) findViewById(R.id.resend));
        resendText.setOnClickListener(this);

        pinEntry = ((PinEntryEditText) findViewById(R.id.txt_pin_entry));

        timerText = ((TextView) findViewById(R.id.timer));

        LinearLayout edit = ((LinearLayout) findViewById(R.id.edit));
        edit.setOnClickListener(this);

        tncLink.setOnClickListener(this);
        ppLink.setOnClickListener(this);

        getResources().getString(R.string.a_data_policy);
        String termsAndCondition = getResources().getString(R.string.a_terms_of_use);

        SpannableString content = new SpannableString(termsAndCondition);
        content.setSpan(null, 0, termsAndCondition.length(), 0);
        tncLink.setText(content);

        // Existing users get the terms row hidden and the box already ticked, so the checkbox test
        // in verifyOtp passes without any user action. INVISIBLE keeps the row's space in the
        // layout.
        if (getIntent().getBooleanExtra("isExistingUser", false)) {
            tncLayout.setVisibility(View.INVISIBLE);
            tncCheckBox.setChecked(true);
        }

        if (pinEntry != null) {
            // Both listeners are given this activity, so they can act on its public fields and
            // buttons.
            pinEntry.setOnPinEnteredListener(new OtpPinChangeListener(VerifySettingsMobileOtpActivity.this));
            pinEntry.setOnEditorActionListener(new OtpEditorActionListener(VerifySettingsMobileOtpActivity.this));
        }

        langCode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getSelectedLanguageCode();

        // Built with 10000 and 1000 ms and this activity. The resend branch of onClick starts
        // another timer with the same values.
        OtpCountDownTimer countDownTimer = new OtpCountDownTimer(VerifySettingsMobileOtpActivity.this, 10000, 1000);
        countDownTimer.start();

        // Any edit that leaves fewer than four characters greys out the verify button. This
        // watcher never re-enables the button.
        pinEntry.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 4) {
                    disableVerifyButton();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Greys the background and makes the button both disabled and unclickable. enableVerifyButton
     * reverses all three and uses the orange background.
     */
    public final void disableVerifyButton() {
        verifyButton.setEnabled(false);
        verifyButton.setBackgroundResource(R.drawable.grey_button);
        verifyButton.setClickable(false);

    }

    public final void enableVerifyButton() {
        verifyButton.setEnabled(true);
        verifyButton.setBackgroundResource(R.drawable.orange_button);
        verifyButton.setClickable(true);
    }

    @Override
    public void onClick(final View v) {
        // Dispatches on the view id. Views not listed here fall through to default and do nothing.
        switch (v.getId()) {
            case R.id.pp_link:
                final Intent termsIntent = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
                termsIntent.putExtra("TITLE", getResources().getString(R.string.o_privacy_policy));
                termsIntent.putExtra("URL", AemContentCommunicator.privacyPolicyUrl);
                startActivity(termsIntent);
                break;
            case R.id.tnc_link:
                Intent termsIntent1 = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
                termsIntent1.putExtra("TITLE", getResources().getString(R.string.a_terms_of_use));
                termsIntent1.putExtra("URL", AemContentCommunicator.termsAndConditionsUrl);
                startActivity(termsIntent1);
                break;
            case R.id.btnVerify:
                verifyOtp();
                break;
            case R.id.edit:
                // Closing this activity returns to whichever screen started it.
                finish();
                break;
            case R.id.resend:

                // Clearing the field and enteredPin before resending means a code typed for the
                // earlier message is not submitted after the new request.
                pinEntry.setText(null);
                enteredPin = null;

               resend();
                OtpCountDownTimer countDownTimer = new OtpCountDownTimer(VerifySettingsMobileOtpActivity.this, 10000, 1000);
                countDownTimer.start();

                break;
            default:
                break;
        }
    }

    public final void verifyOtp() {

        // Taps within 1000 ms of the last accepted tap are dropped. For example, a tap at 5400 ms
        // after one accepted at 5000 ms returns here, leaving the button as it was.
        if (SystemClock.elapsedRealtime() - lastVerifyClickTime < 1000) {
            return;
        }
        lastVerifyClickTime = SystemClock.elapsedRealtime();
         // The button greys out at once. It stays grey if no PIN is entered, and it is turned back
         // on in both other branches.
         disableVerifyButton();


        if (TextUtils.isEmpty(enteredPin)) {
            disableVerifyButton();
             com.android.tools.r8.AppHelpers.showOtpSettingsToast(VerifySettingsMobileOtpActivity.this, R.string.ra_please_enter_OTP, getApplicationContext(), 2);
        }

         else if (tncCheckBox.isChecked()) {
            // The button is re-enabled before the request guard, so a request dropped by that
            // guard still leaves the button usable.
            enableVerifyButton();
             // This second one-second guard applies to the request rather than to the click.
             // enteredPin is known to be non-empty by this point.
             if (SystemClock.elapsedRealtime() - lastVerifyRequestTime < 1000) {
                return;
            }
             lastVerifyRequestTime = SystemClock.elapsedRealtime();

            verifyOTP(mobileNumber, enteredPin.toString(), langCode);
        } else {
             // With the terms box unticked the button is turned back on and the user is prompted
             // to accept the terms. No request is sent.
             enableVerifyButton();
              com.android.tools.r8.AppHelpers.showOtpSettingsToast(VerifySettingsMobileOtpActivity.this, R.string.ob_terms_and_conditions, getApplicationContext(), 2);
        }
    }


    /**
     * Returns silently when isNetworkAvailable(true) reports no network. It then applies its own
     * one-second guard before building the request with the fixed "IHB" value.
     */
    private void verifyOTP(String mobile, String otp, String language) {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        if (SystemClock.elapsedRealtime() - lastVerifyNetworkTime < 1000) {
            return;
        }
        lastVerifyNetworkTime = SystemClock.elapsedRealtime();

        VerifyMobileOtpSettingsRequest verifyOtpRequest = new VerifyMobileOtpSettingsRequest(mobile, otp, language, "IHB");
        try {
            UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext());
            final VerifyMobileOtpResponseListener verifyOtpResponseListener = new VerifyMobileOtpResponseListener(VerifySettingsMobileOtpActivity.this);
            // The target is the communicator's endpoint plus this path. The request is sent as a
            // POST, and the reply, parsed as VerifyMobileOtpSettingsResponse, goes to
            // verifyOtpResponseListener.
            String url = userOnBoardingServiceCommunicator.getEndpoint() + "/verifyOtpforchange";
            NetworkManager networkManager = NetworkManager.createInstance(userOnBoardingServiceCommunicator.context);
            networkManager.sendRestRequest(Request.Method.POST, url, verifyOtpRequest, VerifyMobileOtpSettingsResponse.class, Boolean.TRUE, Boolean.TRUE,
                    VerifyMobileOtpSettingsRequest.class.getSimpleName(), Boolean.TRUE, verifyOtpResponseListener);

        } catch (MarshallingInternalError e) {
            // A MarshallingInternalError shows the generic error toast. No other exception is
            // caught here.
            com.android.tools.r8.AppHelpers.showOtpSettingsToast(VerifySettingsMobileOtpActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
        }


    }

    /**
     * Asks the service to send a new code, but only when the network is available and at least
     * 1000 ms have passed since the last accepted resend. Whether or not a request went out, it
     * then shows the timer and disables the resend link.
     */
    protected void resend() {

        String mobile = mobileNumber;

        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)
                && SystemClock.elapsedRealtime() - lastResendRequest >= 1000) {
            lastResendRequest = SystemClock.elapsedRealtime();

            SendChangeMobileNumberRequest sendNumberRequest = new SendChangeMobileNumberRequest(mobile);
            try {
                UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext());
                final SettingsMobileOtpListener sendOtpResponseListener = new SettingsMobileOtpListener(VerifySettingsMobileOtpActivity.this);
                userOnBoardingServiceCommunicator.changePhoneNumber(sendNumberRequest, sendOtpResponseListener);

            } catch (RestError e) {
                com.android.tools.r8.AppHelpers.showOtpSettingsToast(VerifySettingsMobileOtpActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
        timerText.setVisibility(View.VISIBLE);
        // parseColor reads this eight-digit form as AARRGGBB, so the alpha byte 0x71 makes the
        // link look faded while it is disabled.
        resendText.setTextColor(Color.parseColor("#71ff7021"));
        resendText.setEnabled(false);
        resendText.setClickable(false);
    }

}
