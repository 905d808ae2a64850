/*
 * Shows one room's Vaastu details. onCreate binds the views and titles the screen with the
 * translated room name from the intent. When the network check passes, it requests details for the
 * untranslated roomName through VaastuServiceCommunicator, passing a VaastuRoomDirectionsListener
 * bound to this activity.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.RoomDetailsRequest;

import java.util.ArrayList;
import java.util.List;

public class VaastuRoomDetailsActivity extends BaseActivity implements View.OnClickListener {
    public RecyclerView firstRecycler,secondRecycler,thirdRecycler;
    public ImageView backImage;
    public TextView aboutRoomText,titleText;
    /**
     * Untranslated room name sent to the service; getStringExtra returns null when the "roomName"
     * extra is absent, so this can become null despite its empty default.
     */
    public String roomName="";
    public List<String> firstList=new ArrayList<>();
    public List<String> secondList=new ArrayList<>();
    public List<String> thirdList=new ArrayList<>();
    public static final String TAG = VaastuRoomDetailsActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vaastu_room_details);

        backImage=findViewById(R.id.back_image);
        firstRecycler=findViewById(R.id.Recycler1);
        secondRecycler=findViewById(R.id.Recycler2);
        thirdRecycler=findViewById(R.id.Recycler3);
        aboutRoomText=findViewById(R.id.about_room);
        backImage.setOnClickListener(this);
        titleText=findViewById(R.id.title);
        if (getIntent() != null) {
            // The request uses "roomName" while the title uses "room_name_translated", so the sent
            // name and the shown name come from separate extras.
            roomName = getIntent().getStringExtra("roomName");
            String translatedRoom=getIntent().getStringExtra("room_name_translated");
            titleText.setText(translatedRoom);
        }
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                RoomDetailsRequest roomDetailsRequest=new RoomDetailsRequest();
                roomDetailsRequest.setRoomName(roomName);
                VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getRoomDetails(roomDetailsRequest,new VaastuRoomDirectionsListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");//todo: change generic msg
            }
        }

    }

    @Override
    public void onClick(View view) {
        // Only back_image registers this listener, and its click closes the activity; any other id
        // falls through with no effect.
        switch (view.getId()){
            case  R.id.back_image:
                finish();
                break;
        }
    }
}
