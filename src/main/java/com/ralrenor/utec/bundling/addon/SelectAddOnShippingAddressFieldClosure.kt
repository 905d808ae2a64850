/*
 * Keeps the submit button enabled only while both input fields hold text, and otherwise disables
 * it and gives it the disabled background. Both fields are read after every edit, so the result
 * does not depend on which field the watcher is attached to.
 */
package com.ralrenor.utec.bundling.addon

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ralrenor.utec.R

class SelectAddOnShippingAddressFieldClosure(
    private val firstInput: EditText,
    private val secondInput : EditText,
    private val submitButton: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // A field holding only spaces counts as filled, since isEmpty does not trim.
        if (firstInput.text.toString().isEmpty() || secondInput.text.toString().isEmpty()) {
            submitButton.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton.isEnabled = false
        } else {
            submitButton.isEnabled = true
            submitButton.setBackgroundResource(R.drawable.button_shipping)
        }
    }
}
