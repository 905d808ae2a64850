/*
 * Checks the typed number on the device, and then sends it only when a network is available. The
 * text, click, key and close events go to separate listener classes that each hold this activity.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.SendChangeMobileNumberRequest;

/**
 * Settings screen where the user enters a new ten-digit mobile number. Proceed sends it to the
 * change-number service (SettingsMobileNumberListener), whose OTP screen confirms the change.
 */
public class SettingsChangeMobileNumberActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SettingsChangeMobileNumberActivity.class.getSimpleName();

    public EditText phoneNumberEditText;
    public TextView proceedButton;
    public TextView wrongMobileNumberWarning;
    /** Border of the number box, put back on each edit after a wrong-number warning. */
    public Drawable pinBoxDrawable;
    /**
     * Set once the input passes the ten-digit check but before the network check, so it can hold a
     * number that was never sent.
     */
    public String mobileNumber;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_change_mobile_number);
        phoneNumberEditText = (EditText) findViewById(R.id.phone_number_edit_text);
        proceedButton = (TextView) findViewById(R.id.proceed_button);
        wrongMobileNumberWarning = (TextView) findViewById(R.id.wrong_mobile_number_warning);
        pinBoxDrawable = ContextCompat.getDrawable(this, R.drawable.pin_box_new);

        phoneNumberEditText.addTextChangedListener(new SettingsMobileNumberTextWatcher(this));
        phoneNumberEditText.setOnClickListener(new SettingsMobileFocusListener(this));
        phoneNumberEditText.setOnKeyListener(new MobileNumberBackSubmitKeyListener(this));
        findViewById(R.id.close_button).setOnClickListener(new CloseActivityClickListener(this));
        proceedButton.setOnClickListener(this);
        // Disabled at start, and nothing in this class enables it again.
        proceedButton.setEnabled(false);
    }

    /** A number of ten digits is sent; any other shows the warning under the box. */
    public final void submitMobileNumber(View view) {
        String number = phoneNumberEditText.getText().toString().trim();
        // The whole trimmed string must be exactly ten digits. "9876543210" passes, while "98765
        // 43210" (inner space) or an eleven-digit entry fails.
        if (!number.matches("[0-9]{10}")) {
            wrongMobileNumberWarning.setVisibility(View.VISIBLE);
            phoneNumberEditText.setBackgroundResource(R.drawable.orange_border);
            return;
        }
        mobileNumber = number;
        // When this returns false the method just ends; no request is built and the warning is not
        // shown.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        SendChangeMobileNumberRequest request = new SendChangeMobileNumberRequest();
        request.setMobileNumber(number);
        try {
            // The reply goes to SettingsMobileNumberListener, which holds this activity. A
            // RestError thrown while sending is shown as the default error toast instead.
            UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext())
                    .changePhoneNumber(request, new SettingsMobileNumberListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View v) {
        // Proceed is the only view given this listener in onCreate.
        if (v.getId() == R.id.proceed_button) {
            submitMobileNumber(v);
        }
    }
}
