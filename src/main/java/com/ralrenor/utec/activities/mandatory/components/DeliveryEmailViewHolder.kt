/*
 * Binds an email field for delivery details and checks each edit against Patterns.EMAIL_ADDRESS.
 * It shows an error toast while non-empty text is invalid. The companion field email holds the
 * last valid address, or null, and every instance shares it. The mandatory flag can only be set
 * from outside through setMandatory.
 */
package com.ralrenor.utec.activities.mandatory.components

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.MandatoryItemDeliveryEmailBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class DeliveryEmailViewHolder(val binding: MandatoryItemDeliveryEmailBinding,
                              val activity: Activity) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The watcher is kept so the next bind can detach it before attaching a new one.
     */
    private var emailWatcher: TextWatcher? = null

    companion object {
        var email: String? = null
        var checkData = false

        /**
         * The mandatory flag is private, so this setter is the only shown way other code can
         * change it.
         */
        fun setMandatory(mandatory: Boolean) {
            this.mandatory = mandatory
        }

        private var mandatory = false

    }

    fun setData(data: DeliveryEmail) {
        // The old watcher is removed before setText, and the new one is added only after it.
        // Because of this order, loading the model's text triggers no validation and no toast.
        emailWatcher?.let { binding.deliveryMailEdit.removeTextChangedListener(it) }
        binding.deliveryMailEdit.setText(
            if (data.email.isEmpty()) ""
            else data.email)

        // A new watcher is added on every bind. The watcher from the earlier bind is removed first,
        // so a recycled view keeps only one.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // The check runs on every keystroke, so a toast appears for each intermediate invalid
            // value. Typing an address shows toasts after "a", "a@" and "a@b", and email stays
            // null until the text matches.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enteredEmail = s.toString()

                // Validate the email address
                if (enteredEmail.isNotEmpty() && enteredEmail.isNotEmpty() && !android.util.Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches()) {
                    // Invalid email, display the error message
                    AndroidDesignHelper.showStatusToast(activity, activity.getString(R.string.pd_email_id_hint), AndroidDesignHelper.TYPE_ERROR)
                }
                // Empty text also leaves email null, but it shows no toast, because the toast
                // branch requires non-empty text.
                email = if (s.toString().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(enteredEmail).matches())
                    s.toString()
                else null
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        emailWatcher = watcher
        binding.deliveryMailEdit.addTextChangedListener(watcher)
        // The field is seeded from the model, so a valid saved address counts before the user
        // edits anything. The status is then refreshed.
        email = if (data.email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(data.email).matches())
            data.email
        else null
        HelperDataBundle.updateDataInputStatus(activity)
    }
}
