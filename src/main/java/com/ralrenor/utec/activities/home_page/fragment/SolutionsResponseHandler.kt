/*
 * Handles the service bundle response for the solutions fragment. On a success status it stops the
 * shimmer placeholder, shows the list and fills it with only the categories that contain services.
 * It then reads a saved service name from shared preferences, scrolls to the matching category and
 * clears the name, so that scroll happens once. A failed status, an empty payload and any
 * exception thrown along the way each end in a timed toast with the default error message.
 */
package com.ralrenor.utec.activities.home_page.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.home_page.adapter.HomePageMainSolutionsAdapter
import com.ralrenor.utec.activities.home_page.api.model.Result
import com.ralrenor.utec.activities.home_page.api.model.ServiceBundlesResponse
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse

class SolutionsResponseHandler(val solutionsFragment: SolutionsFragment) :
    NetworkManagerListener<String> {
    override fun onResponse(restResponse: RestResponse?) {
        try {
            // The status is compared ignoring case, so "SUCCESS" also passes; a null response
            // falls through to the error toast below.
            if (restResponse != null && restResponse.status.equals("success", ignoreCase = true)) {
                // For any other RestResponse type this cast throws ClassCastException, which the
                // catch block turns into the error toast.
                val  solutionItems :ServiceBundlesResponse = restResponse as ServiceBundlesResponse

                solutionsFragment.binding?.solutionsList?.layoutManager = (
                        LinearLayoutManager(solutionsFragment
                            .requireContext() ))


                // The shimmer is hidden and the list shown before the payload is checked, so an
                // empty payload still leaves the list visible behind the error toast.
                solutionsFragment.binding?.shimmerLayout?.stopShimmer()
                solutionsFragment.binding?.shimmerLayout?.visibility=View.GONE

                solutionsFragment.binding?.solutionsList?.visibility=View.VISIBLE

                if (solutionItems.payload != null && !solutionItems.payload.result.isNullOrEmpty() ) {

                    //create array for categories with only services
                    val  solutionItem = ArrayList<Result>()
                    val solutionsArray: ArrayList<String> = ArrayList<String>()
                    solutionsFragment.binding?.solutionsList?.layoutManager =
                        (LinearLayoutManager(solutionsFragment.requireActivity()))

                    // A category with an empty services list is left out of both the adapter data
                    // and the name list, so list positions count only categories that have
                    // services.
                    for( i in solutionItems.payload.result){
                        //check if service not empty then add
                        if (!i!!.services.isEmpty())
                        {
                            solutionItem.add(i)
                            solutionsArray!!.add(i!!.service_category_translated_name)
                        }
                    }

                    // A new adapter is built on every response from the payload's base image URL
                    // and the filtered categories, and it replaces the list's previous adapter.
                    solutionsFragment.adapter = (HomePageMainSolutionsAdapter(
                        solutionItems.payload.baseImageUrl,
                        solutionItem
                    ))
                    solutionsFragment.binding?.solutionsList?.adapter = (solutionsFragment.adapter)

                    solutionsFragment.adapter!!.notifyDataSetChanged()

                    // The scroll targets depend on how many categories have services. With exactly
                    // three, designdetails, civilconstruction and specialityhomebuilding map to
                    // positions 0, 1 and 2. With any other count they shift by one, so four
                    // categories send civilconstruction to position 2.
                    if (solutionsArray.size == 3) {
                        if (SharedPreferencesHelper.instance!!.serviceName != null) {

                            when (SharedPreferencesHelper.instance!!.serviceName) {
                                "designdetails" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(0)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }
                                "civilconstruction" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(1)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }

                                "specialityhomebuilding" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(2)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }
                            }
                        }
                    } else {
                        // Each matching branch clears the saved service name; a name that matches
                        // no branch stays saved for a later response.
                        if (SharedPreferencesHelper.instance!!.serviceName != null) {

                            when (SharedPreferencesHelper.instance!!.serviceName) {
                                "designdetails" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(1)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }
                                "civilconstruction" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(2)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }

                                "specialityhomebuilding" -> {
                                    solutionsFragment.binding?.solutionsList?.scrollToPosition(3)
                                    SharedPreferencesHelper.instance!!
                                        .serviceName=(null)
                                }
                            }
                        }
                    }
                } else {
                    // Reached when the payload is null or its result list is null or empty.
                    AndroidDesignHelper.showTimedErrorToast(
                        solutionsFragment.requireActivity(),
                        solutionsFragment.resources.getString(R.string.common_default_error_message)
                    )
                }


                // This check runs after the list handling, even when the payload was empty. It
                // tests the hyphenated name, which scrolls to position 1 whatever the category
                // count.
                if (SharedPreferencesHelper.instance!!.serviceName != null &&
                    SharedPreferencesHelper.instance!!.serviceName == "civil-construction") {
                    solutionsFragment.binding?.solutionsList?.scrollToPosition(1)
                    SharedPreferencesHelper.instance!!.serviceName=(null)
                }
            } else {
                AndroidDesignHelper.showTimedErrorToast(
                    solutionsFragment.requireActivity(),
                    solutionsFragment.resources.getString(R.string.common_default_error_message)
                )
            }
        } catch (e: Exception) {
            // requireContext and requireActivity throw once the fragment is detached, so the toast
            // is shown only while the fragment's active flag is set.
            e.printStackTrace()
            if (solutionsFragment.active) {
                AndroidDesignHelper.showTimedErrorToast(
                    solutionsFragment.activity,
                    solutionsFragment.resources.getString(R.string.common_default_error_message)
                )
            }
        }
    }
}
