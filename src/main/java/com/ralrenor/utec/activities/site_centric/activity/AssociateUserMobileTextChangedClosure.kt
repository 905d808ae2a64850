/*
 * Watches the mobile-number field of the add-associate-user layout. On each text change it checks
 * the whole current text with AndroidDesignHelper.isValidPhoneNumber and sets the continue
 * button's enabled state and colour together, so the two always agree.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.text.Editable
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.LayoutAddNewAssociateUserBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

// Enables the continue button only while the entered number is valid.
class AssociateUserMobileTextChangedClosure(
    private val binding: LayoutAddNewAssociateUserBinding,
    private val activity: MySiteInfoDetailsActivity
) : TextWatcher {

    /**
     * Only the text after a change matters, so this hook and afterTextChanged do nothing.
     */
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(mobileNo: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // A null text becomes the string "null" through toString(), and that string is what gets
        // checked.
        val valid = AndroidDesignHelper.isValidPhoneNumber(mobileNo.toString())
        if (valid) {
            binding.continueBtn.isEnabled = true
            binding.continueBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.fuchsia_blue))
        } else {
            binding.continueBtn.isEnabled = false
            binding.continueBtn.setBackgroundColor(ContextCompat.getColor(activity, R.color.off_disable_grey))
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
