/*
 * Shows details for one Vaastu direction. onCreate turns the incoming "direction" extra into an
 * English direction name with translateDirection, puts that name in the header and tracks the
 * screen. When the network check passes, it asks VaastuServiceCommunicator for that direction's
 * details, passing a DirectionDetailsListener bound to this activity. The three room lists start
 * empty and get their recyclers at once. showDirectionDetails later appends the favourable,
 * neutral and unfavourable entries from a result, rebuilds each recycler, and takes the about text
 * from the result or from a bundled string for the direction. The English name stored in direction
 * is shared by the request, the analytics label and the fallback description lookup.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VaastuDirectionDetailsAdapter;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.DirectionDetailsData;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.DirectionDetailsRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;

public class VaastuDirectionDetailsActivity extends BaseActivity implements View.OnClickListener {
  public static final String TAG = VaastuDirectionDetailsActivity.class.getSimpleName();

  public RecyclerView favRoomsRecyclerView;
  public RecyclerView neutralRoomsRecyclerView;
  public RecyclerView unfavourableRoomsRecyclerView;
  public ImageView backButton;
  public TextView directionName;
  public TextView aboutText;

  public VaastuDirectionDetailsAdapter favourableAdapter;
  public VaastuDirectionDetailsAdapter neutralAdapter;
  public VaastuDirectionDetailsAdapter unfavourableAdapter;

  /**
   * Backing lists handed to the three adapters; showDirectionDetails appends to them with addAll,
   * so a second result adds its entries after the first rather than replacing them.
   */
  public ArrayList<String> favourableDirections = new ArrayList<>();
  public ArrayList<String> neutralDirections = new ArrayList<>();
  public ArrayList<String> unfavourableDirections = new ArrayList<>();

  /**
   * English direction name from translateDirection; it stays empty when the extra is missing or
   * matches no known label, which sends an empty direction in the request and selects no fallback
   * description.
   */
  public String direction = "";


  // Maps the localized direction label to the English direction name used by the service.
  public final String translateDirection(String directionVal) {
    // Empty or null input skips every comparison and returns the empty string. Matching ignores
    // case but needs the whole label, so text equal to R.string.south_east gives "South East"
    // while any other text gives "".
    if (!(TextUtils.isEmpty(directionVal))) {
      if (directionVal.equalsIgnoreCase(getResources().getString(R.string.north_west))) {
        return "North West";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.north))) {
        return "North";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.north_east))) {
        return "North East";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.west))) {
        return "West";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.centre_of_the_home))) {
        return "Centre";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.east))) {
        return "East";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.south_west))) {
        return "South West";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.south))) {
        return "South";
      } else if (directionVal.equalsIgnoreCase(getResources().getString(R.string.south_east))) {
        return "South East";
      }
    }
    return "";
  }

  /**
   * Each init method builds a one-column GridLayoutManager and a new adapter over the current
   * list, so calling it again replaces the adapter rather than notifying the old one.
   */
  public final void initFavourableRecycler() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    favRoomsRecyclerView.setLayoutManager(layoutManager);
    favourableAdapter = new VaastuDirectionDetailsAdapter(this,favourableDirections);
    favRoomsRecyclerView.setAdapter(favourableAdapter);

  }

  public final void initNeutralRecycler() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    neutralRoomsRecyclerView.setLayoutManager(layoutManager);
    neutralAdapter = new VaastuDirectionDetailsAdapter(this,neutralDirections);
    neutralRoomsRecyclerView.setAdapter(neutralAdapter);
  }

  public final void initUnfavourableRecycler() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    unfavourableRoomsRecyclerView.setLayoutManager(layoutManager);
    unfavourableAdapter = new VaastuDirectionDetailsAdapter(this,unfavourableDirections);
    unfavourableRoomsRecyclerView.setAdapter(unfavourableAdapter);
  }

  public final void showDirectionDetails(DirectionDetailsData result) {
    if (result != null) {
      // A non-empty description from the service wins. Otherwise the English name in direction
      // selects a bundled description, and an unmatched name leaves aboutText as it was.
      if (!(TextUtils.isEmpty(result.getData().getAboutDescription()))) {
        aboutText.setText(result.getData().getAboutDescription());
      } else {
        if (direction.equalsIgnoreCase("North West")) {
          aboutText.setText(getResources().getString(R.string.north_west_description));
        } else if (direction.equalsIgnoreCase("North")) {
          aboutText.setText(getResources().getString(R.string.north_description));
        } else if (direction.equalsIgnoreCase("North East")) {
          aboutText.setText(getResources().getString(R.string.north_east_description));
        } else if (direction.equalsIgnoreCase("West")) {
          aboutText.setText(getResources().getString(R.string.west_description));
        } else if (direction.equalsIgnoreCase("Centre")) {
          aboutText.setText(getResources().getString(R.string.center_description));
        } else if (direction.equalsIgnoreCase("East")) {
          aboutText.setText(getResources().getString(R.string.east_description));
        } else if (direction.equalsIgnoreCase("South West")) {
          aboutText.setText(getResources().getString(R.string.south_west_description));
        } else if (direction.equalsIgnoreCase("South")) {
          aboutText.setText(getResources().getString(R.string.south_description));
        } else if (direction.equalsIgnoreCase("South East")) {
          aboutText.setText(getResources().getString(R.string.south_east_description));
        }
      }
      // Each of the three lists is filled and re-bound only when the result carries it; a null
      // list leaves that section with whatever it held before.
      if (result.getData().getFavourableDirections() != null) {
        favourableDirections.addAll(result.getData().getFavourableDirections());
        initFavourableRecycler();
      }

      if (result.getData().getNeutralDirections() != null) {
        neutralDirections.addAll(result.getData().getNeutralDirections());
        initNeutralRecycler();
      }

      if (result.getData().getUnfavourableDirections() != null) {
        unfavourableDirections.addAll(result.getData().getUnfavourableDirections());
        initUnfavourableRecycler();
      }

    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vaastu_direction_details);
    favRoomsRecyclerView = findViewById(R.id.fav_rooms_recyclerView);
    neutralRoomsRecyclerView = findViewById(R.id.neutral_rooms_recyclerView);
    unfavourableRoomsRecyclerView = findViewById(R.id.unfavourable_rooms_recyclerView);
    backButton = findViewById(R.id.back_button);
    directionName = findViewById(R.id.direction_name);
    aboutText=findViewById(R.id.about_text_vaastuDirection);
    backButton=findViewById(R.id.back_button);
    backButton.setOnClickListener(this);
    if (getIntent() != null) {
      // The header shows the English name from translateDirection, not the raw extra; both lines
      // call it on the same extra, so they yield the same value.
      directionName.setText(translateDirection(getIntent().getStringExtra("direction")));
      direction=translateDirection(getIntent().getStringExtra("direction"));
    }
    // The screen label joins the direction name, e.g. "DirectionDescription:North West", or ends
    // after the colon when direction is empty.
    AnalyticsUtil.trackScreenName("DirectionDescription:"+direction);
    // With no network the request is skipped and the three lists stay empty.
    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
      DirectionDetailsRequest detailsRequest = new DirectionDetailsRequest();
      detailsRequest.setDirection(direction);
      try {
        VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getDirectionDetails(detailsRequest, new DirectionDetailsListener(this));
      } catch (RestError restError) {
        AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message),3);
      }
    }
    // The recyclers get a layout manager and adapter over the still-empty lists here;
    // showDirectionDetails builds fresh adapters when it fills them.
    initFavourableRecycler();
    initNeutralRecycler();
    initUnfavourableRecycler();
  }

  /**
   * Only backButton registers this listener, so any click that reaches here closes the screen.
   */
  @Override
  public void onClick(View v) {
    finish();
  }
}
