/*
 * Lets the user pick a home building stage, grouped into epics, and returns the choice to the
 * caller. onCreate reads the caller's extras and, when the network is up, asks
 * UserProfileServiceCommunicator for the stage list with a HomeStageResponseListener.
 * setupEpicList folds the flat stageData list into one grid card per epic. Given a position in the
 * epic list, showStageSheet opens a StageBottomSheetFragment filled from the matching stage and
 * records selectedStageIndex. The sheet answers through onResponseFromFragment, which writes the
 * chosen stage into the launching intent as the result, and the continue button posts the epic and
 * stage names back to the communicator.
 */
package com.ralrenor.utec.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.ResponseFromFragment;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.adapters.EpicRecyclerAdapter;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.StageBottomSheetFragment;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.restObjects.ErrorDetails;
import com.ralrenor.utec.restObjects.SimpleGetRequest;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.requestObjects.PostUpdatedStageRequestNew;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeBuildingStagesProfileActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {
    public final String TAG = HomeBuildingStagesProfileActivity.class.getSimpleName();
    public ResponseFromFragment responseListener;
    public Date createdDate = Calendar.getInstance().getTime();
    /**
     * Formats in the device's default time zone; the quoted Z is written as a literal letter, not
     * as a zone offset.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

    //UI Components
    public RecyclerView epicRecyclerView, stageRecyclerView;
    public EpicRecyclerAdapter epicAdapter;
    public StageRecyclerAdapter stageAdapter;
    public TextView continueButton;
    public ImageView backButton;
    public String selectedStageName, epicName, selectedEpicTitle;
    public ImageView epicImageStage;
    public TextView epicImageStageDesc;
    /**
     * Computed once, when the activity is constructed, from createdDate, so it holds the creation
     * time rather than the time of any request.
     */
    public String timestamp = dateFormat.format(createdDate);
    public Intent intent;
    /**
     * Flat stage list that setupEpicList, showStageSheet and onActivityResult read;
     * selectedStageIndex points into it.
     */
    public ArrayList<EpicStageData> stageData = new ArrayList<>();
    public ArrayList<EpicData> epicData = new ArrayList<>();
    /**
     * When isFiltered is true, showStageSheet reads titles from this list instead of epicData.
     */
    public ArrayList<EpicData> filteredEpicData = new ArrayList<>();
    {
        new EpicData();
    }
    /**
     * Index into stageData that onResponseFromFragment uses; it stays 0 until showStageSheet or
     * onActivityResult finds a matching stage.
     */
    public int selectedStageIndex = 0;
    public Boolean addressSaved = false;
    public Boolean stageSelected = false;
    public static final int DEFAULT_VALUE = 0;
    public RelativeLayout stageFiller, stageContainer;
    public ScrollView scrollView;
    public String threedElevationValue;
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_building_stages_profile);

        epicImageStage = (ImageView) findViewById(R.id.epic_image_stage);
        epicImageStageDesc = (TextView) findViewById(R.id.epic_image_stage_desc);
        backButton = (ImageView) findViewById(R.id.back_button);
        epicRecyclerView = (RecyclerView) findViewById(R.id.epic_recycler_view);
        continueButton = (TextView) findViewById(R.id.continue_button);
        stageRecyclerView = (RecyclerView) findViewById(R.id.stage_recycler_view);
        stageContainer = (RelativeLayout) findViewById(R.id.stage_rl);
        scrollView = findViewById(R.id.main_scroll_view);
        stageFiller = findViewById(R.id.stage_filler);


        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Kept so that onResponseFromFragment can return the launching intent, with added extras,
        // as the result.
        intent = getIntent();
        String mobileNumber;
        Bundle mobileNumberExtra = getIntent().getExtras();
        responseListener = this;

        // Extras take precedence, and the stored mobile number is read only when the intent
        // carries no extras bundle.
        if (mobileNumberExtra != null) {

            mobileNumber = mobileNumberExtra.getString("mobileNumber");
            addressSaved = mobileNumberExtra.getBoolean("isAddressSaved");
            StringBuilder builder = new StringBuilder();
            builder.append("onCreate: ");
            builder.append("address");
            builder.append(addressSaved);
            builder.toString();

        } else if (SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber() != null) {

            mobileNumber = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber();
        }

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                threedElevationValue = extras.getString("threed_elevation");
            }
        }

        // With no network nothing is requested, so stageData stays empty.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
            try {
                UserProfileServiceCommunicator.initialize(getApplicationContext()).fetchHomeBuildingStage(simpleGetRequest, new HomeStageResponseListener(this));

            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }


        }
    }

    @Override
    public void onResponseFromFragment(Boolean flag) {
        // stageData.get(selectedStageIndex) throws on an empty list, so this needs loaded stages.
        // The whole list goes back under "map" with the chosen stage's name and translated name.
        // With flag false or no intent, the screen closes with no result set.
        if (flag && intent != null) {
            stageData.get(selectedStageIndex).getStageName();

            intent.putExtra("map", stageData);
            intent.putExtra("selectedStage", stageData.get(selectedStageIndex).getStageName());
            intent.putExtra("selectedStageTranslated", stageData.get(selectedStageIndex).getStageNameTranslated());
            setResult(Activity.RESULT_OK, intent);
        }
        finish();
    }

    /**
     * Builds one EpicData per run of adjacent stages that share an epic name, taking the image,
     * titles and chronology from the first stage of the run. Only that first stage's isSelected
     * decides the highlighted card. Example: stages A/s1, A/s2, B/s3 with s3 selected give epics A
     * and B and position 1; if no first stage is selected, position stays -1. Entries are appended
     * to epicData without clearing it.
     */
    public final void setupEpicList() {
        epicRecyclerView.setHasFixedSize(true);

        // Two columns laid out vertically.
        GridLayoutManager GridLayoutManager = new GridLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);

        epicRecyclerView.setLayoutManager(GridLayoutManager);
        String epicTitle = "";
        int epicPosition = 0;
        int position = -1;
        for (int defaultIndex = 0; defaultIndex < stageData.size(); defaultIndex++) {
            // A new card starts only when the epic name changes from the previous stage, so an
            // epic whose stages are not adjacent yields more than one card.
            if (!epicTitle.equals(stageData.get(defaultIndex).getEpicName())) {
                EpicData epicData = new EpicData();
                epicData.setEpicImage(stageData.get(defaultIndex).getStageIconImage());
                epicData.setEpicTitle(stageData.get(defaultIndex).getEpicName());
                epicData.setEpicTitleTranslated(stageData.get(defaultIndex).getEpicNameTranslated());
                epicData.setChronology(stageData.get(defaultIndex).getChronology());
                this.epicData.add(epicData);

                epicTitle = stageData.get(defaultIndex).getEpicName();
                if (stageData.get(defaultIndex).getIsSelected() == 1)
                    position = epicPosition;

                epicPosition++;
            }
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("prepareAdapter: ");
        stringBuilder.append(stageData);
        stringBuilder.toString();

        epicAdapter = new EpicRecyclerAdapter(HomeBuildingStagesProfileActivity.this, this.epicData, position, this.epicClickListener);
        epicRecyclerView.setAdapter(epicAdapter);
        // Nested scrolling is off so that the grid scrolls with the enclosing ScrollView.
        epicRecyclerView.setNestedScrollingEnabled(false);
        epicAdapter.notifyDataSetChanged();
    }

    /**
     * Built at construction, so the listener already exists when setupEpicList passes it to the
     * adapter.
     */
    public final RecyclerViewClickListener epicClickListener = new StageClickListener(HomeBuildingStagesProfileActivity.this);

    public final RecyclerViewClickListener stageClickListener = new HomeBuildingStagesItemClickListener(HomeBuildingStagesProfileActivity.this);

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.continue_button) {

            if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {

                // Sends the current epicName and selectedStageName, either of which may still be
                // null; the reply goes to HomeBuildingStageUpdateListener.
                PostUpdatedStageRequestNew postUpdatedStageRequest = new PostUpdatedStageRequestNew();
                postUpdatedStageRequest.setEpicName(epicName);
                postUpdatedStageRequest.setStageName(selectedStageName);

                try {
                    UserProfileServiceCommunicator.initialize(getApplicationContext()).updateHomeBuildingStage(postUpdatedStageRequest, new HomeBuildingStageUpdateListener(this));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                }
            }

        } else if (view.getId() == R.id.back_button) {
            finish();
        }
    }

    /**
     * Stores the epic title at the given position, from filteredEpicData or from epicData, as
     * selectedStageName, then matches it against stage names rather than epic names. The sheet is
     * shown before its arguments are set. The bundle is filled from the last matching stage and
     * selectedStageIndex moves to it; with no match the bundle stays empty and the index keeps its
     * old value.
     */
    public final void showStageSheet(int position, Boolean isFiltered) {

        if (isFiltered) {
            selectedStageName = filteredEpicData.get(position).getEpicTitle();
        } else {
            selectedStageName = epicData.get(position).getEpicTitle();
        }

        StageBottomSheetFragment stageBottomSheetFragment = new StageBottomSheetFragment(responseListener);
        stageBottomSheetFragment.show(getSupportFragmentManager(), stageBottomSheetFragment.getTag());

        Bundle bundle = new Bundle();
        int len = stageData.size();

        for (int defaultIndex = 0; defaultIndex < len; defaultIndex++) {

            if (selectedStageName.equals(stageData.get(defaultIndex).getStageName())) {
                String stageImage = stageData.get(defaultIndex).getStageImage();
                // The later put of stageTitle below overwrites this value, so stageTitle always
                // ends up as the stage name.
                if (isFiltered) {

                    bundle.putString("stageTitle", stageData.get(defaultIndex).getStageName());
                } else {

                    bundle.putString("stageTitle", stageData.get(defaultIndex).getEpicName());
                }
                selectedStageIndex = defaultIndex;

                bundle.putString("stageDesc", stageData.get(defaultIndex).getStageDescription());
                bundle.putString("stageDescTranslated", stageData.get(defaultIndex).getStageDescriptionTranslated());
                bundle.putString("stageTitle", stageData.get(defaultIndex).getStageName());
                bundle.putString("stageTitleTranslated", stageData.get(defaultIndex).getStageNameTranslated());
                bundle.putString("epicTitle", stageData.get(defaultIndex).getEpicName());
                bundle.putString("epicTitleTranslated", stageData.get(defaultIndex).getEpicNameTranslated());
                bundle.putString("image", stageImage);
            }

        }
        stageBottomSheetFragment.setArguments(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 420 updates the index and may set a result.
        if (Activity.RESULT_OK == resultCode && 420 == requestCode) {

            // Keeps the last stage whose name equals selectedStageName.
            for (int defaultIndex = 0; defaultIndex < stageData.size(); defaultIndex++) {
                if (stageData.get(defaultIndex).getStageName().equals(selectedStageName)) {
                    selectedStageIndex = defaultIndex;
                }
            }

            // The stage choice is forwarded only when the caller passed "threed_elevation" as the
            // threed_elevation extra; the names come from the returned data, and the full
            // stageData list goes under "map".
            if (threedElevationValue != null && (threedElevationValue.equals("threed_elevation"))) {
                if (data != null) {
                    StringBuilder builder = new StringBuilder();
                    builder.append("onActivityResult: ");
                    builder.append(data);
                    builder.toString();

                    Intent i = getIntent();
                    i.putExtra("map", stageData);
                    i.putExtra("selectedStage", data.getExtras().getString("selectedStage"));
                    i.putExtra("selectedStageTranslated", data.getExtras().getString("selectedStageTranslated"));
                    setResult(Activity.RESULT_OK, i);
                }
            }
        }
        // Runs for every request and result code, so any result closes this screen.
        finish();
    }
}
