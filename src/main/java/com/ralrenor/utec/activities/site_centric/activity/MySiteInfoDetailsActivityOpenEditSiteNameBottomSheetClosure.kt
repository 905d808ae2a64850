/*
 * Reacts to each edit of the site-name field in the bottom sheet, setting both the save button's
 * enabled state and its background colour. Only onTextChanged does anything.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import androidx.core.content.ContextCompat

import com.ralrenor.utec.R
import com.ralrenor.utec.databinding.UpdateSiteNameBottomsheetDialogBinding

// Enables the save button only while the site name is not blank.
class MySiteInfoDetailsActivityOpenEditSiteNameBottomSheetClosure(
    private val binding: UpdateSiteNameBottomsheetDialogBinding,
    private val activity: MySiteInfoDetailsActivity
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(siteName: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Trimming means "   " counts as empty. A null siteName becomes the text "null" here, so
        // it counts as non-blank.
        if (TextUtils.isEmpty(siteName.toString().trim())) {
            binding.saveButton.isEnabled = false
            // Colour is set on both branches, so the button's look always matches its enabled
            // state.
            binding.saveButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.light_grey))
        } else {
            binding.saveButton.isEnabled = true
            binding.saveButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.border_blue_color))
        }
    }

    override fun afterTextChanged(p0: Editable?) {
    }
}
