/*
 * Routes a tap on a service request card, given its list position and an action string, to the
 * matching screen. The three payment-related actions branch on the request's payment,
 * cancellation, atypical and acceptance fields to choose among the request flow, the pending
 * action and the service detail. SHARE_FEEDBACK opens the rating activity for that request, and
 * any other action string does nothing.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.content.Intent
import com.ralrenor.utec.activities.FeedBackRatingDetailsActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle

class HomePageFragmentSetUpUIClosure(private val fragment: HomePageFragment) : (Int, String) -> Unit {
    override fun invoke(position: Int, action: String) {
        when (action) {
            "COMPLETE_AND_PAY_NOW", "BUNDLE_VIEW_DETAILS", "SHARE_REQUIREMENT" -> {
                // Only an isPaymentComplete of exactly 0 enters the branches below; any other
                // value opens the service detail. The position indexes requestList directly, so it
                // must be in range.
                if (0 == fragment.requestList[position].isPaymentComplete) {
                    // Cancelled is matched ignoring case; a cancelled request with
                    // isRequestAccepted of 2 reopens the request flow, any other value opens its
                    // detail.
                    if (fragment.requestList[position].serviceStatusEn.equals("Cancelled", ignoreCase = true)) {
                        if (fragment.requestList[position].isRequestAccepted == 2) {
                            HelperDataBundle.openServiceRequest(fragment.requireContext(), fragment.requestList[position])
                        } else {
                            fragment.openServiceDetail(fragment.requestList[position])
                        }
                    } else if (fragment.requestList[position].isAtypical == 1) {
                        if (fragment.requestList[position].isRequestAccepted == 1) {
                            fragment.onPendingActionClick(position)
                        } else {
                            HelperDataBundle.openServiceRequest(fragment.requireContext(), fragment.requestList[position])
                        }
                    } else {
                        fragment.onPendingActionClick(position)
                    }
                } else {
                    fragment.openServiceDetail(fragment.requestList[position])
                }
            }
            "SHARE_FEEDBACK" -> {
                val intent = Intent(fragment.requireContext(), FeedBackRatingDetailsActivity::class.java)
                intent.putExtra("ratingStar", 0)
                intent.putExtra("serviceRequestId", fragment.requestList[position].serviceId)
                intent.putExtra("serviceRequestName", fragment.requestList[position].serviceName)
                // This extra key contains spaces, so the receiving activity must read it with
                // exactly this string.
                intent.putExtra("service type id", fragment.requestList[position].serviceTypeId)
                fragment.startActivity(intent)
            }
        }
    }
}
