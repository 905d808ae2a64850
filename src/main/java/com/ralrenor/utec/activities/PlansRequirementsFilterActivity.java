/*
 * Collects house-plan requirements from toggles, switches, check boxes, a bedroom counter and two
 * numeric fields, saves them to shared preferences and hands them to the design library helper as
 * filters. onCreate binds the views and wires the listeners. When an earlier submit marked the
 * saved filter as present, onCreate also restores the controls from preferences. onCheckedChanged
 * keeps each toggle group to at most one checked member, and the two text watchers check a default
 * bucket when a number is typed with none chosen. The submit click validates input, copies the
 * checked controls into the shared PlansFilterData and saves the same choices. It then calls
 * applyFilters, which passes present values on and counts them, and finally opens the gallery
 * intro or finishes with RESULT_OK.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.DesignLibraryHelper;
import com.ralrenor.utec.models.AreaFilter;
import com.ralrenor.utec.models.BasicAmenities;
import com.ralrenor.utec.models.Dimensions;
import com.ralrenor.utec.models.MinMaxValue;
import com.ralrenor.utec.models.MorePreferences;
import com.ralrenor.utec.models.OpenAreas;
import com.ralrenor.utec.models.PlansFilterData;
import com.ralrenor.utec.models.SpecialAmenities;

import java.util.ArrayList;

/**
 * Implements both listener interfaces, so one switch on the view id in onClick handles every click
 * and one switch in onCheckedChanged handles every registered toggle; a new control must be
 * registered in onCreate and given a case in the matching switch.
 */
