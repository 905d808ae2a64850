/*
 * Lets the user pick a home-building stage, using stageDataList, an ordered list of EpicStageData,
 * for every view. On create it asks the user-profile service for the stages. updateStageViews
 * fills three cards with the selected stage and its neighbours, and the see-all link swaps those
 * cards for a two-column grid of every stage. Tapping a card opens a StageBottomSheetFragment with
 * that stage's details and records selectedStageIndex; when the sheet answers true through
 * onResponseFromFragment, the stage name goes back to the caller as the activity result. The
 * continue button instead posts the selected stage's epic and stage names to the service.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.ResponseFromFragment;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utec.fragments.StageBottomSheetFragment;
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

/**
 * Acts as its own click listener for every tappable view and as the ResponseFromFragment that the
 * bottom sheet reports to.
 */
public class StageMainUpdatedActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {

    public final String logTag = StageMainUpdatedActivity.class.getSimpleName();

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set to this activity in onCreate; showStageDetails hands it to each new bottom sheet.
     */
    public ResponseFromFragment responseListener;

    public ImageView backButton, completedStageImage, inProgressStageImage, newStageImage, topImage, middleImage, bottomImage ;
    public TextView completedStageNameView, inProgressStageNameView, newStageNameView, topInProgressLabel, middleInProgressLabel,
            bottomInProgressLabel, seeAllStagesLink;

    public RecyclerView stageRecyclerView;
    public StageRecyclerAdapter stageAdapter;
    public Button continueButton;
    public CardView completedCard, inProgressCard, newCard;
    public ScrollView scrollView;
    public RelativeLayout simpleStagesLayout, topCard, middleCard, bottomCard;

    /**
     * The sheet opened most recently; onResponseFromFragment dismisses this one, so a sheet must
     * have been opened before a true response arrives.
     */
    public StageBottomSheetFragment bottomSheetFragment;
    public Date currentDate = Calendar.getInstance().getTime();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

    {
        // The formatted date is not kept
        dateFormat.format(currentDate);
    }

    /**
     * currentStageIndex is the position of the stage flagged as selected, found by
     * updateStageViews; selectedStageIndex is the position the user tapped, 0 until a card is
     * tapped, and it is what the continue button and the fragment response read.
     */
    public int currentStageIndex, selectedStageIndex;

    public final RecyclerViewClickListener stageClickListener = new StageMainItemClickListener(this);
    /**
     * Grid items built from stageDataList when the see-all link is tapped and handed to
     * StageRecyclerAdapter.
     */
    public ArrayList<EpicData> epicDataList =  new ArrayList<>();
    public ArrayList<EpicStageData> stageDataList = new ArrayList<>();
    /**
     * Stage names shown in the three cards, set by updateStageViews and compared
     * case-insensitively by the card clicks; until then they are empty strings, so only a stage
     * with an empty name would match.
     */
    public String completedStage = "", inProgressStage = "", newStage = "";

    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        responseListener = this;
        // The content view must be set before the findViewById calls below, which would otherwise
        // find nothing.
        setContentView(R.layout.activity_stage_main_updated);
        scrollView = findViewById(R.id.scroll_view);
        stageRecyclerView = findViewById(R.id.stage_recycler_view);
        simpleStagesLayout = findViewById(R.id.simp_stages_rl);
        completedStageNameView = findViewById(R.id.completed_stage_name);
        completedStageImage = findViewById(R.id.stage_completed_image);
        inProgressStageImage = findViewById(R.id.stage_inprogress_image);
        inProgressStageNameView = findViewById(R.id.inprogress_stage_name);
        newStageNameView = findViewById(R.id.new_stage_name);
        newStageImage = findViewById(R.id.stage_new_image);
        completedCard = findViewById(R.id.stage_completed_card);
        inProgressCard = findViewById(R.id.stage_inprogress_card);
        newCard = findViewById(R.id.stage_new_card);
        seeAllStagesLink = findViewById(R.id.see_all_stages);
        continueButton = findViewById(R.id.continue_button);
        backButton = findViewById(R.id.back_button);
        topCard = findViewById(R.id.top_card);
        middleCard = findViewById(R.id.middle_card);
        bottomCard = findViewById(R.id.bottom_card);
        topInProgressLabel = findViewById(R.id.inprogress_top);
        middleInProgressLabel = findViewById(R.id.inprogress_middle);
        bottomInProgressLabel = findViewById(R.id.inprogress_bottom);
        topImage = findViewById(R.id.top_image);
        middleImage = findViewById(R.id.middle_image);
        bottomImage = findViewById(R.id.bottom_image);

