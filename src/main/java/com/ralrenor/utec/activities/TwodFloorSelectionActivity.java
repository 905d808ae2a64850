/*
 * Drives a screen where the user picks a building's bottom floor, ground or stilt, and sees the
 * matching floor count and illustration, then saves the choice as a draft and moves on. Each draft
 * fetch, started in onCreate and again in onResume, ends in onGetDraftReturned, which reads the
 * intent, rebuilds the bottom-floor spinner and derives the floor count, in that order, because
 * the spinner listener and updateFloorSelection read bottomFloor and twodObjectMain as
 * loadIntentData leaves them. The floor count is set only from the floor count string held by
 * PlansRoomSingletonClass, mapped to an index in floorOptions. Saving either posts the draft and
 * opens PlansFamilyDetailActivity once the server answers, or, in refresh mode, opens
 * PlansRoomFloorDetailActivity and closes with a result when that screen reports success.
 */
package com.ralrenor.utec.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utec.application.BaseApplication;
import com.ralrenor.utec.databinding.ActivityTwodFloorSelectionBinding;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.SpinnerObject;
import com.ralrenor.utec.models.TwodObjectMain;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.utils.AppPreferences;
import com.ralrenor.utec.utils.FacebookUtils;
import com.ralrenor.utec.views.CustomSpinner;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TwodFloorSelectionActivity extends BaseActivity implements View.OnClickListener, CommonApiClass.ReturnGetDraftInterface, CommonApiClass.ReturnSaveDraftInterface {

    public static final String TAG = TwodFloorSelectionActivity.class.getSimpleName();

    /**
     * Value of the chosen bottom-floor spinner item; updateFloorSelection, updateFloorImage and
     * saveData all branch on its exact spelling.
     */
    public String bottomFloor = "Ground Floor";

    /**
     * Floor count value taken from floorOptions, written into twodObjectMain and used to pick the
     * illustration; saveData refuses to continue while it is empty.
     */
    public String selectedFloors = "";

    public TwodObjectMain twodObjectMain =new TwodObjectMain();
    /**
     * Read from the "refresh" intent extra, defaulting to 0; the value 1 makes saving return a
     * result to the caller instead of posting a draft and moving forward.
     */
    public int refreshMode = 0;

    /**
     * True while floorOptions holds the ground list; the spinner listener only re-derives the
     * floor count when this is set.
     */
    public boolean isGroundBased = false;
    public String lastSelectedFloors = "";

    public List<SpinnerObject> floorOptions;

    /**
     * Bottom floor of the first spinner selection since the last onResume, guarded by
     * firstSelection.
     */
    public String initialBottomFloor =  "";
    public boolean firstSelection = true;

    /**
     * Next-screen intent built by saveData and held until onSaveDraftReturned starts it, so
     * navigation waits for the draft save to answer.
     */
    public Intent pendingIntent = new Intent();

    @Override
    public void onGetDraftReturned(ReturnDraftRequestResponseThreeD restResponse) {

        // The draft response is stored under the "familyDetails" key for the current service
        // request before any view is set up.
        AppPreferences.applyDraftResponse(restResponse,"familyDetails",PlansRoomSingletonClass.getInstance().getServiceRequestId());

        // Only an atypical request can turn the flag on, and only if its reason mentions the
        // number of floors; updateFloorSelection passes the flag on when it loads the option
        // lists.
        if(restResponse.getPayload().getSrInfo().getIsAtypical()) {
            isAtypicalFloors = restResponse.getPayload().getSrInfo().getReasonForAtypical().contains("Number of floors");
        }

        // These steps must run in this order: loadIntentData sets twodObjectMain and bottomFloor,
        // the spinner then writes into that object, and updateFloorSelection reads bottomFloor. An
        // exception at any step is only printed, so the steps after it are skipped.
        try {
            binding.appBar.tvTitle.setText(R.string.floors_summary);
            setupClickListeners();
            loadIntentData();
            setupBottomFloorSpinner();
            updateFloorSelection();

            AppPreferences.fetchDesignDetails(TwodFloorSelectionActivity.this, binding.appBar.progressbar);

        }catch(Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadIntentData() {

        // Starts from a fresh object so a draft response that arrives again does not keep edits
        // from the previous pass.
        twodObjectMain=  new TwodObjectMain();

        if(getIntent()!=null) {
            try {
                // The object passed in by the caller replaces the fresh one; if reading it fails,
                // only bottomFloor falls back.
                twodObjectMain = (TwodObjectMain)getIntent().getSerializableExtra("two_d_main_object");
                bottomFloor = twodObjectMain.getBottomFloor();

            }catch(Exception ex) {
                   bottomFloor = "Ground Floor";
            }

            // On the first launch this is still 0 when onResume runs, since it is only read after
            // a draft returns.
            refreshMode = getIntent().getIntExtra("refresh", 0);
        }

    }

    /**
     * Builds the cumulative list of floors from the bottom floor up to the current count, e.g.
     * "Stilt + 2 floors" gives Stilt floor, Stilt + 1 floor and Stilt + 2 floors. Any bottom floor
     * other than "Stilt floor" uses the ground branch, and a count that matches no case gives an
     * empty list, which saveData needs to avoid because it reads the last element.
     */
    public final List<String> getFloorOptions() {
        final List<String> toReturn = new ArrayList<>();
        if (twodObjectMain.getBottomFloor().equals("Stilt floor")) {
            switch (twodObjectMain.getNumberOfFloors()) {
                case "Stilt + 5 floors":
                    toReturn.add("Stilt floor");
                    toReturn.add("Stilt + 1 floor");
                    toReturn.add("Stilt + 2 floors");
                    toReturn.add("Stilt + 3 floors");
                    toReturn.add("Stilt + 4 floors");
                    toReturn.add("Stilt + 5 floors");
                    break;
                case "Stilt floor":
                    toReturn.add("Stilt floor");
                    break;
                case "Stilt + 4 floors":
                    toReturn.add("Stilt floor");
                    toReturn.add("Stilt + 1 floor");
                    toReturn.add("Stilt + 2 floors");
                    toReturn.add("Stilt + 3 floors");
                    toReturn.add("Stilt + 4 floors");
                    break;
                case "Stilt + 3 floors":
                    toReturn.add("Stilt floor");
                    toReturn.add("Stilt + 1 floor");
                    toReturn.add("Stilt + 2 floors");
                    toReturn.add("Stilt + 3 floors");
                    break;
                case "Stilt + 2 floors":
                    toReturn.add("Stilt floor");
                    toReturn.add("Stilt + 1 floor");
                    toReturn.add("Stilt + 2 floors");
                    break;
                case "Stilt + 1 floor":
                    toReturn.add("Stilt floor");
                    toReturn.add("Stilt + 1 floor");
                    break;
            }
        } else {
            switch (twodObjectMain.getNumberOfFloors()) {
                case "Ground + 5 floors":
                    toReturn.add("Ground floor");
                    toReturn.add("Ground + 1 floor");
                    toReturn.add("Ground + 2 floors");
                    toReturn.add("Ground + 3 floors");
                    toReturn.add("Ground + 4 floors");
                    toReturn.add("Ground + 5 floors");
                    break;
                case "Ground floor":
                    toReturn.add("Ground floor");
                    break;
                case "Ground + 4 floors":
                    toReturn.add("Ground floor");
                    toReturn.add("Ground + 1 floor");
                    toReturn.add("Ground + 2 floors");
                    toReturn.add("Ground + 3 floors");
                    toReturn.add("Ground + 4 floors");
                    break;
                case "Ground + 3 floors":
                    toReturn.add("Ground floor");
                    toReturn.add("Ground + 1 floor");
                    toReturn.add("Ground + 2 floors");
                    toReturn.add("Ground + 3 floors");
                    break;
                case "Ground + 2 floors":
                    toReturn.add("Ground floor");
                    toReturn.add("Ground + 1 floor");
                    toReturn.add("Ground + 2 floors");
                    break;
                case "Ground + 1 floor":
                    toReturn.add("Ground floor");
                    toReturn.add("Ground + 1 floor");
                    break;
            }
        }
        return toReturn;
    }

    public final void setupBottomFloorSpinner() {

        String trackerFragmentName = AppPreferences.trackerFragmentName;

        // A new list and adapter are made on every call, so each returned draft resets the
        // spinner.
        spinnerItems = new ArrayList<>();
        spinnerItems.add(new SpinnerObject(getResources().getString(R.string.hd_ground),"Ground floor",false));
        spinnerItems.add(new SpinnerObject(getResources().getString(R.string.stilt_floor),"Stilt floor",false));
        // Inserting the placeholder at index 0 gives the order placeholder, ground, stilt;
        // setSelection(1) and (2) below and the position == 0 check depend on it.
        spinnerItems.add(0, new SpinnerObject(getResources().getString(R.string.select_bottom_floor), "Select Bottom Floor", false));

        adapter = new CustomSelectColorSpinnerAdapter(this, spinnerItems, false);
        binding.bottomFloorSpinner.setAdapter(adapter);

        binding.bottomFloorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {;
                Drawable drawable = getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                binding.arrowBottomFloor.setBackground(drawable);
                if (spinnerItems != null && !spinnerItems.isEmpty()) {

                    // Only the tapped item is marked; the others are cleared. The tapped item's
                    // flag is flipped rather than set, so a repeated callback for the same
                    // position toggles it back off.
                    for (int i = 0; i < spinnerItems.size(); i++) {
                        if (i == position) {
                            selectedFloorName = spinnerItems.get(i).getName();
                            bottomFloor = spinnerItems.get(i).getValue();
                            spinnerItems.get(i).setSelected(!spinnerItems.get(i).isSelected());
                            // The choice goes both into the local object and into the shared
                            // singleton, so later screens see it even before saving.
                            twodObjectMain.setBottomFloor(bottomFloor);
                            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
                            // firstSelection is reset in onResume, so this records the bottom
                            // floor of the first callback after each resume.
                            if (firstSelection) {
                                initialBottomFloor = twodObjectMain.getBottomFloor();
                                firstSelection = false;
                            }

                        } else {
                            spinnerItems.get(i).setSelected(false);
                        }
                    }
                }

                // Reloads floorOptions for the new bottom floor and sets isGroundBased before the
                // block below reads both.
                updateFloorSelection();

                adapter.notifyDataSetChanged();
                // Position 0 is the placeholder, so its label is shown in the hint colour.
                if(position ==0) {
                    binding.bottomFloorEdt.setTextColor(ContextCompat.getColor(TwodFloorSelectionActivity.this,R.color.faded_hint_color));
                } else {
                    binding.bottomFloorEdt.setTextColor(ContextCompat.getColor(TwodFloorSelectionActivity.this,R.color.primary_text_color));
                }
                if (selectedFloorName != null && selectedFloorName.trim().length() > 0) {
                    binding.bottomFloorEdt.setText(selectedFloorName);
                }
                else {
                    binding.bottomFloorEdt.setText("");
                }

                // Repeats the count mapping of updateFloorSelection for ground-based options, with
                // one difference: "0", "Stilt floor" and "Ground floor" are named explicitly for
                // index 1, and a count with no digit 1 to 5 leaves selectedFloors unchanged
                // instead of falling back.
                if(isGroundBased) {
                    if(!selectedFloorName.equals("Select Bottom Floor")){
                        if(PlansRoomSingletonClass.getInstance().getFloorCount()!=null) {
                            String floorCount = PlansRoomSingletonClass.getInstance().getFloorCount();
                            if (floorCount.equals("0") || floorCount.equals("Stilt floor") || floorCount.equals("Ground floor")) {
                                // Index is the digit plus one; e.g. a count of "Ground + 3 floors"
                                // has no 1 or 2, matches "3" and takes floorOptions.get(4).
                                selectedFloors = floorOptions.get(1).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(1).getName());
                            } else if (floorCount.contains("1")) {
                                selectedFloors = floorOptions.get(2).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(2).getName());
                            } else if (floorCount.contains("2")) {
                                selectedFloors = floorOptions.get(3).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(3).getName());
                            } else if (floorCount.contains("3")) {
                                selectedFloors = floorOptions.get(4).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(4).getName());
                            } else if (floorCount.contains("4")) {
                                selectedFloors = floorOptions.get(5).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(5).getName());
                            } else if (floorCount.contains("5")) {
                                selectedFloors = floorOptions.get(6).getValue();
                                twodObjectMain.setNumberOfFloors(selectedFloors);
                                binding.numFloorEdt.setText(floorOptions.get(6).getName());
                            }
                            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
                        }
                    }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Swaps the arrow icon between up and down as the dropdown opens and closes.
        CustomSpinner.OnSpinnerEventsListener spinnerEventsListener = new CustomSpinner.OnSpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(AppCompatSpinner spinner) {
                binding.arrowBottomFloor.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            }

            @Override
            public void onSpinnerClosed(AppCompatSpinner spinner) {
                binding.arrowBottomFloor.setBackground(getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp));
            }
        };

        binding.bottomFloorSpinner.setSpinnerEventsListener(spinnerEventsListener);

        // Presets the spinner from the stored floor count: a count containing "Ground" selects the
        // ground item, any other non-null count the stilt item. The selection change reaches the
        // listener above, which then fills the floor count; with no stored count the spinner stays
        // on the placeholder.
        if(PlansRoomSingletonClass.getInstance().getFloorCount()!=null) {
            if(PlansRoomSingletonClass.getInstance().getFloorCount().contains("Ground")) {
                binding.bottomFloorSpinner.setSelection(1);
            } else{
                binding.bottomFloorSpinner.setSelection(2);
            }
        }
    }
    public final void updateFloorSelection() {
        try {

            // The placeholder value is treated as ground, so a screen with no bottom floor chosen
            // still has a ground option list; any other value keeps the previous floorOptions.
            if (bottomFloor.equals("Ground floor") || bottomFloor.equals("Select Bottom Floor") ) {
                floorOptions = AppPreferences.getFloorCountOptions(this,isAtypicalFloors);
                isGroundBased = true;

            } else if (bottomFloor.equals("Stilt floor")) {
                floorOptions = AppPreferences.getStiltFloorOptions(this,isAtypicalFloors);
                isGroundBased = false;
            }

            // The digit tests run from 1 to 5 and the first hit wins, so the index is that digit
            // plus one; a count with none of these digits maps to index 1. With no stored count,
            // selectedFloors keeps its earlier value.
            if(PlansRoomSingletonClass.getInstance().getFloorCount()!=null) {
                if(PlansRoomSingletonClass.getInstance().getFloorCount().contains("1")) {
                    binding.numFloorEdt.setText(floorOptions.get(2).getName());
                    selectedFloors = floorOptions.get(2).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("2")) {
                    binding.numFloorEdt.setText(floorOptions.get(3).getName());
                    selectedFloors = floorOptions.get(3).getValue();

                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("3")) {
                    binding.numFloorEdt.setText(floorOptions.get(4).getName());
                    selectedFloors = floorOptions.get(4).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("4")) {
                    binding.numFloorEdt.setText(floorOptions.get(5).getName());
                    selectedFloors = floorOptions.get(5).getValue();
                } else if (PlansRoomSingletonClass.getInstance().getFloorCount().contains("5")) {
                    binding.numFloorEdt.setText(floorOptions.get(6).getName());
                    selectedFloors = floorOptions.get(6).getValue();
                } else{
                    binding.numFloorEdt.setText(floorOptions.get(1).getName());
                    selectedFloors = floorOptions.get(1).getValue();
                }
            }
            // Written even when no stored count exists, so the object always carries whatever
            // selectedFloors currently holds.
            twodObjectMain.setNumberOfFloors(selectedFloors);
            lastSelectedFloors = selectedFloors;
            // Runs last so the image matches the bottomFloor and selectedFloors just set.
            updateFloorImage();

        }catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void updateFloorImage() {
        // Picks the illustration for the bottom floor and count pair; a count that matches no case
        // falls back to the plain ground or stilt image, and a bottom floor that is neither leaves
        // the image as it was.
        if(bottomFloor.equals("Ground floor")) {
            switch (selectedFloors){
                case "Ground floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_floor));
                    break;
                case "Ground + 5 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_5_floor));
                    break;
                case "Ground + 4 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_4_floor));
                    break;
                case "Ground + 3 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_3_floor));
                    break;
                case "Ground + 2 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_2_floor));
                    break;
                case "Ground + 1 floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_1_floor));
                    break;
                default:
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_ground_floor));
                    break;
            }
        } else if(bottomFloor.equals("Stilt floor")) {
            switch (selectedFloors) {
                case "Stilt floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_floor));
                    break;
                case "Stilt + 5 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_5_floor));
                    break;
                case "Stilt + 4 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_4_floor));
                    break;
                case "Stilt + 3 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_3_floor));
                    break;
                case "Stilt + 2 floors":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_2_floor));
                    break;
                case "Stilt + 1 floor":
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_1_floor));
                    break;
                default:
                    binding.groundStiltImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_stilt_floor));
                    break;
            }
        }
    }

    public final void saveData() {

        // Both values must be non-empty, otherwise only a toast is shown and nothing is saved or
        // opened.
        if(!TextUtils.isEmpty(bottomFloor) && !TextUtils.isEmpty(selectedFloors)) {

            PlansRoomSingletonClass.getInstance().setTwodObjectMain(twodObjectMain);
            Intent nextSelection = new Intent(this, PlansFamilyDetailActivity.class);
            nextSelection.putExtra("two_d_main_object", twodObjectMain);
            // In refresh mode no draft is posted; the room floor detail screen is opened with
            // request code 292, which onActivityResult matches.
            if(refreshMode==1) {
                Intent centerIntent = new Intent(this, PlansRoomFloorDetailActivity.class);
                centerIntent.putExtra("two_d_main_object", twodObjectMain);
                centerIntent.putExtra("refresh",1);
                centerIntent.putExtra("floorCount", twodObjectMain.getNumberOfFloors());
                startActivityForResult(centerIntent,292);
            } else {
                // Without a network nothing happens in this branch: no draft, no navigation, no
                // toast here.
                if(NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                    // Stored first so onSaveDraftReturned can start the next screen when the save
                    // answers.
                    pendingIntent = nextSelection;

                    SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                    // The draft carries the full cumulative floor list and, as floor count, its
                    // last entry; getFloorOptions is rebuilt three times from the same
                    // twodObjectMain, so all three calls agree.
                    saveDraftRequestThreeD.setNumberOfFloors(getFloorOptions());
                    saveDraftRequestThreeD.setFloorCount(getFloorOptions().get(getFloorOptions().size()-1));
                    saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                    saveDraftRequestThreeD.setServiceTab("floors");
                    CommonApiClass.saveDraft(TwodFloorSelectionActivity.this, saveDraftRequestThreeD, binding.utecLoaderView);

                    // Analytics event for the floors step: the helper adds partner parameters and
                    // returns a location value, which is attached as a callback parameter along
                    // with the request type.
                    final AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                    com.android.tools.r8.AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                    String locationState = com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Floors", "Mobile_Number", "Home_Building_Stage");
                    event.addCallbackParameter("Location", locationState);
                    event.addCallbackParameter("Request_Type", "Floors");
                    Adjust.trackEvent(event);


                }
            }
        } else {
            AndroidDesignHelper.showRedToast(this,getResources().getString(R.string.please_fill_fields));
        }
    }

    public final void setupClickListeners() {
        // Each of the four app bar and arrow views gets its own listener object, and each object
        // is handed this activity.
        binding.appBar.ivRight.setOnClickListener(new HandDrawnPlanShareListener(this));
        binding.appBar.ivClose.setOnClickListener(new FloorSelectionClickListener(this));
        binding.leftArrow.setOnClickListener(new BackPressClickListener(this));
        binding.rightArrow.setOnClickListener(new UpdateProfileClickListener(this));
    }

    public ActivityTwodFloorSelectionBinding binding;

    public CustomSelectColorSpinnerAdapter adapter; //bottom Floor selection
    public String selectedFloorName;

    public List<SpinnerObject> spinnerItems;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for request 292 with data closes this screen, passing
        // "roomRequirement" = "yes" back on the original intent.
        if(RESULT_OK==resultCode && 292==requestCode && data!=null) {
            Intent i = getIntent();
            i.putExtra("roomRequirement", "yes");
            setResult(RESULT_OK, i);
            finish();
            overridePendingTransition(android.R.anim.fade_in,R.anim.exit_activity);
           }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public Boolean isAtypicalFloors = false;

    /**
     * Forwards a tap on the given view to the spinner so its dropdown opens.
     */
    public void onBottomFloorsClick(View v) {
          binding.bottomFloorSpinner.performClick();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // Sets English as the process-wide default locale before the layout is inflated.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);

        binding = ActivityTwodFloorSelectionBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Two copies of the same properties are built because the two analytics calls take
        // different map types; the Facebook map needs the request id as a string.
        final HashMap<String,String> map = new HashMap<>();
        map.put("ServiceName","2D");
        map.put("ScreenName","Floors");
        map.put("SRID", Long.toString(PlansRoomSingletonClass.getInstance().getServiceRequestId()));

        final HashMap<String,Object> pushProperties = new HashMap<>();
        pushProperties.put("ServiceName","2D");
        pushProperties.put("ScreenName","Floors");
        pushProperties.put("SRID",PlansRoomSingletonClass.getInstance().getServiceRequestId());
        BaseApplication.cleverTapApi.pushEvent("Service Details Submitted", pushProperties);
        FacebookUtils.logEventWithParams("Service Details Submitted",map,this);


        // The screen is filled only when this request answers, in onGetDraftReturned.
        CommonApiClass.getDraft(TwodFloorSelectionActivity.this,String.valueOf( PlansRoomSingletonClass.getInstance().getServiceRequestId()),binding.utecLoaderView);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the next spinner callback record initialBottomFloor again.
        firstSelection = true;

        // Outside refresh mode every resume fetches the draft again, which re-runs the whole setup
        // in onGetDraftReturned; on first launch this is a second fetch after the one in onCreate.
        if(refreshMode!=1) {
            CommonApiClass.getDraft(TwodFloorSelectionActivity.this,String.valueOf( PlansRoomSingletonClass.getInstance().getServiceRequestId()),binding.utecLoaderView);
        }

    }

    public void onNumFloorsClick(View v) {
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD restResponse) {

        // In refresh mode the screen closes with the same "roomRequirement" result as
        // onActivityResult; otherwise it opens the intent that saveData stored in pendingIntent.
        if(refreshMode==1) {
            Intent i = getIntent();
            i.putExtra("roomRequirement", "yes");
            setResult(RESULT_OK, i);
            finish();
            overridePendingTransition(android.R.anim.fade_in,R.anim.exit_activity);
        } else {
            startActivity(pendingIntent);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

    }
}
