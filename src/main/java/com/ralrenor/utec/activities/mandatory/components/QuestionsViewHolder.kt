/*
 * Binds the questions row. setData shows or hides the fresh-construction and rent questions from a
 * Questions model, copies their mandatory flags into shared companion state and attaches the radio
 * listeners. toggleSection redraws the construction warning from the shared answer.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat.getColor
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.Questions
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.MandatoryItemQuestionsBinding

class QuestionsViewHolder(@JvmField val binding: MandatoryItemQuestionsBinding, @JvmField val activity: Activity): RecyclerView.ViewHolder(binding.root) {

    /**
     * These values live in the companion, so all holders share one set of answers.
     * freshConstruction starts empty, and toggleSection treats that like any answer other than no.
     */
    companion object{
        @JvmField var freshConstruction = ""
        @JvmField var constructionStatus = 0
        @JvmField var rent = 0
        var mandatoryNew = false
        var mandatoryRent = false
        @JvmField var checkDataOne = false
        @JvmField var checkDataTwo= false
    }

    fun toggleSection() {
        // Only the exact, case-sensitive string no shows the warning and grey background. Yes, an
        // empty string or any other value restores the white layout.
        if (freshConstruction == "no") {
            binding.linearWarnFresh.visibility = View.VISIBLE
            binding.constructionRadioRelative.setBackgroundColor(getColor(activity, R.color.button_grey))
        } else {
            binding.linearWarnFresh.visibility = View.GONE
            binding.constructionRadioRelative.setBackgroundColor(getColor(activity, R.color.white))
        }
    }

    fun setData(data: Questions) {
        // The mandatory flags are copied even when the matching question is hidden below, so a
        // hidden question can still count as mandatory in the shared state.
        mandatoryNew = data.isFreshMandatory
        mandatoryRent = data.rentAnyMandatory

        // Question label followed by a red asterisk marking it as required
        if (data.isFresh) {
            binding.houseNewConstruction.text = com.android.tools.r8.AppHelpers.getHelperSpanned(activity, R.string.house_new_construction, com.android.tools.r8.AppHelpers.createStringBuilderFromString("<font color=#992c2d4b>"), "</font> <font color=#F34A04>*</font>", HelperDataBundle)
            binding.houseNewConstruction.visibility = View.VISIBLE
            binding.constructionRadioGroup.visibility = View.VISIBLE
        } else {
            binding.houseNewConstruction.visibility = View.GONE
            binding.constructionRadioGroup.visibility = View.GONE
        }

        if (data.rentAny) {
            binding.rentSectionProperty.text = com.android.tools.r8.AppHelpers.getHelperSpanned(activity, R.string.rend_section_property, com.android.tools.r8.AppHelpers.createStringBuilderFromString("<font color=#992c2d4b>"), "</font> <font color=#F34A04>*</font>", HelperDataBundle)
            binding.rentSectionProperty.visibility = View.VISIBLE
            binding.rentRadioGroup.visibility = View.VISIBLE
        } else {
            binding.rentSectionProperty.visibility = View.GONE
            binding.rentRadioGroup.visibility = View.GONE
        }

        // The listeners are set on every bind, replacing each group's previous listener. They are
        // attached whether or not the groups are visible.
        binding.constructionRadioGroup.setOnCheckedChangeListener(QuestionsYesNoListener(this))
        binding.rentRadioGroup.setOnCheckedChangeListener(QuestionsRadioListener(this))
    }
}
