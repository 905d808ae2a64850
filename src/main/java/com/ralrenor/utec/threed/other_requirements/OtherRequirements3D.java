/*
 * Screen collecting the remaining design inputs for a 3D elevation request: per-floor heights,
 * plinth height, overhead watertank yes/no, and car and bike parking counts and types. onCreate
 * builds the views, attaches listener objects that receive this activity, and asks CommonApiClass
 * for progress and the saved draft, passing itself as the callback. onGetDraftReturned fills the
 * fields from the draft, building floor rows through addFloorFields and addFloorModel into the
 * list the adapter shares. Parking state lives in the count and type fields, which the bottom
 * sheet, setParkingType and showParkingSummary read and write. The intent's refresh, 3D and
 * floors_key extras choose the floor source, the back route and where a saved draft leads.
 */
package com.ralrenor.utec.threed.other_requirements;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityOtherRequirements3DBinding;
import com.ralrenor.utec.databinding.CarParkingBottomSheetBinding;
import com.ralrenor.utec.databinding.LayoutOtherRequirementPopupBinding;
import com.ralrenor.utec.threed.color_palette.activity.ColorPaletteActivity3D;
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.PlotSideDetails;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import android.app.Activity;

public class OtherRequirements3D extends AppCompatActivity implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    /**
     * Default for the intent extras and flags below; any flag value other than 1 is treated like
     * this default.
     */
    public static final int DEFAULT_INT = 0;
    public ActivityOtherRequirements3DBinding binding;
    /**
     * Final and shared by reference with floorAdapter; rows are only appended here, never cleared.
     */
    public final ArrayList<OtherRequirementsFloorModel> floorModels = new ArrayList<>();
    public FloorListAdapter floorAdapter;

    /**
     * Zero means no parking chosen yet: the summary stays hidden and the bottom sheet starts at 1
     * instead.
     */
    public int carCount, bikeCount;
    /**
     * Kept as fixed English keys "Open", "Covered" or "Garage", independent of the displayed text;
     * any other value falls to the default cases in the switches.
     */
    public String bikeParkingType = "Open";
    public String carParkingType = "Open";
    /**
     * Empty until the draft reports a watertank choice, then "Yes" or "No".
     */
    public String overheadWatertank = "";

    /**
     * Set from the "refresh" and "3D" extras; refreshFlag of 1 changes the floor source in
     * onGetDraftReturned, the back route in onBackClicked and the post-save step in
     * onSaveDraftReturned.
     */
    public int refreshFlag = DEFAULT_INT, threeDFlag = DEFAULT_INT;
    public int floorCount = DEFAULT_INT;
    /**
     * Holds "Ground" or "Stilt" once addFloorModel has built the first floor row.
     */
    public String floorName = "";
    public int floorsKey = DEFAULT_INT;
    public InputFieldsDataModel inputFieldsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("OtherRequirements3D");
        // Paired with TraceMachine.exitMethod at the end of onCreate so the traced section covers
        // the whole setup.
        TraceMachine.enterMethod(null, "OtherRequirements3D#onCreate", null);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_requirements3_d);


        binding.appBar.tvTitle.setText(getString(R.string.str_other_requirements));

        // The three mandatory section labels get a coloured asterisk from getRequiredLabel.
        binding.floorToFloorHeight.setText((getRequiredLabel(getString(R.string.str_floor_to_floor_height))));
        binding.plinthHeight.setText((getRequiredLabel(getString(R.string.str_plinth_height))));
        binding.overheadWatertank.setText((getRequiredLabel(getString(R.string.str_overhead_watertank))));

        //Floor list Recycler view adapter
        binding.rvFloorsList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives floorModels itself, so rows added later by addFloorFields appear
        // once notifyDataSetChanged runs in onGetDraftReturned.
        floorAdapter = new FloorListAdapter(this, floorModels);
        binding.rvFloorsList.setAdapter(floorAdapter);

        //Input filters
        binding.enterPlinthHeight.setFilters(new InputFilter[]{new DecimalDigitsEditTextFilter(2, 2)});

        //Adapter for over head watertank dropdown
        ArrayList<String> stringArrayList = new ArrayList<>();
        stringArrayList.add(getString(R.string.h_yes));
        stringArrayList.add(getString(R.string.h_no));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_budget_item_dimensions, stringArrayList);
        binding.overheadWatertankSpinner.setAdapter(adapter);
        binding.overheadWatertankSpinner.setOnItemClickListener(new OverheadWatertankItemClickListener(this));

        // Both calls pass this activity, which implements the draft callback interfaces; the draft
        // response is handled in onGetDraftReturned, which reads refreshFlag, threeDFlag and
        // inputFieldsData.
        CommonApiClass.loadCompletionProgress(OtherRequirements3D.this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBar.progressbar);
        CommonApiClass.getDraft(OtherRequirements3D.this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()
        ), binding.utecLoaderView);

        binding.appBar.ivClose.setOnClickListener(this::onBackClicked);
        binding.appBar.ivRight.setOnClickListener(new CommonUtilsClickListener(this));
        binding.floorToFloorHeightInfo.setOnClickListener(new FloorHeightInfoClickListener(this));

        binding.plinthHeightInfo.setOnClickListener(new PlinthInfoClickListener(this));
        binding.overheadWatertankInfo.setOnClickListener(new WatertankInfoClickListener(this));
        binding.btnAddCarParking.setOnClickListener(new CarsDialogClickListener(this));
        binding.btnAddBikeParking.setOnClickListener(new BikesDialogClickListener(this));
        binding.editCars.setOnClickListener(new CarsSelectClickListener(this));
        binding.editBikes.setOnClickListener(new BikesSelectClickListener(this));
        binding.deleteCars.setOnClickListener(new ResetCarCountClickListener(this));
        binding.deleteBikes.setOnClickListener(new ResetBikeCountClickListener(this));
        binding.bottomLayout.nextArrowImage.setOnClickListener(new SubmitDraftClickListener(this));
        binding.bottomLayout.prevArrowImage.setOnClickListener(new BackClickListener(this));

        refreshFlag = getIntent().getIntExtra("refresh", DEFAULT_INT);
        threeDFlag = getIntent().getIntExtra("3D", DEFAULT_INT);
        floorsKey = getIntent().getIntExtra("floors_key", DEFAULT_INT);
        // The new instance is at once replaced by the "3D_DESIGN" extra, which is null when the
        // intent does not carry it.
        inputFieldsData = new InputFieldsDataModel();
        inputFieldsData = (InputFieldsDataModel) getIntent().getSerializableExtra("3D_DESIGN");


        // The same screen details are sent to two analytics calls: the Object map keeps SRID as a
        // long, while the String map for FacebookUtils needs it converted with Long.toString.
        HashMap<String, String> eventDetails = new HashMap<>();
        eventDetails.put("ServiceName", "3D Elevation");
        HashMap<String, Object> property_watch = new HashMap<>();
        property_watch.put("ServiceName", "3D Elevation");
        property_watch.put("ScreenName", "Other Requirements");


        eventDetails.put("ScreenName", "Other Requirements");
        eventDetails.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        property_watch.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", property_watch);
        FacebookUtils.logEventWithParams("Service Details Submitted", eventDetails,
                OtherRequirements3D.this);
        TraceMachine.exitMethod();
    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {
        if (restResponse != null) {
            if (restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors() != null &&
                    restResponse.getPayload().getSrInfo().getHouseDetails().getNumberOfFloors().size() > 0) {

                // Clears the field when the draft has no additional specifications, so no earlier
                // text remains.
                if (restResponse.getPayload().getSrInfo().getAdditionalSpecifications() != null) {
                    binding.additionalSpecsVal.setText(restResponse.getPayload().getSrInfo().
                            getAdditionalSpecifications().toString());
                } else {
                    binding.additionalSpecsVal.setText("");
                }

                // addFloorFields appends to floorModels without clearing it, so each call here
                // adds rows.
                if (refreshFlag == 1) {
                    if (threeDFlag == 1) {
                        addFloorFields(restResponse.getPayload().getSrInfo().getHouseDetails().
                                getNumberOfFloors(), restResponse);
                    } else {
                        addFloorFields(inputFieldsData.getNumberOfFloors(), restResponse);
                    }
                } else {
                    addFloorFields(restResponse.getPayload().getSrInfo().getHouseDetails().
                            getNumberOfFloors(), restResponse);
                }

                if (restResponse.getPayload().getSrInfo().getPlanHeight().getPlinth() != null &&
                        restResponse.getPayload().getSrInfo().getPlanHeight().getPlinth().getValue() != null) {
                    binding.enterPlinthHeight.setText(restResponse.getPayload().getSrInfo().getPlanHeight().
                            getPlinth().getValue().toString());
                }

                // A null Boolean leaves both the spinner text and overheadWatertank unchanged;
                // setText with false updates the dropdown without filtering its list.
                if (restResponse.getPayload().getSrInfo().getPlotDetails().getOverheadWaterwork() != null) {
                    if (restResponse.getPayload().getSrInfo().getPlotDetails().getOverheadWaterwork()) {
                        binding.overheadWatertankSpinner.setText(getString(R.string.h_yes), false);
                        overheadWatertank = "Yes";
                    } else {
                        binding.overheadWatertankSpinner.setText(getString(R.string.h_no), false);
                        overheadWatertank = "No";
                    }
                }

                // A null or zero car count leaves carCount at 0 and the summary hidden; a null
                // type keeps the current carParkingType, "Open" by default.
                if (restResponse.getPayload().getSrInfo().getCarParking() != null &&
                        restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != null &&
                        restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars() != 0) {
                    carCount = restResponse.getPayload().getSrInfo().getCarParking().getNumberOfCars();
                    if (restResponse.getPayload().getSrInfo().getCarParking().getType() != null) {
                        carParkingType = restResponse.getPayload().getSrInfo().getCarParking().getType();
                    }
                    showParkingSummary(getString(R.string.str_cars));
                }

                if (restResponse.getPayload().getSrInfo().getBikeParking() != null &&
                        restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != null &&
                        restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes() != 0) {
                    bikeCount = restResponse.getPayload().getSrInfo().getBikeParking().getNumberOfBikes();
                    if (restResponse.getPayload().getSrInfo().getBikeParking().getType() != null) {
                        bikeParkingType = restResponse.getPayload().getSrInfo().getBikeParking().getType();
                    }
                    showParkingSummary(getString(R.string.str_bikes));
                }
            }
            // Needed because addFloorFields writes straight into the list the adapter holds, which
            // the adapter cannot detect.
            floorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Any key other than the cars string is treated as bikes. The AtomicInteger is a mutable
     * holder shared with the plus, minus and continue listeners so they all see one count. It
     * starts at the current count, or at 1 when none is set: carCount 0 shows 1, carCount 3 shows
     * 3.
     */
    public final void showParkingBottomSheet(String BUNDLE_KEY) {
        AtomicInteger counter = new AtomicInteger();
        if (BUNDLE_KEY.equals(getString(R.string.str_cars))) {
            if (carCount == 0) {
                counter.set(1);
            } else {
                counter.set(carCount);
            }
        } else {
            if (bikeCount == 0) {
                counter.set(1);
            } else {
                counter.set(bikeCount);
            }
        }
        CarParkingBottomSheetBinding parkingBottomSheetBinding =
                CarParkingBottomSheetBinding.inflate(getLayoutInflater(),
                        null, false);

        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(OtherRequirements3D.this);
        bottomSheetDialog.setContentView(parkingBottomSheetBinding.getRoot());
        // The dialog is shown before its views are filled; the binding's views update in place, so
        // the values below still appear.
        bottomSheetDialog.show();

        parkingBottomSheetBinding.headingText.setText(BUNDLE_KEY.equals(getString(R.string.str_cars)) ?
                getString(R.string.car_parking) : getString(R.string.bike_parking));
        parkingBottomSheetBinding.noOfCarsText.setText(BUNDLE_KEY.equals(getString(R.string.str_cars)) ?
                getString(R.string.str_select_no_of_cars) : getString(R.string.str_select_no_of_bikes));
        parkingBottomSheetBinding.textLabel.setText(counter.get() + "");

        // Besides checking the matching radio button, each known type also rewrites the main
        // screen's parking label; an unknown type checks Open but leaves that label as it was.
        if (BUNDLE_KEY.equals(getString(R.string.str_cars))) {
            switch (carParkingType) {
                case "Open":
                    parkingBottomSheetBinding.rbOpen.setChecked(true);
                    binding.parkingForCar.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Covered":
                    parkingBottomSheetBinding.rbCovered.setChecked(true);
                    binding.parkingForCar.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Garage":
                    parkingBottomSheetBinding.rbGarage.setChecked(true);
                    binding.parkingForCar.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    parkingBottomSheetBinding.rbOpen.setChecked(true);
                    break;
            }
        } else {
            // Only the bike sheet swaps in bike images; the car sheet keeps the layout's own
            // images.
            parkingBottomSheetBinding.imgGarage.setImageResource(R.drawable.garage_bike_parking_new);
            parkingBottomSheetBinding.imgOpen.setImageResource(R.drawable.open_bike_parking_new);
            parkingBottomSheetBinding.imgCovered.setImageResource(R.drawable.covered_bike_parking_new);

            switch (bikeParkingType) {
                case "Open":
                    parkingBottomSheetBinding.rbOpen.setChecked(true);
                    binding.parkingForBike.setText(getString(R.string.str_open_parking_for));
                    break;
                case "Covered":
                    parkingBottomSheetBinding.rbCovered.setChecked(true);
                    binding.parkingForBike.setText(getString(R.string.str_covered_parking_for));
                    break;
                case "Garage":
                    parkingBottomSheetBinding.rbGarage.setChecked(true);
                    binding.parkingForBike.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                    break;
                default:
                    parkingBottomSheetBinding.rbOpen.setChecked(true);
                    break;
            }
        }

        // Each radio listener gets the key and the sheet binding, and the continue listener gets
        // the shared counter and the dialog so it can close the sheet.
        parkingBottomSheetBinding.rbOpen.setOnClickListener(new OpenParkingClickListener(OtherRequirements3D.this, BUNDLE_KEY, parkingBottomSheetBinding));
        parkingBottomSheetBinding.rbCovered.setOnClickListener(new CoveredParkingClickListener(OtherRequirements3D.this, BUNDLE_KEY, parkingBottomSheetBinding));
        parkingBottomSheetBinding.rbGarage.setOnClickListener(new GarageParkingClickListener(OtherRequirements3D.this, BUNDLE_KEY, parkingBottomSheetBinding));
        parkingBottomSheetBinding.plusButton.setOnClickListener(new CounterIncrementClickListener(counter, parkingBottomSheetBinding));
        parkingBottomSheetBinding.minusButton.setOnClickListener(new CounterDecrementClickListener(counter, parkingBottomSheetBinding));
        parkingBottomSheetBinding.crossButton.setOnClickListener(new BottomSheetDismissClickListener(bottomSheetDialog));
        parkingBottomSheetBinding.continueButton.setOnClickListener(new VehicleCountSelectListener(OtherRequirements3D.this, BUNDLE_KEY, counter, bottomSheetDialog));


    }

    /**
     * A null or empty list adds nothing and leaves floorCount unchanged. Only the first entry's
     * text is read: if it contains "Ground" the base row is Ground, otherwise Stilt. The list size
     * alone decides how many upper rows follow, capped at five. For example, 3 entries give base,
     * first and second floor rows, while 8 entries set floorCount to 8 but still build six rows.
     * Each stored height comes from the draft's plan heights, so responseScreenTwo and its payload
     * must be non-null.
     */
    public final void addFloorFields(List<String> response, ReturnDraftRequestResponseThreeD responseScreenTwo) {

        if (response != null) {
            if (response.size() > 0) {
                floorCount = response.size();

                //add ground or stilt floor
                if (response.get(0).contains("Ground")) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getGroundFloor(), "Ground", getString(R.string.str_ground_floor_height), getString(R.string.str_enter_ground_floor_height));
                } else {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getGroundFloor(), "Stilt", getString(R.string.str_stilt_floor_height), getString(R.string.str_enter_stilt_floor_height));
                }

                if (response.size() >= 2) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getFirstFloor(), "Ground + 1 floor", getString(R.string.str_first_floor), getString(R.string.str_enter_1st_floor_height));
                }
                if (response.size() >= 3) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getSecondFloor(), "Ground + 2 floors", getString(R.string.str_second_floor), getString(R.string.str_enter_second_floor_height));
                }
                if (response.size() >= 4) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getThirdFloor(), "Ground + 3 floors", getString(R.string.str_third_floor), getString(R.string.str_enter_third_floor_height));
                }
                if (response.size() >= 5) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getFourthFloor(), "Ground + 4 floors", getString(R.string.str_fourth_floor), getString(R.string.str_enter_fourth_floor_height));
                }
                if (response.size() >= 6) {
                    addFloorModel(responseScreenTwo.getPayload().getSrInfo().getPlanHeight().getFifthFloor(), "Ground + 5 floors", getString(R.string.str_fifth_floor), getString(R.string.str_enter_fifth_floor_height));
                }

            }
        }
    }

    /**
     * Appends " *" in an HTML font tag and parses it with Html.fromHtml, so the label text itself
     * is also read as HTML.
     */
    public final Spanned getRequiredLabel(String input) {
        String STAR = "<font color=#F34A04>" + " *" + "</font>";
        String apply = input + STAR;
        return Html.fromHtml(apply);
    }

    /**
     * With refreshFlag other than 1, it goes to RequirementsScreen3D with FLAG_ACTIVITY_CLEAR_TOP,
     * which drops activities above that screen, and finishes this one. With refreshFlag 1, it also
     * finishes FloorSelectionActivity3D if its instance exists, then does the default back.
     * Calling super.onBackPressed skips this class's override, so the fade transition is applied
     * once, at the end.
     */
    public void onBackClicked(View view) {

        if (refreshFlag != 1) {
            Intent intent = new Intent(OtherRequirements3D.this, RequirementsScreen3D.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else if (refreshFlag == 1) {
            try {
                if (FloorSelectionActivity3D.getInstance() != null) {
                    FloorSelectionActivity3D.getInstance().finish();
                }
                super.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    /**
     * A null detail or value becomes an empty string, so the field shows its hint. The unit is
     * always "ft". Only Ground and Stilt rows hide the checkbox and record this.floorName; every
     * upper floor shows it.
     */
    public final void addFloorModel(PlotSideDetails plinth, String floorName, String title, String floorSubTitle) {
        OtherRequirementsFloorModel floorModel = new OtherRequirementsFloorModel();

        if (plinth != null) {
            if (plinth.getValue() != null) {
                floorModel.setFloorValue(plinth.getValue().toString());
            } else {
                floorModel.setFloorValue("");
            }
        } else {
            floorModel.setFloorValue("");
        }

        floorModel.setFloorName(floorName);
        floorModel.setFloorTitleHint(title);
        floorModel.setFloorUnit("ft");
        floorModel.setFloorSubTitleHint(floorSubTitle);

        if (floorName.equals("Stilt") || floorName.equals("Ground")) {
            floorModel.setIsCheckBoxVisible(false);
            this.floorName = floorName;
        } else {
            floorModel.setIsCheckBoxVisible(true);
        }
        floorModels.add(floorModel);


    }

    /**
     * Maps the chosen radio button's displayed text to a fixed key; any text that matches neither
     * open nor covered becomes "Garage".
     */
    public final void setParkingType(String BUNDLE_KEY, RadioButton rb) {
        Resources resources = getResources();
        if (BUNDLE_KEY.equals(getString(R.string.str_cars))) {
            if (rb.getText().toString().equals(resources.getString(R.string.str_open)))
                carParkingType = "Open";
            else if (rb.getText().toString().equals(resources.getString(R.string.str_covered)))
                carParkingType = "Covered";
            else
                carParkingType = "Garage";

        } else {
            if (rb.getText().toString().equals(resources.getString(R.string.str_open)))
                bikeParkingType = "Open";
            else if (rb.getText().toString().equals(resources.getString(R.string.str_covered)))
                bikeParkingType = "Covered";
            else
                bikeParkingType = "Garage";
        }
    }

    /**
     * The keys are fixed English strings; an unmatched key leaves the layout's default title and
     * image, but the dialog is still shown.
     */
    public final void showOtherRequirementPopup(@NonNull String data) {
        LayoutOtherRequirementPopupBinding popupBinding =
                LayoutOtherRequirementPopupBinding.inflate
                        (getLayoutInflater(), null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(popupBinding.getRoot());

        AlertDialog alertDialog = builder.show();
        alertDialog.setCanceledOnTouchOutside(true);
        if (alertDialog.getWindow() != null) {
            // A transparent background inset by 30 pixels on every side leaves a margin around the
            // dialog content.
            InsetDrawable inset = new InsetDrawable(getResources().getDrawable(android.R.color.transparent), 30);
            alertDialog.getWindow().setBackgroundDrawable(inset);
        }

        //Initialize layout
        switch (data) {
            case "Floor to Floor Height":
                popupBinding.title.setText(getString(R.string.str_floor_to_floor_height));
                popupBinding.image.setImageResource(R.drawable.ic_floor_to_floor_image);
                break;
            case "Plinth Level":
                popupBinding.title.setText(getString(R.string.str_plinth_level));
                popupBinding.image.setImageResource(R.drawable.ic_plinth_level_image);
                break;
            case "Overhead Watertank":
                popupBinding.title.setText(getString(R.string.str_overhead_watertank));
                popupBinding.image.setImageResource(R.drawable.ic_overhead_tank_image);
                break;

        }

        //onClickListeners
        popupBinding.ok.setOnClickListener(new AlertDismissClickListener(alertDialog));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }


    /**
     * Counts below 1 change nothing, so this method only ever shows the summary and never hides
     * it. One vehicle gets the singular label, e.g. "1 car", and more get the plural, e.g. "2
     * cars". An unknown type leaves the parking label unchanged.
     */
    public final void showParkingSummary(String BUNDLE_KEY) {
        if (BUNDLE_KEY.equals(getString(R.string.str_cars))) {
            if (carCount >= 1) {
                binding.layoutForCarParking.setVisibility(View.VISIBLE);
                binding.layoutEditDeleteCarParking.setVisibility(View.VISIBLE);
                binding.btnAddCarParking.setVisibility(View.GONE);

                if (carCount == 1) {
                    binding.noOfCars.setText(carCount + " " + getString(R.string.str_car));
                } else {
                    binding.noOfCars.setText(carCount + " " + getString(R.string.str_cars));
                }

                if (carParkingType.equals("Open")) {
                    binding.parkingForCar.setText(getString(R.string.str_open_parking_for));
                } else if (carParkingType.equals("Covered")) {
                    binding.parkingForCar.setText(getString(R.string.str_covered_parking_for));
                } else if (carParkingType.equals("Garage")) {
                    binding.parkingForCar.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                }
            }
        } else {
            if (bikeCount >= 1) {
                binding.layoutForBikeParking.setVisibility(View.VISIBLE);
                binding.layoutEditDeleteBikeParking.setVisibility(View.VISIBLE);
                binding.btnAddBikeParking.setVisibility(View.GONE);

                if (bikeCount == 1) {
                    binding.noOfBikes.setText(bikeCount + " " + getString(R.string.str_bike));
                } else {
                    binding.noOfBikes.setText(bikeCount + " " + getString(R.string.str_bikes));
                }

                if (bikeParkingType.equals("Open")) {
                    binding.parkingForBike.setText(getString(R.string.str_open_parking_for));
                } else if (bikeParkingType.equals("Covered")) {
                    binding.parkingForBike.setText(getString(R.string.str_covered_parking_for));
                } else if (bikeParkingType.equals("Garage")) {
                    binding.parkingForBike.setText(getString(R.string.str_garage) + " " + getString(R.string.str_parking_for));
                }
            }
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {
        if (refreshFlag == 1) {

            if (floorsKey == 1) {
                if (threeDFlag == DEFAULT_INT && FloorSelectionActivity3D.getInstance() != null) {
                    FloorSelectionActivity3D.getInstance().finish();
                }
                setResult(Activity.RESULT_OK, this.getIntent());
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            } else {
                if (threeDFlag == DEFAULT_INT && FloorSelectionActivity3D.getInstance() != null) {
                    FloorSelectionActivity3D.getInstance().finish();
                }
                setResult(Activity.RESULT_OK, this.getIntent());
                finish();
                overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
            }
        } else {
            startActivity(new Intent(OtherRequirements3D.this, ColorPaletteActivity3D.class)
            );
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this activity's start and stop to the monitoring agent, which uses these calls
        // to track whether the app is in the foreground; the two overrides must stay paired.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }


}
