package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class PestControlStageResponseListener implements NetworkManagerListener {
    public final PestControlGetDetailsActivity activity;

    public PestControlStageResponseListener(PestControlGetDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is dismissed before any check, so null, failed and malformed responses all
        // clear it.
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null) {
            try {
                if (restResponse.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageUpdatedResponse = (StageUpdatedResponse) restResponse;
                    // The activity's stage list is replaced by the one in the response, not merged
                    // with it.
                    activity.defaultStages = stageUpdatedResponse.getResult().getEpicStageDetails();
                    // If several stages have isSelected 1, the last one wins; if none does, the
                    // stage fields keep their earlier values.
                    for (int i = 0; i < activity.defaultStages.size(); i++) {
                        if (activity.defaultStages.get(i).getIsSelected() == 1) {
                            activity.stageName = activity.defaultStages.get(i).getStageName();
                            activity.stageNameDisplay = activity.defaultStages.get(i).getStageNameTranslated();
                            activity.stageImageUrl = activity.defaultStages.get(i).getStageImage();
                            activity.defaultStages.get(i).getEpicName();
                            activity.defaultStages.get(i).getEpicNameTranslated();
                            activity.stageOfConstruction = activity.defaultStages.get(i).getEpicId();
                        }
                    }
                    activity.epicDescText.setText(activity.stageNameDisplay);
                    String imageUrl;
                    if (activity.stageImageUrl != null) {
                        if (!activity.stageImageUrl.equals("")) {
                            if (activity.stageImageUrl.contains("http")) {
                                imageUrl = activity.stageImageUrl;
                            } else {
                                imageUrl = "https://" + activity.stageImageUrl;
                            }
                        } else if (activity.defaultStages.get(0).getStageImage().contains("http")) {
                            imageUrl = activity.defaultStages.get(0).getStageImage();
                        } else {
                            imageUrl = "https://" + activity.defaultStages.get(0).getStageImage();
                        }
                    } else {
                        // A null image URL shows the no-image drawable instead of loading.
                        Picasso.get().cancelRequest(activity.stageImageView);
                        activity.stageImageView.setImageResource(R.drawable.no_image_placeholder);
                        return;
                    }

                    RequestCreator requestCreator = Picasso.get().load(imageUrl);
                    // If the image fails to load, the no-image drawable is shown instead.
                    requestCreator.error(R.drawable.no_image_placeholder);
                    // No callback is passed, so load success or failure is not reported back.
                    requestCreator.into(activity.stageImageView, null);
                }
            } catch (Exception e) {
                // a failed stage update leaves the screen as it is
            }
        }
    }
}
