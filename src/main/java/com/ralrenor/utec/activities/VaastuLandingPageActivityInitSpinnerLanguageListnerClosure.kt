/*
 * Spinner open and close listener for the Vaastu landing screen that flips the language arrow
 * icon: up while the dropdown is open and down once it closes, matching the reset done on
 * selection.
 */
package com.ralrenor.utec.activities

import androidx.appcompat.widget.AppCompatSpinner

import com.ralrenor.utec.R
import com.ralrenor.utec.views.CustomSpinner

class VaastuLandingPageActivityInitSpinnerLanguageListnerClosure(private val activity: VaastuLandingPageActivity) : CustomSpinner.OnSpinnerEventsListener{
    override fun onSpinnerClosed(spinner: AppCompatSpinner) {
        activity.binding!!.arrowLanguageType.background = activity.resources.getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp)
    }

    override fun onSpinnerOpened(spinner: AppCompatSpinner) {
        activity.binding!!.arrowLanguageType.background = activity.resources.getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp)
    }

}
