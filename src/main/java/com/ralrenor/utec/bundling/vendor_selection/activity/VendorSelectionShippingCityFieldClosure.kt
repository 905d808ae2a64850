/*
 * Applies the two-input rule to three inputs: the submit button is enabled, with the shipping
 * background, only while none counts as empty per isEditTextEmpty.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralrenor.utec.R

class VendorSelectionShippingCityFieldClosure(private val firstInput: EditText, private val secondInput: EditText, private val thirdInput: EditText, private val submitButton: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Only this callback acts; it reads all three inputs rather than s, so attaching it to each
     * field re-checks the whole set after any edit.
     */
    override fun afterTextChanged(s: Editable) {
        if (com.android.tools.r8.AppHelpers.isEditTextEmpty(firstInput) || com.android.tools.r8.AppHelpers.isEditTextEmpty(secondInput) || com.android.tools.r8.AppHelpers.isEditTextEmpty(thirdInput)) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton.isEnabled = false
        } else {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(R.drawable.button_shipping)
        }
    }
}
