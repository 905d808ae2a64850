/*
 * Handles the stage update response for the house details screen. It finds the stage marked as
 * selected, shows its translated name as the description, and loads its image with Picasso,
 * showing a placeholder if loading fails. Any exception on the way is caught and ignored, leaving
 * the screen as it was.
 */
package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class HouseDetailsStageListener implements NetworkManagerListener {
    public final HouseDetailsActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        HouseDetailsActivity activity = this.activity;
        try {
            if (response != null && response.getStatus().equalsIgnoreCase("success")) {
                activity.epicStages = ((StageUpdatedResponse) response).getResult().getEpicStageDetails();
                // If several stages have isSelected set to 1, the last one in the list wins, since
                // each match overwrites draftText and draftLabel.
                for (int i = 0; i < activity.epicStages.size(); i++) {
                    if (activity.epicStages.get(i).getIsSelected() == 1) {
                        activity.epicStages.get(i).getStageName();
                        activity.draftText = activity.epicStages.get(i).getStageNameTranslated();
                        activity.draftLabel = activity.epicStages.get(i).getStageImage();
                        activity.epicStages.get(i).getEpicName();
                        activity.epicStages.get(i).getEpicNameTranslated();
                    }
                }
                activity.epicDescription.setText(activity.draftText);
                String stageImageName = activity.draftLabel;
                // Fall back to the first stage's image when the selected one has none; prefix a scheme if missing
                String imageUrl = stageImageName != null ? !stageImageName.equals("") ? stageImageName.contains("http") ? activity.draftLabel : "https://" + activity.draftLabel : activity.epicStages.get(0).getStageImage().contains("http") ? activity.epicStages.get(0).getStageImage() : "https://" + activity.epicStages.get(0).getStageImage() : "";
                RequestCreator requestCreator = Picasso.get().load(imageUrl);
                // The placeholder covers load failures, including a URL that does not resolve to
                // an image.
                requestCreator.error(R.drawable.no_image_placeholder);
                requestCreator.into(activity.stageImage, null);
            }
        } catch (Exception unused) {
        }
    }

    public HouseDetailsStageListener(HouseDetailsActivity houseDetailsActivity) {
        activity = houseDetailsActivity;
    }
}
