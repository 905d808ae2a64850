/*
 * Forwards every text change in an input it is attached to to
 * SolarServiceMandatoryActivity.validateInputs, so the activity re-checks its form on each
 * keystroke.
 */
package com.ralrenor.utec.activities.mandatory.solar_service

import android.text.Editable
import android.text.TextWatcher

class SolarServiceMandatoryActivityAddListenersClosure : TextWatcher {

    val activity: SolarServiceMandatoryActivity

    constructor(activity: SolarServiceMandatoryActivity) : super() {
        this.activity = activity
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        activity.validateInputs()
    }
}
