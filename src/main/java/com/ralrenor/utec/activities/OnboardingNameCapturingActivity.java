/*
 * Collects the user's name during onboarding, splits it at the first space into a first and a last
 * name, and saves it locally. It then sends it to the profile service, whose reply goes to
 * OnboardingNameUpdateResponseListener. The static updateContinueButton sets the continue button
 * from a numeric state code and takes the activity as a parameter. A text watcher built with this
 * activity is attached to the name field. Site results arriving through fetchSites send the user
 * to MainActivity when there is at least one site and to the plot-check screen otherwise. An
 * ApiFail event also leads to the plot-check screen.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.onboarding.OnboardingCheckPlotActivity;
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdatePersonalDetailsRequestNew;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnboardingNameCapturingActivity extends BaseActivity implements SiteCommunicator.SelectSitesInterface {
    /**
     * Used as the start index when cutting the first name out of the text.
     */
    public static final int INITIAL_STATE = 0;

    public Button continueButton;
    public EditText nameEditText;

    public UtecLoaderView loaderView;

    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_name_capturing);
        setupViews();
        // Attached after setupViews so that nameEditText is already bound.
        nameEditText.addTextChangedListener(new OnboardingNameTextWatcher(this));
    }

    public final void setupViews() {

        continueButton = findViewById(R.id.continue_btn);
        nameEditText = findViewById(R.id.enter_name);

        loaderView = findViewById(R.id.utec_loader_view);
        continueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String fname, lname, name;
                // Input that is empty or only spaces trims to "", so the click does nothing.
                name = nameEditText.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    name = name.trim();
                    // The split is at the first space, char 32: "Ann Lee Moss" gives fname "Ann"
                    // and lname "Lee Moss", while a single word leaves lname empty.
                    if (name.contains(" ")) {
                        fname = name.substring(INITIAL_STATE, name.indexOf(32));
                        lname = name.substring(name.indexOf(32) + 1);

                    } else {
                        fname = name;
                        lname = "";
                    }
                    Map<String, Object> fieldNameAndValue = new HashMap<>();
                    if (!TextUtils.isEmpty(nameEditText.getText().toString())) {
                        String customerName = nameEditText.getText().toString();
                        if (customerName.contains(" ")) {
                            fieldNameAndValue.put("firstName", customerName.substring(INITIAL_STATE, customerName.indexOf(32)));
                            fieldNameAndValue.put("lastName", customerName.substring(customerName.indexOf(32)));
                        } else
                            fieldNameAndValue.put("firstName", customerName);
                    }
                    // The first name comes from the trimmed split, but the user name stores the
                    // raw field text without trimming.
                    SharedPreferencesHelper.getInstance().setFirstName(fname);
                    SharedPreferencesHelper.getInstance().setUserName(nameEditText.getText().toString());

                        // The loader is shown before the network check, so the else branch below
                        // must dismiss it when offline.
                        loaderView.showUtecLoader(OnboardingNameCapturingActivity.this);
                        if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                        // Only the first and last name carry values; the other six fields are sent
                        // as empty strings.
                        UpdatePersonalDetailsRequestNew request = new UpdatePersonalDetailsRequestNew(
                                fname,
                                lname,
                                "",
                                "",
                                "",
                                "",
                                "",
                                ""
                        );

                        try {
                            UserProfileServiceCommunicator burdBridService = UserProfileServiceCommunicator
                                    .initialize(getApplicationContext());
                            // On success the listener, not this method, handles the reply.
                            burdBridService.updateProfile(request, new OnboardingNameUpdateResponseListener(OnboardingNameCapturingActivity.this));
                        } catch (RestError restError) {
                            // On RestError a status toast with code 3 appears and the loader is
                            // dismissed.
                            AndroidDesignHelper.showStatusToast(
                                    getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message),
                                    3
                            );
                            loaderView.dismissUtecLoader(OnboardingNameCapturingActivity.this);
                        }
                    } else {
                            loaderView.dismissUtecLoader(OnboardingNameCapturingActivity.this);
                    }

                }
            }
        });
    }

    /**
     * Code 13 enables the button with the orange background. Code 15 disables it with the disabled
     * background, and 14 disables it but keeps the orange look. Any other code leaves the button
     * unchanged.
     */
    public static void updateContinueButton(OnboardingNameCapturingActivity activity, int state) {
        switch (state) {

            case 13:
                activity.continueButton.setEnabled(true);
                activity.continueButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 15:
                activity.continueButton.setEnabled(false);
                activity.continueButton.setBackgroundResource(R.drawable.button_background_disabled);
                break;

            case 14:
                activity.continueButton.setEnabled(false);
                activity.continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
        }
    }

    /**
     * Runs on the main thread through EventBus; it opens the plot-check screen and closes this
     * one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiFail(ApiFail apiFail) {
        startActivity(new Intent(this, OnboardingCheckPlotActivity.class));
        finish();
    }

    @Override
    public void fetchSites(SelectSiteResponse selectSiteResponse, String status) {
        Integer count = 0;
        if (selectSiteResponse.getResult().getSitesCount() != null) {
            count = selectSiteResponse.getResult().getSitesCount();
        }
        if (count > 0) {
            Intent intent = new Intent(OnboardingNameCapturingActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(OnboardingNameCapturingActivity.this, OnboardingCheckPlotActivity.class));
            finish();
        }
    }

}
