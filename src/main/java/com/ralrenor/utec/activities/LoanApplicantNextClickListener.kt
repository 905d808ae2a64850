/*
 * Validates the loan applicant form when Next is tapped. If it passes, it opens
 * LoanTypeOfIncomeActivity with the applicant's name, number and address, the selected site's
 * pincode, and the service ids and referral flag carried from this activity.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.view.View
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class LoanApplicantNextClickListener(private val activity: LoanApplicantDetailsActivity) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        val name: String = activity.binding.customerNameEditText.text.toString()
        val number: String = activity.binding.customerNumberEditText.text.toString()
        val address: String = activity.binding.siteDetails.address.text.toString()

        // The trim drops only leading and trailing characters at or below a space, so inner spaces
        // still count: " 98765 43210 " trims to 11 characters and passes the 10-character minimum.
        // The name is never checked.
        if (number.trim { it <= ' '  }.length >= 10) {
            if (address.trim { it <= ' '  }.length >= 6) {
                val bundle = Intent(activity, LoanTypeOfIncomeActivity::class.java)
                bundle.putExtra("lr_name",name)
                bundle.putExtra("lr_number",number)
                bundle.putExtra("lr_address",address)
                // The pincode comes from the statically selected site, not from the form.
                bundle.putExtra("lr_pincode", SelectSiteActivity.selectedSite.pincode.toString())
                bundle.putExtra("serviceID",activity.serviceId)

                bundle.putExtra("serviceRequestId",activity.serviceRequestId)
                bundle.putExtra("is_referred",activity.isReferred)
                activity.startActivity(bundle)
            } else AndroidDesignHelper.showStatusToast(activity.applicationContext,"Please enter valid pin number",3)
        } else AndroidDesignHelper.showStatusToast(activity.applicationContext,"Please enter valid phone number",3)

    }
}
