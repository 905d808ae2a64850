/*
 * Lets the user pick a base floor type, ground or stilt, and a floor count for a 3D elevation
 * request. onCreate wires the buttons, asks for the progress and the saved draft, and logs
 * analytics. The draft arrives in onGetDraftReturned, which builds the type spinner, sets current
 * and saved positions from the stored label and calls updateFloorCountOptions to fill the count
 * list and picture. On Next, the positions become labels and a cumulative floor list, and a
 * changed choice needs confirming. The data then goes to saveDraft, answered in
 * onSaveDraftReturned, or to OtherRequirements3D in refresh mode.
 */
package com.ralrenor.utec.threed.floors;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityFloorSelectionActivity3DBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.layout_plan.LayoutPlanActivity3D;
import com.ralrenor.utec.threed.mandatory_details.models.InputFieldsDataModel;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.threed.other_requirements.OtherRequirements3D;
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utec.threed.utils.CommonUtils;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class FloorSelectionActivity3D extends BaseActivity
        implements CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface
{

    /**
     * Static handle to the most recently created instance. It is set in onCreate and cleared in
     * onDestroy when it still points at the destroyed instance.
     */
    public static FloorSelectionActivity3D activityInstance;

    /**
     * Created in onCreate; the click handlers, spinner listeners and draft callbacks all reach
     * their views through it.
     */
    public ActivityFloorSelectionActivity3DBinding binding;

    public InputFieldsDataModel inputFieldsDataModel;

    public SaveDraftRequestThreeD draftRequest;

    /**
     * Floor-count label from the last loaded draft; onGetDraftReturned reads both the type and the
     * count position out of this one string.
     */
    public String floorCount;

    /**
     * Items of the type spinner; the list object is handed to its adapter, so it is cleared and
     * refilled in place.
     */
    public final ArrayList<CommonUtils.SpinnerObj> floorTypeItems = new ArrayList<>();
    /**
     * Items for the current type, rebuilt by updateFloorCountOptions; here it is only read by
     * index to show the chosen count's name.
     */
    public final ArrayList<CommonUtils.SpinnerObj> floorCountItems = new ArrayList<>();

    /**
     * Set from the refresh extra; with 1, Next forwards to OtherRequirements3D instead of saving,
     * and close simply goes back.
     */
    public int refreshFlag = 0;
    /**
     * Live choices: type 0 is ground and 1 is stilt; count 0 is the base floor alone, up to 5 for
     * base plus five floors.
     */
    public int floorTypePosition = 0, floorCountPosition = 0;
    /**
     * Positions as last loaded from the draft or confirmed by the user; Next compares the live
     * ones against them to decide whether to ask first.
     */
    public int savedFloorTypePosition = 0, savedFloorCountPosition = 0;
    /**
     * Sent as floors_key; starts at 0 and becomes 1 only when a changed choice is confirmed in
     * refresh mode, and then stays 1 for this instance.
     */
    public int floorsKey = 0;

    /**
     * Becomes true when the draft is atypical and its atypical reason mentions "Number of
     * floors", or when the draft already holds +4 or +5. It unlocks the +4 and +5 options.
     */
    public Boolean
            extendedFloorsAllowed = false;

    /**
     * Returns null before any instance exists and after the latest one is destroyed, so callers
     * must check it.
     */
    public static FloorSelectionActivity3D getInstance() {
        return activityInstance;
    }

    @Override
    public void onBackPressed()
    {

        super.onBackPressed();
        // Runs after super so the fade and exit animation applies to the finishing transition.
        overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
    }

    @Override
    protected void onDestroy()
    {
        // The identity check keeps the handle of a newer instance when an older one is destroyed
        // after the newer one was created.
        if (activityInstance == this)
        {
            activityInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        binding = ActivityFloorSelectionActivity3DBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activityInstance = this;

        // Defaults to 0 when the extra is absent, which selects the saving path on Next.
        refreshFlag = getIntent().getIntExtra("refresh", 0);

        inputFieldsDataModel = new InputFieldsDataModel();

        binding.appBar.tvTitle.setText(R.string.str_floors);

        binding.appBar.ivClose.setOnClickListener(v -> {
            if (refreshFlag != 1)
            {

                Intent intent = new Intent(FloorSelectionActivity3D.this, RequirementsScreen3D.class);
                // CLEAR_TOP removes screens above an existing RequirementsScreen3D in the task,
                // and finish drops this one as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
            else
            {
                onBackPressed();
            }
            // Runs for both branches; in the refresh branch onBackPressed has already set the same
            // transition.
            overridePendingTransition(android.R.anim.fade_in, R.anim.exit_activity);
        });

        binding.leftArrow.setOnClickListener(v -> onBackPressed());

        binding.appBar.ivRight.setOnClickListener(v -> CommonUtils.startCallWithPermission(FloorSelectionActivity3D.this));

        binding.rightArrow.setOnClickListener(v -> {

            // Build the save draft request with the selected floors
            draftRequest = new SaveDraftRequestThreeD();
            draftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            draftRequest.setServiceTab("floors");

            // Holds every storey from the base up to the chosen one; the single label goes to
            // setFloorCount below.
            ArrayList<String> numberOfFloorsList = new ArrayList<>();

            // if ground floor is selected
            if (floorTypePosition == 0)
            {
                // The position is mapped to a label and the label is matched. Position 2 gives
                // Ground floor, Ground + 1 floor and Ground + 2 floors. A position outside 0 to 5
                // falls back to the Ground floor label, so the list gets only that one entry.
                if (groundFloorLabel(floorCountPosition).equals("Ground floor"))
                {
                    numberOfFloorsList.add("Ground floor");

                }
                else if (groundFloorLabel(floorCountPosition).equals("Ground + 1 floor"))
                {
                    numberOfFloorsList.add("Ground floor");
                    numberOfFloorsList.add("Ground + 1 floor");
                }
                else if (groundFloorLabel(floorCountPosition).equals("Ground + 2 floors"))
                {
                    numberOfFloorsList.add("Ground floor");
                    numberOfFloorsList.add("Ground + 1 floor");
                    numberOfFloorsList.add("Ground + 2 floors");
                }
                else if (groundFloorLabel(floorCountPosition).equals("Ground + 3 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors");
                }
                else if (groundFloorLabel(floorCountPosition).equals("Ground + 4 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors");
                    numberOfFloorsList.add("Ground + 4 floors");
                }
                else if (groundFloorLabel(floorCountPosition).equals("Ground + 5 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Ground floor", "Ground + 1 floor", "Ground + 2 floors", "Ground + 3 floors");
                    numberOfFloorsList.add("Ground + 4 floors");
                    numberOfFloorsList.add("Ground + 5 floors");
                }
            }
            else
            {
                // Any type position other than 0 is treated as stilt, with the same cumulative
                // rule; position 1 gives Stilt floor and Stilt + 1 floor.
                if (stiltFloorLabel(floorCountPosition).equals("Stilt floor"))
                {
                    numberOfFloorsList.add("Stilt floor");
                }
                else if (stiltFloorLabel(floorCountPosition).equals("Stilt + 1 floor"))
                {
                    numberOfFloorsList.add("Stilt floor");
                    numberOfFloorsList.add("Stilt + 1 floor");
                }
                else if (stiltFloorLabel(floorCountPosition).equals("Stilt + 2 floors"))
                {
                    numberOfFloorsList.add("Stilt floor");
                    numberOfFloorsList.add("Stilt + 1 floor");
                    numberOfFloorsList.add("Stilt + 2 floors");
                }
                else if (stiltFloorLabel(floorCountPosition).equals("Stilt + 3 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors");
                }
                else if (stiltFloorLabel(floorCountPosition).equals("Stilt + 4 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors");
                    numberOfFloorsList.add("Stilt + 4 floors");
                }
                else if (stiltFloorLabel(floorCountPosition).equals("Stilt + 5 floors"))
                {
                    com.android.tools.r8.AppHelpers.addFourStrings(numberOfFloorsList, "Stilt floor", "Stilt + 1 floor", "Stilt + 2 floors", "Stilt + 3 floors");
                    numberOfFloorsList.add("Stilt + 4 floors");
                    numberOfFloorsList.add("Stilt + 5 floors");
                }
            }

            draftRequest.setNumberOfFloors(numberOfFloorsList);

            if (floorTypePosition == 0)
            {
                draftRequest.setFloorCount(groundFloorLabel(floorCountPosition));
            }
            else
            {
                draftRequest.setFloorCount(stiltFloorLabel(floorCountPosition));

            }
            inputFieldsDataModel.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            // The model gets the same list read back from the request; it is what
            // launchOtherRequirements later hands on.
            inputFieldsDataModel.setNumberOfFloors(draftRequest.getNumberOfFloors());

            // Any difference from the saved positions means the draft would change, so the user
            // must confirm first.
            if ((floorTypePosition != savedFloorTypePosition) || (floorCountPosition != savedFloorCountPosition))
            {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A null root is passed because the view is handed to the builder with setView,
                // hence the lint suppression.
                @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.custom_update_dialog, null);

                TextView updateBtn = dialogLayout.findViewById(R.id.btUpdate);
                TextView dismissBtn = dialogLayout.findViewById(R.id.btNotUpdate);

                // Only the decline button's text is set here; the update button keeps the layout's
                // text.
                dismissBtn.setText( getString(R.string.dont_update_profile));

                builder.setView(dialogLayout);

                // show builds and displays the dialog and returns it, so the click handlers below
                // can dismiss it.
                AlertDialog dialog = builder.show();

                // Touches outside do nothing, so the dialog closes through its buttons or the back
                // key.
                dialog.setCanceledOnTouchOutside(false);
                if (dialog.getWindow() != null)
                {
                    // A transparent window means only the custom layout's own background shows.
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                }

                updateBtn.setOnClickListener(view -> {

                    dialog.dismiss();

                    if (refreshFlag == 1)
                    {
                        // Next screen key;
                        floorsKey = 1;
                        // Saved positions are updated before moving on, so pressing Next again
                        // with the same choice skips the dialog.
                        savedFloorTypePosition = floorTypePosition;
                        savedFloorCountPosition = floorCountPosition;
                        // floorsKey is set first so the intent carries 1.
                        launchOtherRequirements();
                    }
                    else
                    {
                        // Updated as soon as the user confirms, before saveDraft is started;
                        // onSaveDraftReturned does not touch them.
                        savedFloorTypePosition = floorTypePosition;
                        savedFloorCountPosition = floorCountPosition;
                        CommonApiClass.saveDraft(FloorSelectionActivity3D.this, draftRequest,
                                binding.utecLoaderView);
                    }

                });

                // Declining only closes the dialog: nothing is saved, the saved positions stay,
                // and the user remains on this screen.
                dismissBtn.setOnClickListener(view -> dialog.dismiss());
            }
            else
            {
                if (refreshFlag == 1)
                {
                    // Unchanged in refresh mode: floorsKey keeps its value, so it stays 0 unless
                    // an earlier confirmed change set it.
                    launchOtherRequirements();
                }
                else
                {
                    // Save draft API call
                    CommonApiClass.saveDraft(FloorSelectionActivity3D.this, draftRequest,
                            binding.utecLoaderView);

                    /*Add the callback parameters to the ADJUST event and then trigger the event*/
                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");

                    com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");

                    adjustEvent.addCallbackParameter("Location", com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", "Floors", "Mobile_Number", "Home_Building_Stage"));

                    adjustEvent.addCallbackParameter("Request_Type", "Floors");

                    // The event is sent as soon as saveDraft has been called, without waiting for
                    // its reply; the changed-choice path sends none.
                    Adjust.trackEvent(adjustEvent);
                }
            }
        });

        // Load service request completion progress here
        CommonApiClass.loadCompletionProgress(FloorSelectionActivity3D.this,
                ThreedDataSingleton.getInstance().getServiceRequestId(),
                binding.appBar.progressbar);

        // Get draft by passing service request id
        CommonApiClass.getDraft(FloorSelectionActivity3D.this,
                String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()),
                binding.utecLoaderView);

        // Call Clever Tap event to track Service request events
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("ServiceName", "3D Elevation");
        HashMap<String, Object> cleverTapParamsMap = com.android.tools.r8.AppHelpers.createMapWithExisting("ServiceName", "3D Elevation", paramsMap, "ScreenName", "Floors");
        cleverTapParamsMap.put("ScreenName", "Floors");
        // paramsMap holds strings for the Facebook log, so the id is added as text, while
        // cleverTapParamsMap holds objects and gets the raw id.
        paramsMap.put("SRID", Long.toString(ThreedDataSingleton.getInstance().getServiceRequestId()));
        cleverTapParamsMap.put("SRID", ThreedDataSingleton.getInstance().getServiceRequestId());
        // These events fire on each onCreate, independent of the draft result.
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", cleverTapParamsMap);
        FacebookUtils.logEventWithParams("Service Details Submitted", paramsMap, this);
    }

    /**
     * Maps a count position to the ground label sent to the server. 3 gives Ground + 3 floors; any
     * value outside 0 to 5, say 7 or -1, keeps the initial Ground floor.
     */
    public final String groundFloorLabel(int midPos)
    {

        String floorStr = "Ground floor";

        switch (midPos)
        {

            case 0:
                floorStr = "Ground floor";
                break;
            case 1:   // Ground 1 floor
                floorStr = "Ground + 1 floor";
                break;
            case 2:  // Ground 2 floors
                floorStr = "Ground + 2 floors";
                break;
            case 3:   // Ground 3 floors
                floorStr = "Ground + 3 floors";
                break;
            case 4:        // Ground 4 floors
                floorStr = "Ground + 4 floors";
                break;
            case 5:        // Ground 5 floors
                floorStr = "Ground + 5 floors";
                break;
        }
        return floorStr;
    }

    /**
     * Same mapping for stilt: 1 gives Stilt + 1 floor, and any value outside 0 to 5 gives Stilt
     * floor.
     */
    public final String stiltFloorLabel(int midPos)
    {

        String floorStr = "Stilt floor";

        switch (midPos)
        {

            case 0:
                floorStr = "Stilt floor";
                break;
            case 1:   // Stilt 1 floor
                floorStr = "Stilt + 1 floor";
                break;
            case 2:  // Stilt 2 floors
                floorStr = "Stilt + 2 floors";
                break;
            case 3:   // Stilt 3 floors
                floorStr = "Stilt + 3 floors";
                break;
            case 4:        // Stilt 4 floors
                floorStr = "Stilt + 4 floors";
                break;
            case 5:        // Stilt 5 floors
                floorStr = "Stilt + 5 floors";
                break;
        }
        return floorStr;
    }

    /**
     * Passes the model, refresh 1 and the current floorsKey; this screen is not finished and stays
     * below the next one in the back stack.
     */
    public final void launchOtherRequirements()
    {
        Intent otherReqIntent = new Intent(FloorSelectionActivity3D.this, OtherRequirements3D.class);
        otherReqIntent.putExtra("3D_DESIGN", inputFieldsDataModel);
        otherReqIntent.putExtra("refresh", 1);
        otherReqIntent.putExtra("floors_key", floorsKey);
        startActivity(otherReqIntent);
    }

    /**
     * A null response is treated as failure: an error toast shows and the user stays here.
     * Otherwise the layout plan screen opens on top without finishing this one.
     */
    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponse) {
        if (saveDraftResponse != null)
        {
            // Navigate to Layout plan activity
            Intent designIntent = new Intent(FloorSelectionActivity3D.this, LayoutPlanActivity3D.class);
            startActivity(designIntent);
        }
        else
        {
            AndroidDesignHelper.showTimedErrorToast(FloorSelectionActivity3D.this, getString(R.string.common_default_error_message));
        }
    }

    /**
     * Rebuilds the screen from the stored draft; a null response only shows an error toast and
     * leaves the spinners unset.
     */
    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD returnDraftRequestResponse) {
        if (returnDraftRequestResponse != null)
        {
            floorCount = returnDraftRequestResponse.getPayload().getSrInfo().getHouseDetails().getFloorCount();
            // Only atypical drafts change the flag here; otherwise it keeps its current value,
            // false unless set earlier.
            if (returnDraftRequestResponse.getPayload().getSrInfo().getIsAtypical())
            {
               // contains is case-sensitive, so the reason must hold Number of floors with exactly
               // this capitalisation.
               extendedFloorsAllowed = returnDraftRequestResponse.getPayload().getSrInfo().getReasonForAtypical().contains("Number of floors");
            }

            String selectedFloor = floorCount;
            // Clearing first stops a repeated load from doubling the two type entries.
            floorTypeItems.clear();
            ArrayList<CommonUtils.SpinnerObj> floorTypeList = new ArrayList<>();
            floorTypeList.add(new CommonUtils.SpinnerObj(getString(R.string.hd_ground), "Ground floor"));
            floorTypeList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_floor), "Stilt floor"));
            floorTypeItems.addAll(floorTypeList);
            CommonUtils.CustomThreeDSpinnerAdapter floorTypeAdapter = new CommonUtils.CustomThreeDSpinnerAdapter(this, floorTypeItems);
            binding.bottomFloorSpinner.setAdapter(floorTypeAdapter);
            binding.bottomFloorSpinner.setSelection(0);

            // Preselect the floor type and floor count saved in the draft
            if (selectedFloor.contains("Ground"))
            {
                binding.bottomFloorSpinner.setSelection(0);
                floorTypePosition = 0;
                savedFloorTypePosition = 0;
            }
            else if (selectedFloor.contains("Stilt"))
            {
                binding.bottomFloorSpinner.setSelection(1);
                floorTypePosition = 1;
                savedFloorTypePosition = 1;
            }
            else
            {
                // A label naming neither Ground nor Stilt is treated as ground.
                binding.bottomFloorSpinner.setSelection(0);
                floorTypePosition = 0;
                savedFloorTypePosition = 0;
            }

           // The count is the first digit found, checked from 1 up. Labels with no digit,
           // including the bare base floor, map to position 0. A saved +4 or +5 turns on the
           // extended floors so that the longer list in updateFloorCountOptions holds it.
           if (selectedFloor.contains("1"))
            {
                // Example: Ground + 1 floor gives type 0 and count 1. Stilt + 2 floors holds no 1,
                // reaches the next branch and gives type 1, count 2.
                floorCountPosition = 1;
                savedFloorCountPosition = 1;
                // Both positions are set before the update call, because updateFloorCountOptions
                // reads floorCountPosition to index the list and choose the picture.
                updateFloorCountOptions(floorTypePosition);
            }
            else if (selectedFloor.contains("2"))
            {
                floorCountPosition = 2;
                savedFloorCountPosition = 2;
                updateFloorCountOptions(floorTypePosition);
            }
            else if (selectedFloor.contains("3"))
            {
                floorCountPosition = 3;
                savedFloorCountPosition = 3;
                updateFloorCountOptions(floorTypePosition);
            }
            else if (selectedFloor.contains("4"))
            {
                // Example: Stilt + 4 floors sets type 1 and count 4, and the flag makes the stilt
                // list six items long so index 4 exists.
                extendedFloorsAllowed = true;
                floorCountPosition = 4;
                savedFloorCountPosition = 4;
                updateFloorCountOptions(floorTypePosition);
            }
            else if (selectedFloor.contains("5"))
            {
                extendedFloorsAllowed = true;
                floorCountPosition = 5;
                savedFloorCountPosition = 5;
                updateFloorCountOptions(floorTypePosition);
            }
            else
            {
                // Default case
                floorCountPosition = 0;
                savedFloorCountPosition = 0;
                updateFloorCountOptions(floorTypePosition);
            }

            // Attached after the positions and the extended flag come from the draft, so a later
            // type pick rebuilds the count list with that flag.
            binding.bottomFloorSpinner.setOnItemSelectedListener(new FloorItemSelectedListener(this));

            SpinnerEventsListener spinnerEventsListener = new SpinnerEventsListener(this);
            // Flips the arrow beside the type spinner as its list opens and closes.
            binding.bottomFloorSpinner.setSpinnerEventsListener(spinnerEventsListener);
        }
        else
            AndroidDesignHelper.showTimedErrorToast(FloorSelectionActivity3D.this, getString(R.string.common_default_error_message));
    }


    /**
     * Refills the count list for type n and refreshes the count text and picture.
     * floorCountPosition is kept, so switching from ground with count 2 to stilt shows the stilt
     * item at index 2.
     */
    public final void updateFloorCountOptions(int n) {
        floorCountItems.clear();
        if (n == 0) {
            // Ground, and any type other than 1, take the shared list from CommonUtils, passing
            // the extended flag.
            floorCountItems.addAll(CommonUtils.getFloorOptions(this, extendedFloorsAllowed));
        } else if (n == 1) {
            ArrayList<CommonUtils.SpinnerObj> stiltFloorList = new ArrayList<>();
            // The first stilt item's value is Stilt, while stiltFloorLabel names position 0 Stilt
            // floor; the request on Next uses the latter.
            stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.str_stilt), "Stilt"));
            stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_one_floor), "Stilt + 1 floor"));
            stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_two_floors), "Stilt + 2 floors"));
            stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_three_floors), "Stilt + 3 floors"));
            // Four stilt options normally, six when the extended flag is on.
            if (extendedFloorsAllowed) {
                stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_four_floors), "Stilt + 4 floors"));
                stiltFloorList.add(new CommonUtils.SpinnerObj(getString(R.string.stilt_five_floors), "Stilt + 5 floors"));
            }
            floorCountItems.addAll(stiltFloorList);
        } else {
            floorCountItems.addAll(CommonUtils.getFloorOptions(this, extendedFloorsAllowed));
        }
        // Requires floorCountPosition to be below the list size: for stilt that is 4 items, or 6
        // with the extended flag.
        binding.numFloorEdt.setText(floorCountItems.get(floorCountPosition).getName());
        // The picture follows the floorTypePosition field, not n, so callers set the field before
        // calling. Count positions outside 0 to 5 fall back to the base picture.
        if (floorTypePosition == 0) // Ground floor selected
        {
            if (floorCountPosition == 0)  // Ground floor only
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 1)    // Ground floor & 1 floor
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_1_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 2)  // Ground floor & 2 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_2_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 3)  // Ground floor with 3 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_3_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 4)  // Ground floor with 4 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_4_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 5)  // Ground floor with 5 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_5_floor, binding.groundStiltImage);
            }
            else
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_floor, binding.groundStiltImage);  // default Ground Floor
        }
        else if (floorTypePosition == 1)   // Stilt floor selected
        {
            if (floorCountPosition == 0)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 1)    // Stilt floor & 1 floor
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_1_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 2)  // Stilt floor & 2 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_2_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 3)  // Stilt floor with 3 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_3_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 4)  // Stilt floor with 4 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_4_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 5)  // Stilt floor with 5 floors
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_5_floor, binding.groundStiltImage);
            }
            else
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_stilt_floor, binding.groundStiltImage);  // default Stilt Floor
        }
        else   // any other type falls back to the ground floor images
        {
            if (floorCountPosition == 0)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 1)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_1_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 2)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_2_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 3)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_3_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 4)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_4_floor, binding.groundStiltImage);
            }
            else if (floorCountPosition == 5)
            {
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_5_floor, binding.groundStiltImage);
            }
            else
                com.android.tools.r8.AppHelpers.setFloorImage(this, R.drawable.ic_ground_floor, binding.groundStiltImage);
        }
    }

}
