/*
 * Watches a plot row's plinth-area field: on each edit it clears the label highlight if the area
 * is mandatory, refreshes the row's mandatory state, stores the text and then rechecks form
 * completeness.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.text.Editable
import android.text.TextWatcher
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle

class PlinthAreaTextChangedClosure(val data: PlotData, val holder : PlotViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (data.isPlinthAreaMandatory) {
            HelperDataBundle.updateDetailsCheckState(holder.binding.plinthAreaLabel, holder.activity)
        }
        PlotViewHolder.refreshMandatoryState(holder)
        // The unit is appended with no space, so text 1200 with unit sq.ft is stored as 1200sq.ft.
        data.plinthArea = holder.binding.plinthArea.text.toString() + PlotViewHolder.plinthAreaUnit
        PlotViewHolder.plinthArea = holder.binding.plinthArea.text.toString()
        if (data.isPlinthAreaMandatory) HelperDataBundle.updateDataInputStatus(holder.activity)
    }

    override fun afterTextChanged(s: Editable?) {}
}
