/*
 * Expands a tapped epic on HomeBuildingStagesProfileActivity into a grid of its stages, handling
 * only taps with flag -1. For each stageData entry whose chronology matches the tapped epic, an
 * entry whose stage name equals its epic name hides the stage container and opens the stage sheet.
 * Any other match fills filteredEpicData with the stages of the Construction or Finishing epic,
 * loads a header image with Picasso, scrolls to the container and installs a new two-column
 * StageRecyclerAdapter. The activity's epic title, filtered list, adapter and views are shared
 * state that each tap rewrites.
 */
package com.ralrenor.utec.activities;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.tools.r8.AppHelpers;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.mandatory.adapter.StageRecyclerAdapter;
import com.ralrenor.utec.activities.mandatory.api.model.EpicData;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class StageClickListener implements RecyclerViewClickListener {
    public final HomeBuildingStagesProfileActivity activity;

    public StageClickListener(final HomeBuildingStagesProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int clickIndex, int flag) {
        if (flag != -1) {
            return;
        }
        activity.epicData.get(clickIndex).getEpicTitle();
        // When several stageData entries share the tapped epic's chronology, the work below runs
        // once per entry, and the last one decides what is shown.
        for (int i = 0; i < activity.stageData.size(); i++) {
            if (activity.epicData.get(clickIndex).getChronology() == activity.stageData.get(i).getChronology()) {
                if (activity.stageData.get(i).getStageName().equals(activity.stageData.get(i).getEpicName())) {
                    activity.stageContainer.setVisibility(View.GONE);
                    activity.epicName = activity.epicData.get(clickIndex).getEpicTitle();
                    activity.selectedEpicTitle = activity.epicData.get(clickIndex).getEpicTitle();
                    activity.showStageSheet(clickIndex, Boolean.valueOf(false));
                    // continue skips the list building below, so a stage that matches its own epic
                    // only opens the sheet.
                    continue;
                }
                activity.epicName = activity.epicData.get(clickIndex).getEpicTitle();
                activity.selectedEpicTitle = activity.epicData.get(clickIndex).getEpicTitle();
                // The shared filtered list is emptied first, so stages from a previous tap don't
                // carry over.
                activity.filteredEpicData.clear();
                activity.stageContainer.setVisibility(View.VISIBLE);
                String sharePictureThumbnail = "";
                int selectedIndex = -1;
                int position = 0;
                String stageName = "";
                EpicData newEpicData;
                RequestCreator requestCreator;
                // The title must equal "Construction" exactly; every other title, not only
                // "Finishing", takes the Finishing branch.
                if (activity.selectedEpicTitle.equals("Construction")) {
                    for (int stageIndex = 0; stageIndex < activity.stageData.size(); stageIndex++) {
                        if (activity.stageData.get(stageIndex).getEpicName().equals("Construction")) {
                            newEpicData = new EpicData();
                            newEpicData.setEpicTitle(activity.stageData.get(stageIndex).getStageName());
                            newEpicData.setEpicTitleTranslated(activity.stageData.get(stageIndex).getStageNameTranslated());
                            newEpicData.setEpicImage(activity.stageData.get(stageIndex).getStageImage());
                            activity.filteredEpicData.add(newEpicData);
                            if (activity.stageData.get(stageIndex).getIsSelected() == 1) {
                                // position counts only stages of this epic, so selectedIndex is an
                                // index into filteredEpicData. With three Construction stages
                                // where the second has isSelected 1, selectedIndex is 1; with none
                                // selected it stays -1; if several are selected, the last one
                                // wins.
                                selectedIndex = position;
                            }
                            position++;
                            // This is overwritten on each match, so the thumbnail used is the one
                            // from the last stage of this epic.
                            sharePictureThumbnail = activity.stageData.get(stageIndex).getStageIconImage();
                        }
                    }
                    activity.epicImageStageDesc.setText(activity.getResources().getString(R.string.current_construction_stage));
                    // A null thumbnail is treated as empty, so the first stageData entry's stage
                    // image is used instead.
                    sharePictureThumbnail = sharePictureThumbnail == null ? "" : sharePictureThumbnail;
                    if (sharePictureThumbnail != null) {
                        if (!sharePictureThumbnail.equals("")) {
                            if (sharePictureThumbnail.contains("http")) {
                                stageName = sharePictureThumbnail;
                            } else {
                                stageName = AppHelpers.concatStrings("https://", sharePictureThumbnail);
                            }
                        } else if (activity.stageData.get(0).getStageImage().contains("http")) {
                            stageName = activity.stageData.get(0).getStageImage();
                        } else {
                            stageName = AppHelpers.createStringBuilderFromString("https://").append(activity.stageData.get(0).getStageImage()).toString();
                        }
                    }
                    requestCreator = Picasso.get().load(stageName);
                    // If loading fails, the placeholder drawable is shown in the header image.
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(activity.epicImageStage, null);
                } else {
                    for (int stageIndex = 0; stageIndex < activity.stageData.size(); stageIndex++) {
                        if (activity.stageData.get(stageIndex).getEpicName().equals("Finishing")) {
                            newEpicData = new EpicData();
                            newEpicData.setEpicTitle(activity.stageData.get(stageIndex).getStageName());
                            newEpicData.setEpicTitleTranslated(activity.stageData.get(stageIndex).getStageNameTranslated());
                            newEpicData.setEpicImage(activity.stageData.get(stageIndex).getStageImage());
                            activity.filteredEpicData.add(newEpicData);
                            if (activity.stageData.get(stageIndex).getIsSelected() == 1) {
                                selectedIndex = position;
                            }
                            position++;
                            sharePictureThumbnail = activity.stageData.get(stageIndex).getStageIconImage();
                        }
                    }
                    // These are the same steps as the Construction branch, for stages whose epic
                    // is "Finishing" and with the finishing-stage caption.
                    activity.epicImageStageDesc.setText(activity.getResources().getString(R.string.current_finishing_stage));
                    sharePictureThumbnail = sharePictureThumbnail == null ? "" : sharePictureThumbnail;
                    if (sharePictureThumbnail != null) {
                        if (!sharePictureThumbnail.equals("")) {
                            if (sharePictureThumbnail.contains("http")) {
                                stageName = sharePictureThumbnail;
                            } else {
                                stageName = AppHelpers.concatStrings("https://", sharePictureThumbnail);
                            }
                        } else if (activity.stageData.get(0).getStageImage().contains("http")) {
                            stageName = activity.stageData.get(0).getStageImage();
                        } else {
                            stageName = AppHelpers.createStringBuilderFromString("https://").append(activity.stageData.get(0).getStageImage()).toString();
                        }
                    }
                    requestCreator = Picasso.get().load(stageName);
                    requestCreator.error(R.drawable.no_image_placeholder);
                    requestCreator.into(activity.epicImageStage, null);
                }
                AppHelpers.createStringBuilderFromString("openStages: ").append(activity.filteredEpicData).toString();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // With fewer than six stages the filler view is shown; otherwise it is hidden.
                    // Android Q and later scroll straight to the container with
                    // scrollToDescendant, which older versions lack; there the scroll is posted as
                    // a runnable, so it runs after the current pass of the UI thread.
                    if (activity.filteredEpicData.size() < 6) {
                        activity.stageFiller.setVisibility(View.VISIBLE);
                        activity.scrollView.scrollToDescendant(activity.stageContainer);
                    } else {
                        activity.stageFiller.setVisibility(View.GONE);
                        activity.scrollView.scrollToDescendant(activity.stageContainer);
                    }
                } else if (activity.filteredEpicData.size() < 6) {
                    activity.stageFiller.setVisibility(View.VISIBLE);
                    activity.scrollView.post(new HomeScrollRunnable(activity));
                } else {
                    activity.stageFiller.setVisibility(View.GONE);
                    activity.scrollView.post(new ScrollToBottomRunnable(activity));
                }
                activity.stageRecyclerView.setHasFixedSize(true);
                // The grid has two columns, vertical orientation (1), and is not reversed.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2, 1, false);
                activity.stageRecyclerView.setLayoutManager(gridLayoutManager);
                // The adapter gets the filtered stages, the epic title, the selected index (-1 for
                // none) and the activity's stageClickListener for taps in the grid.
                activity.stageAdapter = new StageRecyclerAdapter(activity, activity.filteredEpicData, activity.selectedEpicTitle, true, selectedIndex, activity.stageClickListener);
                activity.stageRecyclerView.setAdapter(activity.stageAdapter);
                // Nested scrolling is turned off so the grid scrolls with the enclosing scroll
                // view.
                activity.stageRecyclerView.setNestedScrollingEnabled(false);
                activity.stageAdapter.notifyDataSetChanged();
            }
        }
    }
}