        // Every listener is this activity, so onClick tells the views apart by id.
        continueButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        newCard.setOnClickListener(this);
        inProgressCard.setOnClickListener(this);
        completedCard.setOnClickListener(this);
        seeAllStagesLink.setOnClickListener(this);

        // Without a network nothing is requested and stageDataList stays empty.
        if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest getRequest = new SimpleGetRequest();
            try {
                // The listener gets this activity so it can act on the response; a RestError
                // thrown while sending shows the generic error toast instead.
                UserProfileServiceCommunicator.initialize(getApplicationContext()).
                        fetchHomeBuildingStage(getRequest, new StageMainUpdatedResponseListener(this));
            } catch (RestError re) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message),
                        3);
            }
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            case R.id.back_button:  finish();
                break;
            case R.id.continue_button: if (NetworkHelper.getOrCreate(getApplicationContext()).isNetworkAvailable(true)) {
                // Builds the update from the stage at selectedStageIndex; an empty list or an
                // out-of-range index throws inside the try and falls through to the generic toast,
                // as does any failure while starting the request.
                PostUpdatedStageRequestNew postRequest = new PostUpdatedStageRequestNew();
                        try{
                            postRequest.setEpicName(stageDataList.get(selectedStageIndex).getEpicName());
                            postRequest.setStageName(stageDataList.get(selectedStageIndex).getStageName());
                            UserProfileServiceCommunicator.initialize(getApplicationContext())
                                    .updateHomeBuildingStage(postRequest, new SelectedStageUpdateResponseListener(this));
                        } catch (Exception e){
                            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                                    getResources().getString(R.string.common_default_error_message),
                                    3);
                        }
                }
                break;
            case R.id.see_all_stages:
                // Hides the three-card summary, shows the full grid and makes the continue button
                // visible.
                scrollView.setVisibility(View.VISIBLE);
                continueButton.setVisibility(View.VISIBLE);
                simpleStagesLayout.setVisibility(View.GONE);
                stageRecyclerView.setHasFixedSize(true);
                // Two columns, scrolling vertically, in normal order.
                GridLayoutManager stageLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
                stageRecyclerView.setLayoutManager(stageLayoutManager);
                // Starts at -1 so the adapter gets -1 when no stage has isSelected equal to 1;
                // when several stages are flagged, the last one wins.
                int seletedStageIndex = DEFAULT_INDEX-1;
                for(int i = DEFAULT_INDEX; i < stageDataList.size(); i++){
                    EpicData epicData = new EpicData();
                    epicData.setEpicTitle(stageDataList.get(i).getStageName());
                    epicData.setEpicTitleTranslated(stageDataList.get(i).getStageNameTranslated());
                    epicData.setEpicImage(stageDataList.get(i).getStageImage());
                    epicDataList.add(epicData);
                    if(stageDataList.get(i).getIsSelected()==1){
                        seletedStageIndex = i;
                    }
                }
                stageAdapter = new StageRecyclerAdapter(this, epicDataList, null,
                        true, seletedStageIndex, stageClickListener);
                stageRecyclerView.setAdapter(stageAdapter);
                // Stops the grid from taking part in nested scrolling with its parent.
                stageRecyclerView.setNestedScrollingEnabled(false);
                stageAdapter.notifyDataSetChanged();
                break;
            // Finds each stage whose name matches the card's stored name, ignoring case, and opens
            // its details; every match opens a sheet, and selectedStageIndex ends on the last
            // match.
            case R.id.stage_completed_card: for(int i = DEFAULT_INDEX; i < stageDataList.size(); i++){
                if(stageDataList.get(i).getStageName().equalsIgnoreCase(completedStage)){
                    selectedStageIndex = i;
                    showStageDetails(i);}
            } break;
            case R.id.stage_inprogress_card: for(int i = DEFAULT_INDEX; i < stageDataList.size(); i++){
                if(stageDataList.get(i).getStageName().equalsIgnoreCase(inProgressStage)){
                    selectedStageIndex = i;
                    showStageDetails(i);}
            }
                break;
            // The same lookup as the completed card, matched against newStage.
            case R.id.stage_new_card: for(int i = DEFAULT_INDEX; i < stageDataList.size(); i++){
                if(stageDataList.get(i).getStageName().equalsIgnoreCase(newStage)){
                    selectedStageIndex = i;
                    showStageDetails(i);
                }
            } break;
            default:
                break;
        }

    }

    /**
     * Opens a bottom sheet for the stage at position id in stageDataList and passes it the stage's
     * description, name and epic name, each plain and translated, plus the image, as string
     * arguments under fixed keys; id must be a valid index or the lookups throw.
     */
    public final void showStageDetails(int id){
        // The fragment calls back through responseListener, which is this activity, and that
        // reaches onResponseFromFragment.
        bottomSheetFragment = new StageBottomSheetFragment(responseListener);
        bottomSheetFragment.show(getSupportFragmentManager(), bottomSheetFragment.getTag());

        Bundle bundle = new Bundle();
        String image  = stageDataList.get(id).getStageImage();
        bundle.putString("stageDesc", stageDataList.get(id).getStageDescription());
        bundle.putString("stageDescTranslated", stageDataList.get(id).getStageDescriptionTranslated());
        bundle.putString("stageTitle", stageDataList.get(id).getStageName());
        bundle.putString("stageTitleTranslated", stageDataList.get(id).getStageNameTranslated());
        bundle.putString("epicTitle", stageDataList.get(id).getEpicName());
        bundle.putString("epicTitleTranslated", stageDataList.get(id).getEpicNameTranslated());
        bundle.putString("image", image);
        bottomSheetFragment.setArguments(bundle);
    }

    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResponseFromFragment(Boolean response){
        if(response){
            bottomSheetFragment.dismiss();
            // Reuses the launching intent as the result, so its existing extras go back along with
            // the two new ones.
            Intent resultIntent = getIntent();
            String stages = stageDataList.get(selectedStageIndex).getStageName();
            resultIntent.putExtra("selectedStage", stageDataList.get(selectedStageIndex).getStageName());
            resultIntent.putExtra("selectedStageTranslated", stageDataList.get(selectedStageIndex).getStageNameTranslated());
            setResult(RESULT_OK, resultIntent);
            finish();
        }
    }

    // Shows the selected stage together with its neighbours in the three stage cards
    public final void updateStageViews(){
        // The last stage flagged with isSelected equal to 1 wins; if none is flagged,
        // currentStageIndex keeps its earlier value, which is 0 on first use.
        for(int i=0; i < stageDataList.size(); i++){
            if(stageDataList.get(i).getIsSelected()==1){
                currentStageIndex = i;
            }
        }
        // First stage selected: it fills the completed card and the next two fill the in-progress
        // and new cards, with the top marker highlighted orange, so this branch needs at least
        // three stages. Example: with 5 stages and index 0 selected, the cards show stages 0, 1
        // and 2.
        if(currentStageIndex == 0){
            completedStage = stageDataList.get(currentStageIndex).getStageName();
            completedStageNameView.setText(stageDataList.get(currentStageIndex).getStageNameTranslated());
            topInProgressLabel.setVisibility(View.VISIBLE);
            middleInProgressLabel.setVisibility(View.GONE);
            bottomInProgressLabel.setVisibility(View.GONE);
            topCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
            // setBackgroundResource(0) clears an orange highlight left by an earlier run with
            // another selection.
            middleCard.setBackgroundResource(0);
            bottomCard.setBackgroundResource(0);
            topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
            middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            try {
                String imageString = (!stageDataList.get(currentStageIndex).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex).getStageImage() : stageDataList.get(currentStageIndex).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                // Picasso shows the placeholder if loading fails; a null image string throws from
                // contains before this point, and the empty catch leaves the view unchanged.
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(completedStageImage, null);
            } catch (Exception e){}
            inProgressStage = stageDataList.get(currentStageIndex+1).getStageName();
            inProgressStageNameView.setText(stageDataList.get(currentStageIndex+1).getStageNameTranslated());
            try {
                String imageString = (!stageDataList.get(currentStageIndex+1).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex+1).getStageImage() : stageDataList.get(currentStageIndex+1).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(inProgressStageImage, null);
            } catch (Exception e){}
            newStage = stageDataList.get(currentStageIndex+2).getStageName();
            newStageNameView.setText(stageDataList.get(currentStageIndex+2).getStageNameTranslated());
            try {
                String imageString = (!stageDataList.get(currentStageIndex+2).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex+2).getStageImage() : stageDataList.get(currentStageIndex+2).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(newStageImage, null);
            } catch (Exception e){}
        } else if(currentStageIndex < stageDataList.size()-1){
            completedStage = stageDataList.get(currentStageIndex-1).getStageName();
            completedStageNameView.setText(stageDataList.get(currentStageIndex-1).getStageNameTranslated());
            topInProgressLabel.setVisibility(View.GONE);
            middleInProgressLabel.setVisibility(View.VISIBLE);
            bottomInProgressLabel.setVisibility(View.GONE);
            topCard.setBackgroundResource(0);
            middleCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
            bottomCard.setBackgroundResource(0);
            topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
            middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
            bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_new));
            try {
                String imageString = (!stageDataList.get(currentStageIndex-1).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex-1).getStageImage() : stageDataList.get(currentStageIndex-1).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(completedStageImage, null);
            } catch (Exception e){}
            inProgressStage = stageDataList.get(currentStageIndex).getStageName();
            inProgressStageNameView.setText(stageDataList.get(currentStageIndex).getStageNameTranslated());
            try {
                String imageString = (!stageDataList.get(currentStageIndex).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex).getStageImage() : stageDataList.get(currentStageIndex).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(inProgressStageImage, null);
            } catch (Exception e){}
            newStage = stageDataList.get(currentStageIndex+1).getStageName();
            newStageNameView.setText(stageDataList.get(currentStageIndex+1).getStageNameTranslated());
            try {
                String imageString = (!stageDataList.get(currentStageIndex+1).getStageImage().contains("http") ?
                        "https://" + stageDataList.get(currentStageIndex+1).getStageImage() : stageDataList.get(currentStageIndex+1).getStageImage());

                RequestCreator requestCreator = Picasso.get().load(imageString);
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(newStageImage, null);
            } catch (Exception e){}
        } else {
                completedStage = stageDataList.get(currentStageIndex-2).getStageName();
                completedStageNameView.setText(stageDataList.get(currentStageIndex-2).getStageNameTranslated());
                topInProgressLabel.setVisibility(View.GONE);
                middleInProgressLabel.setVisibility(View.GONE);
                bottomInProgressLabel.setVisibility(View.VISIBLE);
                topCard.setBackgroundResource(0);
                middleCard.setBackgroundResource(0);
                bottomCard.setBackground(getResources().getDrawable(R.drawable.stage_background_orange));
                topImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
                middleImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_completed));
                bottomImage.setBackground(getResources().getDrawable(R.drawable.ic_stage_inprogress));
                try {
                    String imageString = (!stageDataList.get(currentStageIndex-2).getStageImage().contains("http") ?
                            "https://" + stageDataList.get(currentStageIndex-2).getStageImage() : stageDataList.get(currentStageIndex-2).getStageImage());

                    RequestCreator requestCreator = Picasso.get().load(imageString);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(completedStageImage, null);
                } catch (Exception e){}
                inProgressStage = stageDataList.get(currentStageIndex-1).getStageName();
                inProgressStageNameView.setText(stageDataList.get(currentStageIndex-1).getStageNameTranslated());
                try {
                    String imageString = (!stageDataList.get(currentStageIndex-1).getStageImage().contains("http") ?
                            "https://" + stageDataList.get(currentStageIndex-1).getStageImage() : stageDataList.get(currentStageIndex-1).getStageImage());

                    RequestCreator requestCreator = Picasso.get().load(imageString);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(inProgressStageImage, null);
                } catch (Exception e){}
                newStage = stageDataList.get(currentStageIndex).getStageName();
                newStageNameView.setText(stageDataList.get(currentStageIndex).getStageNameTranslated());
                try {
                    String imageString = (!stageDataList.get(currentStageIndex).getStageImage().contains("http") ?
                            "https://" + stageDataList.get(currentStageIndex).getStageImage() : stageDataList.get(currentStageIndex).getStageImage());

                    RequestCreator requestCreator = Picasso.get().load(imageString);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(newStageImage, null);
                } catch (Exception e){}
            }


    }
}
