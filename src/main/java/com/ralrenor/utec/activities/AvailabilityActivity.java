/*
 * Asks the user to choose a location before login. onCreate seeds locationList with a prompt entry
 * and, when the network check passes, shows the loader and requests the available regions, handing
 * the response to RegionsResponseListener. Tapping the location field opens the custom spinner.
 * onClickContinue routes on locationChoice: "others" opens ComingSoonActivity, and any other value
 * is saved to shared preferences before moving on to LoginActivity.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.LocationCustomSpinnerAdapter;
import com.ralrenor.utec.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class AvailabilityActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG =  AvailabilityActivity.class.getSimpleName() ;
    public Button continueButton ;
    public List<String> locationList;
    public EditText locationTypeEdt;
    public CustomSpinner locationSpinner;
    public ImageView arrowLocationType ;
    public LocationCustomSpinnerAdapter locationAdapter ;
    public String locationName, locationChoice ;
    public UtecLoaderView loaderView;
    public final List<SpinnerObject> spinnerItems = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_availability);

        continueButton = (Button)findViewById(R.id.continuebutton);
        locationTypeEdt = (EditText)findViewById(R.id.location_type_edt) ;
        arrowLocationType = (ImageView) findViewById(R.id.arrow_location_type) ;
        locationSpinner = (CustomSpinner)findViewById(R.id.location_type_spinner) ;
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        locationList = new ArrayList<>();
        // Index 0 is the prompt text, so the list holds the prompt even when no regions are
        // loaded.
        locationList.add(getResources().getString(R.string.select_location_text));

        // With no network, no request is sent and the list keeps only the prompt.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            try {
                loaderView.showUtecLoader(this);
                UserOnBoardingServiceCommunicator.getOrCreateInstance(getApplicationContext())
                        .getAvailableRegions(simpleGetRequest, new RegionsResponseListener(this));
            } catch (RestError restError) {
                // A RestError from building or sending the request hides the loader again and
                // shows the generic error toast; the error's own message is not displayed.
                loaderView.dismissUtecLoader(this);
                restError.getMessage();
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getApplicationContext().getResources().getString(R.string.common_default_error_message) ,3) ;
            }
        }

        locationTypeEdt.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Tapping the text field opens the spinner's dropdown instead of editing text.
            case R.id.location_type_edt:
                locationSpinner.performClick();
                break;
        }
    }

    /**
     * Opens the same spinner dropdown as a tap on the location field.
     */
    public void onLoanTypeClick(View v) {
        locationSpinner.performClick();
    }


    /**
     * The match on "others" ignores case. Only the other path stores the choice and finishes this
     * activity, so going back from ComingSoonActivity returns to this screen.
     */
    public void onClickContinue(View view ) {
        if (locationChoice.equalsIgnoreCase("others")) {
            Intent coming_today = new Intent(this, ComingSoonActivity.class);
            startActivity(coming_today);
        } else {
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setLocationChoice(locationChoice);
            Intent returning = new Intent(this, LoginActivity.class);
            startActivity(returning);
            finish();
        }

    }


    /**
     * Maps a state code to the button's look. 13 enables it with the orange background, 14
     * disables it but keeps orange, and 15 disables it with grey; any other code leaves the button
     * unchanged.
     */
    public final void updateButtonState(final int state) {
        switch (state) {
            case 13:

                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 14:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.orange_button);
                break;
            case 15:
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.drawable.grey_button);
                break;
        }
    }


}
