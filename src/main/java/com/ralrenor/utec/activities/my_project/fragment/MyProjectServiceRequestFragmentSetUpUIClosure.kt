/*
 * Handles a choice in the fragment's status spinner by marking only the chosen item as selected,
 * saving that status on the fragment and resetting paging to the first page. It then empties the
 * shown list and asks the fragment to fetch the first page for the chosen status and the
 * fragment's selected category.
 */
package com.ralrenor.utec.activities.my_project.fragment

import android.view.View
import android.widget.AdapterView
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest

internal class MyProjectServiceRequestFragmentSetUpUIClosure(private val fragment: MyProjectServiceRequestFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Every item is cleared first, so after the next line exactly one item, the one at
        // position, is selected.
        for (i in fragment.spinnerItems.indices) {
            fragment.spinnerItems[i].isSelected = false
        }
        fragment.spinnerItems[position].isSelected = true
        fragment.spinnerAdapter!!.notifyDataSetChanged()

        val serviceRequestListRequest = ServiceRequestListRequest().apply {
            isReferred = 0
            limit = fragment.pageLimit
            // currentPage is reset to 1 before page reads it, so a new status always starts from
            // the first page.
            fragment.currentPage = 1
            page = fragment.currentPage
            fragment.serviceStatus = fragment.spinnerItems[position].value
            serviceStatus = fragment.serviceStatus
            serviceCategoryId = fragment.selectedCategoryId.toString()
        }

        fragment.serviceRequests.clear()
        fragment.listAdapter!!.notifyDataSetChanged()

        fragment.fetchServiceRequests(serviceRequestListRequest)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }
}