public class PlansRequirementsFilterActivity extends BaseActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = PlansRequirementsFilterActivity.class.getSimpleName();

    public ImageView backButtonImage;

    public TextView resetTextView;

    public EditText plotAreaEditText;

    /**
     * Plot area buckets. onCheckedChanged keeps at most one of the six checked, and the checked
     * one decides the range sent at submit; for example f500To1000Toggle becomes a single range
     * with min 500 and max 1000.
     */
    public ToggleButton lessThan500Toggle, f500To1000Toggle, f1000To1500Toggle,
            f1500To2000Toggle, f2000To2500Toggle, f2500To3000Toggle;

    public EditText plotEntranceEditText;

    /**
     * Three separate groups share this declaration: five entrance width buckets, four directions
     * and four floor counts. Each group is kept to at most one checked member by onCheckedChanged,
     * and a group may end up with none checked when the user turns its only checked toggle off.
     */
    public ToggleButton lessThan15Toggle, f15To25Toggle, f26To35Toggle,
            f36To45Toggle, f46To55Toggle, northToggle, southToggle, eastToggle,
            westToggle, groundOnlyToggle, ground1Toggle, ground2Toggle, ground3Toggle;

    /**
     * Step the bedroom count shown in bedroomValueView; plus stops at 7 and minus stops at 1.
     */
    public ImageView plusImage, minusImage;

    /**
     * Read only at submit and on restore; their state is saved as the strings "true" or "false"
     * and passed on as booleans.
     */
    public SwitchCompat seniorCitizenSwitch, vaastuCompliantSwitch,
            homeRentingSwitch;

    /**
     * Type of home group. Only one can be checked at a time, and submit turns the checked one into
     * a single true flag on filterData.
     */
    public ToggleButton residentialToggle, residentialCommercialToggle,
            multiResidentialToggle;

    /**
     * The ids split these into three groups by prefix: basic amenities (ba_), special amenities
     * (sa_) and open areas (oa_). No listener is attached to them; submit reads each box, adds a
     * "true" property to that group's JSON and sets the matching flag on the model object.
     */
    public CheckBox twoWheelerParkingCheckBox, carParkingCheckBox,
            diningRoomCheckBox, familyRoomCheckBox, storeRoomCheckBox,
            poojaRoomCheckBox, shopsCheckBox, libraryCheckBox,
            gameRoomCheckBox, homeTheatreCheckBox, gymCheckBox,
            studyRoomCheckBox, swimmingPoolCheckBox, balconyCheckBox,
            porchCheckBox, gardenCheckBox, courtyardCheckBox,
            frontYardCheckBox, terraceCheckBox, backYardCheckBox;

    public Button requestServiceButton;

    /**
     * Clickable header of the advanced section; clicking it shows or hides advancedFilterContainer
     * and swaps the arrow drawable.
     */
    public RelativeLayout advancedFiltersLayout;
    public ImageView advancedFiltersArrow;

    /**
     * Flipped on each header click and used to choose between collapsing and expanding; it starts
     * false, so the first click always expands.
     */
    public Boolean advancedFiltersOpen = false;

    public RelativeLayout advancedFilterContainer;

    /**
     * Holds the bedroom count as text; plus and minus parse it, submit saves it, and "0" (written
     * by reset) means no bedroom filter is passed on.
     */
    public TextView bedroomValueView;

    public DesignLibraryHelper designLibraryHelper;

    /**
     * One instance lives for the whole activity and is reused by every submit. Submit overwrites
     * each field it manages, so values from an earlier submit do not carry over. Before the fields
     * are set, entrance width, direction, floors and type of home are cleared first.
     */
    public PlansFilterData filterData = new PlansFilterData();

    /**
     * Set from the "firstTimeGallery" intent extra; when true, a successful submit opens the
     * gallery intro screen instead of returning a result.
     */
    public boolean fromFirstTimeGallery = false;

    /**
     * Running total of filters in use, raised once per present value in applyFilters and zeroed in
     * onResume.
     */
    public int filterCount = 0;

    public SharedPreferencesHelper preferencesHelper;

    public ImageView plotEntranceInfoImage;

    /**
     * Unit pickers for the plot area and the entrance width, filled in onCreate from string
     * resources.
     */
    public Spinner plotDimensionSpinner, plotEntranceDimensionSpinner;

    public ArrayAdapter dimensionAdapter, homeDimensionAdapter;



    /**
     * One flag per plot area bucket. A bucket's flag is false until that bucket is first checked;
     * on that first check the typed plot area is cleared, and the flag is then set. Nothing in
     * this class sets a flag back to false, reset included, so later checks of the same bucket
     * keep the typed text.
     */
    public Boolean lessThan500Selected = false;
    public Boolean f500To1000Selected = false;
    public Boolean f1000To1500Selected = false;
    public Boolean f1500To2000Selected = false;
    public Boolean f2000To2500Selected = false;
    public Boolean f2500To3000Selected = false;

    /**
     * Same rule as the plot area flags, applied to the entrance width buckets and
     * plotEntranceEditText.
     */
    public Boolean lessThan15Selected = false;
    public Boolean f15To25Selected = false;
    public Boolean f26To35Selected = false;
    public Boolean f36To45Selected = false;
    public Boolean f46To55Selected = false;

    /**
     * Views are bound and listeners attached before saved filters are restored, so each restored
     * setChecked(true) goes through onCheckedChanged and keeps the groups exclusive.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_requirements_filter);
        // Needed before the restore block below, which reads every saved filter through this
        // helper.
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(
                getApplicationContext());
        backButtonImage = findViewById(R.id.back_button);
        resetTextView = findViewById(R.id.reset_btn);
        plotAreaEditText = findViewById(R.id.plot_area);
        lessThan500Toggle = findViewById(R.id.less_than_500);
        f500To1000Toggle = findViewById(R.id.f500_to_1000);
        f1000To1500Toggle = findViewById(R.id.f1000_to_1500);
        f1500To2000Toggle = findViewById(R.id.f1500_to_2000);
        f2000To2500Toggle = findViewById(R.id.f2000_to_2500);
        f2500To3000Toggle = findViewById(R.id.f2500_to_3000);
        plotEntranceEditText = findViewById(R.id.plot_entrance);
        lessThan15Toggle = findViewById(R.id.less_than_15);
        f15To25Toggle = findViewById(R.id.f15_to_25);
        f26To35Toggle = findViewById(R.id.f26_to_35);
        f36To45Toggle = findViewById(R.id.f36_to_45);
        f46To55Toggle = findViewById(R.id.f46_to_55);
        northToggle = findViewById(R.id.north);
        southToggle = findViewById(R.id.south);
        eastToggle = findViewById(R.id.east);
        westToggle = findViewById(R.id.west);
        groundOnlyToggle = findViewById(R.id.ground_only);
        ground1Toggle = findViewById(R.id.ground_1);
        ground2Toggle = findViewById(R.id.ground_2);
        ground3Toggle = findViewById(R.id.ground_3);
        plusImage = findViewById(R.id.plus);
        minusImage = findViewById(R.id.minus);
        bedroomValueView = findViewById(R.id.bedroom_value);
        seniorCitizenSwitch = findViewById(R.id.senior_citizen);
        vaastuCompliantSwitch = findViewById(R.id.vaastu_compliant);
        homeRentingSwitch = findViewById(R.id.home_renting);
        residentialToggle = findViewById(R.id.residential);
        residentialCommercialToggle = findViewById(R.id.residential_and_commercial);
        multiResidentialToggle = findViewById(R.id.multi_residential);
        twoWheelerParkingCheckBox = findViewById(R.id.ba_two_wheeler_parkng);
        carParkingCheckBox = findViewById(R.id.ba_car_parking);
        diningRoomCheckBox = findViewById(R.id.ba_dining_room);
        familyRoomCheckBox = findViewById(R.id.ba_family_room);
        storeRoomCheckBox = findViewById(R.id.ba_store_room);
        poojaRoomCheckBox = findViewById(R.id.ba_pooja_room);
        shopsCheckBox = findViewById(R.id.ba_shops);
        libraryCheckBox = findViewById(R.id.sa_library);
        gameRoomCheckBox = findViewById(R.id.sa_game_room);
        homeTheatreCheckBox = findViewById(R.id.sa_home_theatre);
        gymCheckBox = findViewById(R.id.sa_gym);
        studyRoomCheckBox = findViewById(R.id.sa_study_room);
        swimmingPoolCheckBox = findViewById(R.id.sa_swimming_pool);
        balconyCheckBox = findViewById(R.id.oa_balcony);
        porchCheckBox = findViewById(R.id.oa_porch);
        gardenCheckBox = findViewById(R.id.oa_garden);
        courtyardCheckBox = findViewById(R.id.oa_courtyard);
        frontYardCheckBox = findViewById(R.id.oa_front_yard);
        terraceCheckBox = findViewById(R.id.oa_terrace);
        backYardCheckBox = findViewById(R.id.oa_back_yard);
        requestServiceButton = findViewById(R.id.request_service);
        advancedFiltersLayout = findViewById(R.id.advanced_filters);
        advancedFiltersArrow = findViewById(R.id.advanced_filters_arrow);
        advancedFilterContainer = findViewById(R.id.advanced_filter_relative);
        plotEntranceInfoImage = findViewById(R.id.plot_entrance_info);
        TextView advancedFilterLabel = findViewById(R.id.advanced_filter_label);
        plotDimensionSpinner = findViewById(R.id.spinner1);
        plotEntranceDimensionSpinner = findViewById(R.id.spinner1_pe);

        // Every click, including back, reset, bedroom plus and minus, the info icon and the
        // advanced header, is routed to onClick.
        backButtonImage.setOnClickListener(this);
        resetTextView.setOnClickListener(this);
        plusImage.setOnClickListener(this);
        minusImage.setOnClickListener(this);
        plotEntranceInfoImage.setOnClickListener(this);
        requestServiceButton.setOnClickListener(this);
        advancedFiltersLayout.setOnClickListener(this);

        // Each toggle is routed to onCheckedChanged, which does the unchecking of its group
        // partners; switches and check boxes are not registered and are only read when the user
        // submits.
        lessThan500Toggle.setOnCheckedChangeListener(this);
        f500To1000Toggle.setOnCheckedChangeListener(this);
        f1000To1500Toggle.setOnCheckedChangeListener(this);
        f1500To2000Toggle.setOnCheckedChangeListener(this);
        f2000To2500Toggle.setOnCheckedChangeListener(this);
        f2500To3000Toggle.setOnCheckedChangeListener(this);
        lessThan15Toggle.setOnCheckedChangeListener(this);
        f15To25Toggle.setOnCheckedChangeListener(this);
        f26To35Toggle.setOnCheckedChangeListener(this);
        f36To45Toggle.setOnCheckedChangeListener(this);
        f46To55Toggle.setOnCheckedChangeListener(this);
        northToggle.setOnCheckedChangeListener(this);
        southToggle.setOnCheckedChangeListener(this);
        eastToggle.setOnCheckedChangeListener(this);
        westToggle.setOnCheckedChangeListener(this);
        residentialToggle.setOnCheckedChangeListener(this);
        residentialCommercialToggle.setOnCheckedChangeListener(this);
        multiResidentialToggle.setOnCheckedChangeListener(this);

        groundOnlyToggle.setOnCheckedChangeListener(this);
        ground1Toggle.setOnCheckedChangeListener(this);
        ground2Toggle.setOnCheckedChangeListener(this);
        ground3Toggle.setOnCheckedChangeListener(this);

        // Watches the typed plot area: any edit clears a shown error, and typing a number while no
        // bucket is checked picks a bucket automatically.
        plotAreaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                plotAreaEditText.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text does nothing here, which matters because reset and the first check of
                // a bucket both call setText("") on this field. For example, typing "1200" with no
                // bucket checked checks 1000-1500; typing it while 500-1000 is checked leaves that
                // bucket checked.
                if (!TextUtils.isEmpty(s)) {
                    // Only acts when none of the six plot area buckets is checked; an existing
                    // choice is never replaced by typing.
                    if(!f1000To1500Toggle.isChecked() && !lessThan500Toggle.isChecked()
                            && !f1500To2000Toggle.isChecked()
                            && !f2000To2500Toggle.isChecked() && !f2500To3000Toggle.isChecked()
                            && !f500To1000Toggle.isChecked()){
                        // This runs onCheckedChanged for the 1000-1500 bucket. The flag is set
                        // first, so that handler keeps the text that was typed.
                        f1000To1500Selected = true;
                        f1000To1500Toggle.setChecked(true);
                    }

                }
            }
        });

        // Same pattern as the plot area watcher, for the entrance width field and its five
        // buckets.
        plotEntranceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                plotEntranceEditText.setError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text is ignored, so the setText("") calls from reset and bucket changes do
                // not check a bucket. For example, typing "30" with no width bucket checked checks
                // 26-35.
                if (!TextUtils.isEmpty(s)) {
                    if(!f15To25Toggle.isChecked() && !lessThan15Toggle.isChecked()
                            && !f26To35Toggle.isChecked() && !f36To45Toggle.isChecked()
                            && !f46To55Toggle.isChecked()){
                        // This runs onCheckedChanged for the 26-35 bucket. The flag is set
                        // first, so that handler keeps the text that was typed.
                        f26To35Selected = true;
                        f26To35Toggle.setChecked(true);
                    }
                }
            }
        });

        // The helper receives every filter in applyFilters; reset replaces this field with a fresh
        // instance.
        designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());
        // Unit names for the plot area spinner; their order fixes the positions seen by
        // plotDimensionListener: 0, 1 and 2.
        String[] plotAreaDimensions = new String[]{getResources().getString(R.string.sqft), getResources().getString(R.string.guntha),getResources().getString(R.string.sqkm)};
        Dimensions.getInit(PlansRequirementsFilterActivity.this);
        dimensionAdapter = new ArrayAdapter(this, R.layout.spinner_item_dimensions, plotAreaDimensions);
        plotDimensionSpinner.setAdapter(dimensionAdapter);
        plotDimensionSpinner.setOnItemSelectedListener(plotDimensionListener);

        // Unit names for the entrance width spinner, at positions 0 and 1 as seen by
        // plotEntranceDimensionListener.
        String[] homeDimensions = new String[]{getResources().getString(R.string.feet), getResources().getString(R.string.meter)};
        homeDimensionAdapter = new ArrayAdapter(this, R.layout.spinner_item_dimensions_home, homeDimensions);
        plotEntranceDimensionSpinner.setAdapter(homeDimensionAdapter);
        plotEntranceDimensionSpinner.setOnItemSelectedListener(plotEntranceDimensionListener);

        // The extra defaults to false, so a caller that does not pass it gets the
        // finish-with-result path on submit.
        if(getIntent() != null) {
            fromFirstTimeGallery = getIntent().getBooleanExtra("firstTimeGallery", false);
        }

        // Saved filters are restored only after a submit, because submit is the step that writes
        // "true" here. Each block below runs only when its saved value is non-null, so the
        // matching controls stay unchecked on a first visit.
        if(preferencesHelper.getNewUserFilter() != null && preferencesHelper.getNewUserFilter().equals("true")) {

            if(preferencesHelper.getPlotAreaFilter() != null) {
                // Maps the saved key back to a toggle. The default branch covers "2500-3000" and
                // also any other non-null string. Each setChecked(true) runs onCheckedChanged,
                // which clears the still empty field and sets that bucket's flag.
                switch (preferencesHelper.getPlotAreaFilter()) {
                    case "<500":
                        lessThan500Toggle.setChecked(true);
                        break;
                    case "500-1000":
                        f500To1000Toggle.setChecked(true);
                        break;
                    case "1000-1500":
                        f1000To1500Toggle.setChecked(true);
                        break;
                    case "1500-2000":
                        f1500To2000Toggle.setChecked(true);
                        break;
                    case "2000-2500":
                        f2000To2500Toggle.setChecked(true);
                        break;
                    default:
                        f2500To3000Toggle.setChecked(true);
                        break;
                }
            }

            if(preferencesHelper.getPlotEntranceWidthFilter() != null) {
                // Same mapping for the entrance width; the default branch covers "46-55" and any
                // other non-null value.
                switch (preferencesHelper.getPlotEntranceWidthFilter()) {
                    case "<15":
                        lessThan15Toggle.setChecked(true);
                        break;
                    case "15-25":
                        f15To25Toggle.setChecked(true);
                        break;
                    case "26-35":
                        f26To35Toggle.setChecked(true);
                        break;
                    case "36-45":
                        f36To45Toggle.setChecked(true);
                        break;
                    default:
                        f46To55Toggle.setChecked(true);
                        break;
                }
            }

            if(preferencesHelper.getPlotDirectionFilter() != null) {
                // The default branch checks west for "west" and for any other saved value.
                switch (preferencesHelper.getPlotDirectionFilter()) {
                    case "east":
                        eastToggle.setChecked(true);
                        break;
                    case "north":
                        northToggle.setChecked(true);
                        break;
                    case "south":
                        southToggle.setChecked(true);
                        break;
                    default:
                        westToggle.setChecked(true);
                        break;
                }
            }

            // The three switches are saved as "true" or "false" at submit; only "true" turns a
            // switch on here.
            if(preferencesHelper.getSeniorCitizenFilter().equals("true")) {
                seniorCitizenSwitch.setChecked(true);
            }

            if(preferencesHelper.getVaastuCompliantFilter().equals("true")) {
                vaastuCompliantSwitch.setChecked(true);
            }

            if(preferencesHelper.getHomeForRentFilter().equals("true")) {
                homeRentingSwitch.setChecked(true);
            }

            // "residential" and "residentialCommercial" match exactly; any other non-null value
            // checks the multi-residential toggle.
            if(preferencesHelper.getTypeOfHomeFilter() != null) {
                if(preferencesHelper.getTypeOfHomeFilter().equals("residential")) {
                    residentialToggle.setChecked(true);
                } else if(preferencesHelper.getTypeOfHomeFilter().equals("residentialCommercial")) {
                    residentialCommercialToggle.setChecked(true);
                } else {
                    multiResidentialToggle.setChecked(true);
                }
            }

            // The keys saved here ("groundOnly", "groundPlus1" and so on) differ from the display
            // strings submit puts into filterData ("ground only", "ground + 1"); the default
            // branch covers "groundPlus3" and any other value.
            if(preferencesHelper.getNoOfFloorsFilter() != null) {
                switch (preferencesHelper.getNoOfFloorsFilter()) {
                    case "groundOnly":
                        groundOnlyToggle.setChecked(true);
                        break;
                    case "groundPlus1":
                        ground1Toggle.setChecked(true);
                        break;
                    case "groundPlus2":
                        ground2Toggle.setChecked(true);
                        break;
                    default:
                        ground3Toggle.setChecked(true);
                        break;
                }
            }

            // Whatever count was last submitted is shown again, which can be "0" if the user reset
            // and then submitted.
            if(preferencesHelper.getNoOfBedroomsFilter() != null) {
                bedroomValueView.setText(preferencesHelper.getNoOfBedroomsFilter());
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Zeroing here means the count built by applyFilters starts from zero each time the screen
        // comes back to the foreground.
        filterCount = 0;

    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            // Clears both text fields first, then unchecks every toggle, switch and check box.
            // Each uncheck reaches onCheckedChanged with isChecked false and does nothing there.
            // The selected flags and the saved preferences are left as they are, so saved values
            // change only at the next submit.
            case R.id.reset_btn:

                plotAreaEditText.setText("");
                plotEntranceEditText.setText("");
                lessThan500Toggle.setChecked(false);
                f500To1000Toggle.setChecked(false);
                f1000To1500Toggle.setChecked(false);
                f1500To2000Toggle.setChecked(false);
                f2000To2500Toggle.setChecked(false);
                f2500To3000Toggle.setChecked(false);
                lessThan15Toggle.setChecked(false);
                f15To25Toggle.setChecked(false);
                f26To35Toggle.setChecked(false);
                f36To45Toggle.setChecked(false);
                f46To55Toggle.setChecked(false);
                northToggle.setChecked(false);
                southToggle.setChecked(false);
                eastToggle.setChecked(false);
                westToggle.setChecked(false);
                groundOnlyToggle.setChecked(false);
                ground1Toggle.setChecked(false);
                ground2Toggle.setChecked(false);
                ground3Toggle.setChecked(false);
                // "0" is below the minus limit, so minus does nothing from here and plus moves the
                // count to 1.
                bedroomValueView.setText("0");
                seniorCitizenSwitch.setChecked(false);
                vaastuCompliantSwitch.setChecked(false);
                homeRentingSwitch.setChecked(false);
                residentialCommercialToggle.setChecked(false);
                residentialToggle.setChecked(false);
                multiResidentialToggle.setChecked(false);
                twoWheelerParkingCheckBox.setChecked(false);
                carParkingCheckBox.setChecked(false);
                diningRoomCheckBox.setChecked(false);
                familyRoomCheckBox.setChecked(false);
                storeRoomCheckBox.setChecked(false);
                poojaRoomCheckBox.setChecked(false);
                shopsCheckBox.setChecked(false);
                libraryCheckBox.setChecked(false);
                gameRoomCheckBox.setChecked(false);
                homeTheatreCheckBox.setChecked(false);
                gymCheckBox.setChecked(false);
                studyRoomCheckBox.setChecked(false);
                swimmingPoolCheckBox.setChecked(false);
                balconyCheckBox.setChecked(false);
                porchCheckBox.setChecked(false);
                gardenCheckBox.setChecked(false);
                courtyardCheckBox.setChecked(false);
                frontYardCheckBox.setChecked(false);
                terraceCheckBox.setChecked(false);
                backYardCheckBox.setChecked(false);
                // The filters already handed to the helper are reset, and the field then takes a
                // freshly initialized helper for later applyFilters calls.
                designLibraryHelper.reset();
                designLibraryHelper = DesignLibraryHelper.initialize(getApplicationContext());

                break;

            case R.id.plus:
                // The shown text is parsed and raised by one while below 7; for example "3"
                // becomes "4", and "7" stays "7".
                int number = Integer.parseInt(bedroomValueView.getText().toString());
                if(number < 7) {
                    ++number;
                    bedroomValueView.setText(String.valueOf(number));
                }
                break;

            case R.id.minus:
                // Lowered by one while above 1; for example "2" becomes "1", while "1" and a reset
                // "0" stay unchanged.
                int numberM = Integer.parseInt(bedroomValueView.getText().toString());
                if(numberM > 1) {
                    --numberM;
                    bedroomValueView.setText(String.valueOf(numberM));
                }
                break;

            case R.id.request_service:

                // A plot area bucket is the one required input. Typing a number checks a bucket
                // automatically, so this toast appears only when nothing was typed and no bucket
                // was chosen, or the user unchecked the chosen one.
                if(!lessThan500Toggle.isChecked() && !f500To1000Toggle.isChecked()
                        && !f1000To1500Toggle.isChecked() && !f1500To2000Toggle.isChecked()
                        && !f2000To2500Toggle.isChecked() && !f2500To3000Toggle.isChecked()
                        ) {
                    AndroidDesignHelper.showToast(getApplicationContext(),
                            "please enter plot area");
                    return;
                }

                // Checked only when text is present. Values from 10 to 100 pass. For example,
                // "120" shows a toast and clears the field, "8" shows a toast and keeps the text,
                // and "40" passes. The typed number is only range-checked; the range sent on comes
                // from the checked width bucket.
                if(!isEditTextEmpty(plotEntranceEditText)) {
                    if(Integer.parseInt(plotEntranceEditText.getText().toString()) > 100) {
                        AndroidDesignHelper.showToast(getApplicationContext(),
                                "please enter value less than 100");
                        plotEntranceEditText.setText("");
                        return;
                    } else if(Integer.parseInt(plotEntranceEditText.getText().toString()) < 10) {
                        AndroidDesignHelper.showToast(getApplicationContext(),
                                "please enter value greater than 10");
                        return;
                    }
                }

                // Same rule with limits 250 and 5000: "6000" is cleared, "100" is kept with a
                // toast, and "1200" passes. Again only the checked bucket's range is sent on.
                if(!isEditTextEmpty(plotAreaEditText)) {
                    if(Integer.parseInt(plotAreaEditText.getText().toString()) > 5000) {
                        AndroidDesignHelper.showToast(getApplicationContext(),
                                "please enter value less than 5000");
                        plotAreaEditText.setText("");
                        return;
                    } else if(Integer.parseInt(plotAreaEditText.getText().toString()) < 250) {
                        AndroidDesignHelper.showToast(getApplicationContext(),
                                "please enter value greater than 250");
                        return;
                    }
                }

                // Written only after all validation has passed, so a rejected submit changes no
                // saved state.
                preferencesHelper.setFirstTimeEnteredDesignGallery("true");

                // At this point exactly one plot area bucket is checked, so exactly one of these
                // six blocks runs. It saves its key and gives filterData a fresh one-element range
                // list.
                if(lessThan500Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("<500");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(250L, 500L, area);
                    filterData.setPlotArea(area);
                }

                if(f500To1000Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("500-1000");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(500L, 1000L, area);
                    filterData.setPlotArea(area);
                }

                if(f1000To1500Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("1000-1500");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(1000L, 1500L, area);
                    filterData.setPlotArea(area);
                }

                if(f1500To2000Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("1500-2000");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(1500L, 2000L, area);
                    filterData.setPlotArea(area);
                }

                if(f2000To2500Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("2000-2500");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(2000L, 2500L, area);
                    filterData.setPlotArea(area);
                }

                if(f2500To3000Toggle.isChecked()) {
                    preferencesHelper.setPlotAreaFilter("2500-3000");
                    ArrayList<MinMaxValue> area = new ArrayList<>();
                    addMinMaxValue(2500L, 3000L, area);
                    filterData.setPlotArea(area);
                }

                // Cleared first so that an empty width group sends nothing, since none of the
                // blocks below would run. The smallest bucket uses 10 as its minimum, the same
                // lower limit the text field accepts.
                filterData.setPlotEntranceWidth(null);
                if(lessThan15Toggle.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("<15");
                    ArrayList<MinMaxValue> entrance = new ArrayList<>();
                    addMinMaxValue(10L, 15L, entrance);
                    filterData.setPlotEntranceWidth(entrance);
                }

                if(f15To25Toggle.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("15-25");
                    ArrayList<MinMaxValue> entrance = new ArrayList<>();
                    addMinMaxValue(15L, 25L, entrance);
                    filterData.setPlotEntranceWidth(entrance);
                }

                if(f26To35Toggle.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("26-35");
                    ArrayList<MinMaxValue> entrance = new ArrayList<>();
                    addMinMaxValue(26L, 35L, entrance);
                    filterData.setPlotEntranceWidth(entrance);
                }

                if(f36To45Toggle.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("36-45");
                    ArrayList<MinMaxValue> entrance = new ArrayList<>();
                    addMinMaxValue(36L, 45L, entrance);
                    filterData.setPlotEntranceWidth(entrance);
                }

                if(f46To55Toggle.isChecked()) {
                    preferencesHelper.setPlotEntranceWidthFilter("46-55");
                    ArrayList<MinMaxValue> entrance = new ArrayList<>();
                    addMinMaxValue(46L, 55L, entrance);
                    filterData.setPlotEntranceWidth(entrance);
                }

                // At most one direction is checked. When none is checked, no direction is passed
                // on. The floors are cleared the same way.
                filterData.setPlotEntranceDirection(null);
                filterData.setNoOfFloors(null);
                if(northToggle.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("north");
                    filterData.setPlotEntranceDirection("north");
                }

                if(southToggle.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("south");
                    filterData.setPlotEntranceDirection("south");
                }

                if(eastToggle.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("east");
                    filterData.setPlotEntranceDirection("east");
                }

                if(westToggle.isChecked()) {
                    preferencesHelper.setPlotDirectionFilter("west");
                    filterData.setPlotEntranceDirection("west");
                }

                // The display strings stored here are mapped back to 0 to 3 in applyFilters; the
                // preference keys use a different spelling.
                if(groundOnlyToggle.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundOnly");
                    filterData.setNoOfFloors("ground only");
                }

                if(ground1Toggle.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus1");
                    filterData.setNoOfFloors("ground + 1");
                }

                if(ground2Toggle.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus2");
                    filterData.setNoOfFloors("ground + 2");
                }

                if(ground3Toggle.isChecked()) {
                    preferencesHelper.setNoOfFloorsFilter("groundPlus3");
                    filterData.setNoOfFloors("ground + 3");
                }

                // The bedroom count is always present as text, so it is saved on every submit. "0"
                // is saved after a reset, but it is not passed on as a filter.
                if(bedroomValueView.getText() != null && !bedroomValueView.getText().toString().equals("")) {
                    preferencesHelper.setNoOfBedroomsFilter(bedroomValueView.getText().toString());
                    filterData.setNoOfBedrooms(bedroomValueView.getText().toString().equals("0") ? null : bedroomValueView.getText().toString());
                }

                // Both branches write the preference and the filter, so turning a switch off
                // replaces an earlier "true" in both places.
                if(seniorCitizenSwitch.isChecked()) {
                    preferencesHelper.setSeniorCitizenFilter("true");
                    filterData.setSeniorCitizenFriendly(true);
                } else {
                    preferencesHelper.setSeniorCitizenFilter("false");
                    filterData.setSeniorCitizenFriendly(false);
                }

                if(vaastuCompliantSwitch.isChecked()) {
                    preferencesHelper.setVaastuCompliantFilter("true");
                    filterData.setVaastuCompliant(true);
                } else {
                    preferencesHelper.setVaastuCompliantFilter("false");
                    filterData.setVaastuCompliant(false);
                }

                if(homeRentingSwitch.isChecked()) {
                    preferencesHelper.setHomeForRentFilter("true");
                    filterData.setHomeForRenting(true);
                } else {
                    preferencesHelper.setHomeForRentFilter("false");
                    filterData.setHomeForRenting(false);
                }

                // These three are cleared first, and only the checked one is then set to true.
                filterData.setResidential(false);
                filterData.setResidentialCommercial(false);
                filterData.setMultiResidential(false);
                if(residentialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("residential");
                    filterData.setResidential(true);
                }

                if(residentialCommercialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("residentialCommercial");
                    filterData.setResidentialCommercial(true);
                }

                if(multiResidentialToggle.isChecked()) {
                    preferencesHelper.setTypeOfHomeFilter("multiResidential");
                    filterData.setMultiResidential(true);
                }

                // Each amenity group is kept twice: as a JsonObject with "true" string properties
                // for preferences, and as a model object for the filter. Both are built fresh on
                // every submit, so an unchecked box leaves its property absent rather than false.
                JsonObject basicAmenitiesJson = new JsonObject();
                JsonObject openAreasJson = new JsonObject();
                JsonObject specialAmenitiesJson = new JsonObject();

                MorePreferences morePreferences = new MorePreferences();

                BasicAmenities basicAmenities = new BasicAmenities();
                SpecialAmenities specialAmenities = new SpecialAmenities();
                OpenAreas openAreas = new OpenAreas();

                if(twoWheelerParkingCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("twoWheelerParking", "true");
                    basicAmenities.setTwoWheelerParking(true);
                }

                if(carParkingCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("carParking", "true");
                    basicAmenities.setCarParking(true);
                }

                if(diningRoomCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("diningRoom", "true");
                    basicAmenities.setDiningRoom(true);
                }

                if(familyRoomCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("familyRoom", "true");
                    basicAmenities.setFamilyRoom(true);
                }

                if(storeRoomCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("storeRoom", "true");
                    basicAmenities.setStoreRoom(true);
                }

                if(poojaRoomCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("poojaRoom", "true");
                    basicAmenities.setPoojaRoom(true);
                }

                if(shopsCheckBox.isChecked()) {
                    basicAmenitiesJson.addProperty("shops", "true");
                    basicAmenities.setShops(true);
                }

                if(balconyCheckBox.isChecked()) {
                    openAreasJson.addProperty("balcony", "true");
                    openAreas.setBalcony(true);
                }

                if(porchCheckBox.isChecked()) {
                    openAreasJson.addProperty("porch", "true");
                    openAreas.setPorch(true);
                }

                if(gardenCheckBox.isChecked()) {
                    openAreasJson.addProperty("garden", "true");
                    openAreas.setGarden(true);
                }

                if(courtyardCheckBox.isChecked()) {
                    openAreasJson.addProperty("courtyard", "true");
                    openAreas.setCourtyard(true);
                }

                if(frontYardCheckBox.isChecked()) {
                    openAreasJson.addProperty("frontyard", "true");
                    openAreas.setFrontyard(true);
                }

                if(terraceCheckBox.isChecked()) {
                    openAreasJson.addProperty("terrace", "true");
                    openAreas.setTerrace(true);
                }

                if(backYardCheckBox.isChecked()) {
                    openAreasJson.addProperty("backyard", "true");
                    openAreas.setBackyard(true);
                }

                if(libraryCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("library", "true");
                    specialAmenities.setLibrary(true);
                }

                if(gameRoomCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("gameRoom", "true");
                    specialAmenities.setGameRoom(true);
                }

                if(homeTheatreCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("homeTheatre", "true");
                    specialAmenities.setHomeTheatre(true);
                }

                if(gymCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("gym", "true");
                    specialAmenities.setGym(true);
                }

                if(studyRoomCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("studyRoom", "true");
                    specialAmenities.setStudyRoom(true);
                }

                if(swimmingPoolCheckBox.isChecked()) {
                    specialAmenitiesJson.addProperty("swimmingPool", "true");
                    specialAmenities.setSwimmingPool(true);
                }

                // morePreferences is always set, even when no box is checked, so applyFilters
                // always finds a non-null object with all three groups.
                morePreferences.setBasicAmenities(basicAmenities);
                morePreferences.setOpenAreas(openAreas);
                morePreferences.setSpecialAmenities(specialAmenities);

                filterData.setMorePreferences(morePreferences);

                // Saved as JSON text; a group with no checked boxes is saved as "{}", and one with
                // car parking only as {"carParking":"true"}.
                preferencesHelper.setBasicAmenities(basicAmenitiesJson.toString());
                preferencesHelper.setSpecalAmenities(specialAmenitiesJson.toString());
                preferencesHelper.setOpenAreas(openAreasJson.toString());
                // This flag is what enables restoring the controls in onCreate on a later visit.
                preferencesHelper.setNewUserFilter("true");

                // Runs after every preference is saved and before leaving the screen, so the
                // helper holds the new filters when the next screen starts.
                applyFilters();

                // On the first-gallery path this activity is not finished and stays under the
                // intro screen; otherwise RESULT_OK is returned to the caller.
                if(fromFirstTimeGallery) {
                    this.startActivity(new Intent(this, DesignGalleryIntroActivity.class));
                } else {
                    this.setResult(Activity.RESULT_OK);
                    finish();
                }

                break;
            case R.id.advanced_filters:

                // The same click collapses or expands; the flag, the container visibility and the
                // arrow drawable change together, so they stay in step.
                if(advancedFiltersOpen) {
                    advancedFiltersArrow.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_orange));
                    advancedFilterContainer.setVisibility(View.GONE);
                    advancedFiltersOpen = false;
                } else {
                    advancedFiltersArrow.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_orenge_24dp));
                    advancedFilterContainer.setVisibility(View.VISIBLE);
                    advancedFiltersOpen = true;
                }

                break;

            default:
                break;
        }
    }

    // Text of the field is empty
    private static boolean isEditTextEmpty(EditText editText) {
        // Only zero-length text counts as empty; a field holding spaces is treated as filled and
        // goes on to the numeric checks.
        return TextUtils.isEmpty(editText.getText().toString());
    }

    // Adds a single min/max range to the list
    private static void addMinMaxValue(long min, long max, ArrayList<MinMaxValue> list) {
        // Callers always pass a new list, so each filter ends up with a single range; for example
        // the under-500 bucket gives min 250 and max 500.
        MinMaxValue value = new MinMaxValue();
        value.setMin(min);
        value.setMax(max);
        list.add(value);
    }

    /**
     * Copies each present value from filterData into designLibraryHelper and adds one to
     * filterCount per value. Absent, null, empty or false values cause no setter call and no
     * count. The total is handed over last, so it covers everything counted above.
     */
    public final void applyFilters() {

        try {

            // The wrapper is built on every call, but it is passed on only when the list holds a
            // range.
            AreaFilter filter = new AreaFilter();
            filter.setPlotAreas(filterData.getPlotArea());

            if(filterData.getPlotArea() != null && (!filterData.getPlotArea().isEmpty()))
            {
                ++filterCount;
                designLibraryHelper.setArea(filter);
            }

            // The unit is passed on every call, whether or not an area was.
            designLibraryHelper.setPlotAreaDimension(filterData.getPlotAreaDimension());

            if(filterData.getPlotEntranceWidth() != null && (!filterData.getPlotEntranceWidth().isEmpty()))
            {
                ++filterCount;
                designLibraryHelper.setPlotEntranceWidth(filterData.getPlotEntranceWidth());
            }
            designLibraryHelper.setPlotEntranceWidthDimension(filterData.getPlotEntranceWidthDimension());

            // TextUtils.isEmpty treats null as empty, so the null set by submit when no direction
            // is checked skips this block.
            if(!TextUtils.isEmpty(filterData.getPlotEntranceDirection()))
            {
                ++filterCount;
                designLibraryHelper.setEntryFacing(filterData.getPlotEntranceDirection());
            }

            if(!TextUtils.isEmpty(filterData.getNoOfFloors()))
            {
                ++filterCount;
                // Display strings map to counts: "ground only" 0, "ground + 1" 1, "ground + 2" 2,
                // "ground + 3" 3. Any other non-empty string gives -1, and it is still counted.
                designLibraryHelper.setNumberOfFloors(filterData.getNoOfFloors().equals("ground only") ? 0L : filterData.getNoOfFloors().equals("ground + 1")
                 ? 1L : filterData.getNoOfFloors().equals("ground + 2") ? 2L : filterData.getNoOfFloors().equals("ground + 3") ? 3L : -1L);
            }

            // Submit turns "0" into null, so only counts set with plus or minus reach this parse;
            // for example "4" is passed on as 4L.
            if(!TextUtils.isEmpty(filterData.getNoOfBedrooms()))
            {
                ++filterCount;
                designLibraryHelper.setNumberOfRooms(Long.parseLong(filterData.getNoOfBedrooms()));
            }

            // The null check comes before unboxing; only a true value is passed on and counted, so
            // a switched-off option leaves the helper's setter uncalled.
            if(filterData.getSeniorCitizenFriendly() != null && filterData.getSeniorCitizenFriendly())
            {
                ++filterCount;
                designLibraryHelper.setSeniorCitizenFriendly(filterData.getSeniorCitizenFriendly());
            }

            if(filterData.getVaastuCompliant() != null && filterData.getVaastuCompliant())
            {
                ++filterCount;
                designLibraryHelper.setVaastuCompliant(filterData.getVaastuCompliant());
            }

            if(filterData.getHomeForRenting() != null && filterData.getHomeForRenting())
            {
                ++filterCount;
                designLibraryHelper.setHomeForRenting(filterData.getHomeForRenting());
            }

            // Only one type of home is passed on.
            if(filterData.getResidential() != null && filterData.getResidential())
            {
                ++filterCount;
                designLibraryHelper.setTypeOfHome("Residential");
            }
            else if(filterData.getResidentialCommercial() != null && filterData.getResidentialCommercial())
            {
                ++filterCount;
                designLibraryHelper.setTypeOfHome("Residential and Commercial");
            }
            else {
                // The else-if chain means the first true flag wins, in the order residential, then
                // residential and commercial, then multiple units; the toggles allow at most one
                // to be true anyway.
                if(filterData.getMultiResidential() != null && filterData.getMultiResidential()) {
                    ++filterCount;
                    designLibraryHelper.setTypeOfHome("Multiple Residential Units");
                }
            }

            // Amenities are only counted here; they reach the helper as a whole object below. Each
            // true flag adds one: basic amenities can add up to 7, special amenities up to 6 and
            // open areas up to 7.
            if(filterData.getMorePreferences() != null) {
                if(filterData.getMorePreferences().getBasicAmenities() != null) {
                    if(filterData.getMorePreferences().getBasicAmenities().getTwoWheelerParking() != null
                            && filterData.getMorePreferences().getBasicAmenities().getTwoWheelerParking())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getCarParking() != null
                            && filterData.getMorePreferences().getBasicAmenities().getCarParking())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getDiningRoom() != null
                            && filterData.getMorePreferences().getBasicAmenities().getDiningRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getFamilyRoom() != null
                            && filterData.getMorePreferences().getBasicAmenities().getFamilyRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getStoreRoom() != null
                            && filterData.getMorePreferences().getBasicAmenities().getStoreRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getPoojaRoom() != null
                            && filterData.getMorePreferences().getBasicAmenities().getPoojaRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getBasicAmenities().getShops() != null
                            && filterData.getMorePreferences().getBasicAmenities().getShops())
                    {
                        ++filterCount;
                    }
                }

                if(filterData.getMorePreferences().getSpecialAmenities() != null) {
                    if(filterData.getMorePreferences().getSpecialAmenities().getLibrary() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getLibrary())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getGameRoom() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getGameRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getHomeTheatre() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getHomeTheatre())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getGym() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getGym())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getStudyRoom() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getStudyRoom())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getSpecialAmenities().getSwimmingPool() != null
                            && filterData.getMorePreferences().getSpecialAmenities().getSwimmingPool())
                    {
                        ++filterCount;
                    }
                }

                if(filterData.getMorePreferences().getOpenAreas() != null) {
                    if(filterData.getMorePreferences().getOpenAreas().getBalcony() != null
                            && filterData.getMorePreferences().getOpenAreas().getBalcony())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getPorch() != null
                            && filterData.getMorePreferences().getOpenAreas().getPorch())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getGarden() != null
                            && filterData.getMorePreferences().getOpenAreas().getGarden())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getCourtyard() != null
                            && filterData.getMorePreferences().getOpenAreas().getCourtyard())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getFrontyard() != null
                            && filterData.getMorePreferences().getOpenAreas().getFrontyard())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getTerrace() != null
                            && filterData.getMorePreferences().getOpenAreas().getTerrace())
                    {
                        ++filterCount;
                    }
                    if(filterData.getMorePreferences().getOpenAreas().getBackyard() != null
                            && filterData.getMorePreferences().getOpenAreas().getBackyard())
                    {
                        ++filterCount;
                    }
                }
            }

            // The whole preferences object is passed even when no box was checked. For example,
            // one plot area bucket, north, 3 bedrooms, vaastu compliant, car parking and garden
            // give a filterCount of 6.
            designLibraryHelper.setMorePreferences(filterData.getMorePreferences());
            designLibraryHelper.setFilterCount(filterCount);

        } catch (Exception ex) {
            // The exception's message is fetched and discarded. Any setter after the throwing
            // call, including setFilterCount, is skipped.
            ex.getMessage();
        }

    }

    /**
     * Keeps each toggle group to at most one checked member. A check unchecks the other members.
     * Each of those unchecks re-enters this method with isChecked false and hits no branch, so
     * there is no loop. Unchecking a toggle directly leaves its group empty.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.less_than_500:
                // The five other plot area buckets are unchecked first. On the first check of this
                // bucket the typed area is cleared, because the typed number may not fit the new
                // range. The flag is set afterwards, so later checks keep the text.
                if(isChecked) {


                    f500To1000Toggle.setChecked(false);
                    f1000To1500Toggle.setChecked(false);
                    f1500To2000Toggle.setChecked(false);
                    f2000To2500Toggle.setChecked(false);
                    f2500To3000Toggle.setChecked(false);

                    if(! lessThan500Selected) {
                        plotAreaEditText.setText("");

                    }

                    lessThan500Selected = true;
                }
                break;

            case R.id.f500_to_1000:
                if(isChecked) {
                    lessThan500Toggle.setChecked(false);
                    f1000To1500Toggle.setChecked(false);
                    f1500To2000Toggle.setChecked(false);
                    f2000To2500Toggle.setChecked(false);
                    f2500To3000Toggle.setChecked(false);

                    if(! f500To1000Selected) {
                        plotAreaEditText.setText("");
                    }

                    f500To1000Selected = true;

                }
                break;

            case R.id.f1000_to_1500:
                if(isChecked) {
                    lessThan500Toggle.setChecked(false);
                    f500To1000Toggle.setChecked(false);
                    f1500To2000Toggle.setChecked(false);
                    f2000To2500Toggle.setChecked(false);
                    f2500To3000Toggle.setChecked(false);

                    if(! f1000To1500Selected) {
                        plotAreaEditText.setText("");
                    }

                    f1000To1500Selected = true;
                }
                break;

            case R.id.f1500_to_2000:
                if(isChecked) {
                    lessThan500Toggle.setChecked(false);
                    f500To1000Toggle.setChecked(false);
                    f1000To1500Toggle.setChecked(false);
                    f2000To2500Toggle.setChecked(false);
                    f2500To3000Toggle.setChecked(false);

                    if(! f1500To2000Selected) {
                        plotAreaEditText.setText("");
                    }

                    f1500To2000Selected = true;
                }
                break;

            case R.id.f2000_to_2500:
                if(isChecked) {
                    lessThan500Toggle.setChecked(false);
                    f500To1000Toggle.setChecked(false);
                    f1500To2000Toggle.setChecked(false);
                    f1000To1500Toggle.setChecked(false);
                    f2500To3000Toggle.setChecked(false);

                    if(! f2000To2500Selected) {
                        plotAreaEditText.setText("");
                    }

                    f2000To2500Selected = true;
                }
                break;

            case R.id.f2500_to_3000:
                if(isChecked) {
                    lessThan500Toggle.setChecked(false);
                    f500To1000Toggle.setChecked(false);
                    f1500To2000Toggle.setChecked(false);
                    f2000To2500Toggle.setChecked(false);
                    f1000To1500Toggle.setChecked(false);

                    if(! f2500To3000Selected) {
                        plotAreaEditText.setText("");
                    }

                    f2500To3000Selected = true;
                }
                break;

            // Entrance width buckets follow the plot area pattern, clearing plotEntranceEditText
            // on each bucket's first check.
            case R.id.less_than_15:
                if(isChecked) {
                    f15To25Toggle.setChecked(false);
                    f26To35Toggle.setChecked(false);
                    f36To45Toggle.setChecked(false);
                    f46To55Toggle.setChecked(false);

                    if(! lessThan15Selected) {
                        plotEntranceEditText.setText("");
                    }

                    lessThan15Selected = true;
                }
                break;

            case R.id.f15_to_25:
                if(isChecked) {
                    lessThan15Toggle.setChecked(false);
                    f26To35Toggle.setChecked(false);
                    f36To45Toggle.setChecked(false);
                    f46To55Toggle.setChecked(false);

                    if(! f15To25Selected) {
                        plotEntranceEditText.setText("");
                    }

                    f15To25Selected = true;
                }
                break;

            case R.id.f26_to_35:
                if(isChecked) {
                    lessThan15Toggle.setChecked(false);
                    f15To25Toggle.setChecked(false);
                    f36To45Toggle.setChecked(false);
                    f46To55Toggle.setChecked(false);

                    if(! f26To35Selected) {
                        plotEntranceEditText.setText("");
                    }

                    f26To35Selected = true;
                }
                break;

            case R.id.f36_to_45:
                if(isChecked) {
                    lessThan15Toggle.setChecked(false);
                    f15To25Toggle.setChecked(false);
                    f26To35Toggle.setChecked(false);
                    f46To55Toggle.setChecked(false);

                    if(! f36To45Selected) {
                        plotEntranceEditText.setText("");
                    }

                    f36To45Selected = true;
                }
                break;

            case R.id.f46_to_55:
                if(isChecked) {
                    lessThan15Toggle.setChecked(false);
                    f15To25Toggle.setChecked(false);
                    f26To35Toggle.setChecked(false);
                    f36To45Toggle.setChecked(false);

                    if(! f46To55Selected) {
                        plotEntranceEditText.setText("");
                    }

                    f46To55Selected = true;
                }
                break;

            // Directions carry no text field or flag; checking one simply unchecks the other
            // three.
            case R.id.north:
                if(isChecked) {
                    southToggle.setChecked(false);
                    eastToggle.setChecked(false);
                    westToggle.setChecked(false);
                }
                break;

            case R.id.south:
                if(isChecked) {
                    northToggle.setChecked(false);
                    eastToggle.setChecked(false);
                    westToggle.setChecked(false);
                }
                break;

            case R.id.east:
                if(isChecked) {
                    northToggle.setChecked(false);
                    southToggle.setChecked(false);
                    westToggle.setChecked(false);
                }
                break;

            case R.id.west:
                if(isChecked) {
                    northToggle.setChecked(false);
                    southToggle.setChecked(false);
                    eastToggle.setChecked(false);
                }
                break;

            // Floor counts work like directions: checking one unchecks the other three.
            case R.id.ground_only:
                if(isChecked) {
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                }
                break;

            case R.id.ground_1:
                if(isChecked) {
                    groundOnlyToggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                }
                break;

            case R.id.ground_2:
                if(isChecked) {
                    groundOnlyToggle.setChecked(false);
                    ground1Toggle.setChecked(false);
                    ground3Toggle.setChecked(false);
                }
                break;

            case R.id.ground_3:
                if(isChecked) {
                    groundOnlyToggle.setChecked(false);
                    ground1Toggle.setChecked(false);
                    ground2Toggle.setChecked(false);
                }
                break;

            // The three home types exclude each other the same way; submit then turns the checked
            // one into its filter flag.
            case R.id.residential:
                if(isChecked) {
                    residentialCommercialToggle.setChecked(false);
                    multiResidentialToggle.setChecked(false);
                }
                break;

            case R.id.residential_and_commercial:
                if(isChecked) {
                    residentialToggle.setChecked(false);
                    multiResidentialToggle.setChecked(false);
                }
                break;

            case R.id.multi_residential:
                if(isChecked) {
                    residentialCommercialToggle.setChecked(false);
                    residentialToggle.setChecked(false);
                }
                break;

        }
    }

    /**
     * Attached to the plot area unit spinner in onCreate; positions follow the order of
     * plotAreaDimensions, 0, 1 and 2.
     */
    public final AdapterView.OnItemSelectedListener plotDimensionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            String item = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
            } else if (position == 1) {
            } else {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };

    /**
     * Attached to the entrance width unit spinner in onCreate; positions follow homeDimensions, 0
     * and 1.
     */
    public final AdapterView.OnItemSelectedListener plotEntranceDimensionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            String item = (String) adapterView.getItemAtPosition(position);
            if (position == 0) {
            } else {
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
    };
}
