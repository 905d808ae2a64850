/*
 * Binds the house details form, then loads it with three requests that run side by side under a
 * single loader: saved details, building stage and style quiz state. The form's current choices
 * live in public fields, so the response and slider listener classes can read and write them, and
 * updateDetails later turns those fields into one update request. Floor and room choices are not
 * stored as fields; they are read from which toggle in each row is checked when saving. Changes
 * made by code, such as the prefill, are filtered out so that only user edits enable the update
 * button.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jaygoo.widget.RangeSeekBar;
import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.StyleQuizCommunicator;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.GetHouseDetailsRequest;
import com.ralrenor.utec.serviceObjects.authServiceObjects.requestObjects.UpdateHouseDetailsRequestNew;
import com.ralrenor.utec.serviceObjects.styleQuizServiceObject.requestObject.GetIsStyleQuizTaken;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The user's house details form: purpose, source of funds, budget, number of floors and rooms,
 * garden and parking. HouseDetailsListener fills it from the saved details, the update button
 * saves it (HouseDetailsResponseListener), and the screen also shows the current home building
 * stage (HouseDetailsStageListener) and whether the style quiz was taken
 * (HouseDetailsStyleQuizListener). The update button is enabled only after a change.
 */
public class HouseDetailsActivity extends BaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    public static final String CLASS_NAME = HouseDetailsActivity.class.getSimpleName();

    public UtecLoaderView loaderView;
    public Spinner purposeSpinner, fundsSpinner;
    public RangeSeekBar budgetSeekBar;
    public ToggleButton groundToggle0, groundToggle1, groundToggle2, groundToggle3, groundToggle4, groundToggle5;
    public ToggleButton bhk1Toggle, bhk2Toggle, bhk3Toggle, bhk4Toggle, bhk5Toggle;
    public TextView gardenAddText, gardenHint, parkingAddText, parkingHint;
    public ImageView gardenAddImage, parkingAddImage;
    public TextView epicDescription;
    public ImageView stageImage;
    public TextView styleQuizButton, styleQuizHint;
    public TextView updateButton;

    /**
     * housePurpose and fundSource start null and change only through onItemSelected here; together
     * with selectedBudget they go into the update request unchanged.
     */
    public String housePurpose, fundSource, selectedBudget;
    /**
     * gardenAdded and parkingAdded flip on every tap of their layouts and are sent as they stand.
     */
    public boolean gardenAdded, parkingAdded, isQuizTaken;
    public ArrayList<EpicStageData> epicStages = new ArrayList<>();
    public String draftText, draftLabel;
    /** Field errors of the update replies. */
    public final List<ErrorDetails> errors = new ArrayList<>();
    /** Counts the error reports sent from this screen. */
    public int selectedIndex;

    /**
     * List order carries meaning: a floor toggle's index is the floor count sent, and a room
     * toggle's index plus one is its BHK count.
     */
    public List<ToggleButton> floorToggles, roomToggles;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_details);
        loaderView = findViewById(R.id.utec_loader_view);
        purposeSpinner = findViewById(R.id.purpose_spinner);
        fundsSpinner = findViewById(R.id.funds_spinner);
        budgetSeekBar = findViewById(R.id.budget_seek_bar);
        groundToggle0 = findViewById(R.id.ground_toggle_0);
        groundToggle1 = findViewById(R.id.ground_toggle_1);
        groundToggle2 = findViewById(R.id.ground_toggle_2);
        groundToggle3 = findViewById(R.id.ground_toggle_3);
        groundToggle4 = findViewById(R.id.ground_toggle_4);
        groundToggle5 = findViewById(R.id.ground_toggle_5);
        bhk1Toggle = findViewById(R.id.bhk_1_toggle);
        bhk2Toggle = findViewById(R.id.bhk_2_toggle);
        bhk3Toggle = findViewById(R.id.bhk_3_toggle);
        bhk4Toggle = findViewById(R.id.bhk_4_toggle);
        bhk5Toggle = findViewById(R.id.bhk_5_toggle);
        gardenAddText = findViewById(R.id.garden_add_text);
        gardenAddImage = findViewById(R.id.garden_add_image);
        gardenHint = findViewById(R.id.garden_hint);
        parkingAddText = findViewById(R.id.parking_add_text);
        parkingAddImage = findViewById(R.id.parking_add_image);
        parkingHint = findViewById(R.id.parking_hint);
        epicDescription = findViewById(R.id.epic_description);
        stageImage = findViewById(R.id.stage_image);
        styleQuizButton = findViewById(R.id.style_quiz_button);
        styleQuizHint = findViewById(R.id.style_quiz_hint);
        updateButton = findViewById(R.id.update_button);

        // Built only after every toggle is bound, so neither list holds null, and before any
        // listener is attached, because onCheckedChanged reads them.
        floorToggles = Arrays.asList(groundToggle0, groundToggle1, groundToggle2, groundToggle3, groundToggle4, groundToggle5);
        roomToggles = Arrays.asList(bhk1Toggle, bhk2Toggle, bhk3Toggle, bhk4Toggle, bhk5Toggle);
        for (ToggleButton toggle : floorToggles) {
            toggle.setOnCheckedChangeListener(this);
        }
        for (ToggleButton toggle : roomToggles) {
            toggle.setOnCheckedChangeListener(this);
        }

        // Position 0 of each spinner is the empty prompt; HouseDetailsListener selects from 1 on.
        purposeSpinner.setAdapter(spinnerAdapter("", getString(R.string.hd_investment), getString(R.string.h_home),
                getString(R.string.hd_work), getString(R.string.pd_business)));
        fundsSpinner.setAdapter(spinnerAdapter("", getString(R.string.hd_bank_loan), getString(R.string.hd_income)));
        purposeSpinner.setOnItemSelectedListener(this);
        fundsSpinner.setOnItemSelectedListener(this);

        // The pattern "0" shows the slider's indicator value with no decimals.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setOnRangeChangedListener(new HouseDetailsRangeSeekListener(this));

        findViewById(R.id.close_button).setOnClickListener(new HouseDetailsCloseClickListener(this));
        findViewById(R.id.garden_add_layout).setOnClickListener(this);
        findViewById(R.id.parking_add_layout).setOnClickListener(this);
        styleQuizButton.setOnClickListener(this);
        updateButton.setOnClickListener(this);
        // Starts disabled; since the filters below ignore changes made by code, prefilling the
        // form leaves it disabled until the user edits something.
        setUpdateEnabled(false);

        // Runs last so that every view and listener is in place before any response tries to fill
        // them in.
        loadDetails();
    }

    private ArrayAdapter<String> spinnerAdapter(String... items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** Requests the saved house details, the home building stage and the style quiz state. */
    public final void loadDetails() {
        // With no network nothing is requested and no loader is shown.
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // One loader covers all three requests; hiding it after a normal response is left to the
        // listeners.
        loaderView.showUtecLoader(this);
        try {
            UserProfileServiceCommunicator communicator = UserProfileServiceCommunicator.initialize(getApplicationContext());
            communicator.fetchHouseDetails(new GetHouseDetailsRequest(), new HouseDetailsListener(this));
            communicator.fetchHomeBuildingStage(new SimpleGetRequest(), new HouseDetailsStageListener(this));
            StyleQuizCommunicator.initInstance(getApplicationContext())
                    .isStyleQuizTaken(new GetIsStyleQuizTaken(), new HouseDetailsStyleQuizListener(this));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.garden_add_layout:
                // Each tap flips the choice and enables update, even when a second tap returns it
                // to its loaded value.
                gardenAdded = !gardenAdded;
                showAddState(gardenAdded, gardenAddText, gardenAddImage, gardenHint,
                        R.string.hd_added_garden1, R.string.hd_add_garden1);
                setUpdateEnabled(true);
                break;
            case R.id.parking_add_layout:
                parkingAdded = !parkingAdded;
                showAddState(parkingAdded, parkingAddText, parkingAddImage, parkingHint,
                        R.string.hd_added_parking1, R.string.hd_add_parking1);
                setUpdateEnabled(true);
                break;
            case R.id.style_quiz_button:
                startActivity(new Intent(this, StylesQuizIntroActivity.class));
                break;
            case R.id.update_button:
                updateDetails();
                break;
            default:
                break;
        }
    }

    /** Shows an add/remove control in the same look HouseDetailsListener gives it. */
    private void showAddState(boolean added, TextView addText, ImageView addImage, TextView hint,
                              int addedHint, int addHint) {
        addText.setText(added ? R.string.hd_remove : R.string.hd_add);
        addImage.setImageResource(added ? R.drawable.ic_remove_dark_orange : R.drawable.ic_add_orange_24dp);
        hint.setText(added ? addedHint : addHint);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Ignoring unchecks lets the setChecked(false) calls below re-enter this method without
        // looping, and the isPressed check skips changes made by code, such as prefill. Unchecking
        // a pressed toggle leaves its row with nothing selected and the button state as it was.
        if (!isChecked || !button.isPressed()) {
            return;
        }
        // Floors and rooms are single choices: checking one unchecks the rest of its row.
        List<ToggleButton> row = floorToggles.contains(button) ? floorToggles : roomToggles;
        for (ToggleButton toggle : row) {
            if (toggle != button) {
                toggle.setChecked(false);
            }
        }
        setUpdateEnabled(true);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the empty prompt, so selecting it changes nothing; this also skips the
        // selection of position 0 that setting an adapter can trigger.
        if (position == 0) {
            return;
        }
        String value = parent.getItemAtPosition(position).toString();
        if (parent == purposeSpinner) {
            // When housePurpose is null the comparison is false, so the first real choice always
            // counts as a change; choosing the value already stored, in any letter case, does not.
            if (!value.equalsIgnoreCase(housePurpose)) {
                housePurpose = value;
                setUpdateEnabled(true);
            }
        } else if (!value.equalsIgnoreCase(fundSource)) {
            fundSource = value;
            setUpdateEnabled(true);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Called by the budget slider after it has stored the new budget. */
    public final void onBudgetChanged() {
        setUpdateEnabled(true);
    }

    public final void setUpdateEnabled(boolean enabled) {
        updateButton.setEnabled(enabled);
        // The background changes along with the enabled state, so the disabled look is drawn
        // explicitly.
        updateButton.setBackgroundResource(enabled ? R.drawable.button_background_dark_orange
                : R.drawable.button_background_disabled);
    }

    /** Index of the checked toggle in the row, or -1. */
    private int checkedIndex(List<ToggleButton> row) {
        // Returns the first checked toggle; the exclusivity in onCheckedChanged keeps at most one
        // checked when the user picks.
        for (int i = 0; i < row.size(); i++) {
            if (row.get(i).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    /** Saves the form; HouseDetailsResponseListener finishes the screen on success. */
    public final void updateDetails() {
        if (!NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // For example, with groundToggle2 checked floors is 2 and "2" is sent; with bhk3Toggle
        // checked rooms is 2 and "3 BHK" is sent; an empty row sends null.
        int floors = checkedIndex(floorToggles);
        int rooms = checkedIndex(roomToggles);
        UpdateHouseDetailsRequestNew request = new UpdateHouseDetailsRequestNew(housePurpose, fundSource,
                selectedBudget, floors < 0 ? null : String.valueOf(floors),
                rooms < 0 ? null : (rooms + 1) + " BHK", gardenAdded, null, parkingAdded, null, null, null);
        // The loader is shown only after the network check has passed, just before the request
        // goes out.
        loaderView.showUtecLoader(this);
        try {
            UserProfileServiceCommunicator.initialize(getApplicationContext())
                    .updateHouseDetails(request, new HouseDetailsResponseListener(this));
        } catch (RestError e) {
            // No response listener will run after a RestError, so the loader must be hidden here.
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    /** Returns to the caller with RESULT_OK, which tells it the details changed. */
    public final void finishWithResult() {
        // Returns the same intent that started the screen, so the caller gets its own extras back.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }
}
