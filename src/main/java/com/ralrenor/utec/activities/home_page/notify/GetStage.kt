/*
 * Carries the full list of epic stage data together with the current stage, which may be null.
 */
package com.ralrenor.utec.activities.home_page.notify

import com.ralrenor.utec.activities.mandatory.api.model.Stage
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData

data class GetStage (val completeStateData: ArrayList<EpicStageData>, val currentStageDetails: Stage?)
