/*
 * Binds the user-details form. It fills the name and number fields from a SideUserDetails object
 * and keeps that object, along with the shared companion name and number, in step with later
 * edits.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.text.TextWatcher
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.SideUserDetails
import com.ralrenor.utec.databinding.MandatoryPageUserDetailsBinding

class UserDetailsViewHolder(val binding: MandatoryPageUserDetailsBinding, val activity: Activity) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept so the next bind can detach them.
     */
    private var nameWatcher: TextWatcher? = null
    private var numberWatcher: TextWatcher? = null

    companion object {
        var name: String? = null
        var number: String? = null
    }

    fun setData(data: SideUserDetails) {
        binding.number.apply {
            hint = androidx.core.text.HtmlCompat.fromHtml(activity.getString(R.string.vas_error_number), 1)
        }
        // The watchers are removed before setText, so loading the new row's values cannot fire the
        // previous row's watchers and overwrite that row's data.
        nameWatcher?.let { binding.nameVal.removeTextChangedListener(it) }
        numberWatcher?.let { binding.number.removeTextChangedListener(it) }
        // The fields are filled before the new watchers exist. As a result, the companion name and
        // number change only on user edits and stay null until then.
        binding.nameVal.setText(data.firstName)
        binding.number.setText(data.mobileNumber)

        // Watchers from an earlier bind are removed above, so a reused holder runs only the
        // current row's watchers per edit.
        nameWatcher = binding.nameVal.doAfterTextChanged {
            data.firstName = binding.nameVal.text.toString()
            name = binding.nameVal.text.toString()
        }

        numberWatcher = binding.number.doAfterTextChanged {
            data.mobileNumber = binding.number.text.toString()
            number = binding.number.text.toString()
        }
    }
}
