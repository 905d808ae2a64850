package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

/**
 * Applies the stage details from the reply to the 2D customisation screen.
 */
public final class StageUpdateListener implements NetworkManagerListener {
    public final CustomiseTwoDCollectDataActivity activity;

    public StageUpdateListener(final CustomiseTwoDCollectDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse restResponse) {
        CustomiseTwoDCollectDataActivity activity = this.activity;
        String TAG = CustomiseTwoDCollectDataActivity.TAG;

        try {
            if (restResponse != null) {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageUpdatedResponse = (StageUpdatedResponse) restResponse;
                    activity.epicStages = stageUpdatedResponse.getResult().getEpicStageDetails();
                    // The loop does not stop at the first match, so when several stages have
                    // isSelected == 1 the last one wins.
                    for (int i = 0; i < activity.epicStages.size(); i++) {
                        if (activity.epicStages.get(i).getIsSelected() == 1) {
                            activity.stageName = activity.epicStages.get(i).getStageName();
                            activity.stageTranslated = activity.epicStages.get(i).getStageNameTranslated();
                            activity.stageImageUrl = activity.epicStages.get(i).getStageImage();
                            activity.epicStages.get(i).getEpicName();
                            activity.epicStages.get(i).getEpicNameTranslated();
                        }
                    }
                    activity.epicDescription.setText(activity.stageTranslated);
                    String imageUrl1 = activity.stageImageUrl != null ?
                            (!activity.stageImageUrl.equals("") ?
                                    (activity.stageImageUrl.contains("http") ?
                                            activity.stageImageUrl :
                                            "https://" + activity.stageImageUrl) :
                                    (activity.epicStages.get(0).getStageImage().contains("http") ?
                                            activity.epicStages.get(0).getStageImage() :
                                            "https://" + activity.epicStages.get(0).getStageImage()))
                            : "";
                    // An empty URL makes Picasso throw, so the placeholder is set directly
                    // instead of loading.
                    if (imageUrl1.isEmpty()) {
                        activity.stageImage.setImageResource(R.drawable.no_image_placeholder);
                    } else {
                        RequestCreator imageLoad1 = Picasso.get().load(imageUrl1);
                        imageLoad1.error(R.drawable.no_image_placeholder);
                        imageLoad1.into(activity.stageImage, null);
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
