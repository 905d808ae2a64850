/*
 * Describes one stage by id, names, image and a list of EpicStageData, and extends RestRequest.
 */
package com.ralrenor.utec.activities.mandatory.api.model

import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData

data class Stage (
    var stageid: Int,
    var stageName: String,
    var stageImage: String,
    var epicName: String,
    var stageNameTranslated: String,
    var epicArrayList: ArrayList<EpicStageData>
):RestRequest(){
    /**
     * The body is empty, so this override checks none of the fields above.
     */
    override fun checkParameters() {
    }
}
