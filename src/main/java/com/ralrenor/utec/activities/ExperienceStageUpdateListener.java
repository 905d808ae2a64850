/*
 * Applies a stage-update response to the 3D elevation screen. On a success status it stores the
 * returned epic stage list on the activity and picks the stage flagged as selected. It shows that
 * stage's translated name and loads its image with Picasso, then asks the activity to refresh its
 * stage views. A null response is ignored. Any exception is swallowed, leaving the views in
 * whatever state they had reached.
 */
package com.ralrenor.utec.activities;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse;

public final class ExperienceStageUpdateListener implements NetworkManagerListener
{

    public final ExperienceThreedElevationActivity activity;
    public ExperienceStageUpdateListener(final ExperienceThreedElevationActivity elevationActivity)
    {
        activity = elevationActivity;
    }

    @Override
    public final void onResponse(final RestResponse response)
    {
        if (null != response)
        {
            try
            {
                // The status is compared ignoring case, so "SUCCESS" also counts. A null status
                // throws and is swallowed by the outer catch.
                if (response.getStatus().equalsIgnoreCase("success"))
                {
                    final StageUpdatedResponse responseData = (StageUpdatedResponse) response;
                    activity.epicStageDetails = responseData.getResult().getEpicStageDetails();
                    // The loop does not stop at the first match, so if several stages have
                    // isSelected equal to 1, the last one wins. If none is selected, stageName,
                    // stageNameTranslated and stageImage keep their earlier values.
                    for (int i = 0; i < activity.epicStageDetails.size(); i++)
                    {
                        int isSelected = activity.epicStageDetails.get(i).getIsSelected();
                        if (isSelected == 1)
                        {
                            activity.stageName = activity.epicStageDetails.get(i).getStageName();
                            activity.stageNameTranslated = activity.epicStageDetails.get(i)
                                    .getStageNameTranslated();
                            activity.stageImage = activity.epicStageDetails.get(i).getStageImage();
                            activity.epicStageDetails.get(i)
                                    .getEpicName();
                            activity.epicStageDetails.get(i)
                                    .getEpicNameTranslated();
                        }
                    }
                    activity.stageNameText.setText(activity.stageNameTranslated);

                    // an empty stage image falls back to the first stage's image
                    String imglnk;
                    if (activity.stageImage != null)
                    {
                        if (!(activity.stageImage.equals("")))
                        {
                            if (activity.stageImage.contains("http"))
                            {
                                imglnk = activity.stageImage;
                            }
                            else
                                {
                                imglnk = "https://" + activity.stageImage;
                            }
                        }
                        else
                        {
                            // Reading stage 0 requires a non-empty list. An empty list throws
                            // IndexOutOfBoundsException, which the outer catch takes, so
                            // refreshStageViews is not reached.
                            if (activity.epicStageDetails.get(0).getStageImage()
                                                        .contains("http"))
                            {
                                imglnk = activity.epicStageDetails.get(0).getStageImage();
                            }
                            else
                                {
                                imglnk = "https://" + activity.epicStageDetails.get(0)
                                                    .getStageImage();
                            }
                        }
                    }
                    else
                    {
                        // A null stage image gives an empty path. Picasso rejects an empty path
                        // with IllegalArgumentException, which is caught just below, so the image
                        // view keeps its old content.
                        imglnk = "";
                    }
                    try
                    {
                        // Image-loading errors are contained in this inner try, so a failed load
                        // still lets refreshStageViews run.
                        final RequestCreator creator = Picasso.get()
                                                                            .load(imglnk);
                        // The placeholder is shown when the download fails. No completion callback
                        // is passed.
                        creator.error(R.drawable.no_image_placeholder);
                        creator.into(activity.stageImageView, null);
                    }
                    catch (final Exception e)
                    {
                        // ignore
                    }

                    // This is reached only on a success status, after the name and image have been
                    // set.
                    activity.refreshStageViews();
                }
            }
            catch (final Exception e)
            {
                // ignore
            }
        }
    }

}
