/*
 * Watches the pincode field of a shipping address dialog and keeps the city, coordinates and
 * submit button in step with it. An edit that leaves exactly six characters starts a geocoder
 * lookup on a worker thread. Its result is posted back to the UI thread, which fills in the city
 * and a "lat,long" pair and enables submit only when the pincode, address and city are all
 * non-empty. Any other length clears city and coordinates and disables submit.
 */
package com.ralrenor.utec.bundling.addon

import android.annotation.SuppressLint
import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.ralrenor.utec.R

class SelectAddOnShowShippingAddressDialogClosure(
    private val pincodeInput: EditText,
    private val addOn : SelectAddOn,
    private val cityInput : EditText,
    private val coordinatesInput : EditText,
    private val addressInput : EditText,
    private val submitButton: TextView
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    @SuppressLint("SuspiciousIndentation")
    override fun afterTextChanged(s: Editable) {
        // Any length other than six, empty included, cannot be looked up, so the old city and
        // coordinates are cleared and submit is blocked.
        if (pincodeInput.text.toString().isEmpty() || pincodeInput.length()!=6) {
            cityInput.setText("")
            coordinatesInput.setText("")
            submitButton.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton.isEnabled = false
        } else {
            val pincode = pincodeInput.text.toString()
            val geocoder = Geocoder(addOn.applicationContext)
            // The lookup may use the network, so it runs on a worker thread and its results are
            // applied on the UI thread.
            Thread {
                // A lookup that throws becomes null, which leaves city and coordinates as they
                // were.
                val locationList = try {
                    // Look up the six-digit pincode to fill in the city and coordinates
                    geocoder.getFromLocationName(pincode, 1)
                } catch (e: Exception) {
                    null
                }
                pincodeInput.post {
                    // Results for a pincode that has since been edited are not applied.
                    if (pincodeInput.text.toString() != pincode) return@post
                    if (locationList != null && locationList.isNotEmpty()) {
                        val latitude = locationList[0]?.latitude
                        val longitude = locationList[0]?.longitude
                        val city = locationList[0]?.locality

                        cityInput.setText(city)
                        // For example, latitude 12.5 and longitude 77.25 are stored as
                        // "12.5,77.25".
                        coordinatesInput.setText("$latitude,$longitude")
                    }
                    // This check also runs when nothing was found, so whatever city is already in
                    // the field decides whether submit is enabled.
                    if (pincodeInput.text.toString().isEmpty()||addressInput.text.toString().isEmpty()||cityInput.text.toString().isEmpty()) {
                        submitButton.setBackgroundResource(R.drawable.button_background_disabled)
                        submitButton.isEnabled = false
                    } else {
                        submitButton.isEnabled = true
                        submitButton.setBackgroundResource(R.drawable.button_shipping)
                    }
                }
            }.start()
        }
    }
}
