/*
 * Shows an onboarding screen for entering a referral code and prefills it from the "referrer"
 * value read through ReferralManager's context. A non-empty stored value is cut at its first "?",
 * saved as the selected referral code, and copied into both referralCode and the text field;
 * Continue is then enabled. With no stored value, Continue is greyed out and disabled. The text
 * watcher is given this activity, and onClick reads the referralCode field rather than the
 * EditText. Continue sends the trimmed code to ReferralServiceCommunicator behind a loader, and
 * skip moves on to name capture.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalrilin.analytics_unified.PreferenceHelper;
import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ReferralServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.ReferralCodeRequest;
import com.ralrenor.utec.views.UtecLoaderView;

public class OnboardingReferalActivity extends BaseActivity implements View.OnClickListener {

    public static final String simpleClassName = OnboardingWelcomeActivity.class.getSimpleName();
    /**
     * Starts empty, so Continue does nothing until a code is assigned here; onClick tests this
     * field, not the text currently in referralField.
     */
    public String referralCode="";
    public EditText referralField;
    public Button continueButton;
    public TextView skipForNowText;
    public UtecLoaderView loaderView;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        setContentView(R.layout.activity_onboarding_referal);

        referralField=findViewById(R.id.referral_val);
        loaderView=findViewById(R.id.utec_loader_view);

        skipForNowText=findViewById(R.id.skip_for_now_text);
        continueButton=findViewById(R.id.btnContinue);


        // The watcher is built with this activity, so it can reach the public fields and
        // enableContinueButton through that reference.
        referralField.addTextChangedListener(new OnboardingReferralWatcher(this));
        continueButton.setOnClickListener(this);
        skipForNowText.setOnClickListener(this);


        System.out.println("getReferralCode ........ ");


        // ReferralManager.getInstance can throw either analytics exception. Both are only printed,
        // which leaves referralCode empty and the button in the state the layout gave it.
        try {
            ReferralManager manager = ReferralManager.getInstance(getApplicationContext());
            PreferenceHelper.getString(manager.context, "referrer", "");
            String referralCodes = PreferenceHelper.getString(manager.context, "referrer", "");
            if (!TextUtils.isEmpty(referralCodes)){
                // Example: a stored "ABC123?src=x" gives indexOf("?") = 6, so substring(0, 6)
                // keeps "ABC123". A value without "?" is used whole.
                if (referralCodes.contains("?")){
                    String referralCodess = referralCodes.substring(0,referralCodes.indexOf("?"));
                    enableContinueButton();
                    // The code is persisted as the selected referral code before the field shows
                    // it, so the stored value and the screen agree.
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSelectedReferralCode(referralCodess);
                    referralCode=referralCodess;
                    System.out.println("referralCode ........ "+referralCodess);
                    // The watcher was attached above, so this setText also passes the prefilled
                    // code through it.
                    referralField.setText(referralCodess);
                }else {
                    enableContinueButton();
                    SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setSelectedReferralCode(referralCodes);
                    referralCode=referralCodes;
                    System.out.println("referralCode ........ "+referralCodes);
                    referralField.setText(referralCodes);
                }
            }else {
                // With nothing stored, all three calls are needed to make the button both look and
                // act disabled; the user must type a code or skip.
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                continueButton.setClickable(false);
            }

        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
        }

    }

    /**
     * Mirrors the three calls that disable the button in onCreate: enabled, orange background,
     * clickable.
     */
    public final void enableContinueButton() {
        continueButton.setEnabled(true);
        continueButton.setBackgroundResource(R.drawable.orange_button);
        continueButton.setClickable(true);
    }

    @Override
    public void onBackPressed() {
        finish();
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
    public void onClick(View v) {
        // Continue sends a request only when referralCode is non-empty and
        // isNetworkAvailable(true) reports a connection; otherwise the tap has no effect here.
        if (v.getId()==R.id.btnContinue){
            if (!TextUtils.isEmpty(referralCode)) {
                String referralCode = this.referralCode;

                final NetworkHelper networkHelper = NetworkHelper.getOrCreate(this);
                if (networkHelper.isNetworkAvailable(true)) {

                    ReferralCodeRequest referralCodeRequest = new ReferralCodeRequest();
                    // Leading and trailing whitespace is removed before sending, so " ABC123 " is
                    // sent as "ABC123".
                    referralCodeRequest.setReferral_code(referralCode.trim());


                    try {
                        // The loader is shown before the request starts, and the response listener
                        // gets this activity to act on the reply. If starting the request throws,
                        // the catch dismisses the loader so the screen is not left covered.
                        runOnUiThread(new OnboardingReferalShowLoaderRunnable(OnboardingReferalActivity.this));
                        ReferralServiceCommunicator.getOrCreate(getApplicationContext()).fetchReferralCodeDetail(referralCodeRequest, new OnboardingReferalResponseListener(OnboardingReferalActivity.this));
                    } catch (Exception e) {
                        runOnUiThread(new DismissOnboardingReferralLoaderRunnable(OnboardingReferalActivity.this));
                        e.getMessage();
                    }
                }
            }

        }else if (v.getId()==R.id.skip_for_now_text){
            // Skip opens name capture and finishes this activity, so Back from there does not
            // return to this screen.
            startActivity(new Intent(OnboardingReferalActivity.this,OnboardingNameCapturingActivity.class));
            finish();
        }
    }

}
