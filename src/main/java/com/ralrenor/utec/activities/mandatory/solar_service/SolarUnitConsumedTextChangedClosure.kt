/*
 * Re-runs the owning activity's input check from onTextChanged on each edit of the watched field;
 * the before and after callbacks are left empty, so the check runs once per change.
 */
package com.ralrenor.utec.activities.mandatory.solar_service

import android.text.Editable
import android.text.TextWatcher

class SolarUnitConsumedTextChangedClosure : TextWatcher {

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
