/*
 * Handles the vendor-list reply for the vendor selection screen. On success it appends the
 * returned vendors to activity.vendorDetailModelList and stores the total count and the price and
 * distance ranges used by the filters. It also restores the highlight and bottom bar for the
 * vendor in activity.selectedVendor, and attaches a fresh adapter over the whole list. isRefresh
 * decides which loading indicator is hidden: the shimmer for a refresh, the loader view otherwise.
 * A failed status hides the shimmer, dismisses the loader for non-refresh calls and shows a timed
 * error toast.
 */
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

class VendorListResponseListener(private val activity: VendorSelectionActivity,
                                 private val isRefresh: Boolean) : NetworkManagerListener<String> {
    override fun onResponse(response: RestResponse) {
        if (response.status.equals("success", true)) {
            if (isRefresh) {
                activity.binding.shimmerLayout.visibility = View.GONE
                activity.binding.recyclerView.visibility = View.VISIBLE
                activity.binding.shimmerLayout.stopShimmer()
            } else {
                activity.binding.utecLoaderView.dismissUtecLoader(activity)
            }
            // The reply must be a GetEmpaneledVendorResponse, or the cast throws
            // ClassCastException.
            val getAllServicePartners = response as GetEmpaneledVendorResponse
            if (!getAllServicePartners.payload.data.isNullOrEmpty()) {
                activity.binding.partnerNotFoundLayout.visibility = View.GONE
                activity.count = getAllServicePartners.payload.totalCount ?: 0
                // Vendors are appended, not replaced, so entries already in the list stay and the
                // adapter below shows all of them.
                activity.vendorDetailModelList.addAll(getAllServicePartners.payload.data!!)
                // A reply with vendors carries the price and distance bounds of the list.
                val price = getAllServicePartners.payload.filtersData!!.price!!
                val distance = getAllServicePartners.payload.filtersData!!.distance!!
                // A zero-width range is widened down to zero; for example, min 500 and max 500
                // becomes 0 to 500.
                if (price.min == price.max) {
                    price.min = 0.0
                }
                if (distance.min == distance.max) {
                    distance.min = 0.0
                }
                activity.priceRange = PriceRange(price.min, price.max)
                activity.distanceRange = PriceRange(distance.min, distance.max)
                // Filter and sort controls are hidden only when no filter is applied and exactly
                // one vendor is listed; with filters applied they stay visible even for a single
                // result.
                if (!activity.filtersApplied && activity.vendorDetailModelList.size == 1) {
                    activity.binding.leftFiltersGhostField.visibility = View.GONE
                    activity.binding.sortByGhostTxt.visibility = View.GONE
                    activity.binding.rightFiltersGhostField.visibility = View.GONE
                } else {
                    activity.binding.leftFiltersGhostField.visibility = View.VISIBLE
                    activity.binding.sortByGhostTxt.visibility = View.VISIBLE
                    activity.binding.rightFiltersGhostField.visibility = View.VISIBLE
                }
                for (vendor in activity.vendorDetailModelList) {
                    // If several vendors share the selected id, the last one in the list sets
                    // vendorId, ratio and the bottom bar.
                    if (vendor.vendorId == activity.selectedVendor) {
                        vendor.isSelected = true
                        activity.vendorId = vendor.vendorId!!
                        activity.binding.layoutSaveButton.visibility = View.VISIBLE
                        activity.ratio = vendor.netAmount!!
                        activity.binding.tvPartnerName.text = vendor.vendorName
                        // An empty or null profile picture falls back to the bundled profile
                        // image.
                        Glide.with(activity).load(
                                if (!TextUtils.isEmpty(vendor.profilePicture))
                                    vendor.profilePicture
                                else R.drawable.user_profile_img)
                                .placeholder(R.drawable.ic_person_with_cap)
                                .into(activity.binding.partnerImage)
                        activity.binding.textAmount.text =
                                activity.resources.getString(R.string.doller_sign) + " " +
                                        HelperDataBundle.formatAmount(vendor.netAmount!!)
                    }
                }
                // A new layout manager and adapter are created on every successful non-empty
                // reply, rather than notifying the old adapter.
                activity.layoutManager = LinearLayoutManager(activity)
                activity.binding.recyclerView.layoutManager = activity.layoutManager
                activity.adapter =
                    VendorListItemAdapter(
                        activity.vendorDetailModelList,
                        activity.itemClickListener,
                        getAllServicePartners.payload.baseS3Url!!
                    )
                activity.isFetching = false
                activity.binding.recyclerView.adapter = activity.adapter
            } else if (isRefresh) {
                activity.binding.partnerNotFoundLayout.visibility = View.VISIBLE
                activity.binding.recyclerView.visibility = View.GONE
            }
        } else {
            activity.binding.shimmerLayout.stopShimmer()
            activity.binding.shimmerLayout.visibility = View.GONE
            if (!isRefresh) {
                activity.binding.utecLoaderView.dismissUtecLoader(activity)
            }
            AndroidDesignHelper.showTimedErrorToast(activity,
                    activity.resources.getString(R.string.common_default_error_message))
        }
    }
}
