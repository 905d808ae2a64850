/*
 * Opens directions in the Google Maps app, from the plot's stored coordinates to the tapped
 * vendor's location. The plot coordinates are a comma-separated string with longitude first and
 * latitude second.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData

class MapDirectionsClickListener(private val activity: FetchRecommendedPartnerActivity,
                                 private val vendor: GetEmpaneledVendorData) : View.OnClickListener {

    override fun onClick(v: View?) {
        val plotLat: String?
        val plotLong: String?
        if (activity.dataModel.plotDetails.geoCoordinates != null) {
            // The string needs at least one comma, or indexing [1] throws; "77.59, 12.97" gives
            // the start point saddr=12.97,77.59.
            val latLitSet = activity.dataModel.plotDetails.geoCoordinates.split(",")
            plotLat = if (latLitSet[1] == "null") {
                null
            } else latLitSet[1].trim()
            plotLong = if (latLitSet[0] == "null") {
                null
            } else latLitSet[0].trim()
        } else {
            // Without plot coordinates the start point is left empty, giving saddr=, in the URL.
            plotLat = ""
            plotLong = ""
        }
        val gmmIntentUri =
                Uri.parse(
                        "http://maps.google.com/maps?saddr=" + plotLat + ","
                                + plotLong + "&daddr=" + vendor.location!!.latitude + ","
                                + vendor.location!!.longitude)
        val mapIntent =
            Intent().apply {
                action = Intent.ACTION_VIEW
                data = gmmIntentUri
                setPackage("com.google.android.apps.maps")
            }
        // setPackage limits the intent to the Maps app, so if that app is not installed the tap
        // only logs the exception.
        try {
            activity.startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
