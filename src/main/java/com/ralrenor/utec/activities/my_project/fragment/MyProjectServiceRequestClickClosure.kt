/*
 * Chooses where a tap on a request row leads, from its payment, status, acceptance and atypical
 * values: the fragment's item handling, HelperDataBundle's details view, or the fragment's request
 * screen.
 */
package com.ralrenor.utec.activities.my_project.fragment

import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle

internal class MyProjectServiceRequestClickClosure(private val fragment: MyProjectServiceRequestFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        val isPaymentCompleted = fragment.serviceRequests[position]!!.isPaymentComplete
        when {
            // Only a payment value of exactly 0 enters these branches; null or any other value
            // falls to the else branch and opens the request.
            isPaymentCompleted != null && isPaymentCompleted == 0 -> {
                // The status text is compared ignoring case, so "cancelled" matches too.
                if (fragment.serviceRequests[position]!!.serviceStatusEn.equals(
                        "Cancelled",
                        ignoreCase = true
                    )
                ) {
                    // A cancelled request with acceptance value 2 shows the details view; any
                    // other acceptance value opens the request.
                    if (fragment.serviceRequests[position]!!.isRequestAccepted == 2) {
                        HelperDataBundle.showServiceRequestDetails(
                            fragment.requireContext(),
                            fragment.serviceRequests[position]!!
                        )
                    } else {
                        fragment.openServiceRequest(fragment.serviceRequests[position]!!)
                    }
                } else {
                    // For requests not cancelled: atypical value 1 reaches item handling only with
                    // acceptance 1, otherwise the details view; any other atypical value goes
                    // straight to item handling.
                    if (fragment.serviceRequests[position]!!.isAtypical == 1) {
                        if (fragment.serviceRequests[position]!!.isRequestAccepted == 1) {
                            fragment.handleItemClick(position)
                        } else {
                            HelperDataBundle.showServiceRequestDetails(
                                fragment.requireContext(),
                                fragment.serviceRequests[position]!!
                            )
                        }
                    } else {
                        fragment.handleItemClick(position)
                    }
                }
            }

            else -> {
                fragment.openServiceRequest(fragment.serviceRequests[position]!!)
            }
        }
    }
}
