/*
 * Reacts to a choice in the building-purpose radio group. It stores the chosen purpose in the
 * shared PurposeViewHolder state, shows that purpose's detail text, marks the question as answered
 * and asks HelperDataBundle to refresh the input status. Depending on the host activity and
 * HelperDataBundle settings, it also recomputes the warning flag and lets the holder redraw its
 * warning.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.view.View
import android.widget.RadioGroup
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.bundle.MandatoryPageActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.mandatory.plans.MandatoryPlans

class PurposeRadioListener(val checkedChange: PurposeViewHolder) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        checkedChange.binding.radioSelectionText.visibility = View.VISIBLE

        // The ids are read from the bound views at call time. An id matching none of the three
        // radios leaves purposeHomeBuilding unchanged, but the detail text is still made visible
        // and checkData is still set.
        when (checkedId) {
            checkedChange.binding.residentialRadio.id -> {
                PurposeViewHolder.purposeHomeBuilding = "Residential"
                checkedChange.binding.radioSelectionText.text = checkedChange.activity.getResources().getString(R.string.str_residential_purpose_detail)
            }
            checkedChange.binding.residentialWithCommercialRadio.id -> {
                PurposeViewHolder.purposeHomeBuilding = "Residence with Commercial"
                checkedChange.binding.radioSelectionText.text = checkedChange.activity.getResources().getString(R.string.str_residential_commercial_purpose_detail)
            }
            checkedChange.binding.commercialRadio.id -> {
                PurposeViewHolder.purposeHomeBuilding = "Commercial"
                checkedChange.binding.radioSelectionText.text = checkedChange.activity.getResources().getString(R.string.str_commercial_purpose_detail)
            }
        }

        PurposeViewHolder.checkData = true
        HelperDataBundle.updateDataInputStatus(checkedChange.activity)

        // Any purpose other than residential marks the building as atypical
        if (checkedChange.activity is MandatoryPlans && HelperDataBundle.serviceId != ServiceList.INDEPENDENT_VR.value ) {
            PurposeViewHolder.typicalHomeBuilding = PurposeViewHolder.purposeHomeBuilding != "Residential"
            checkedChange.updateSelection()
        }
        // Under MandatoryPageActivity, the same recalculation runs only when atypicalCheck is on.
        if (checkedChange.activity is MandatoryPageActivity && HelperDataBundle.atypicalCheck) {
            PurposeViewHolder.typicalHomeBuilding = PurposeViewHolder.purposeHomeBuilding != "Residential"
            checkedChange.updateSelection()
        }
    }
}
