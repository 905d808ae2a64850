/*
 * Handles the stage-update network reply. On success it stores the returned stages on the
 * activity, copies the selected stage's translated name, image and epicId into the activity and
 * its view, and loads the stage image with Picasso. Any exception in that handling, including a
 * failed cast of the response, is caught and only printed.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services

import com.squareup.picasso.Picasso
import com.ralrenor.utec.R
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse

class StageUpdateListener(val activity: VASMandatoryActivity) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse?) {
        // The loader is dismissed before the status is checked, so it also closes on failure and
        // on a null response.
        activity.binding?.utecLoaderView?.dismissUtecLoader(activity)
        try {
            if (response != null && response.status.equals("success", ignoreCase = true)) {
                activity.stages = (response as StageUpdatedResponse).result.epicStageDetails
                // If no stage is selected the first is marked selected, so there is at least
                // one selected stage; get(0) throws on an empty list, which the catch below
                // absorbs.
                if (activity.stages?.none { it?.isSelected == 1 } == true)
                    activity.stages?.get(0)?.isSelected = 1
                for (i in 0..<activity.stages?.size!!) {
                    // Every selected stage overwrites the previous one's values, so if several are
                    // marked, the last one in the list wins.
                    if (activity.stages?.get(i)?.isSelected == 1) {
                        val stageName = activity.stages?.get(i)?.stageName
                        activity.stageImage = activity.stages?.get(i)?.stageImage!!
                        val epicName = activity.stages?.get(i)?.epicName
                        activity.binding?.apply {
                            buildingStageLinear.epicDesc.text = activity.stages?.get(i)?.stageNameTranslated
                        }
                        activity.epicId = (activity.stages?.get(i)!!.epicId)!!
                    }
                }

                val string = if (activity.stageImage != "") {
                    if (activity.stageImage.startsWith("http")) activity.stageImage else "https://" + activity.stageImage
                } else {
                    if (activity.stages?.get(0)!!.stageImage.startsWith("http")) activity.stages?.get(0)!!.stageImage else "https://" + activity.stages?.get(0)!!.stageImage
                }
                val requestCreator = Picasso.get().load(string)
                requestCreator.error(R.drawable.no_image_placeholder)
                requestCreator.into(activity.binding!!.buildingStageLinear.stageImage)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
