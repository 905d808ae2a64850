/*
 * Binds the project-name row, which is always mandatory and shows a red asterisk. Each edit
 * refreshes the details check state from the row's layout, copies the text into the shared
 * companion field projectName and back into the model, and then refreshes the overall input
 * status.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.DetailsData
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.MandatoryItemDetailsBinding

class DetailsViewHolder(val binding: MandatoryItemDetailsBinding, val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {
    private var textWatcher: TextWatcher? = null

    companion object {
        var mandatory = false
        var checkData = false
        var projectName: String? = null
    }

    fun setData(data: DetailsData) {
        binding.nameText.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" +
                    activity.getString(R.string.ex_project_name) +
                    "</font> <font color=#F34A04>*</font>"
        )
        // An old watcher holds the previous row's model. Removing it before setText keeps the new
        // text from being written into that earlier model.
        textWatcher?.let { binding.nameVal.removeTextChangedListener(it) }
        binding.nameVal.setText(data.projectName)
        // The row is marked mandatory on every bind, whatever the model contains.
        mandatory = true
        // checkData is set to true only for a non-empty name and is not cleared here. A true value
        // from an earlier bind therefore survives binding an empty name.
        if (data.projectName.isNotEmpty()) {
            checkData = true
            projectName = data.projectName
        } else
            projectName = ""

        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                HelperDataBundle.updateDetailsCheckState(binding.mainLayout, activity)
                // The text is read from the view, so it cannot be null when the !! below
                // dereferences it.
                projectName = binding.nameVal.text.toString()
                // Writing into the model keeps the edit if the row is scrolled away and bound
                // again.
                data.projectName = projectName!!
                HelperDataBundle.updateDataInputStatus(activity)
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        textWatcher = watcher
        binding.nameVal.addTextChangedListener(watcher)
    }
}
