/*
 * Keeps a submit button enabled, with the shipping background, only while neither of two inputs
 * counts as empty per isEditTextEmpty; otherwise it is disabled and shows the disabled background.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralrenor.utec.R

class VendorSelectionShippingAddressFieldClosure(private val firstInput: EditText, private val secondInput: EditText, private val submitButton: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Ignores s and reads both inputs directly, so one watcher gives the same result whichever
     * field fired.
     */
    override fun afterTextChanged(s: Editable) {
        if (com.android.tools.r8.AppHelpers.isEditTextEmpty(firstInput) || com.android.tools.r8.AppHelpers.isEditTextEmpty(secondInput)) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton.isEnabled = false
        } else {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(R.drawable.button_shipping)
        }
    }
}
