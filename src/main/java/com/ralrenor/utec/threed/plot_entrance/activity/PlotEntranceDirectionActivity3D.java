/*
 * Screen where the user picks the plot's main road direction from eight toggles that act as a
 * single choice, mirrored into a shared MainRoadDirection holding a value and a degree. onCreate
 * logs analytics, wires the toggles and buttons, then loads completion progress and the saved
 * draft. The draft callback pre-checks the matching toggle, which in turn runs onCheckedChanged to
 * set the degree and image. SubmitDirectionClickListener saves the choice, and onSaveDraftReturned
 * either returns a result in refresh mode or moves on to the side-surrounding or floor-selection
 * screen depending on plot shape. A static handle to the live instance is kept from onCreate until
 * onDestroy.
 */
package com.ralrenor.utec.threed.plot_entrance.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.data_collection_for_plans.site_surrounding.SideSurroundingActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityThreeDplotEntranceDirectionBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.MainRoadDirection;
import com.ralrenor.utec.threed.floors.FloorSelectionActivity3D;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.HashMap;

/**
 * Implements the checked-change listener for the eight direction toggles and the get-draft and
 * save-draft callbacks from CommonApiClass.
 */
public class PlotEntranceDirectionActivity3D extends BaseActivity implements CompoundButton.OnCheckedChangeListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {
    /**
     * Static handle to the latest instance, set in onCreate and cleared in onDestroy.
     */
    public static PlotEntranceDirectionActivity3D instance = null;
    /**
     * Current choice as a value string and a degree (North 0, then 45 more per step clockwise up
     * to North West at 315); it is final and is submitted as it stands by
     * SubmitDirectionClickListener.
     */
    public final MainRoadDirection mainRoadDirection = new MainRoadDirection();
    public ActivityThreeDplotEntranceDirectionBinding binding;
    /**
     * 1 when launched with the "refresh" extra set to 1; then a save returns RESULT_OK to the
     * caller instead of moving forward, and the close button simply goes back.
     */
    public int refreshFlag = 0;
    /**
     * Request type from the loaded draft; it stays empty until onGetDraftReturned, so until then
     * the close button treats it as not "schedule_call".
     */
    public String requestType = "";

    public PlotEntranceDirectionActivity3D() {
    }

