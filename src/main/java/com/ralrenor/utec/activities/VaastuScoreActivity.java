/*
 * Shows a Vaastu score for rooms and directions chosen earlier. onCreate reads a
 * RoomDirectionSelection from the "roomDirectionList" extra and turns it into a JSON body with
 * buildScoreRequestJson. It sends that body through VaastuServiceCommunicator with a
 * VaastuScoreResponseListener bound to this activity. The score recycler is bound to
 * roomWiseScores, and onClick handles the back, legend, reset and plans actions. The plans card
 * reads score and housePlans, so where it leads depends on what those fields hold when it is
 * tapped.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.VaastuScoreAdapter;
import com.ralrenor.utec.communicators.VaastuServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.RoomDirectionSelection;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.data.VaastuScoreRoomWiseList;
import com.ralrenor.utec.serviceObjects.vaastuServiceObjects.requestObjects.VaastuScoreRequest;
import com.ralrenor.utec.utils.AnalyticsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

@Instrumented
public class VaastuScoreActivity extends BaseActivity implements View.OnClickListener {
  public static final String TAG = VaastuScoreActivity.class.getSimpleName();
  public RecyclerView scoreRecyclerView;
  public ImageView backButton;
  public VaastuScoreAdapter scoreAdapter;
  public ImageView legendInfoButton;
  public Dialog legendDialog;
  public TextView overallRateText, overallReviewText;
  public Button resetScoreButton;
  public TextView compliantText;
  public TextView infoText;
  /**
   * Defaults to an empty selection so a request body can still be built when the intent carries
   * none.
   */
  public RoomDirectionSelection roomDirectionSelection = new RoomDirectionSelection();
  public List<VaastuScoreRoomWiseList> roomWiseScores = new ArrayList<>();
  public List<HousePlanList> housePlans = new ArrayList<>();
  public CardView vaastPlansCard;
  /**
   * Defaults to zero, which sends the plans card to PlansHomeActivity until a value of 8.0 or more
   * is stored.
   */
  public float score = 0;


  public final void initScoreRecycler() {
    GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
    scoreRecyclerView.setLayoutManager(layoutManager);
    scoreAdapter = new VaastuScoreAdapter(this,roomWiseScores);
    scoreRecyclerView.setAdapter(scoreAdapter);
  }

  /**
   * Gson serializes a VaastuScoreRequest wrapping roomDirectionSelection to a string, which is
   * parsed into an org.json JSONObject for the service call. Any exception along the way yields an
   * empty JSONObject rather than null.
   */
  public final JSONObject buildScoreRequestJson() {
    JSONObject jsonData = null;
    try {
      VaastuScoreRequest vaastuScoreRequest = new VaastuScoreRequest();
      GsonBuilder gsonBuilder = new GsonBuilder().setPrettyPrinting();
      Gson gson = gsonBuilder.create();
      vaastuScoreRequest.setSelectedRoomsAndDirection(roomDirectionSelection);
      String jsonRequestString = gson.toJson(vaastuScoreRequest);
      jsonData = new JSONObject(jsonRequestString);
    } catch (Exception e) {
      e.getMessage();
      jsonData = new JSONObject();
    }
    return jsonData;
  }


  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_button:
        finish();
        break;
      case R.id.legend_info:
        AnalyticsUtil.trackEvar("Knowmore_click", "Screen Name", "Vaastu Score");
        Map<String, String> values = new HashMap<>();
        values.put("Screen Name", "Vaastu Score");
        // A new dialog is built on each tap. Its window gets a transparent background so only the
        // popup layout's own drawing shows, and a back press or a touch outside dismisses it.
        legendDialog = new Dialog(this);
        legendDialog.setContentView(R.layout.vaastu_score_legend_popup);
        legendDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        legendDialog.setCancelable(true);
        legendDialog.setCanceledOnTouchOutside(true);
        legendDialog.show();
        // The close button is looked up in the dialog's content, which exists once setContentView
        // has run on the dialog.
        ImageView closeButton = (ImageView) legendDialog.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new VaastuDismissClickListener(this));
        break;
      case R.id.reset_score_button:
        AnalyticsUtil.trackEvar("Reset_Click", "Screen Name", "Vaastu Score");
        Map<String, String> values_koReset = new HashMap<>();
        values_koReset.put("Screen Name", "Vaastu Score");
        // RESULT_OK tells the starting activity that the user asked for a reset, just before this
        // screen closes.
        setResult(RESULT_OK);
        finish();
        break;
      case R.id.vaast_plans:
        // A score of 8.0 or more opens the house plan list with fromVaastu set and housePlans
        // passed as parcelables; a score such as 7.5 opens the general PlansHomeActivity instead.
        if (score >= 8.0) {
          Intent houropsIntent = new Intent(this, ViewAllHousePlansActivity.class);
          houropsIntent.putExtra("fromVaastu", true);
          // The cast needs housePlans to be an ArrayList, as its initial value is.
          houropsIntent.putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) housePlans);
          startActivity(houropsIntent);
        } else {
          startActivity(new Intent(VaastuScoreActivity.this, PlansHomeActivity.class));
        }break;


    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vaastu_score);
    scoreRecyclerView = findViewById(R.id.vaastu_score_recycler_view);
    backButton = findViewById(R.id.back_button);
    legendInfoButton = findViewById(R.id.legend_info);
    overallRateText = findViewById(R.id.overall_vaastu_rate);
    overallReviewText = findViewById(R.id.overall_vaastu_review);
    resetScoreButton = findViewById(R.id.reset_score_button);
    compliantText = findViewById(R.id.vaastu_compliant_text);
    infoText = findViewById(R.id.vaastu_info_text);
    resetScoreButton.setOnClickListener(this);
    legendInfoButton.setOnClickListener(this);
    vaastPlansCard = findViewById(R.id.vaast_plans);
    vaastPlansCard.setOnClickListener(this);
     backButton.setOnClickListener(this);
    // The selection is replaced only when the extra is present; otherwise the empty default is
    // sent.
    if (getIntent() != null && getIntent().getSerializableExtra("roomDirectionList") != null) {
      roomDirectionSelection = (RoomDirectionSelection) getIntent().getSerializableExtra("roomDirectionList");
    }
    // Without network no score request is made, and the recycler is bound over an empty
    // roomWiseScores.
    if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
      try {
        VaastuServiceCommunicator.getOrCreateInstance(getApplicationContext()).getVastuScore(buildScoreRequestJson(), new VaastuScoreResponseListener(this));
      } catch (RestError restError) {
        AndroidDesignHelper.showRedToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
      }
    }
    // Binds a one-column list over roomWiseScores; calling initScoreRecycler again would replace
    // the adapter rather than notify the existing one.
    initScoreRecycler();

  }
}
