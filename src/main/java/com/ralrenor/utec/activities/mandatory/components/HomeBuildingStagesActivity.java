/*
 * Shows the building stages passed in through the intent, first as three cards holding the
 * selected stage and its neighbours and, on See all, as a two-column grid. Tapping a card finds
 * the stage whose translated name matches the card text, stores its index in chosenIndex and opens
 * a StageBottomSheetFragment. A true answer from the sheet, the Continue button or a matching
 * activity result returns the stage list and the chosen stage's name with RESULT_OK. onResume
 * reads the stages, finds the selected one and fills the cards, so onCreate must have inflated the
 * binding first.
 */
package com.ralrenor.utec.activities.mandatory.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.ResponseFromFragment;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.databinding.HomeBuildingStageActivityBinding;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;

import java.util.ArrayList;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import android.app.Activity;

public final class HomeBuildingStagesActivity extends BaseActivity implements View.OnClickListener, ResponseFromFragment {
    /**
     * Set in onCreate; every later method dereferences it without a null check.
     */
    @Nullable
    public HomeBuildingStageActivityBinding binding;
    /**
     * Position that, when selected, puts the highlight on the top card.
     */
    public static final int defaultIndex = 0;
   @Nullable
   public StageRecyclerAdapter stageAdapter;
   /**
    * Index of the last stage flagged isSelected == 1, found in onResume; it keeps its earlier
    * value when no stage is flagged.
    */
   public int selectedIndex = 0;
    /**
     * One EpicData per stage, filled when See all is pressed and handed to the grid adapter.
     */
    @NotNull
    public final ArrayList<EpicData> epicList = new ArrayList<EpicData>();

