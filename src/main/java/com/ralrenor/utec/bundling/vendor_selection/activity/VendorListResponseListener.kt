package com.ralrenor.utec.bundling.vendor_selection.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.bundling.vendor_selection.adapters.VendorListItemAdapter
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorResponse
import com.ralrenor.utec.bundling.vendor_selection.response_model.PriceRange
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse

/**
 * Handles a vendor list page. isRefresh selects whether the refresh view or the progress loader is
 * dismissed.
 */
class VendorListResponseListener(private val activity: VendorSelectionActivity,
                                 private val isRefresh: Boolean) : NetworkManagerListener {
    override fun onResponse(response: RestResponse) {
        if (response.status.equals("success", true)) {
            if (isRefresh) {
                activity.binding.vendorListRefreshView.visibility = View.GONE
                activity.binding.vendorsRecyclerView.visibility = View.VISIBLE
                activity.binding.vendorListRefreshView.d()
            } else {
                activity.binding.progressIndicator.dismissUtecLoader(activity)
            }
            // This cast throws ClassCastException if a success response is any other RestResponse
            // type.
            val getAllServicePartners = response as GetEmpaneledVendorResponse
            if (!getAllServicePartners.payload.data.isNullOrEmpty()) {
                activity.binding.noVendorsFoundTxt.visibility = View.GONE
                activity.count = getAllServicePartners.payload.totalCount
                // New vendors are appended, not swapped in, so repeated responses add to the
                // existing list.
                activity.vendorDetailModelList.addAll(getAllServicePartners.payload.data)
                // When min equals max, min is reset to 0.0 so the range is not zero width. For
                // example, a price range of 500..500 becomes 0..500.
                if (getAllServicePartners.payload.filtersData.price.min ==
                        getAllServicePartners.payload.filtersData.price.max) {
                    getAllServicePartners.payload.filtersData.price.min = 0.0
                }
                if (getAllServicePartners.payload.filtersData.distance.min ==
                        getAllServicePartners.payload.filtersData.distance.max) {
                    getAllServicePartners.payload.filtersData.distance.min = 0.0
                }
                activity.priceRange =
                        PriceRange(getAllServicePartners.payload.filtersData.price.min,
                                getAllServicePartners.payload.filtersData.price.max)
                activity.distanceRange =
                        PriceRange(getAllServicePartners.payload.filtersData.distance.min,
                                getAllServicePartners.payload.filtersData.distance.max)
                // The filter and sort controls are hidden only when exactly one vendor is listed
                // and no filters are applied.
                if (!activity.filtersApplied && activity.vendorDetailModelList.size == 1) {
                    activity.binding.leftFiltersGhostField.visibility = View.GONE
                    activity.binding.sortByGhostTxt.visibility = View.GONE
                    activity.binding.rightFiltersGhostField.visibility = View.GONE
                } else {
                    activity.binding.leftFiltersGhostField.visibility = View.VISIBLE
                    activity.binding.sortByGhostTxt.visibility = View.VISIBLE
                    activity.binding.rightFiltersGhostField.visibility = View.VISIBLE
                }
                // The vendor whose id matches selectedVendor is marked selected, and its net
                // amount becomes ratio, which decides the paid or free path on submit.
                for (vendor in activity.vendorDetailModelList) {
                    if (vendor.vendorId == activity.selectedVendor) {
                        vendor.isSelected = true
                        activity.vendorId = vendor.vendorId
                        activity.binding.vendorProfileCard.visibility = View.VISIBLE
                        activity.ratio = vendor.netAmount
                        activity.binding.vendorFullNameTxt.text = vendor.vendorName
                        Glide.with(activity).load(
                                if (!TextUtils.isEmpty(vendor.profilePicture))
                                    vendor.profilePicture
                                else R.drawable.user_profile_img)
                                .placeholder(R.drawable.ic_person_with_cap)
                                .into(activity.binding.imgVendorProfile)
                        activity.binding.vendorAmountTxt.text =
                                activity.resources.getString(R.string.doller_sign) + " " +
                                        HelperDataBundle.formatAmount(vendor.netAmount!!.toDouble())
                    }
                }
                // A new layout manager and adapter are created on each response over the whole
                // accumulated list.
                activity.layoutManager = LinearLayoutManager(activity)
                activity.binding.vendorsRecyclerView.layoutManager = activity.layoutManager
                activity.adapter =
                    VendorListItemAdapter(
                        activity.vendorDetailModelList,
                        activity.itemClickListener,
                        getAllServicePartners.payload.baseS3Url
                    )
                activity.isFetching = false
                activity.binding.vendorsRecyclerView.adapter = activity.adapter
            } else if (isRefresh) {
                activity.binding.noVendorsFoundTxt.visibility = View.VISIBLE
                activity.binding.vendorsRecyclerView.visibility = View.GONE
            }
        } else {
            activity.binding.vendorListRefreshView.d()
            activity.binding.vendorListRefreshView.visibility = View.GONE
            AndroidDesignHelper.showTimedErrorToast(activity,
                    activity.resources.getString(R.string.common_default_error_message))
        }
    }
}
