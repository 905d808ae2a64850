/*
 * Handles taps on the vendor list rows of VendorSelectionActivity and routes on the flag the
 * adapter passes. Flag 5 opens map directions, flag 102 opens the vendor profile, and any other
 * value toggles the tapped vendor as the single selection. It runs inside the activity through
 * apply, so it reads and writes the activity's vendorDetailModelList, createServiceData, vendorId,
 * ratio, binding and adapter directly. The vendorId and ratio it records are read later by the
 * submit handler when the save button is pressed.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity
import com.ralrenor.utec.listeners.RecyclerViewClickListener

/**
 * Holds only the activity, so every callback changes the activity's list and views and keeps no
 * state of its own.
 */
class VendorItemClickListener(private val vendorSelectionActivity: VendorSelectionActivity) :
    RecyclerViewClickListener {

    /**
     * For every flag, position must be a valid index into vendorDetailModelList, or the lookup
     * throws.
     */
    override fun onRecyclerItemClick(view: View?, position: Int, flag: Int) {
        vendorSelectionActivity.apply {
            when (flag) {
                // directions from the plot to the vendor
                5 -> {
                    val vendorData = vendorDetailModelList[position]
                    // createServiceData must be set here. geoCoordinates is split on a comma, so a
                    // value with no comma makes the index 1 access throw.
                    val strLoc = createServiceData!!.plotDetails.geoCoordinates
                    // When the plot has no coordinates, these stay empty strings, so the start
                    // point in the URL is just a comma.
                    var sourceLat: String? = ""
                    var sourceLng: String? = ""
                    if (strLoc != null) {
                        val strLocation = strLoc.split(",")

                        // Index 0 is read as latitude and index 1 as longitude. A part that is the
                        // literal text "null" becomes null and is written into the URL as the word
                        // null. Other parts are trimmed, so "12.97, 77.59" gives "12.97" and
                        // "77.59".
                        sourceLng = if (strLocation[1] == "null") null
                        else strLocation[1].trim()

                        sourceLat = if (strLocation[0] == "null") null
                        else strLocation[0].trim()
                    }

                    //creating intent object for google map app
                    val strUri = "http://maps.google.com/maps?saddr=" +
                            sourceLng + "," + sourceLat + "&daddr=" +
                            vendorData.location!!.latitude + "," + vendorData.location!!.longitude

                    val intent = Intent()
                    intent.action = android.content.Intent.ACTION_VIEW
                    intent.data = Uri.parse(strUri)
                    // Pinning the package targets the Google Maps app alone. If that app is
                    // absent, startActivity throws ActivityNotFoundException, which is caught and
                    // logged, so the tap does nothing instead of crashing.
                    intent.setPackage("com.google.android.apps.maps")
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        ex.printStackTrace()
                    }

                }

                // vendor profile
                102 -> {
                    // Opens the profile in its expert view, keyed by the tapped vendor's userId.
                    val intent = Intent(this, ViewPartnerProfileActivity::class.java)
                    intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW")
                    intent.putExtra("USER_ID", vendorDetailModelList[position].userId)
                    startActivity(intent)
                }
                else -> {
                    // Tapping the selected row clears it. Tapping any other row first clears every
                    // vendor, so at most one vendor is selected at a time.
                    if (vendorDetailModelList[position].isSelected) {
                        vendorDetailModelList[position].isSelected = false
                    } else {
                        for (vendor in vendorDetailModelList) vendor.isSelected = false

                        vendorDetailModelList[position].isSelected = true
                        // vendorId must be non-null on a vendor being selected. ratio takes
                        // netAmount only when netAmount is present, and both values feed the
                        // submit handler.
                        vendorId = vendorDetailModelList[position].vendorId!!
                        vendorDetailModelList[position].netAmount?.let {
                            try {
                                ratio = it
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // The bottom bar mirrors the outcome: it shows name, photo and price when the
                    // row ends up selected, and it is hidden otherwise.
                    if (vendorDetailModelList[position].isSelected) {
                        binding.layoutSaveButton.visibility = View.VISIBLE
                        binding.tvPartnerName.text = vendorDetailModelList[position].vendorName
                        // Glide receives a drawable resource id when the picture is null or empty,
                        // and the picture string otherwise. The placeholder shows while it loads.
                        val either =
                            if (TextUtils.isEmpty(vendorDetailModelList[position].profilePicture)) R.drawable.user_profile_img else vendorDetailModelList[position].profilePicture
                        Glide.with(this)
                            .load(either)
                            .placeholder(R.drawable.ic_person_with_cap)
                            .into(binding.partnerImage)
                        // netAmount must be non-null for a selected vendor. The label is the
                        // currency sign string, a space, then the formatted price.
                        binding.textAmount.text = "${resources.getString(R.string.doller_sign)} ${
                            HelperDataBundle.formatPrice(
                                vendorDetailModelList[position].netAmount!!
                            )
                        }"
                    } else binding.layoutSaveButton.visibility = View.GONE
                    // A full refresh redraws every row, because selecting one vendor may have
                    // cleared others.
                    adapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