    /**
     * Index into stages of the stage last picked from a card; its name is returned as
     * selectedStage, and it is 0 until a card is picked.
     */
    public int chosenIndex;
    /**
     * Replaced in onResume by the list in the list_of_stage_package extra when the intent has
     * extras.
     */
    @Nullable
    public ArrayList<EpicStageData> stages = new ArrayList();
    /**
     * Passed to the grid adapter built for See all.
     */
    @NotNull
    public final RecyclerViewClickListener stageClickListener = new StageItemClickListener(this);
    /**
     * Handed to every StageBottomSheetFragment this activity opens; onResume points it at this
     * activity.
     */
    @Nullable
    public ResponseFromFragment fragmentResponder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching, then sets the root as the content view.
        this.binding = (HomeBuildingStageActivityBinding) androidx.databinding.DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.home_building_stage_activity, null, false, null);
        this.setContentView(this.binding.getRoot());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The activity handles its own bottom-sheet result through onResponseFromFragment.
        this.fragmentResponder = this;
        // Listeners and card contents are set here rather than in onCreate, so they are reapplied
        // on every resume.
        this.binding.continueButton.setOnClickListener(this);
        this.binding.backButton.setOnClickListener(this);
        this.binding.stageNewCard.setOnClickListener(this);
        this.binding.stageInprogressCard.setOnClickListener(this);
        this.binding.stageCompletedCard.setOnClickListener(this);
        this.binding.seeAllStages.setOnClickListener(this);
        Intent intent;

        if (this.getIntent() != null) {
            intent = this.getIntent();

            if (intent.getExtras() != null) {
                try {
                    // An exception while reading or casting the extra is printed and leaves the
                    // earlier list in place.
                    this.stages = (ArrayList) intent.getSerializableExtra("list_of_stage_package");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        int size = this.stages.size();

        int i;
        // The loop does not stop at the first match, so with several flagged stages the last one
        // wins; flags 0, 1, 0, 1 give selectedIndex 3.
        for (i = 0; i < size; ++i) {
            if (this.stages.get(i).isSelected == 1) {
                this.selectedIndex = i;
            }
        }
        // The three cards show the selected stage together with its neighbours
        if (selectedIndex == defaultIndex) {
            // The first stage is selected: the top card is highlighted as in progress and the
            // three slots show stages 0, 1 and 2, leaving the lower slots untouched when there are
            // fewer stages.
            this.binding.inprogressTop.setVisibility(View.VISIBLE);
            this.binding.inprogressMiddle.setVisibility(View.GONE);
            this.binding.inprogressBottom.setVisibility(View.GONE);
            this.binding.middleCard.setBackgroundResource(0);
            this.binding.bottomCard.setBackgroundResource(0);
            this.binding.topCard.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.stage_background_orange, this.getTheme()));
            this.binding.topImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_inprogress, this.getTheme()));
            this.binding.middleImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_new, this.getTheme()));
            this.binding.bottomImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_new, this.getTheme()));
            this.binding.completedStageName.setText(this.stages.get(selectedIndex).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex).stageImage, this.binding.stageCompletedImage);
            if (selectedIndex + 1 < this.stages.size()) {
                this.binding.inprogressStageName.setText(this.stages.get(selectedIndex + 1).stageNameTranslated);
                this.loadStageImage(this.stages.get(selectedIndex + 1).stageImage, this.binding.stageInprogressImage);
            }
            if (selectedIndex + 2 < this.stages.size()) {
                this.binding.newStageName.setText(this.stages.get(selectedIndex + 2).stageNameTranslated);
                this.loadStageImage(this.stages.get(selectedIndex + 2).stageImage, this.binding.stageNewImage);
            }
        }
        else if (selectedIndex < this.stages.size()-1) {
            // The selected stage sits inside the list: the middle card is highlighted and the
            // slots show the previous, selected and next stage; with five stages and selectedIndex
            // 2 that is stages 1, 2 and 3.
            this.binding.inprogressTop.setVisibility(View.GONE);
            this.binding.inprogressMiddle.setVisibility(View.VISIBLE);
            this.binding.inprogressBottom.setVisibility(View.GONE);
            this.binding.topCard.setBackgroundResource(0);
            this.binding.bottomCard.setBackgroundResource(0);
            this.binding.middleCard.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.stage_background_orange, this.getTheme()));
            this.binding.topImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_completed, this.getTheme()));
            this.binding.middleImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_inprogress, this.getTheme()));
            this.binding.bottomImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_new, this.getTheme()));
            this.binding.completedStageName.setText(this.stages.get(selectedIndex-1).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex-1).stageImage, this.binding.stageCompletedImage);
            this.binding.inprogressStageName.setText(this.stages.get(selectedIndex).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex).stageImage, this.binding.stageInprogressImage);
            this.binding.newStageName.setText(this.stages.get(selectedIndex + 1).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex + 1).stageImage, this.binding.stageNewImage);

        }
        else {
            // The selected stage is the last one: the bottom card is highlighted and the slots
            // show the two stages before it and itself; with five stages and selectedIndex 4 that
            // is stages 2, 3 and 4.
            this.binding.inprogressTop.setVisibility(View.GONE);
            this.binding.inprogressMiddle.setVisibility(View.GONE);
            this.binding.inprogressBottom.setVisibility(View.VISIBLE);
            this.binding.topCard.setBackgroundResource(0);
            this.binding.middleCard.setBackgroundResource(0);
            this.binding.bottomCard.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.stage_background_orange, this.getTheme()));
            this.binding.topImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_completed, this.getTheme()));
            this.binding.middleImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_completed, this.getTheme()));
            this.binding.bottomImage.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.ic_stage_inprogress, this.getTheme()));
            // With only two stages and the second selected there is no stage two places back, so
            // the top slot keeps its earlier text and image.
            if (selectedIndex >= 2) {
                this.binding.completedStageName.setText(this.stages.get(selectedIndex-2).stageNameTranslated);
                this.loadStageImage(this.stages.get(selectedIndex-2).stageImage, this.binding.stageCompletedImage);
            }
            this.binding.inprogressStageName.setText(this.stages.get(selectedIndex-1).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex-1).stageImage, this.binding.stageInprogressImage);
            this.binding.newStageName.setText(this.stages.get(selectedIndex).stageNameTranslated);
            this.loadStageImage(this.stages.get(selectedIndex).stageImage, this.binding.stageNewImage);
        }
    }
    @Override
    public void onResponseFromFragment(@Nullable Boolean response) {
        // A true answer from the bottom sheet returns the whole list as map and the picked stage's
        // name as selectedStage, then closes; false leaves the screen open.
        if (response) {
            Intent intent = this.getIntent();
            intent.putExtra("map", this.stages);
            intent.putExtra("selectedStage", this.stages.get(chosenIndex).stageName);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();

        }

    }
    public final void showStageBottomSheet(int position) {
        StageBottomSheetFragment fragment = new StageBottomSheetFragment(this.fragmentResponder);
        fragment.show(this.getSupportFragmentManager(), fragment.getTag());
        // The arguments carry the chosen stage's translated description, translated stage name and
        // translated epic name plus its image address, and are attached after show has been
        // called.
        Bundle arguments = new Bundle();

        final String stageImage = this.stages.get(position).stageImage;
        arguments.putString("stageDesc", this.stages.get(position).stageDescriptionTranslated);
        arguments.putString("stageTitle", this.stages.get(position).stageNameTranslated);
        arguments.putString("epicTitle", this.stages.get(position).epicNameTranslated);
        arguments.putString("image", stageImage);
        fragment.setArguments(arguments);
    }
    public final void loadStageImage(final String url, final ImageView view) {
        try {
            boolean hasScheme = kotlin.text.StringsKt.contains(url, "http", false);
            String imageUrl;
            if (!hasScheme) {
                imageUrl = "https://" + url;
            } else {
                imageUrl = url;
            }
            // Glide shows the small progress animation while loading and the no-image drawable if
            // the load fails; if building the request itself throws, the no-image drawable is
            // loaded instead.
            try {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(imageUrl)
                        .placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(view);

            } catch (Exception loadError) {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                        .load(R.drawable.no_image_placeholder).placeholder(R.drawable.progress_animation_small))
                        .error(R.drawable.no_image_placeholder)).into(view);
            }
        } catch (Exception e) {
            // Any other exception, such as one from the scheme check, is only printed, and the
            // view keeps what it showed.
            e.printStackTrace();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; for request code 420 the result is answered the same way as
        // Continue.
        if (-1 == resultCode && 420 == requestCode) {
            Intent intent = getIntent();
            intent.putExtra("map", this.stages);
            intent.putExtra("selectedStage", this.stages.get(this.chosenIndex).stageName);
            this.setResult(Activity.RESULT_OK, intent);
            this.finish();
        }

    }

    @Override
    public void onClick(@NotNull View view) {
        int  id = view.getId();
        switch (id) {
            case R.id.back_button:
                this.finish();
                break;
            case R.id.continue_button: {

                // Returns the activity's own intent with the full list under map and the name at
                // chosenIndex under selectedStage.
                Intent intent = this.getIntent();
                intent.putExtra("map", this.stages);
                intent.putExtra("selectedStage", this.stages.get(this.chosenIndex).stageName);
                this.setResult(Activity.RESULT_OK, intent);
                this.finish();
                break;
            }
            case R.id.stage_new_card: {

                int index = 0;

                // Matches stages by translated name against the card text, ignoring case; every
                // match updates chosenIndex and opens a sheet, so duplicate names open one sheet
                // each and leave chosenIndex at the last match.
                for(int size = this.stages.size(); index < size; ++index) {
                    boolean matches = kotlin.text.StringsKt.equals(this.stages.get(index).stageNameTranslated, this.binding.newStageName.getText().toString(), true);
                    if (matches) {
                        this.chosenIndex = index;
                        this.showStageBottomSheet(index);
                    }
                }
                break;
            }

            case R.id.stage_inprogress_card: {


                int index = 0;

                // Same lookup as the new card, using the in-progress slot's text.
                for(int size = this.stages.size(); index < size; ++index) {
                    boolean matches = kotlin.text.StringsKt.equals(this.stages.get(index).stageNameTranslated, this.binding.inprogressStageName.getText().toString(), true);
                    if (matches) {
                        this.chosenIndex = index;
                        this.showStageBottomSheet(index);
                    }
                }
                break;
            }
            case R.id.stage_completed_card: {

                int index = 0;

                // Same lookup, using the completed slot's text.
                for(int size = this.stages.size(); index < size; ++index) {
                    boolean matches = kotlin.text.StringsKt.equals(this.stages.get(index).stageNameTranslated, this.binding.completedStageName.getText().toString(), true);
                    if (matches) {
                        this.chosenIndex = index;
                        this.showStageBottomSheet(index);
                    }
                }
                break;
            }
            case R.id.see_all_stages: {

                // Swaps the three-card view for the scrollable grid and shows the Continue button.
                this.binding.scrollView.setVisibility(View.VISIBLE);
                this.binding.continueButton.setVisibility(View.VISIBLE);
                this.binding.simpStagesRl.setVisibility(View.GONE);
                this.binding.stageRecyclerView.setHasFixedSize(true);
                // Two columns; orientation 1 is vertical, and the layout is not reversed.
                GridLayoutManager layoutManager = new GridLayoutManager(this, 2, 1, false);
                this.binding.stageRecyclerView.setLayoutManager(layoutManager);

                // Stays -1 when no stage is flagged; otherwise it ends on the last flagged stage,
                // like selectedIndex.
                int selectedPosition = -1;
                int index = 0;

                for(int size = this.stages.size(); index < size; ++index) {
                    EpicData epicData = new EpicData();
                    epicData.setEpicTitle(this.stages.get(index).stageName);
                    epicData.setEpicImage(this.stages.get(index).stageImage);
                    epicData.setEpicTitleTranslated(this.stages.get(index).stageNameTranslated);
                    this.epicList.add(epicData);

                    if (this.stages.get(index).isSelected==1) {
                        selectedPosition = index;
                    }
                }

                this.stageAdapter = new StageRecyclerAdapter(this, this.epicList, null, true, selectedPosition, this.stageClickListener);
                this.binding.stageRecyclerView.setAdapter(this.stageAdapter);
                this.binding.stageRecyclerView.setNestedScrollingEnabled(false);
                this.stageAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }
}
