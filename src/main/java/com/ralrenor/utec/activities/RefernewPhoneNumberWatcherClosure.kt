/*
 * Watches the refer screen's phone number field. If a picked contact is set and the typed number
 * no longer matches it, the picked name, number and both fields are cleared. Every change then
 * calls validateAndSubmit(false), and after each edit the field shows or clears an error based on
 * its first digit.
 */
package com.ralrenor.utec.activities

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher

import com.ralrenor.utec.R
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class RefernewPhoneNumberWatcherClosure(private val activity: RefernewActivity) : TextWatcher {

    override fun beforeTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        if (!TextUtils.isEmpty(activity!!.contactName)) {
            if (activity.binding!!.phoneNumber.text.toString() != activity.contactNumber)
            {
                if (!TextUtils.isEmpty(activity.contactNumber))
                {
                    // contactName is cleared first. The setText calls below re-enter this watcher,
                    // and with the name now empty they skip this block.
                    activity.contactName = ""
                    activity.contactNumber = ""
                    activity.binding!!.name.setText("")
                    activity.binding!!.phoneNumber.setText("")
                }
            }
        }
        activity.validateAndSubmit(false)
    }

    override fun afterTextChanged(text: Editable) {
        activity.validateAndSubmit(false)
        try {
            // Empty text makes substring throw, and a non-digit first character makes toInt throw.
            // The catch then leaves the error as it was. Example: "5123" yields 5, which
            // isBelowSix checks; "9123" yields 9.
            val startMobileCharacter: Int = text.toString().substring(0, 1).toInt()
            if (AndroidDesignHelper.isBelowSix(startMobileCharacter)) {
                activity.binding!!.phoneNumber.setError(activity.getString(R.string.mobile_number_must_start_with_6_7_8_9))
            } else {
                activity.binding!!.phoneNumber.setError(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
