/*
 * Applies a stage update reply to the customise 2D data collection screen. On success it replaces
 * the activity's list of epic stages and copies the selected stage's name, translated name and
 * image into activity fields. It then shows the translated name and loads the stage image with
 * Picasso, or sets a placeholder. Any exception raised while doing this is caught and ignored:
 * later steps are skipped, but fields already assigned keep their new values.
 */
package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class StageUpdateListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public StageUpdateListener(final CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        String TAG = CustomiseTwoDCollectDataActivity.TAG;

        try {
            if (restResponse != null) {
                // getStatus is called without a null check, so a null status throws
                // NullPointerException, which the catch below absorbs.
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageUpdatedResponse = (StageUpdatedResponse) restResponse;
                    this.activity.epicStages = stageUpdatedResponse.getResult().getEpicStageDetails();
                    // Every stage with isSelected equal to 1 overwrites the fields, so when
                    // several are selected the last one wins. When none is selected, the fields
                    // keep their values from before this reply.
                    for (int i = 0; i < this.activity.epicStages.size(); i++) {
                        if (this.activity.epicStages.get(i).getIsSelected() == 1) {
                            this.activity.stageName = this.activity.epicStages.get(i).getStageName();
                            this.activity.stageTranslated = this.activity.epicStages.get(i).getStageNameTranslated();
                            this.activity.stageImageUrl = this.activity.epicStages.get(i).getStageImage();
                            this.activity.epicStages.get(i).getEpicName();
                            this.activity.epicStages.get(i).getEpicNameTranslated();
                        }
                    }
                    this.activity.epicDescription.setText(this.activity.stageTranslated);
                    String imageUrl1 = this.activity.stageImageUrl != null ?
                            (!this.activity.stageImageUrl.equals("") ?
                                    (this.activity.stageImageUrl.contains("http") ?
                                            this.activity.stageImageUrl :
                                            "https://" + this.activity.stageImageUrl) :
                                    (this.activity.epicStages.get(0).getStageImage().contains("http") ?
                                            this.activity.epicStages.get(0).getStageImage() :
                                            "https://" + this.activity.epicStages.get(0).getStageImage()))
                            : "";
                    // An empty URL makes Picasso throw, so the placeholder is set directly
                    // instead of loading.
                    if (imageUrl1.isEmpty()) {
                        this.activity.stageImage.setImageResource(R.drawable.no_image_placeholder);
                    } else {
                        RequestCreator imageLoad1 = Picasso.get().load(imageUrl1);
                        // error() sets the drawable shown if the download or decode fails. Passing
                        // a null callback to into() means no success or failure notice comes back.
                        imageLoad1.error(R.drawable.no_image_placeholder);
                        imageLoad1.into(this.activity.stageImage, null);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
