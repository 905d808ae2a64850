/*
 * Loads the next page of service requests when the list is scrolled down to its end. It stores the
 * visible count, total and first visible position on the fragment, and when the last item shows
 * and neither isLoading nor isInitialized is set, it builds a request for the current page,
 * category and status, appends a blank row and fetches.
 */
package com.ralrenor.utec.activities.my_project.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utec.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.VideoConsult

internal class MyProjectServiceRequestPaginationClosure(
    private val fragment: MyProjectServiceRequestFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Only downward scrolls (dy > 0) are checked; upward scrolls and zero moves do nothing.
        if (dy > 0) {
            fragment.pageCount = recyclerView.childCount
            fragment.totalItems = layoutManager.itemCount
            fragment.currentPosition = layoutManager.findFirstVisibleItemPosition()
            // For example, with 6 children showing from first position 14 of 20 items, 14 + 6 = 20
            // triggers a load; the test is equality, so it fires only when the visible window ends
            // exactly at the last item.
            if (fragment.currentPosition + fragment.pageCount == fragment.totalItems && !fragment.isLoading && !fragment.isInitialized) {
                val serviceRequestListRequest = ServiceRequestListRequest().apply {
                    isReferred = 0
                    limit = fragment.pageLimit
                    // currentPage is used as it stands; this listener does not advance it.
                    page = fragment.currentPage
                    serviceStatus = fragment.serviceStatus
                    serviceCategoryId = fragment.selectedCategoryId.toString()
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

                // The blank row is added and announced before the fetch starts, at index size - 1.
                fragment.serviceRequests.add(serviceRequestListResult)
                fragment.listAdapter!!.notifyItemInserted(fragment.serviceRequests.size - 1)
                fragment.fetchServiceRequests(serviceRequestListRequest)
            }
        }
    }

}
