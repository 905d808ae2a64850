/*
 * Shows the app version and three policy entries, and opens each entry's link in
 * PrivacyAndTermsWebviewActivity when it is tapped. On creation, if the network is available, it
 * asks AemProxyServiceCommunicator for all three links in one request and passes this activity to
 * an AboutLinksResponseListener. Each row's click hands openWebPage whatever its link field holds
 * at that moment. Nothing in this class assigns the link fields, so until something else sets them
 * they are null. A failed request or missing connection only shows an error toast; the rows stay
 * clickable either way.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.firebase.perf.metrics.AddTrace;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.searchServiceObjects.requestObjects.GetWebViewLinkRequest;

import java.util.ArrayList;

public class AboutActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout dataPolicyLayout;
    public RelativeLayout termsOfUseLayout;
    public RelativeLayout cancellationLayout;
    public ImageView backButton;
    public TextView appVersionText;
    /**
     * Public so that code outside this class can fill them in; read only at click time in onClick.
     */
    public String privacyPolicyLink,termsOfUseLink,cancellationLink;

    @Override
    @AddTrace(name = "onCreateTrace")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        appVersionText = findViewById(R.id.app_version);

        dataPolicyLayout = findViewById(R.id.data_policy_tick_layout);
        termsOfUseLayout = findViewById(R.id.terms_of_use_tick_layout);
        cancellationLayout = findViewById(R.id.cancellation_tick_layout);
        backButton = findViewById(R.id.back_button);

        dataPolicyLayout.setOnClickListener(this);
        termsOfUseLayout.setOnClickListener(this);
        cancellationLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The version label is a fixed literal here, not read from the installed package.
        appVersionText.setText("v4.0.37.9203 (release)");

        NetworkHelper networkHelper = NetworkHelper.getOrCreate(getApplicationContext());
        boolean isConnected = networkHelper.isNetworkAvailable(true);

        if (isConnected) {

            // Each string is a link type key sent to the service, so all three links come back
            // from a single call instead of one call per row.
            ArrayList<String> array = new ArrayList<>();

            array.add("privacyPolicy");
            array.add("termsAndConditions");
            array.add("cancellationAndRefundPolicy");

            GetWebViewLinkRequest getWebViewLinkRequest = new GetWebViewLinkRequest();
            getWebViewLinkRequest.setType(array);

            try {

                AemProxyServiceCommunicator.getOrCreate(this).requestWebViewLink(getWebViewLinkRequest, new AboutLinksResponseListener(this));
            } catch (RestError error) {
                String message = getResources().getString(R.string.common_default_error_message);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_ERROR);
            }


        } else {

            // Offline, no request is sent at all, so the link fields are never filled during this
            // visit.
            String message = getResources().getString(R.string.common_no_internet_message);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), message, AndroidDesignHelper.TYPE_ERROR);
        }


    }

    /**
     * The title and URL travel as the "TITLE" and "URL" extras, so the web view activity must read
     * exactly these keys; a null URL is passed through unchanged.
     */
    public final void openWebPage(String titleOfPage, String urlString) {

        Intent privacyIntent = new Intent(getApplicationContext(), PrivacyAndTermsWebviewActivity.class);
        privacyIntent.putExtra("TITLE", titleOfPage);
        privacyIntent.putExtra("URL", urlString);
        startActivity(privacyIntent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finishes directly, so the back button and the system back both close the screen the same
     * way.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Dispatches on the clicked view's id; the back button reuses onBackPressed so both exit paths
     * stay identical.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_button:
                onBackPressed();
                break;
            case R.id.data_policy_tick_layout:

                openWebPage(getResources().getString(R.string.o_privacy_policy), privacyPolicyLink);

                break;
            case R.id.terms_of_use_tick_layout:

                openWebPage(getResources().getString(R.string.a_terms_of_use), termsOfUseLink);

                break;
            case R.id.cancellation_tick_layout:

                openWebPage(getResources().getString(R.string.str_cancellation_refund_policy), cancellationLink);

                break;
        }

    }


}
