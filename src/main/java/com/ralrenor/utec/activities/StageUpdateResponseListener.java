/*
 * Handles the reply to a stage update for VaastuServiceRequestActivity. On a successful status it
 * stores the returned epic stage list in the activity and makes sure some stage is marked
 * selected. It copies that stage's name, translated name, image URL and epic id into the activity,
 * shows the translated name and loads the stage image with Picasso. Any exception in this handling
 * is caught and ignored, so fields already updated before the failure keep their new values.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.squareup.picasso.Picasso;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class StageUpdateResponseListener implements NetworkManagerListener {
    public final VaastuServiceRequestActivity activity;

    public StageUpdateResponseListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        String uatResponse = VaastuServiceRequestActivity.TAG;
        if (response != null) {
            try {
                // Status is compared ignoring case; a null or empty status, like a null reply,
                // changes nothing.
                if (!TextUtils.isEmpty(response.getStatus()) &&
                        response.getStatus().equalsIgnoreCase("success")) {
                    StageUpdatedResponse stageUpdatedResponse = (StageUpdatedResponse) response;
                    activity.epicStageList = stageUpdatedResponse.getResult().getEpicStageDetails();
                    boolean found = false;

                    // The first loop only detects whether any stage has isSelected equal to 1,
                    // stopping at the first one found.
                    for (EpicStageData epicStageData : activity.epicStageList) {

                        if (epicStageData.getIsSelected() == 1) {
                            /* Get stage name */
                            activity.stageName = epicStageData.getStageName();

                            /* Get stage name translation */
                            activity.stageNameTranslated = epicStageData.getStageNameTranslated();

                            /* Get stage image */
                            activity.stageImageUrl = epicStageData.getStageImage();

                            /* Get epic name */
                            String epicName = epicStageData.getEpicName();

                            /* Get epic name translated */
                            String epicNameTranslated = epicStageData.getEpicNameTranslated();

                            /* Set flag to indicate item will selected */
                            found = true;
                            break;
                        }
                    }
                    // When none is selected, the first stage is marked; an empty list makes
                    // iterator().next() throw NoSuchElementException, which the outer catch
                    // swallows.
                    if(!found) {
                        /* Get first epic */
                        EpicStageData epicStageData = activity.epicStageList.iterator().next();

                        if(epicStageData.getIsSelected() != 1){
                            activity.epicStageList.get(0).setIsSelected(1);
                        }

                    }
                    // The second loop visits every stage, so if several are marked, the last one's
                    // name, image and epic id are kept; epicId is set only in this loop.
                    for (int i = 0; i < activity.epicStageList.size(); i++) {
                        if (activity.epicStageList.get(i).getIsSelected() == 1) {
                            /* Get stage name */
                            activity.stageName = activity.epicStageList.get(i).getStageName();

                            /* Get stage name translation */
                            activity.stageNameTranslated = activity.epicStageList.get(i).getStageNameTranslated();

                            /* Get stage image */
                            activity.stageImageUrl = activity.epicStageList.get(i).getStageImage();

                            /* Get epic name */
                            String epicName = activity.epicStageList.get(i).getEpicName();

                            /* Get epic name translated */
                            String epicNameTranslated = activity.epicStageList.get(i).getEpicNameTranslated();


                            /* Get epic Id */
                            activity.epicId = activity.epicStageList.get(i).getEpicId();
                        }
                    }
                    activity.stageNameText.setText(activity.stageNameTranslated);
                    String imageUrl = "";
                    if (activity.stageImageUrl != null){
                        if (!activity.stageImageUrl.equals("")) {
                            if(activity.stageImageUrl.contains("http")){
                                imageUrl = activity.stageImageUrl;
                            }
                            else {
                                imageUrl = "https://" + activity.stageImageUrl;
                            }
                        } else {
                            // An empty image falls back to the first stage's image.
                            if(activity.epicStageList.get(0).getStageImage().contains("http")){
                                imageUrl = activity.epicStageList.get(0).getStageImage();
                            }
                            else {
                                imageUrl = "https://" + (activity.epicStageList.get(0).getStageImage());
                            }
                        }
                    } else {
                        // A null image URL shows the no-image drawable instead of loading.
                        Picasso.get().cancelRequest(activity.stageImageView);
                        activity.stageImageView.setImageResource(R.drawable.no_image_placeholder);
                        // Returning here skips the Picasso load below; the stage name text has
                        // already been set.
                        return;
                    }

                    // The load has no placeholder and no callback; only the no-image drawable is
                    // shown if it fails.
                    com.squareup.picasso.RequestCreator builder = Picasso.get().load(imageUrl);
                    builder.error(R.drawable.no_image_placeholder);
                    builder.into(activity.stageImageView, null);
                }
            } catch(Exception e){}
        }

    }
}
