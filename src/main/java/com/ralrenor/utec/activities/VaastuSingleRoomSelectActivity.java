/*
 * Shows the room list so the user can pick one room, and returns that room's name and English name
 * to the caller. onCreate binds the views, sets up the adapter with roomClickListener, and
 * requests the room list when the network helper reports a connection. It then leaves the check
 * button disabled and grey (state 15). The click listener and the response listener both receive
 * this activity. The check button returns selectedRoomName and selectedRoomNameEng as they stand
 * at the moment it is tapped.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VaastuSingleRoomAdapter;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.VaastuRoom;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class VaastuSingleRoomSelectActivity extends BaseActivity implements View.OnClickListener {

    public final static String ACTIVITY_TAG = VaastuSingleRoomSelectActivity.class.getSimpleName();
    public ImageView backButton;
    public RecyclerView recyclerView;
    public Button checkVastuButton;
    public LinearLayout blackBackground;
    public TextView okayText;
    public RelativeLayout tutorialLayout;
    public RadioButton selectRoomTutorial;
    public VaastuSingleRoomAdapter roomAdapter;
    /**
     * This list instance is handed to the adapter in onCreate, so replacing the field would leave
     * the adapter holding the old list.
     */
    public ArrayList<VaastuRoom> rooms = new ArrayList<>();
    public ArrayList<String> roomNames = new ArrayList<>();
    /**
     * These start as empty strings, so tapping check before any room is picked returns empty
     * names.
     */
    public String selectedRoomName = "", selectedRoomNameEng = "", initialRoomName = "";
    /**
     * Built when the instance is created, before onCreate runs, and given this activity.
     */
    public final RecyclerViewClickListener roomClickListener = new VaastuRoomSelectClickListener(this);



    /**
     * Hides the dimmed background and the tutorial, then passes "yes" for
     * "vaastuSingleRoomSelection" to the preference helper.
     */
    public final void hideTutorial() {
        blackBackground.setVisibility(View.GONE);
        tutorialLayout.setVisibility(View.GONE);
        com.android.tools.r8.AppHelpers.putStringPreference(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences, "vaastuSingleRoomSelection", "yes");
    }

    /**
     * State codes: 13 enables the button on orange, 14 disables it but keeps it orange, and 15
     * disables it on grey. Any other value leaves the button unchanged.
     */
    public final void updateCheckButtonState(final int state) {
        switch (state) {
            case 13:
                checkVastuButton.setEnabled(true);
                checkVastuButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 14:
                checkVastuButton.setEnabled(false);
                checkVastuButton.setBackgroundResource(R.drawable.orange_button);
                break;

            case 15:
                checkVastuButton.setEnabled(false);
                checkVastuButton.setBackgroundResource(R.drawable.grey_button);
                break;


        }


    }


    @Override
    public void onClick(View viewTag) {
        if (viewTag.getId() == R.id.back_button) {
            finish();
        } else if (viewTag.getId() == R.id.check_vaastu) {
            Intent intent = new Intent();
            AnalyticsUtil.trackEvar("Check Vastu_Click", "Room Selected", selectedRoomName);
            Map<String, String> map = new HashMap<String, String>();
            map.put("Room Selected", selectedRoomName);
            // Both names are returned, under "roomName" and "roomNameEng". setResult comes before
            // finish so that the caller gets RESULT_OK.
            intent.putExtra("roomName", selectedRoomName);
            intent.putExtra("roomNameEng", selectedRoomNameEng);
            setResult(RESULT_OK, intent);
            finish();
        } else if (viewTag.getId() == R.id.okay_btn) {
            hideTutorial();
        }

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_single_room_select);
        backButton = (ImageView) findViewById(R.id.back_button);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        checkVastuButton = (Button) findViewById(R.id.check_vaastu);
        okayText = (TextView) findViewById(R.id.okay_btn);
        tutorialLayout = (RelativeLayout) findViewById(R.id.tutorial_layout);
        blackBackground = (LinearLayout) findViewById(R.id.blackbg);
        selectRoomTutorial = (RadioButton) findViewById(R.id.select_room_tutorial);
        backButton.setOnClickListener(this);
        checkVastuButton.setOnClickListener(this);
        okayText.setOnClickListener(this);
        // The tutorial radio button gets its own listener, which also holds this activity.
        selectRoomTutorial.setOnCheckedChangeListener(new RoomCheckChangeListener(this));
        if (getIntent() != null)
            initialRoomName = getIntent().getStringExtra("roomName");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        roomAdapter = new VaastuSingleRoomAdapter(this, rooms, roomClickListener);
        recyclerView.setAdapter(roomAdapter);
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                SimpleGetRequest request = new SimpleGetRequest();
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomList(request, new VaastuRoomListResponseListener(this));
            } catch (RestError restError) {
                // A RestError thrown while sending shows an error toast, and the room list then
                // stays empty.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", AndroidDesignHelper.TYPE_ERROR);
            }

        }

        // Runs right after the request is sent, so the button starts disabled and grey until some
        // other state is set.
        updateCheckButtonState(15);

    }






}
