/*
 * Each text change in the field this watcher is attached to makes the value-added-services screen
 * re-evaluate its submit button; beforeTextChanged and afterTextChanged do nothing.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services

import android.text.Editable
import android.text.TextWatcher

class VASPlotWidthTextChangedClosure(val activity: VASMandatoryActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.updateSubmitButtonState()
    }
    override fun afterTextChanged(s: Editable?) {}
}
