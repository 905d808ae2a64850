/*
 * Handles the network reply that carries construction-stage data for
 * SolarServiceMandatoryActivity. It hides the loader, stores the stage list on the activity, and
 * picks the selected stage to fill the activity's epicId, stageImage and description text. It then
 * loads that stage's image with Picasso. These activity fields are shared state that the submit
 * listener later reads, for example epicId as stageOfConstruction. Any exception in the cast,
 * selection or image step is caught and printed, so the activity keeps whatever fields were set up
 * to that point.
 */
package com.ralrenor.utec.activities.mandatory.solar_service

import com.squareup.picasso.Picasso
import com.ralrenor.utec.R
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse

class SolarServiceStageListener(val activity: SolarServiceMandatoryActivity) : NetworkManagerListener<String> {

    override fun onResponse(responseObject: RestResponse?) {
        // The loader is dismissed before any checks, so it goes away even for a null or
        // non-success reply.
        activity.binding!!.utecLoaderView.dismissUtecLoader(activity)
        if (responseObject != null) {
            try {
                if (responseObject.getStatus().equals("success", ignoreCase = true)) {
                    // A success reply that is not a StageUpdatedResponse throws here and ends in
                    // the catch block, leaving stageList unchanged.
                    val stageUpdatedResponse: StageUpdatedResponse = responseObject as StageUpdatedResponse
                    activity.stageList = stageUpdatedResponse.result.epicStageDetails
                    var isStageAvailable = false
                    for (stageData in activity.stageList) {
                        if (stageData.isSelected == 1) {
                            activity.stageImage = stageData.stageImage
                            activity.epicDescription!!.text = stageData.stageNameTranslated
                            activity.epicId = (stageData.epicId)
                            isStageAvailable = true
                            break
                        }
                    }
                    if (!isStageAvailable) {
                        // No stage came marked, so the first one is marked selected; with an empty
                        // list this index throws and the catch block skips the rest.
                        if (activity.stageList[0].isSelected != 1) {
                            activity.stageList[0].isSelected = 1
                        }
                        // Since nothing was selected before, only index 0 matches here; the loop
                        // has no break, so if several entries matched, the last one's values would
                        // remain.
                        for (i in 0 until activity.stageList.size) {
                            if (activity.stageList[i].isSelected == 1) {
                                val stageName = activity.stageList[i].stageName
                                activity.stageImage = activity.stageList[i].stageImage
                                val epicName = activity.stageList[i].epicName
                                activity.epicDescription!!.text = activity.stageList[i].stageNameTranslated
                                activity.epicId = (activity.stageList[i].epicId)
                            }
                        }
                    }
                    val imageUrl = when {
                        "" != activity.stageImage -> {
                            if (activity.stageImage.startsWith("http")) activity.stageImage else "https://" + activity.stageImage
                        }
                        !activity.stageList[0].stageImage.startsWith("http") -> "https://" + activity.stageList[0].stageImage
                        else -> activity.stageList[0].stageImage
                    }

                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(R.drawable.no_image_placeholder)
                        .into(activity.stageImageView!!)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
}
