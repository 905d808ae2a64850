/*
 * Collects a mobile number for sign-in and asks the onboarding service to send an OTP to it. The
 * number can come from the launching intent's extra, from the platform phone-number hint picker
 * (opened through a credentials GoogleApiClient and returned in onActivityResult), or from typing.
 * setContinueButtonState keeps the continue button in step with it. submitPhoneNumber validates,
 * saves and throttles the request, then passes the responses to separate listener classes that
 * each receive this activity. navigateToOtp, updateAlertPreferences, showDisabledUserDialog and
 * callCustomerCare are public and are not called anywhere inside this class.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.util.Preconditions;

import com.adjust.sdk.Adjust;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemContentCommunicator;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.DialogHelper;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.AlertPreferenceResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.PostAlertPreferencesRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendMobileOtpRequest;
import com.ralrenor.utec.values.Constants;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LoginActivity extends BaseActivity implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = LoginActivity.class.getSimpleName();
    public ImageView clickableLogo;
    public ImageView googlePlayLogo;
    public TextView clickableText;
    public EditText phoneNumberField;
    public Button continueButton;
    public Dialog disabledUserDialog;
    public String mobileNumber;
    /**
     * Holds the elapsedRealtime of the last OTP request that was sent. Its starting value of 0
     * lets the first tap after boot through the one-second throttle.
     */
    public long lastOtpRequestTime = 0;
    public UtecLoaderView loaderView;
    public TextView wrongNumberWarning;
    public Dialog loadingDialog;
    public String deleteMessage;
    /**
     * Starts empty. Both the dial URI and the disabled-user dialog read whatever value is here at
     * the moment they run.
     */
    public String customerCareNumber = "";
    public AlertPreferenceResult alertPreferences = new AlertPreferenceResult();
    public GoogleApiClient googleApiClient;
    /**
     * Tags the hint-picker launch so that onActivityResult can recognise the picker's reply.
     */
    public int hintRequestCode = 2;
    public Drawable pinBoxBackground;
    public final List<ErrorDetails> errorDetails = new ArrayList<ErrorDetails>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Passes the launch intent's data URI to Adjust before any view setup happens.
        Adjust.appWillOpenUrl(getIntent().getData(), getApplicationContext());

        clickableLogo = (ImageView) findViewById(R.id.clickable_logo_utec);
        googlePlayLogo = (ImageView) findViewById(R.id.clickable_google_play_logo);
        clickableText = (TextView) findViewById(R.id.clickable_text);
        phoneNumberField = (EditText) findViewById(R.id.PhoneNumber);
        Preconditions.checkNotNull(getApplicationContext());
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        continueButton = (Button) findViewById(R.id.continuebutton);
        pinBoxBackground = getResources().getDrawable(R.drawable.pin_box_new);
        phoneNumberField = (EditText) findViewById(R.id.PhoneNumber);
        wrongNumberWarning = (TextView) findViewById(R.id.wrongmobilenumberwarning);
        continueButton.setOnClickListener(this);

        // Runs before the text watcher is attached at the listener setup below, so the prefill
        // does not fire the watcher. It also fills deleteMessage, which is checked further down in
        // this method.
        getIntentdata();

        com.yellowmessenger.ymchat.YMChat chat = com.yellowmessenger.ymchat.YMChat.getInstance();

        chat.config = new com.yellowmessenger.ymchat.YMConfig("YOUR_CHATBOT_ID"); // <-- Replace this with Your Chatbot ID

        HashMap<String, Object> meta = new HashMap<>();

        // The chat payload marks the user as unregistered because nobody is signed in on this
        // screen yet.
        meta.put("APP_ID", Constants.APP_ID);

        meta.put("persona", "unregistered");

        meta.put("isUserRegistered", false);

        meta.put("platform", "IHB android app");

        chat.config.payload = meta;

        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);

        // The floating button gives the configured chat instance to its listener, which handles
        // the click.
        fab.setOnClickListener(new LoginChatClickListener(this, chat));


        // The client has to be built here, before getHintPhoneNumber runs, because the picker
        // intent is requested from it. enableAutoManage ties its connection to this activity's
        // lifecycle.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .enableAutoManage(this, this)
                .addApi(Auth.CREDENTIALS_API)
                .build();

        phoneNumberField.addTextChangedListener(new PhoneNumberTextWatcher(this));
        //Requesting the support
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                // The support content is requested only when the network is available. A RestError
                // raised by the call is ignored here.
                AemProxyServiceCommunicator.getOrCreate(getApplicationContext()).requestSupportUncached(AemContentCommunicator.supportContactCardUrl, new LoginSupportListener(this));
            } catch (RestError restError) {
            }
        }
        getHintPhoneNumber();
        // The toast appears only when the "delete" extra exactly matches this text.
        if ("Successfully Deleted User".equals(this.deleteMessage)) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.dete_msg), AndroidDesignHelper.TYPE_SUCCESS);
        }
        phoneNumberField.setOnClickListener(new LoginFieldClickListener(this));
        clickableLogo.setOnClickListener(new LoginUtecLogoClickListener(this));
        googlePlayLogo.setOnClickListener(new LoginGooglePlayLogoClickListener(this));
        clickableText.setOnClickListener(new LoginClickListener(this));
    }

    /**
     * Requests a picker that offers the phone numbers stored on the device. The picker's choice
     * arrives in onActivityResult under hintRequestCode. If the intent cannot be sent, the failure
     * is only printed and the field stays empty.
     */
    public void getHintPhoneNumber() {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        PendingIntent pendingIntent = Auth.CredentialsApi.getHintPickerIntent(
                googleApiClient, hintRequest);
        try {
            startIntentSenderForResult(pendingIntent.getIntentSender(),
                    hintRequestCode, null, 0, 0, 0);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefills the field from the "mobileNumber" extra. The button is enabled when a number is
     * present and disabled otherwise, without any validity check at this point.
     */
    public void getIntentdata() {
        Intent intent = getIntent();
        if (intent != null) {
            mobileNumber = intent.getStringExtra("mobileNumber");
            if (!TextUtils.isEmpty(mobileNumber)) {
                phoneNumberField.setText(mobileNumber);
                setContinueButtonState(13);
            } else
                setContinueButtonState(15);

        }
        this.deleteMessage = intent.getStringExtra("delete");
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Phone number chosen from the hint picker
        if ((requestCode != 98 || resultCode != RESULT_OK) && requestCode == hintRequestCode && resultCode == RESULT_OK && intent != null) {
            Credential credential = intent.getParcelableExtra(Credential.EXTRA_KEY);
            // Every "+91" in the credential id is removed. For example, "+919876543210" becomes
            // "9876543210", which has 10 characters, so the button is enabled.
            phoneNumberField.setText(credential.getId().replace("+91", ""));
            mobileNumber = phoneNumberField.getText().toString();
            // Resets the field background in case an earlier error had changed it.
            phoneNumberField.setBackground(pinBoxBackground);
            if (phoneNumberField.getText().length() >= 10) {
                setContinueButtonState(13);
            } else {
                setContinueButtonState(15);
                wrongNumberWarning.setVisibility(View.INVISIBLE);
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
        if (view.getId() == R.id.continuebutton) {
            submitPhoneNumber();
        }
    }

    // 13: enabled, 14: disabled with the active background, 15: disabled
    public final void setContinueButtonState(int state) {
        switch (state) {
            case 13:
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.button_background_dark_orange);
                break;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_dark_orange);
                break;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;
        }
    }

    /**
     * Reads the field and checks it with isValidPhoneNumber. An invalid number only shows the
     * warning. A valid number is saved to shared preferences, may trigger an OTP request, and also
     * triggers an alert-preferences fetch when an auth token exists.
     */
    public final void submitPhoneNumber() {
        mobileNumber = phoneNumberField.getText().toString();
        if (AndroidDesignHelper.isValidPhoneNumber(mobileNumber)) {
            setContinueButtonState(13);
            wrongNumberWarning.setVisibility(View.INVISIBLE);
            //Save the mobile number in the shared preferences
            SharedPreferencesHelper.getOrCreateInstance(this).setMobileNumber(mobileNumber);

            String phone = mobileNumber;
            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                // Example: taps at elapsedRealtime 5000 and 5600 are 600 ms apart. The second tap
                // is dropped without showing the loader or sending anything, and the button is not
                // touched.
                if (SystemClock.elapsedRealtime() - lastOtpRequestTime >= 1000) //Throttling interval of 1000ms
                {
                    // The timestamp is recorded before the request is made. A request that throws
                    // therefore still blocks retries for one second.
                    lastOtpRequestTime = SystemClock.elapsedRealtime();

                    SendMobileOtpRequest sendMobileOtpRequest = new SendMobileOtpRequest();
                    sendMobileOtpRequest.setMobileNumber(phone);
                    try {
                        // The loader is shown before the call is made. It is dismissed only in the
                        // catch below or, presumably, by the response listener.
                        loaderView.showUtecLoader(this);
                        UserOnBoardingServiceCommunicator userOnBoardingServiceCommunicator = UserOnBoardingServiceCommunicator
                                .getOrCreateInstance(getApplicationContext());
                        userOnBoardingServiceCommunicator.generateMobileOtp(sendMobileOtpRequest, new SendOtpResponseListener(LoginActivity.this));
                    } catch (RestError restError) {
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        setContinueButtonState(13);
                    }
                }
            } else {
                // When offline, nothing is sent and the button stays enabled for a retry.
                setContinueButtonState(13);
            }
            try {
                // This step runs whether or not the OTP request above was sent. It fetches alert
                // preferences only when a non-null auth token is returned and the network is
                // available.
                if (AccountManagerHelper.getOrCreate(getApplicationContext()).getAuthToken(true) != null) {
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        try {
                            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
                            userProfileServiceCommunicator.fetchAlertPreferences(simpleGetRequest, new LoginSettingsResponseListener(LoginActivity.this));
                        } catch (RestError restError2) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            wrongNumberWarning.setVisibility(View.VISIBLE);
            wrongNumberWarning.setText(R.string.o_phone_number_error_message);
        }
    }

    /**
     * Copies the four stored alert flags into a new request and adds the WhatsApp choice.
     * customAlerts is TRUE only when all five flags are true, so a single false makes it FALSE.
     * The user id, the approval source and the reminder flag are fixed values.
     */
    public final PostAlertPreferencesRequest buildAlertPreferencesRequest(Boolean isWhatsAppEnabled) {
        PostAlertPreferencesRequest postAlertPreferencesRequest = new PostAlertPreferencesRequest();
        if (alertPreferences.getSmsEnabled().booleanValue() && alertPreferences.getEmailEnabled().booleanValue() && alertPreferences.getPhoneCallEnabled().booleanValue() && alertPreferences.getPushNotificationsEnabled().booleanValue() && isWhatsAppEnabled.booleanValue()) {
            postAlertPreferencesRequest.setCustomAlerts(Boolean.TRUE);
        } else {
            postAlertPreferencesRequest.setCustomAlerts(Boolean.FALSE);
        }
        postAlertPreferencesRequest.setPushNotificationsEnabled(alertPreferences.getPushNotificationsEnabled());
        postAlertPreferencesRequest.setSmsEnabled(alertPreferences.getSmsEnabled());
        postAlertPreferencesRequest.setEmailEnabled(alertPreferences.getEmailEnabled());
        postAlertPreferencesRequest.setPhoneCallEnabled(alertPreferences.getPhoneCallEnabled());
        postAlertPreferencesRequest.setWhatsappEnabled(isWhatsAppEnabled);
        postAlertPreferencesRequest.setApprovalSource("App");
        postAlertPreferencesRequest.setUserId("1");
        postAlertPreferencesRequest.setIsWhatsAppEnabledFromReminder(Boolean.TRUE);
        return postAlertPreferencesRequest;
    }

    public final void callCustomerCare() {
        // Builds an ACTION_CALL intent, which dials directly rather than opening the dialer.
        Intent androidCallIntent = com.android.tools.r8.AppHelpers.createIntentWithFlags("android.intent.action.CALL", 268435456);
        // While customerCareNumber is still empty, the URI is just "tel:".
        androidCallIntent.setData(Uri.parse(com.android.tools.r8.AppHelpers.createStringBuilderFromString("tel:").append(this.customerCareNumber).toString()));
        startActivity(androidCallIntent);
    }

    /**
     * Passes the number, the existing-user flag and the terms-accepted value to the OTP screen.
     * finish removes this screen from the back stack, so Back does not return here.
     */
    public final void navigateToOtp(boolean isExistingUser, Integer istcaccepted) {
        Intent login_otp = new Intent(this, OnboardingOTPActivity.class);
        login_otp.putExtra("mobileNumber", mobileNumber);
        login_otp.putExtra("isExistingUser", isExistingUser);
        login_otp.putExtra("isTcAccepted", istcaccepted);
        startActivity(login_otp);
        finish();
    }


    /**
     * Sends the preferences built by buildAlertPreferencesRequest. When offline it does nothing
     * and shows no message.
     */
    public final void updateAlertPreferences(Boolean isWhatsAppEnabled) {
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).addAlertPreferences(buildAlertPreferencesRequest(isWhatsAppEnabled), new AlertPreferencesResponseListener(LoginActivity.this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }

    /**
     * The Play Store URL comes from a string resource. The intent goes to DialogHelper's
     * external-link dialog instead of being started here.
     */
    public void openPlayStore() {
        String url = getResources().getString(R.string.partner_playstore_link);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        DialogHelper.showExternalLinkDialog(intent, this);
    }

    /**
     * Always dismisses the loader first. A new dialog is built only when none exists or the
     * current one is hidden, so repeated calls do not stack dialogs.
     */
    public final void showDisabledUserDialog() {
        loaderView.dismissUtecLoader(this);
        if (disabledUserDialog == null || !disabledUserDialog.isShowing()) {
            disabledUserDialog = new Dialog(this);
            disabledUserDialog.setContentView(R.layout.disabled_user_dialog);
            if (disabledUserDialog.getWindow() != null) {
                com.android.tools.r8.AppHelpers.setWindowColor(0, disabledUserDialog.getWindow());
            }
            disabledUserDialog.show();
            TextView disabledCallCustomerCare = (TextView) disabledUserDialog.findViewById(R.id.call_customer_care);
            StringBuilder disabledCallCustomerCareText = new StringBuilder();
            // The label reads the "call" string, then ": ", then the number. The
            // customerCareNumber is read at the moment the dialog opens.
            disabledCallCustomerCareText.append(getResources().getString(R.string.v_call)).append(": ");
            com.android.tools.r8.AppHelpers.appendStringSetText(disabledCallCustomerCareText, customerCareNumber, disabledCallCustomerCare);

            TextView okayTextView = (TextView) disabledUserDialog.findViewById(R.id.okay);
            okayTextView.setOnClickListener(new LoginDialogDismissListener(LoginActivity.this));

            // The call link is routed through a listener that receives this activity rather than
            // calling callCustomerCare directly.
            disabledCallCustomerCare.setOnClickListener(new LoginCallPermissionListener(this));
        }
    }

    /**
     * The client callbacks are empty, so connection changes and failures have no effect on this
     * screen.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle)
    {
    }


    @Override
    public void onConnectionSuspended(int i)
    {
    }


    @Override
    public void onConnectionFailed(@NotNull ConnectionResult result)
    {
    }
}
