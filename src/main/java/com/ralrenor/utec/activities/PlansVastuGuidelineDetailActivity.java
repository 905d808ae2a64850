/*
 * Shows the Vaastu guideline screen: a list of rooms and, for each room, which compass directions
 * are marked favourable. On creation it wires the buttons, attaches the adapter to roomInfoLists
 * and asks VaastuServiceCommunicator for the room list, showing the loader while the request runs.
 * Picking directions for a room goes through onDirectionSelected, which rewrites that room's flags
 * and refreshes the list. The next arrow either returns RESULT_OK at once or saves a draft built
 * from the rooms held by PlansRoomSingletonClass, and the save callback then opens the stored
 * nextIntent.
 */
package com.ralrenor.utec.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VaastuGuidelineRoomAdapter;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.PlansDirection;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.models.PlansRoomInfoList;
import com.ralrenor.utec.models.RoomDirectionInfo;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.data.RoomDirections;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;
import com.ralrenor.utec.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class PlansVastuGuidelineDetailActivity extends BaseActivity implements View.OnClickListener, PlansDirection, CommonApiClass.ReturnSaveDraftInterface {

    public static final String ACTIVITY_TAG = PlansVastuGuidelineDetailActivity.class.getSimpleName();
    public LinearLayout crossLinear;
    public ImageView   callImage;
    public ImageView nextArrow;
    public ImageView prevArrow;
    public PlansDirection directionListener;
    public RecyclerView recyclerView;
    public VaastuGuidelineRoomAdapter adapter;
    public List<String> directionNames = new ArrayList<>();
    public List<PlansRoomInfoList> roomInfoLists = new ArrayList<>();
    public List<RoomDirectionInfo> roomDirectionInfos = new ArrayList<>();
    public UtecLoaderView loaderView;
    /**
     * Taken from the "refresh" extra in onCreate, defaulting to 0. When it is 1, the next arrow
     * only returns RESULT_OK to the caller and skips the draft save.
     */
    public int refreshFlag = 0;

    /**
     * Holds the intent to start after the draft save succeeds. onClick assigns it before calling
     * saveDraft, because onSaveDraftReturned reads it.
     */
    public Intent nextIntent = new Intent();

    // RecyclerViewClick Listener
    public final RecyclerViewClickListener itemClickListener = new VastuGuidelineItemClickListener(this);


    @Override
    public void onDirectionSelected(String topDirection,String bottomDirection, int position) {
        // roomInfoLists.get(position) throws IndexOutOfBoundsException here if position is outside
        // the list.
        new StringBuilder("getDirection: ").append(roomInfoLists.get(position).getRoomDirectionInfoList()).toString();

        // Only the room at position changes. Each of its entries becomes favourable exactly when
        // its direction equals topDirection or bottomDirection. For example, entries North, South
        // and East with top "North" and bottom "East" end up true, false, true. All other entries
        // are set to false, so earlier picks for that room are cleared.
        for(int pos = 0; pos < roomInfoLists.size(); pos++){
            if(pos == position){
                for (int i = 0; i < roomInfoLists.get(pos).getRoomDirectionInfoList().size(); i++){
                    if(roomInfoLists.get(pos).getRoomDirectionInfoList().get(i).getRoomDirection().equals(topDirection) || roomInfoLists.get(pos).getRoomDirectionInfoList().get(i).getRoomDirection().equals(bottomDirection)){
                        roomInfoLists.get(pos).getRoomDirectionInfoList().get(i).setFavourable(true);
                    }else{
                        roomInfoLists.get(pos).getRoomDirectionInfoList().get(i).setFavourable(false);
                    }
                }
            }
        }


        new StringBuilder("getDirection: ").append(roomInfoLists).toString();
        // The flags are changed in place, so the list needs this notify call to redraw with the
        // new values.
        adapter.notifyDataSetChanged();
    }


    /**
     * Dial support.
     */
    public final void dialSupport() {
        // ACTION_CALL places the call without a confirmation screen, so it needs the CALL_PHONE
        // permission; onClick checks that permission first on API 23 and above.
        Intent dialIntent = new Intent(Intent.ACTION_CALL);
        dialIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        dialIntent.setData(Uri.parse("tel:18000000000"));
        startActivity(dialIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_vastu_guideline_details);

        crossLinear = (LinearLayout) findViewById(R.id.cross_linear);
        nextArrow = (ImageView) findViewById(R.id.next_arrow_iv);
        prevArrow = (ImageView) findViewById(R.id.prev_arrow_iv);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);
        callImage = (ImageView) findViewById(R.id.call_image);
        crossLinear.setOnClickListener(this);
        nextArrow.setOnClickListener(this);
        prevArrow.setOnClickListener(this);
        callImage.setOnClickListener(this);

        directionListener = this;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter is attached before the room request is sent, so the list starts out empty.
        adapter = new VaastuGuidelineRoomAdapter(this,roomInfoLists,itemClickListener,0);
        recyclerView.setAdapter(adapter);

        // Nothing is requested when no network is available. The loader is shown first so that it
        // covers the whole request, and it is dismissed here only when RestError is thrown.
        if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
            try {
                loaderView.showUtecLoader(this);
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                VaastuServiceCommunicator vaastuServiceCommunicator = VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext());
                // The response listener gets this activity as its context.
                vaastuServiceCommunicator.getRoomList(simpleGetRequest, new PlansVastuRoomsResponseListener(this));
            } catch (RestError restError) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showRedToast(getApplicationContext(), "Something went wrong!");
            }
        }

        // Read after the request has been started. refreshFlag only matters when the next arrow is
        // pressed.
        if(getIntent()!=null){
            refreshFlag = getIntent().getIntExtra("refresh",0);
        }




    }


    /**
     * Builds a fresh list of nine direction entries in a fixed order: Center, East, North East,
     * South East, South, South West, North, North West, West. Each entry's favourable flag is the
     * argument of the same name. roomDirectionInfos is replaced with a new list rather than
     * cleared, so anyone still holding the old list keeps the old entries.
     */
    public final void initRoomDirections(boolean center, boolean east, boolean northEast, boolean southEast, boolean south, boolean southWest, boolean north, boolean northWest, boolean west){

        // Direction list
        RoomDirectionInfo centerInfo = new RoomDirectionInfo();
        centerInfo.setRoomDirection("Center");
        centerInfo.setFavourable(center);

        RoomDirectionInfo eastInfo = new RoomDirectionInfo();
        eastInfo.setRoomDirection("East");
        eastInfo.setFavourable(east);


        RoomDirectionInfo northEastInfo = new RoomDirectionInfo();
        northEastInfo.setRoomDirection("North East");
        northEastInfo.setFavourable(northEast);


        RoomDirectionInfo southEastInfo = new RoomDirectionInfo();
        southEastInfo.setRoomDirection("South East");
        southEastInfo.setFavourable(southEast);


        RoomDirectionInfo southInfo = new RoomDirectionInfo();
        southInfo.setRoomDirection("South");
        southInfo.setFavourable(south);


        RoomDirectionInfo southWestInfo = new RoomDirectionInfo();
        southWestInfo.setRoomDirection("South West");
        southWestInfo.setFavourable(southWest);

        RoomDirectionInfo northInfo = new RoomDirectionInfo();
        northInfo.setRoomDirection("North");
        northInfo.setFavourable(north);


        RoomDirectionInfo northWestInfo = new RoomDirectionInfo();
        northWestInfo.setRoomDirection("North West");
        northWestInfo.setFavourable(northWest);


        RoomDirectionInfo westInfo = new RoomDirectionInfo();
        westInfo.setRoomDirection("West");
        westInfo.setFavourable(west);

        roomDirectionInfos = new ArrayList<>();
        roomDirectionInfos.add(centerInfo);
        roomDirectionInfos.add(eastInfo);
        roomDirectionInfos.add(northEastInfo);
        roomDirectionInfos.add(southEastInfo);
        roomDirectionInfos.add(southInfo);
        roomDirectionInfos.add(southWestInfo);
        roomDirectionInfos.add(northInfo);
        roomDirectionInfos.add(northWestInfo);
        roomDirectionInfos.add(westInfo);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The cross goes through onBackPressed. The previous arrow calls finish directly, and
            // neither sets a result.
            case R.id.cross_linear:
                onBackPressed();
                break;

            case R.id.call_image:

                // Below API 23 the permission is granted at install time, so the app dials
                // directly. On newer versions, a missing permission only triggers the request, and
                // this click does not dial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PlansVastuGuidelineDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                        ActivityCompat.requestPermissions(PlansVastuGuidelineDetailActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    else
                        dialSupport();
                } else
                    dialSupport();

                break;


            // With refreshFlag 1 the screen just hands RESULT_OK back and closes, sending nothing
            // to the server.
            case R.id.next_arrow_iv: {
                if(refreshFlag == 1){
                    setResult(RESULT_OK);
                    finish();
                }else{
                    Intent intent = new Intent(PlansVastuGuidelineDetailActivity.this,TwodCallScheduleActivity.class);
                    // Without a network, nothing happens on this click.
                    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                        nextIntent =intent;
                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        saveDraftRequestThreeD.setServiceTab("vaastu_requirements");

                        ArrayList<RoomDirections> roomDirections = new ArrayList<>();

                        // Rooms come from PlansRoomSingletonClass, not from roomInfoLists. If that
                        // list is null or empty, the draft is sent with an empty roomDirections
                        // list.
                        if (PlansRoomSingletonClass.getInstance().getPlPlansRoomInfoLists() != null &&
                                PlansRoomSingletonClass.getInstance().getPlPlansRoomInfoLists().size() > 0) {
                            List<PlansRoomInfoList> savedRooms = PlansRoomSingletonClass.getInstance().getPlPlansRoomInfoLists();
                            for (int i = 0; i< savedRooms.size(); i++){
                                RoomDirections roomDirection = new RoomDirections();
                                roomDirection.setRoomName(savedRooms.get(i).getRoomName());
                                // Every room is sent with isFavourable true; the actual picks
                                // travel in the direction list.
                                roomDirection.setIsFavourable(true);
                                ArrayList<String> direction = new ArrayList<>();
                                for (int j = 0 ; j<savedRooms.get(i).getRoomDirectionInfoList().size(); j++){

                                    // Only favourable directions are copied, by name. For example,
                                    // a room whose only favourable entry is "South East" is sent
                                    // with direction ["South East"].
                                    if(savedRooms.get(i).getRoomDirectionInfoList().get(j).getFavourable()){
                                        direction.add(savedRooms.get(i).getRoomDirectionInfoList().get(j).getRoomDirection());
                                    }



                                }
                                roomDirection.setDirection(direction);
                                roomDirections.add(roomDirection);

                            }
                        }

                        saveDraftRequestThreeD.setRoomDirections(roomDirections);

                        // The loader view is passed along with the request. On return, saveDraft
                        // calls back into onSaveDraftReturned on this activity.
                        CommonApiClass.saveDraft(this,saveDraftRequestThreeD,loaderView);


                    }


                }

            }
            break;

            case R.id.prev_arrow_iv:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onSaveDraftReturned(SaveDraftResponseThreeD saveDraftResponseThreeDRestResponse) {
        // The response contents are not read. Any callback starts TwodCallScheduleActivity through
        // the intent stored before the save.
        startActivity(nextIntent);
    }
}
