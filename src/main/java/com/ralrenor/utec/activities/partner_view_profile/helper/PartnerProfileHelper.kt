/*
 * Static helpers for the partner profile screens: picking the empty-state text for awards, adding
 * a partner summary card to a layout, and launching driving directions. Each function takes the
 * Context or Activity it needs and keeps no state between calls.
 */
package com.ralrenor.utec.activities.partner_view_profile.helper

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.location.Location
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.my_project.pojo.VendorDetails
import com.ralrenor.utec.databinding.IncludePartnerViewBinding

class PartnerProfileHelper {

    companion object {

        /**
         * Matches status ignoring case: "pending" gives the pending text and "ISAPPROVED" the
         * approved text. Any other value, including an empty one, falls through to the rejected
         * text.
         */
        fun getEmptyMessage(context: Context, status: String): String {
            return if (status.equals("Pending", true))
                context.resources.getString(R.string.awards_and_certificates_pending_empty_text)
            else if (status.equals("isApproved", true))
                context.resources.getString(R.string.awards_and_certificates_approved_empty_text)
            else
                context.resources.getString(R.string.awards_and_certificates_rejected_empty_text)
        }

        fun showPartnerView(contentLayout: ViewGroup, activity: Activity, vendorDetails: VendorDetails) {
            vendorDetails.let {vendor ->
                if (vendor.vendorId > 1) {
                    // Inflated with no parent so layout params can be supplied when the card is
                    // added below.
                    val includePartnerViewBinding = DataBindingUtil.inflate<IncludePartnerViewBinding>(activity.layoutInflater, R.layout.include_partner_view, null, false)
                    // ORs in the underline flag, keeping any paint flags already set on the view.
                    includePartnerViewBinding.viewProfile.paintFlags = includePartnerViewBinding.viewProfile.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    // Margins are in pixels, so the 50 top gap is not scaled for screen density.
                    layoutParams.setMargins(0, 50, 0, 0)
                    // Index 0 puts the card above every child already in contentLayout; calling
                    // this twice adds two cards.
                    contentLayout.addView(includePartnerViewBinding.root, 0, layoutParams)
                    includePartnerViewBinding.partnerName.text = vendor.name
                    // Known persona keys map to localized labels; any other value, such as
                    // "Builder", is shown as-is.
                    vendor.persona.let { when(it) {
                        "Contractor" -> includePartnerViewBinding.partnerPersona.text = activity.resources.getString(R.string.contractor)
                        "Architect" -> includePartnerViewBinding.partnerPersona.text = activity.resources.getString(R.string.architect)
                        "Engineer" -> includePartnerViewBinding.partnerPersona.text = activity.resources.getString(R.string.engineer)
                        "dealerRetailer" -> includePartnerViewBinding.partnerPersona.text = activity.resources.getString(R.string.sf_material_provider)
                        else -> includePartnerViewBinding.partnerPersona.text = it
                    } }
                    // The placeholder shows while the image loads, and user_profile_img replaces
                    // it if the load fails.
                    Glide.with(activity)
                            .load(vendor.profilePicUrl)
                            .placeholder(R.drawable.progress_animation_small)
                            .error(R.drawable.user_profile_img)
                            .into(includePartnerViewBinding.partnerImage)
                    includePartnerViewBinding.viewProfile.setOnClickListener(ExpertProfileClickListener(activity, vendor))
                }
            }
        }

        fun openDirections(currentLocation: Location, distLat: Double?, distLng: Double?, activity: Activity) {
            // Coordinates are joined as text, so a null distLat or distLng appears as the word
            // null in the destination.
            val uri = Uri.parse("http://maps.google.com/maps?saddr=" + currentLocation.getLatitude() + ","
                    + currentLocation.getLongitude() + "&daddr=" + distLat + ","
                    + distLng + "")
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri
            // Limits the intent to the Google Maps app rather than any app that can view the
            // address.
            intent.setPackage("com.google.android.apps.maps")
            // Without that app installed, startActivity throws ActivityNotFoundException, which is
            // only printed, so nothing opens.
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            }

        }

    }

}
