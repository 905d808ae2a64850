/*
 * Loads the next page of pending actions when the list is scrolled to its end. Each scroll writes
 * the list's measurements into fragment fields. At the end, with no request in flight, it appends
 * a placeholder row and asks the fragment to fetch the page. Counters and flags all live on the
 * fragment, not here.
 */
package com.ralrenor.utec.activities.home_page.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utec.activities.my_project.model.response.service_list.PriceDetails
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.my_project.pojo.PaymentDetailsNew
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.FeedBackDetails
import com.ralrenor.utec.serviceObjects.serviceRequestObjects.data.VideoConsult

// Scroll listener for pagination
class HomePagePendingActionPaginationClosure(
    private val fragment: HomePageFragment,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fragment.latestPageNumber = recyclerView.childCount
        fragment.maxPageCount = layoutManager.itemCount
        fragment.totalItemCount = layoutManager.findFirstVisibleItemPosition()
        // The end counts as reached when first visible position plus attached child views equals
        // the item count. For example, with 10 items, first visible 7 and 3 views, 7 + 3 = 10
        // triggers the load. The test is strict equality, and isMoreDataAvailable must also be
        // false.
        if (fragment.totalItemCount + fragment.latestPageNumber == fragment.maxPageCount &&
            !fragment.isRequestInFlight &&
            !fragment.isMoreDataAvailable
        ) {
            val serviceRequestListRequest = ServiceRequestListRequest()
            serviceRequestListRequest.limit = fragment.pageLimit
            // The page sent is the fragment's currentPage as it stands; this listener does not
            // advance it.
            serviceRequestListRequest.page = fragment.currentPage
            serviceRequestListRequest.isReferred = 0
            serviceRequestListRequest.moduleName = "homePage"
            val priceDetails = PriceDetails()
            priceDetails.floors = ""
            priceDetails.pincode = -1L
            priceDetails.plotArea = ""
            // Placeholder entry appended before the next page is requested
            fragment.requestList.add(
                ServiceRequestListResult("", -1, "", -1.toLong(), "", -1.toLong(), "", "", -1, "", -1.toLong(),
                    priceDetails, -1, FeedBackDetails(false, "", -1, ""),
                    0, -1, -1, VideoConsult(), "", -1.toLong(), "", -1, ArrayList<PaymentDetailsNew>(),
                    ArrayList<ServiceRequestListResult>(), "", "", 0, 0, "", ""
                )
            )
            // Only the last index, the placeholder just appended, is announced, so the existing
            // rows are not rebound.
            fragment.pendingActionAdapter.notifyItemInserted(fragment.requestList.size - 1)
            fragment.fetchServiceRequests(serviceRequestListRequest)
        }
    }
}
