/*
 * Binds the building-stage row. bindStage copies a Stage's name, epic name and id into companion
 * state, shows its translated name and image, wires the update link and, under the same host and
 * HelperDataBundle conditions as the purpose row, draws the warning. markSelectedStages flags the
 * entry matching HelperDataBundle.selectedStage and rebinds the row from the matching fallback
 * entry.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.Stage
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans
import com.ralrenor.utec.databinding.MandatoryItemStageBinding
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData

class StageViewHolder(val binding: MandatoryItemStageBinding, @JvmField val activity: Activity): RecyclerView.ViewHolder(binding.root) {

    @JvmField var stage: Stage? = null
    @JvmField var stageList: ArrayList<EpicStageData> = ArrayList()
    @JvmField var stageLoaded = false

    /**
     * subStageTitle and stageEpicTitle are lateinit, so reading them before any bindStage call
     * throws. applySubStageVisibility therefore depends on bindStage having run first.
     */
    companion object{
        lateinit var subStageTitle: String
        var stageId = 0
        var typicalStage = false
        lateinit var stageEpicTitle: String

        fun setMandatory(ignored: Boolean) {}
    }

    // Stages other than plot finalisation and home planning are flagged as atypical
    fun applySubStageVisibility() {
        // The match is exact and case-sensitive, so any other spelling of stageName counts as a
        // warning stage.
        if (subStageTitle == "Plot Finalisation" || subStageTitle == "Home Planning") {
            typicalStage = false
            binding.linearWarnStage.visibility = View.GONE
            binding.buildingStageLinear.setBackgroundColor(getColor(activity, R.color.white))
        } else {
            typicalStage = true
            binding.linearWarnStage.visibility = View.VISIBLE
            binding.buildingStageLinear.setBackgroundColor(getColor(activity, R.color.button_grey))
        }
    }

    fun bindStage(data: Stage) {
        // These companion fields are shared, so the most recently bound holder decides what every
        // other reader sees.
        subStageTitle = data.stageName
        stageEpicTitle = data.epicName
        stageId = data.stageid
        binding.epicDesc.text = data.stageNameTranslated
        val url = if (data.stageImage.startsWith("http")) data.stageImage else "https://${data.stageImage}"
        Picasso.get().load(url).apply { placeholder(R.drawable.no_image_placeholder) }.into(binding.stageImage)
        binding.updateStageText.setOnClickListener(StageEpicClickListener(this))
        if (activity is MandatoryPlans && HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value) applySubStageVisibility()
        if (activity is MandatoryPageActivity && HelperDataBundle.atypicalCheck) applySubStageVisibility()
    }

    fun markSelectedStages(fullStages: ArrayList<EpicStageData>, fallbackStages: ArrayList<EpicStageData>) {
        for (i in fullStages.indices) {
            // Every entry is rewritten, so only entries whose name equals the selected stage end
            // with isSelected 1.
            if (fullStages[i].stageName == HelperDataBundle.selectedStage.value) fullStages[i].isSelected = 1 else fullStages[i].isSelected = 0
        }
        for (f in fallbackStages) {
            if (f.stageName == HelperDataBundle.selectedStage.value) {
                // Each matching fallback entry triggers a full rebind, and the last one wins. A
                // null epicId throws here, and with no match the row stays as it was.
                bindStage(Stage(f.epicId!!, f.stageName, f.stageImage, f.epicName, f.stageNameTranslated, fallbackStages))
            }
        }
    }
}
