/*
 * Lets the user tick rooms for one compass direction and hands the ticked names back to the
 * calling screen as an activity result. onCreate requires a "direction" extra, restores any
 * earlier selection from the "bundle" extra, wires the views and asks the room service for the
 * list, whose response goes to a listener that holds this activity. roomList carries each room's
 * check flag, while checkedRoomNames mirrors the ticked names. onRoomChecked keeps the two in
 * step, both for adapter row ticks and for the two tutorial checkboxes. The select button returns
 * checkedRoomNames under the same "checkedlist" key that onCreate reads.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VaastuScoreRoomSelectionAdapter;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityVaastuScoreRoomSelectionBinding;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.models.VaastuRoom;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves as the click listener for the buttons, as the adapter's row-check callback and as the
 * checked-change listener for the two tutorial checkboxes, so all three routes end in the methods
 * below.
 */
@Instrumented
public class VaastuScoreRoomSelectionActivity extends AppCompatActivity implements View.OnClickListener, VaastuScoreRoomSelectionAdapter.onDirectionRoomCheckedListener,
        CompoundButton.OnCheckedChangeListener {

    public static final String ACTIVITY_TAG = VaastuScoreRoomSelectionActivity.class.getSimpleName();
    public ActivityVaastuScoreRoomSelectionBinding binding;
    public String direction;
    public VaastuScoreRoomSelectionAdapter roomAdapter;
    public ArrayList<VaastuRoom> roomList;
    public ArrayList<String> roomNames = new ArrayList<>();
    /**
     * Names of the ticked rooms, kept free of duplicates by onRoomChecked and returned to the
     * caller by the select button.
     */
    public ArrayList<String> checkedRoomNames;

    /**
     * Updates the room's flag first and then adds or removes its name, so the adapter's view of
     * roomList and the returned names agree. For example, ticking position 0 twice adds its name
     * once, and unticking it removes the first matching name.
     */
    @Override
    public void onRoomChecked(boolean checked, int position) {
        String temproomname = roomList.get(position).getRoomName();
        roomList.get(position).setCheckStatus(checked);
        if (checked) {
            if (!checkedRoomNames.contains(roomList.get(position).getRoomName())) {
                checkedRoomNames.add(temproomname);
            }
        } else {
            if (checkedRoomNames.size() > 0) {
                checkedRoomNames.remove(roomList.get(position).getRoomName());
            }
        }

    }


    /**
     * Sends the room-list request only when the network helper reports a connection; otherwise
     * nothing is requested and roomList stays empty. A RestError thrown while sending shows a red
     * toast instead.
     */
    public void getRoomsList() {
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomList(request, new VaastuRoomsResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing for onCreate starts here and is closed by exitMethod at the end. A
        // NoSuchFieldError from the first enterMethod call is answered by repeating the same call.
        TraceMachine.startTracing(ACTIVITY_TAG);
        try {
            TraceMachine.enterMethod(null, ACTIVITY_TAG + "#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, ACTIVITY_TAG + "#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vaastu_score_room_selection);
        // Starts out empty so that onRoomChecked has a list to work with when no earlier selection
        // is passed in.
        checkedRoomNames = new ArrayList<>();
        direction = getIntent().getStringExtra("direction");
        Bundle bundle;
        if (direction != null) {
            bundle = getIntent().getBundleExtra("bundle");
            if (bundle != null)
                checkedRoomNames = (ArrayList) bundle.getSerializable("checkedlist");
            binding.directionScreenTitle.setText(direction);
            // Appends the direction in lower case to the layout's prompt. For example, direction
            // "North" gives the prompt text followed by " north?".
            String wantToKnowString = binding.wantToKnowMoreAboutDirection.getText().toString() + " " + direction.toLowerCase() + "?";
            binding.wantToKnowMoreAboutDirection.setText(wantToKnowString);
            binding.okayBtn.setOnClickListener(this);
            binding.backArrow.setOnClickListener(this);
            binding.selectRoomsButton.setOnClickListener(this);
            binding.firstCheckbox.setOnCheckedChangeListener(this);
            binding.secondCheckbox.setOnCheckedChangeListener(this);
            binding.readNow.setOnClickListener(this);
            // The select button is orange and enabled from the start, so an empty selection can
            // also be returned.
            binding.selectRoomsButton.setBackground(ContextCompat.getDrawable(this, R.drawable.orange_button));
            binding.selectRoomsButton.setClickable(true);
            binding.selectRoomsButton.setEnabled(true);
            binding.questionMark.setOnClickListener(this);
            // The adapter shares this list instance, so later changes to roomList show in the rows
            // after notifyDataSetChanged.
            roomList = new ArrayList<>();
            roomAdapter = new VaastuScoreRoomSelectionAdapter(this, roomList, this);
            binding.roomsRecyclerview.setAdapter(roomAdapter);
            getRoomsList();
        } else
            this.finish();
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }


    /**
     * Shows the overlay only when more than two rooms have loaded, that is three or more. It then
     * labels the two tutorial checkboxes with the first two room names, so ticking a checkbox
     * ticks that room.
     */
    public final void showTutorial() {
        if (roomList.size() > 2) {
            binding.tutorialLayout.setVisibility(View.VISIBLE);
            binding.blackbg.setVisibility(View.VISIBLE);
            Animation fromMiddle = AnimationUtils.loadAnimation(this, R.anim.vaastu_room_selection_animation);
            String firstRoomName = roomList.get(0).getRoomName();
            String secondRoomName = roomList.get(1).getRoomName();
            try {
                binding.firstCheckbox.setText(firstRoomName);
                binding.secondCheckbox.setText(secondRoomName);
            } catch (Exception exception) {
                // the tutorial is shown even if the labels cannot be set
            }
            binding.tutorialLayout.startAnimation(fromMiddle);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each tutorial checkbox stands for a fixed room: the first for position 0 and the second
        // for position 1. After roomList is updated, the adapter is refreshed so the list row
        // shows the same tick.
        switch (compoundButton.getId()) {
            case R.id.first_checkbox:
                onRoomChecked(isChecked, 0);
                roomAdapter.notifyDataSetChanged();
                completeTutorialIfReady();
                break;
            case R.id.second_checkbox:
                onRoomChecked(isChecked, 1);
                roomAdapter.notifyDataSetChanged();
                completeTutorialIfReady();
                break;
        }
    }

    public final void completeTutorialIfReady() {
        // Hides the overlay only after rooms 0 and 1 are both ticked. For example, ticking the
        // first box leaves room 1 unticked and the overlay stays; ticking the second box then
        // hides it and passes "yes" for "vaasturoomselectiontutorial" to the preference helper.
        if (roomList != null && roomList.size() >= 2 && roomList.get(0).getCheckStatus() && roomList.get(1).getCheckStatus()) {
            binding.tutorialLayout.setVisibility(View.GONE);
            binding.blackbg.setVisibility(View.GONE);
            com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).preferences, "vaasturoomselectiontutorial", "yes");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.question_mark:
                showTutorial();
                break;

            case R.id.select_rooms_button:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Tracks one event for the screen, then one event for each ticked room, naming
                // that room.
                AnalyticsUtil.trackEvar("Select Rooms_click", "Screen Name", "Direction-" + direction);
                Map<String, String> screenEventParams = new HashMap<String, String>();
                screenEventParams.put("Screen Name", "Direction-" + direction);
                for (String checkedroom : checkedRoomNames) {
                    AnalyticsUtil.trackEvar("Select Rooms_click", "Room Selected", checkedroom);
                    Map<String, String> roomEventParams = new HashMap<String, String>();
                    roomEventParams.put("Room Selected", checkedroom);
                }
                // Uses the same "checkedlist" key inside a "bundle" extra that onCreate reads, so
                // the caller can pass this result back in to restore the ticks.
                bundle.putSerializable("checkedlist", checkedRoomNames);
                intent.putExtra("bundle", bundle);
                // The result is set before finish so that the caller receives RESULT_OK together
                // with the bundle.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.okay_btn:
                // Dismisses the tutorial without ticking any room and records the same preference
                // value that completeTutorialIfReady records.
                binding.tutorialLayout.setVisibility(View.GONE);
                binding.blackbg.setVisibility(View.GONE);
                com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences, "vaasturoomselectiontutorial", "yes");
                break;

            case R.id.read_now:
                // Opens the details screen for the same direction, passing it under the
                // "direction" key that this screen also expects.
                Intent directionDetailsIntent = new Intent(this, VaastuDirectionDetailsActivity.class);
                directionDetailsIntent.putExtra("direction", direction);
                startActivity(directionDetailsIntent);
                break;
        }
    }
}