    /**
     * Returns null before any instance has been created or after the last one was destroyed.
     */
    public static PlotEntranceDirectionActivity3D getInstance() {
        return instance;
    }

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponseThreeD) {
        // A null response only shows an error toast and leaves the toggles as they are.
        if (restResponseThreeD != null) {
            AppPreferences.applyThreedDraftResponse(restResponseThreeD, ThreedDataSingleton.getInstance().getServiceRequestId());

            // The request type is kept for the close button and for the compass screen.
            requestType = restResponseThreeD.getPayload().getSrInfo().getTypeOfRequest();
            // Value and degree are copied from the draft first; checking a toggle below then fires
            // onCheckedChanged, which rewrites both with that toggle's fixed pair and sets its
            // image.
            mainRoadDirection.setValue(restResponseThreeD.getPayload().getSrInfo().getMainRoadDirection().getValue());
            mainRoadDirection.setDegree(restResponseThreeD.getPayload().getSrInfo().getMainRoadDirection().getDegree());

            String roadDirection = mainRoadDirection.getValue();
            // Matching ignores case, e.g. "north east" checks toggleNorthEast and ends as "North
            // East" at 45 degrees; an unknown value hides the rotation image, and a null value
            // changes nothing.
            if (roadDirection != null) {
                if (roadDirection.equalsIgnoreCase("North")) {
                    binding.toggleNorth.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("North East")) {
                    binding.toggleNorthEast.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("East")) {
                    binding.toggleEast.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("South East")) {
                    binding.toggleSouthEast.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("South")) {
                    binding.toggleSouth.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("South West")) {
                    binding.toggleSouthWest.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("West")) {
                    binding.toggleWest.setChecked(true);

                } else if (roadDirection.equalsIgnoreCase("North West")) {
                    binding.toggleNorthWest.setChecked(true);

                } else {
                    binding.rotationImage.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            AndroidDesignHelper.showTimedErrorToast(this, getString(R.string.common_default_error_message));
        }
    }

    /**
     * System back keeps the default behaviour and adds the fade-in and exit animations.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Every case follows one pattern: clear the other seven toggles, then write this toggle's
        // direction. Clearing a checked toggle fires this method again for it with b false, which
        // writes West, 270 and the initial image, so the chosen direction has to be written
        // afterwards to stick.
        switch (compoundButton.getId()) {
            case R.id.toggle_north:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("North");
                    mainRoadDirection.setDegree(0.0f);
                    // Re-asserts the checked state in case a nested callback cleared this toggle
                    // while the others were being cleared.
                    binding.toggleNorth.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.img, binding.rotationImage);

                } else {
                    // Unchecking the selected toggle falls back to West at 270 degrees with the
                    // initial plot image although no toggle is then checked;
                    // SubmitDirectionClickListener refuses to save in that state.
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleNorth.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_north_east:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorth.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("North East");
                    mainRoadDirection.setDegree(45.0f);
                    binding.toggleNorthEast.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_north_east, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleNorthEast.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_east:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleNorth.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("East");
                    mainRoadDirection.setDegree(90.0f);
                    binding.toggleEast.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_east, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleEast.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_south_east:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleNorth.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("South East");
                    mainRoadDirection.setDegree(135.0f);
                    binding.toggleSouthEast.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_south_east, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleSouthEast.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_south:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleNorth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("South");
                    mainRoadDirection.setDegree(180.0f);
                    binding.toggleSouth.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_south, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleSouth.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_south_west:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleNorth.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("South West");
                    mainRoadDirection.setDegree(225.0f);
                    binding.toggleSouthWest.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_south_west, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleSouthWest.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_west:
                binding.toggleNorthWest.setChecked(false);
                binding.toggleNorth.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);
                // West writes its value before the branch, so checking and unchecking both leave
                // West at 270; only the image differs.
                mainRoadDirection.setValue("West");
                mainRoadDirection.setDegree(270.0f);

                if (b) {
                    binding.toggleWest.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_west, binding.rotationImage);

                } else {
                    binding.toggleWest.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;

            case R.id.toggle_north_west:
                binding.toggleNorth.setChecked(false);
                binding.toggleWest.setChecked(false);
                binding.toggleSouthWest.setChecked(false);
                binding.toggleSouth.setChecked(false);
                binding.toggleSouthEast.setChecked(false);
                binding.toggleNorthEast.setChecked(false);
                binding.toggleEast.setChecked(false);

                if (b) {
                    mainRoadDirection.setValue("North West");
                    mainRoadDirection.setDegree(315.0f);
                    binding.toggleNorthWest.setChecked(true);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.img_1, binding.rotationImage);

                } else {
                    mainRoadDirection.setValue("West");
                    mainRoadDirection.setDegree(270.0f);
                    binding.toggleNorthWest.setChecked(false);
                    com.android.tools.r8.AppHelpers.setPlotEntranceImage(this, R.drawable.ic_initial_plot_2d_new, binding.rotationImage);
                }

                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThreeDplotEntranceDirectionBinding.inflate(
                getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        // Published so other screens can reach this instance through getInstance.
        instance = PlotEntranceDirectionActivity3D.this;

        // Two maps carry the same ServiceName, ScreenName and SRID: the String map goes to
        // Facebook with SRID as text, and the Object map goes to CleverTap with SRID as a number.
        HashMap<String, String> screenViewedParams = com.android.tools.r8.AppHelpers.createSingleEntryMap("ServiceName", "3D Elevation");
        HashMap<String, Object> facebookParams = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", screenViewedParams, "ScreenName", "plot Entrance Direction");
        facebookParams.put("ScreenName", "plot Entrance Direction");
        screenViewedParams.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        facebookParams.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", facebookParams);
        FacebookUtils.logEventWithParams("Service Details Submitted", screenViewedParams, this);

        // Defaults to 0 when the extra is missing.
        refreshFlag = getIntent().getIntExtra("refresh", 0);

        binding.appBar.tvTitle.setText(R.string.str_plot_entrance);
        // Listeners are registered before getDraft is called, so checking a toggle from the draft
        // response runs onCheckedChanged.
        binding.toggleNorth.setOnCheckedChangeListener(this);
        binding.toggleNorthEast.setOnCheckedChangeListener(this);
        binding.toggleEast.setOnCheckedChangeListener(this);
        binding.toggleSouthEast.setOnCheckedChangeListener(this);
        binding.toggleSouth.setOnCheckedChangeListener(this);
        binding.toggleSouthWest.setOnCheckedChangeListener(this);
        binding.toggleWest.setOnCheckedChangeListener(this);
        binding.toggleNorthWest.setOnCheckedChangeListener(this);

        binding.appBar.ivClose.setOnClickListener(view -> {
            // Outside refresh mode a "schedule_call" request goes back normally, while any other
            // type, including the empty value before the draft loads, reopens RequirementsScreen3D
            // and finishes this screen.
            if (refreshFlag != 1) {
                if (requestType.equalsIgnoreCase("schedule_call")) {
                    // Inside the lambda super calls BaseActivity's onBackPressed and skips this
                    // class's override, so the animation is applied once, after the branch.
                    super.onBackPressed();
                } else {
                    Intent intent = new Intent(this, RequirementsScreen3D.class);
                    // CLEAR_TOP closes the activities above an existing RequirementsScreen3D in
                    // the task so that instance comes back to the front.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }
            } else {
                super.onBackPressed();
            }

            overridePendingTransition(android.R.anim.fade_in,
                    R.anim.exit_activity);
        });

        binding.appBar.ivRight.setOnClickListener(new com.ralrenor.utec.threed.plot_entrance.activity.ActivityActionClickListener(this));

        binding.leftArrow.setOnClickListener(view -> {
            super.onBackPressed();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.text.setOnClickListener(new OpenCompassClickListener(this));

        binding.rightArrow.setOnClickListener(new SubmitDirectionClickListener(this));

        // Starts the progress-bar load and the draft fetch, passing this activity, which
        // implements the draft callbacks; onGetDraftReturned then fills requestType and the
        // selected toggle.
        CommonApiClass.loadCompletionProgress(this, ThreedDataSingleton.getInstance().getServiceRequestId(), binding.appBar.progressbar);
        CommonApiClass.getDraft(this, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), binding.utecLoaderView);
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points here, so a newer instance created before this one is
        // destroyed keeps its handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponse) {
        // Refresh mode marks the entrance as done in shared preferences, returns RESULT_OK with
        // the launching intent and closes. Otherwise a "rectangular" plot shape (an exact,
        // case-sensitive match) leads to SideSurroundingActivity and any other shape to
        // FloorSelectionActivity3D, with this screen left on the back stack.
        if (refreshFlag == 1) {
            SharedPreferencesHelper.getInstance().setDataPlotEntranceId("1");
            setResult(RESULT_OK, getIntent());
            finish();
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);

        } else if (ThreedDataSingleton.getInstance().getPlotShape().equals("rectangular")) {
            startActivity(new Intent(this, SideSurroundingActivity.class));

        } else {
            startActivity(new Intent(this, FloorSelectionActivity3D.class));
        }
    }
}
