/*
 * Opens the feedback screen for the request at the given list position, passing the chosen star
 * value and that request's id, name and type id as intent extras.
 */
package com.ralrenor.utec.activities.my_project.fragment

import android.content.Intent
import com.ralrenor.utec.activities.FeedBackRatingDetailsActivity

internal class MyProjectFeedbackRatingClosure(private val fragment: MyProjectServiceRequestFragment) :
    (Int, Int) -> Unit {
    override fun invoke(position: Int, rating: Int) {
        val intent = Intent(fragment.requireContext(), FeedBackRatingDetailsActivity::class.java)
        intent.putExtra("ratingStar", rating)
        intent.putExtra(
            "serviceRequestId",
            fragment.serviceRequests[position]!!.serviceId
        )
        intent.putExtra(
            "serviceRequestName",
            fragment.serviceRequests[position]!!.serviceName
        )
        // This key contains spaces, so the receiving screen has to read it with exactly this
        // string.
        intent.putExtra(
            "service type id",
            fragment.serviceRequests[position]!!.serviceTypeId
        )
        fragment.startActivity(intent)
    }
}
