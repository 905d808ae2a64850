/*
 * Lets the user assign rooms to the nine compass zones of a home and then hands those assignments
 * to a score screen. Tapping a zone card stores that zone's code in selectedDirection and launches
 * the room picker with the zone's current list. The picker's OK result comes back through
 * applyCheckedRooms, which replaces that zone's list, redraws its card with updateDirectionCard
 * and refreshes the calculate button. The nine lists and selectedDirection are the shared state,
 * and they are saved and restored across recreation under keys whose digits match the zone codes.
 * Calculating logs analytics for each non-empty zone, converts displayed room names to raw names
 * through the static room-list response, and starts VaastuScoreActivity. A tutorial overlay
 * disables the cards until it is dismissed, and dismissal stores a preference so onCreate skips
 * the overlay on later launches.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityVastuScoreCheckBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.responseObjects.GetRoomsListLatestResponse;
import com.ralrenor.utec.utils.AnalyticsUtil;
import com.ralrenor.utec.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Acts as its own click listener: each clickable view registered in onCreate is handled by id in
 * onClick.
 */
public class VaastuScoreCheckActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, and all view access in this class goes through it, so the helper
     * methods assume onCreate has already run.
     */
    public ActivityVastuScoreCheckBinding binding;

    /**
     * Static, so it is shared by all instances of this activity. In this class it is only read, by
     * mapTranslatedRoomsToRooms, and while it is null every zone maps to an empty list.
     */
    public static GetRoomsListLatestResponse roomsListResponse;
    /**
     * The name label that a card tap last highlighted orange. It is kept so that a tap on a
     * different card can return this label to the hint colour. Reset sets it to null.
     */
    public TextView selectedDirectionView;

    // Track selected direction (1 = NW, 2 = N, 3 = NE, 4 = W, 5 = Center, 6 = E, 7 = SW, 8 = S, 9 = SE)
    public int selectedDirection = -1;

    // Store checked rooms for each direction
    public ArrayList<String> northWestRooms;
    /**
     * Created in onCreate and afterwards only changed in place through clear and addAll, never
     * reassigned.
     */
    public ArrayList<String> northRooms;
    public ArrayList<String> northEastRooms;
    public ArrayList<String> westRooms;
    public ArrayList<String> centerRooms;
    public ArrayList<String> eastRooms;
    public ArrayList<String> southWestRooms;
    public ArrayList<String> southRooms;
    public ArrayList<String> southEastRooms;

    /**
     * Registered as a field initializer, which runs before onCreate, because the Activity Result
     * API requires registration before the activity is started. The callback is not told which
     * zone was picked. It uses selectedDirection as it stands when the result arrives, and the
     * card handlers set that value right after launching.
     */
    public ActivityResultLauncher<Intent> roomSelectionLauncher = this.registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object rawResult) {
                    // The raw callback type delivers an Object, so it is cast to the
                    // ActivityResult that the StartActivityForResult contract produces.
                    ActivityResult result = (ActivityResult) rawResult;

                    // Any other result code, such as a cancelled picker, leaves the zone's list
                    // and card unchanged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            // The reply is read in the same shape openRoomSelection sends: a
                            // nested Bundle under "bundle" that holds the list under
                            // "checkedlist".
                            Bundle bundle = data.getBundleExtra("bundle");
                            if (bundle != null) {
                                ArrayList<String> checkedRooms = (ArrayList<String>) bundle.getSerializable("checkedlist");
                                // Update the rooms list for the selected direction
                                applyCheckedRooms(checkedRooms);  // Pass the checked rooms to the method
                            }
                        }
                    }
                }
            }
    );

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come first, because every listener below reaches its view through binding.
        binding = (ActivityVastuScoreCheckBinding) DataBindingUtil.setContentView(this, R.layout.activity_vastu_score_check);

        // Every listener is this activity, so onClick needs a case for each id registered here.
        binding.backArrow.setOnClickListener(this);

        binding.questionMark.setOnClickListener(this);

        binding.calculateScoreButton.setOnClickListener(this); // Calculate Score Button

        binding.northWestCard.setOnClickListener(this);
        binding.northCard.setOnClickListener(this);
        binding.northEastCard.setOnClickListener(this);
        binding.westCard.setOnClickListener(this);
        binding.centerCard.setOnClickListener(this);
        binding.eastCard.setOnClickListener(this);
        binding.southWestCard.setOnClickListener(this);
        binding.southCard.setOnClickListener(this);
        binding.southEastCard.setOnClickListener(this);

        binding.okayBtn.setOnClickListener(this);
        binding.northWestCardTutorial.setOnClickListener(this);
        binding.questionMark.setOnClickListener(this);
        binding.resetAll.setOnClickListener(this);

        SharedPreferences preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
        String tutorial = preferences.getString("vaastuscorechecktutorial", null);

        // The overlay shows when the flag is absent, empty or "no". hideTutorial writes "yes", so
        // after one dismissal the cards are enabled directly on later launches.
        if (tutorial == null || tutorial.equals("") || tutorial.equals("no")) {
            showTutorial();
        }else{
            setDirectionButtonsEnabled(true);
        }

        // Initialize rooms lists
        northWestRooms = new ArrayList<>();
        // The lists must exist before the restore block below, because applyCheckedRooms writes
        // into them.
        northRooms = new ArrayList<>();
        northEastRooms = new ArrayList<>();
        westRooms = new ArrayList<>();
        centerRooms = new ArrayList<>();
        eastRooms = new ArrayList<>();
        southWestRooms = new ArrayList<>();
        southRooms = new ArrayList<>();
        southEastRooms = new ArrayList<>();

        // On recreation, each list saved under rooms1 to rooms9 is replayed through
        // applyCheckedRooms by briefly setting selectedDirection to the key's digit. This works
        // only while the save keys keep matching the zone codes 1 to 9.
        if (savedInstanceState != null) {
            for (int i = 1; i <= 9; i++) {
                ArrayList<String> saved = savedInstanceState.getStringArrayList("rooms" + i);
                if (saved != null) {
                    selectedDirection = i;
                    applyCheckedRooms(saved);
                }
            }
            // Restored last, because the replay loop leaves selectedDirection at 9. This lets a
            // picker result delivered after recreation still land on the zone that was open.
            selectedDirection = savedInstanceState.getInt("selectedDirection", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // All nine lists are saved every time, including empty ones, so every card is redrawn on
        // restore. The digit in each key is the same zone code that selectedDirection uses.
        outState.putInt("selectedDirection", selectedDirection);
        outState.putStringArrayList("rooms1", northWestRooms);
        outState.putStringArrayList("rooms2", northRooms);
        outState.putStringArrayList("rooms3", northEastRooms);
        outState.putStringArrayList("rooms4", westRooms);
        outState.putStringArrayList("rooms5", centerRooms);
        outState.putStringArrayList("rooms6", eastRooms);
        outState.putStringArrayList("rooms7", southWestRooms);
        outState.putStringArrayList("rooms8", southRooms);
        outState.putStringArrayList("rooms9", southEastRooms);
    }

    /**
     * Disables the zone cards so they cannot be tapped beneath the overlay. Back, reset, calculate
     * and the question mark stay as they were. Called from onCreate and from the question-mark
     * button.
     */
    public final void showTutorial() {
        // Disable all direction buttons
        setDirectionButtonsEnabled(false);

        // Show the tutorial views
        binding.tutorialLayout.setVisibility(View.VISIBLE);
        binding.blackbg.setVisibility(View.VISIBLE);

        // Animate the tutorial overlay
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.vaastu_score_check_tutorial_animation);
        binding.tutorialLayout.startAnimation(animation);
    }

    /**
     * Undoes showTutorial and stores the dismissal as "yes", which onCreate reads to skip the
     * overlay next time.
     */
    public final void hideTutorial() {
        // Hide the tutorial overlay, ending its endless pulse: a gone view that still animates is
        // drawn and takes touches
        binding.tutorialLayout.clearAnimation();
        binding.tutorialLayout.setVisibility(View.GONE);
        binding.blackbg.setVisibility(View.GONE);

        // Enable all direction buttons
        setDirectionButtonsEnabled(true);

        SharedPreferences preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
        com.android.tools.r8.AppHelpers.putStringPreference(preferences,"vaastuscorechecktutorial","yes");
    }

    /**
     * Only the nine zone cards are toggled. The calculate button's state is handled separately by
     * updateCalculateButton.
     */
    public final void setDirectionButtonsEnabled(boolean isEnabled) {
        // Enable or disable all direction buttons
        binding.northWestCard.setEnabled(isEnabled);  // NorthWest
        binding.northCard.setEnabled(isEnabled);  // North
        binding.northEastCard.setEnabled(isEnabled);  // NorthEast
        binding.westCard.setEnabled(isEnabled);  // West
        binding.centerCard.setEnabled(isEnabled);  // Centre
        binding.eastCard.setEnabled(isEnabled);  // East
        binding.southWestCard.setEnabled(isEnabled);  // SouthWest
        binding.southCard.setEnabled(isEnabled);  // South
        binding.southEastCard.setEnabled(isEnabled);  // SouthEast
    }

    @Override
    public void onClick(View view) {
        // Each card case follows the same order: launch the picker with that zone's list, store
        // the zone code for the result callback, then move the orange highlight.
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;

            // Logs one trackEvar call and one Facebook event for each non-empty zone, before the
            // payload is built. For example, rooms only in North-West and East give two of each,
            // each tagged with that zone's label.
            case R.id.calculate_score_button:

                // North-West
                if (!northWestRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.north_west));
                    HashMap<String, String> NorthWest = new HashMap<>();
                    NorthWest.put("Room Selector Direction", getResources().getString(R.string.north_west)); // NW
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.north_west));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // North
                if (!northRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.north));
                    HashMap<String, String> North = new HashMap<>();
                    North.put("Room Selector Direction", "NORTH"); // N
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", "NORTH");
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // North-East
                if (!northEastRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.north_east));
                    HashMap<String, String> NorthEast = new HashMap<>();
                    NorthEast.put("Room Selector Direction", getResources().getString(R.string.north_east)); // NE
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.north_east));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // West
                if (!westRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.west));
                    HashMap<String, String> West = new HashMap<>();
                    West.put("Room Selector Direction", getResources().getString(R.string.west)); // W
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.west));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // Center
                if (!centerRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.centre_of_the_home));
                    HashMap<String, String> Center = new HashMap<>();
                    Center.put("Room Selector Direction", getResources().getString(R.string.centre_of_the_home)); // C
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.centre_of_the_home));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // East
                if (!eastRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.east));
                    HashMap<String, String> East = new HashMap<>();
                    East.put("Room Selector Direction", getResources().getString(R.string.east)); // E
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.east));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // South-West
                if (!southWestRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.south_west));
                    HashMap<String, String> SouthWest = new HashMap<>();
                    SouthWest.put("Room Selector Direction", getResources().getString(R.string.south_west)); // SW
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.south_west));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // South
                if (!southRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.south));
                    HashMap<String, String> South = new HashMap<>();
                    South.put("Room Selector Direction", getResources().getString(R.string.south)); // S
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.south));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // South-East
                if (!southEastRooms.isEmpty()) {
                    AnalyticsUtil.trackEvar("Calculate Score_Click", "Room Selector Direction", getResources().getString(R.string.south_east));
                    HashMap<String, String> SouthEast = new HashMap<>();
                    SouthEast.put("Room Selector Direction", getResources().getString(R.string.south_east)); // SE
                    HashMap<String, String> eventParams = new HashMap<>();
                    eventParams.put("Room Selector Direction", getResources().getString(R.string.south_east));
                    FacebookUtils.logEventWithParams("Calculate Score_Click", eventParams, this);
                }

                // Map translated room names back to the raw room names before passing data
                RoomDirectionSelection roomDirectionSelection = new RoomDirectionSelection();
                // Each zone list is converted from displayed names to raw names. The zone lists
                // themselves are left unchanged, so this screen still shows the same selections
                // when the user comes back.
                roomDirectionSelection.setNorthWest(mapTranslatedRoomsToRooms(northWestRooms));
                roomDirectionSelection.setNorth(mapTranslatedRoomsToRooms(northRooms));
                roomDirectionSelection.setNorthEast(mapTranslatedRoomsToRooms(northEastRooms));
                roomDirectionSelection.setWest(mapTranslatedRoomsToRooms(westRooms));
                roomDirectionSelection.setCenterOfHome(mapTranslatedRoomsToRooms(centerRooms));
                roomDirectionSelection.setEast(mapTranslatedRoomsToRooms(eastRooms));
                roomDirectionSelection.setSouthWest(mapTranslatedRoomsToRooms(southWestRooms));
                roomDirectionSelection.setSouth(mapTranslatedRoomsToRooms(southRooms));
                roomDirectionSelection.setSouthEast(mapTranslatedRoomsToRooms(southEastRooms));

                // The whole selection travels to the score screen as a single extra under
                // "roomDirectionList".
                Intent intent = new Intent(this, VaastuScoreActivity.class);
                intent.putExtra("roomDirectionList", roomDirectionSelection);
                startActivity(intent);
                break;

            // The launch is asynchronous, so selectedDirection is set here before the result
            // callback reads it.
            case R.id.north_card:

                openRoomSelection(getResources().getString(R.string.north), northRooms);

                selectedDirection = 2; // North

                // The orange highlight is temporary. On an OK result, updateDirectionCard
                // recolours the same label to icon_orange_dark or hint_font; on cancel it stays
                // orange.
                binding.northName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                // The previous label is reset only when it is a different view, so tapping the
                // same card twice keeps it orange.
                if (selectedDirectionView != null && selectedDirectionView != binding.northName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.northName;
                break;

            case R.id.north_east_card:

                openRoomSelection(getResources().getString(R.string.north_east), northEastRooms);

                selectedDirection = 3; // North-East

                binding.northEastName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.northEastName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.northEastName;
                break;

            case R.id.west_card:

                openRoomSelection(getResources().getString(R.string.west), westRooms);

                selectedDirection = 4; // West

                binding.westName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.westName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.westName;
                break;

            case R.id.center_card:
                openRoomSelection(getResources().getString(R.string.centre_of_the_home), centerRooms);

                selectedDirection = 5; // Center

                binding.centerHomeName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.centerHomeName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.centerHomeName;
                break;

            case R.id.east_card:

                openRoomSelection(getResources().getString(R.string.east), eastRooms);

                selectedDirection = 6; // East

                binding.eastName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.eastName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.eastName;
                break;

            case R.id.south_west_card:

                openRoomSelection(getResources().getString(R.string.south_west), southWestRooms);

                selectedDirection = 7; // South-West

                binding.southWestName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.southWestName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.southWestName;
                break;

            case R.id.south_card:

                openRoomSelection(getResources().getString(R.string.south), southRooms);

                selectedDirection = 8; // South

                binding.southName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.southName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.southName;
                break;

            case R.id.south_east_card:

                openRoomSelection(getResources().getString(R.string.south_east), southEastRooms);

                selectedDirection = 9; // South-East

                binding.southEastName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.southEastName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.southEastName;
                break;

            // Although it comes last in this switch, North-West uses code 1, which matches its
            // save key rooms1.
            case R.id.north_west_card:

                openRoomSelection(getResources().getString(R.string.north_west), northWestRooms);

                selectedDirection = 1; // NorthWest

                binding.northWestName.setTextColor(ContextCompat.getColor(this, R.color.orange));
                if (selectedDirectionView != null && selectedDirectionView != binding.northWestName) {
                    selectedDirectionView.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
                }
                selectedDirectionView = binding.northWestName;
                break;

            case R.id.okay_btn:
                hideTutorial();
                break;

            // Opens the tutorial again on demand, which disables the cards until okay_btn or the
            // tutorial's North-West card is tapped.
            case R.id.question_mark:
                AnalyticsUtil.trackEvar("Knowmore_click","Screen Name","Vaastu Score Check");

                HashMap<String, String> AnalyticsList =new HashMap<>();
                AnalyticsList.put("Screen Name","Vaastu Score Check");

                AnalyticsList =new HashMap<>();
                AnalyticsList.put("Screen Name","Vaastu Score Check");
                showTutorial();
                break;

            // Shortcut from the overlay that opens the North-West picker and dismisses the
            // tutorial in one tap. Unlike north_west_card, it neither highlights the label nor
            // updates selectedDirectionView.
            case R.id.north_west_card_tutorial:
                openRoomSelection(getResources().getString(R.string.north_west), northWestRooms);

                selectedDirection = 1; // NorthWest

                hideTutorial();
                break;

            // After the lists are cleared, an empty list is replayed through applyCheckedRooms for
            // each code from 1 to 9. This redraws every card in its empty state, which also
            // returns each name label to hint_font.
            case R.id.reset_all:

                northWestRooms.clear();
                northRooms.clear();
                northEastRooms.clear();
                westRooms.clear();
                centerRooms.clear();
                eastRooms.clear();
                southWestRooms.clear();
                southRooms.clear();
                southEastRooms.clear();

                for (int i=1;i<=9;i++){
                    selectedDirection = i;
                    applyCheckedRooms(new ArrayList<>());
                }

                // Leaves no zone selected, so a result arriving now would match no case in
                // applyCheckedRooms and only refresh the button.
                selectedDirection = -1; // Default/none

                // Dropping the reference means the next card tap has no previous label to reset.
                selectedDirectionView = null;

                updateCalculateButton();

                break;
            default:
                break;
        }
    }

    /**
     * Sends the zone heading as "direction" and the zone's current list inside a nested Bundle
     * under "checkedlist", so the picker receives the existing selection. The reply arrives
     * through roomSelectionLauncher.
     */
    public final void openRoomSelection (String heading, ArrayList<String> checkedList) {
        Bundle bundle = new Bundle();
        Intent roomSelection = new Intent(this, VaastuScoreRoomSelectionActivity.class);
        roomSelection.putExtra("direction", heading);
        bundle.putSerializable("checkedlist", checkedList); // Pass the checked items
        roomSelection.putExtra("bundle", bundle);
        roomSelectionLauncher.launch(roomSelection, null);
    }

    /**
     * Sends a list to the zone named by selectedDirection: it replaces that zone's list in place,
     * redraws its card, then refreshes the calculate button. Callers must set selectedDirection
     * first and pass a non-null list. A value outside 1 to 9, such as -1, changes no list and only
     * refreshes the button.
     */
    public final void applyCheckedRooms(ArrayList<String> checkedRooms){
        switch (selectedDirection) {
            case 1: // NW
                // Clearing before addAll makes this a replacement rather than a merge. For
                // example, a zone holding A and B, given [C], ends up holding only C.
                northWestRooms.clear();
                northWestRooms.addAll(checkedRooms);
                updateDirectionCard(binding.northWestCard, binding.northWestName, binding.northWestRoomSelected, northWestRooms);
                break;
            case 2: // N
                northRooms.clear();
                northRooms.addAll(checkedRooms);
                updateDirectionCard(binding.northCard, binding.northName, binding.northRoomSelected, northRooms);
                break;
            case 3: // NE
                northEastRooms.clear();
                northEastRooms.addAll(checkedRooms);
                updateDirectionCard(binding.northEastCard, binding.northEastName, binding.northEastRoomSelected, northEastRooms);
                break;
            case 4: // W
                westRooms.clear();
                westRooms.addAll(checkedRooms);
                updateDirectionCard(binding.westCard, binding.westName, binding.westRoomSelected, westRooms);
                break;
            case 5: // Center
                centerRooms.clear();
                centerRooms.addAll(checkedRooms);
                updateDirectionCard(binding.centerCard, binding.centerHomeName, binding.centerHomeRoomSelected, centerRooms);
                break;
            case 6: // E
                eastRooms.clear();
                eastRooms.addAll(checkedRooms);
                updateDirectionCard(binding.eastCard, binding.eastName, binding.eastRoomSelected, eastRooms);
                break;
            case 7: // SW
                southWestRooms.clear();
                southWestRooms.addAll(checkedRooms);
                updateDirectionCard(binding.southWestCard, binding.southWestName, binding.southWestRoomSelected, southWestRooms);
                break;
            case 8: // S
                southRooms.clear();
                southRooms.addAll(checkedRooms);
                updateDirectionCard(binding.southCard, binding.southName, binding.southRoomSelected, southRooms);
                break;
            case 9: // SE
                southEastRooms.clear();
                southEastRooms.addAll(checkedRooms);
                updateDirectionCard(binding.southEastCard, binding.southEastName, binding.southEastRoomSelected, southEastRooms);
                break;
        }

        // After updating the room lists, check if we should enable or disable the "Calculate Score" button
        updateCalculateButton();
    }

    /**
     * Builds the card text from at most three rooms joined with a comma and newline, plus a +N
     * line for the rest, then styles the card as filled or empty. For [A,B,C,D,E]: A and B each
     * get a separator, C reaches the limit, and remaining is 5 - 3 = 2, so the text ends with a
     * newline and +2. The hd_rooms string is then appended.
     */
    public final void updateDirectionCard(ConstraintLayout card, TextView directionText, TextView roomsText, ArrayList<String> rooms) {
        final int MAX_ROOMS_TO_DISPLAY = 3;
        String roomsToDisplay = "";
        int displayedRoomsCount = 0;

        // Loop through the first 3 rooms or less if there are fewer than 3
        for (String room : rooms) {
            roomsToDisplay = com.android.tools.r8.AppHelpers.concatStrings(roomsToDisplay,room);
            displayedRoomsCount ++;
            // Stops at the third room. With exactly three rooms, remaining is 0 and no +N line is
            // added.
            if (displayedRoomsCount == MAX_ROOMS_TO_DISPLAY) {
                // If there are more than 3 rooms, add the "+N" indicator
                int remainingRooms = rooms.size() - displayedRoomsCount;
                if (remainingRooms > 0) {
                    if(remainingRooms == 1)
                        roomsToDisplay = roomsToDisplay + "\n+" + remainingRooms + " ";
                    else
                        roomsToDisplay = roomsToDisplay + "\n+" + remainingRooms + " ";
                }
                break; // Exit after adding the remaining count
            }

            // A separator is added only while more rooms follow. For example, [A,B] gives A, one
            // separator, then B with nothing after it.
            if(displayedRoomsCount < rooms.size()){
                roomsToDisplay = com.android.tools.r8.AppHelpers.concatStrings(roomsToDisplay,",\n");
            }
        }

        // Update the rooms text and handle the empty state in one place
        if (!roomsToDisplay.isEmpty()) {
            // Filled state, used whenever at least one room was added to the text.
            directionText.setTextColor(ContextCompat.getColor(this, R.color.icon_orange_dark));
            roomsText.setText(roomsToDisplay + " " + getResources().getString(R.string.hd_rooms));
            roomsText.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
            card.setBackgroundResource(R.color.card_shadow_color);
        } else {
            // Empty state. An empty list leaves roomsToDisplay as "", which lands here with the
            // no_rooms_selected text and a white card.
            directionText.setTextColor(ContextCompat.getColor(this, R.color.hint_font));
            roomsText.setText(getResources().getString(R.string.no_rooms_selected));
            roomsText.setTextColor(ContextCompat.getColor(this, R.color.gray_shade_999999));
            card.setBackgroundResource(R.color.white);
        }
    }

    /**
     * The button is enabled as soon as any of the nine lists has a room; a single room in South is
     * enough. Enabled, clickable and background are always set together, so the button's look and
     * behaviour change as one.
     */
    public final void updateCalculateButton() {
        boolean shouldEnable = false;

        if (northWestRooms.size() > 0 ||
                northRooms.size() > 0 ||
                northEastRooms.size() > 0 ||
                westRooms.size() > 0 ||
                centerRooms.size() > 0 ||
                eastRooms.size() > 0 ||
                southWestRooms.size() > 0 ||
                southRooms.size() > 0 ||
                southEastRooms.size() > 0)
            shouldEnable = true;

        if(shouldEnable){
            binding.calculateScoreButton.setEnabled(true);
            binding.calculateScoreButton.setClickable(true);
            binding.calculateScoreButton.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_button));
        }else{
            binding.calculateScoreButton.setEnabled(false);
            binding.calculateScoreButton.setClickable(false);
            binding.calculateScoreButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_background_disabled));
        }
    }

    /**
     * Converts displayed room names to raw room names through two index-aligned lists in
     * roomsListResponse: a match at index j of getRoomListTranslated yields the entry at index j
     * of getRoomList. For translated [T0,T1,T2] and raw [R0,R1,R2], the input [T2,T0] returns
     * [R2,R0], keeping the input order.
     */
    public final ArrayList<String> mapTranslatedRoomsToRooms(ArrayList<String> translatedRooms) {
        ArrayList<String> roomKeys = new ArrayList<>();

        // With no response loaded the result is empty, so the score screen receives empty lists
        // for every zone.
        if (roomsListResponse != null) {
            // Iterate over the translated room list to find matching values
            for (int i = 0; i < translatedRooms.size(); i++) {
                String translatedRoom = translatedRooms.get(i);
                // Find the room in the raw room names list by comparing the translated values
                for (int j = 0; j < roomsListResponse.payload.getRoomListTranslated().size(); j++) {
                    // Names with no match are dropped. The inner loop does not stop at the first
                    // hit, so a name that appears twice in the translated list adds both raw
                    // entries.
                    if (roomsListResponse.payload.getRoomListTranslated().get(j).equals(translatedRoom)) {
                        roomKeys.add(roomsListResponse.payload.data.getRoomList().get(j));
                    }
                }
            }
        }
        return roomKeys;
    }
}
