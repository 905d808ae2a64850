/*
 * Watches the pincode field of the shipping address dialog and fills the city and coordinates
 * fields from it. Once the pincode is non-empty and exactly 6 characters, a background thread
 * geocodes it and posts the result to the UI thread. There the fields are filled, and the submit
 * button is enabled only if pincode, address and city are all filled. Any other pincode clears
 * city and coordinates and disables the button.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.location.Geocoder
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import com.ralrenor.utec.R

class VendorSelectionActivityShowShippingAddressDialogClosure(private val pincodeField: EditText, private val activity: VendorSelectionActivity, private val cityField: EditText, private val coordinatesField: EditText, private val addressField: EditText, private val submitButton: TextView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeField) && pincodeField.length() == 6) {
            val gcd = Geocoder(activity.applicationContext)
            val pincode = pincodeField.text.toString()
            // getFromLocationName blocks, so it runs off the UI thread; each qualifying edit
            // starts its own thread.
            Thread {
                val addresses = try {
                    gcd.getFromLocationName(pincode, 1)
                } catch (e: Exception) {
                    // Geocoding failures leave the city and coordinates fields unchanged
                    null
                }
                activity.runOnUiThread {
                    // A result for a pincode that has since been edited is dropped.
                    if (pincodeField.text.toString() != pincode) return@runOnUiThread
                    if (addresses != null)
                        if (addresses.size > 0) {
                            val latitude = addresses[0]?.latitude
                            val longitude = addresses[0]?.longitude
                            val city = addresses[0]?.locality
                            cityField.setText(city)
                            // Coordinates are written latitude first, for example "12.97,77.59".
                            coordinatesField.setText("$latitude,$longitude")
                        }
                    // This check runs even when geocoding failed: going from 5 to 6 digits first
                    // cleared the city, so a failed lookup leaves submit disabled.
                    if (com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeField) || com.android.tools.r8.AppHelpers.isEditTextEmpty(addressField) || com.android.tools.r8.AppHelpers.isEditTextEmpty(cityField)) {
                        submitButton.setBackgroundResource(R.drawable.button_background_disabled)
                        submitButton.isEnabled = false
                    } else {
                        submitButton.isEnabled = true
                        submitButton.setBackgroundResource(R.drawable.button_shipping)
                    }
                }
            }.start()
        } else {
            cityField.setText("")
            coordinatesField.setText("")
            submitButton.setBackgroundResource(R.drawable.button_background_disabled)
            submitButton.isEnabled = false
        }
    }
}
