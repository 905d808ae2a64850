/*
 * Runs when a category filter entry is picked: it empties the fragment's list, starts over from
 * page one with the chosen category and the current status, adds a blank row at the end and then
 * fetches.
 */
package com.ralrenor.utec.activities.my_project.fragment

import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utec.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.VideoConsult

internal class MyProjectCategoryFilterClosure(private val fragment: MyProjectServiceRequestFragment) :
    (Int) -> Unit {
    override fun invoke(position: Int) {
        // Page 1 must be set before the request is built, because the request copies currentPage.
        fragment.currentPage = 1
        fragment.serviceRequests.clear()
        fragment.listAdapter!!.notifyDataSetChanged()

        val serviceRequestListRequest = ServiceRequestListRequest().apply {
            isReferred = 0
            limit = fragment.pageLimit
            page = fragment.currentPage
            // The chosen id is also stored on the fragment so that later pages requested by the
            // scroll listener keep this category; a null filterList entry throws here.
            fragment.selectedCategoryId = fragment.filterList[position]!!.id
            serviceCategoryId = fragment.filterList[position]!!.id.toString()
            serviceStatus = fragment.serviceStatus
        }

        val priceDetails = PriceDetails().apply {
            floors = ""
            pincode = -1L
            plotArea = ""
        }

        // Empty placeholder item appended to the end of the list before fetching
        val serviceRequestListResult = ServiceRequestListResult(
            "", -1, "", -1L, "", -1L, "", "", -1, "", -1L, priceDetails, -1,
            FeedBackDetails(false, "", -1, ""), 0, -1, -1, VideoConsult(), "", -1L, "", -1,
            ArrayList<PaymentDetailsNew>(), ArrayList<ServiceRequestListResult>(),
            "", "", 0, 0, "", ""
        )

        fragment.serviceRequests.add(serviceRequestListResult)
        // Only the appended slot is announced, at index size - 1; right after the clear that is
        // one item at index 0.
        fragment.listAdapter!!.notifyItemInserted(fragment.serviceRequests.size - 1)
        fragment.fetchServiceRequests(serviceRequestListRequest)
    }
}
