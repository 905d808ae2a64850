package com.ralrenor.utec.activities.partner_view_profile.helper

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrenor.utec.activities.my_project.pojo.VendorDetails
import com.ralrenor.utec.activities.partner_view_profile.activity.ViewPartnerProfileActivity

/**
 * Opens the profile of the partner assigned to a request, in the expert view that also offers
 * calling the partner and directions to them.
 */
class ExpertProfileClickListener(private val activity: Activity, private val vendor: VendorDetails) : View.OnClickListener {

    override fun onClick(view: View?) {
        val intent = Intent(activity, ViewPartnerProfileActivity::class.java)
        intent.putExtra("PARTNER_VIEW_TYPE", "EXPERT-VIEW")
        intent.putExtra("USER_ID", vendor.vendorUserId.toString())
        activity.startActivity(intent)
    }
}
