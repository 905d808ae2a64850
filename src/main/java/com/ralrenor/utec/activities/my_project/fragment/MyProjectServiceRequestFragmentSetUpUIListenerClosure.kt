/*
 * Swaps the arrow image beside the fragment's custom spinner: an up arrow while the spinner is
 * open and a down arrow once it closes.
 */
package com.ralrenor.utec.activities.my_project.fragment

import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import com.ralrenor.utec.R
import com.ralrenor.utec.views.CustomSpinner

internal class MyProjectServiceRequestFragmentSetUpUIListenerClosure(private val fragment: MyProjectServiceRequestFragment) :
    CustomSpinner.OnSpinnerEventsListener {
    override fun onSpinnerClosed(spinner: AppCompatSpinner) {
        // binding is force-unwrapped, so these callbacks must only run while the fragment's view
        // binding is set, or they throw.
        fragment.binding!!.imageArrow.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_keyboard_arrow_down_orange_10_6
        )
    }

    override fun onSpinnerOpened(spinner: AppCompatSpinner) {
        fragment.binding!!.imageArrow.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            R.drawable.ic_keyboard_arrow_up_orange
        )
    }
}
