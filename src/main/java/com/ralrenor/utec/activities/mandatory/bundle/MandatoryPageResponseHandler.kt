/*
 * Handles the reply to the mandatory-page request. On a success status it reads the site chosen in
 * SelectSiteActivity, sends a pincode and service request, and builds a fixed-size list of row
 * models that MandatoryAdapter shows in the activity's RecyclerView. Each bundle entry in the
 * reply either turns on flags in the PlotData, Questions and Borewell models or replaces a
 * placeholder row at the index given by a MandatoryData value. Results are written straight into
 * activity fields, so the activity, its binding and SelectSiteActivity.selectedSite must all exist
 * when the reply arrives.
 */
package com.ralrenor.utec.activities.mandatory.bundle

import android.text.TextUtils

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.adapter.MandatoryAdapter
import com.ralrenor.utec.activities.mandatory.api.MandatoryPageResponse
import com.ralrenor.utec.activities.mandatory.api.model.Borewell
import com.ralrenor.utec.activities.mandatory.api.model.DetailsData
import com.ralrenor.utec.activities.mandatory.api.model.Floor
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.api.model.Questions
import com.ralrenor.utec.activities.mandatory.api.model.SideUserDetails
import com.ralrenor.utec.activities.mandatory.api.model.SiteDetails
import com.ralrenor.utec.activities.mandatory.helper.ConstData
import com.ralrenor.utec.activities.mandatory.helper.MandatoryData
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.RestResponse

import java.util.ArrayList
import java.util.Collections

/**
 * Network listener bound to one activity; all UI and state changes go through that reference.
 */
class MandatoryPageResponseHandler(val activity : MandatoryPageActivity) : NetworkManagerListener<String> {

    override fun onResponse(restResponse: RestResponse?) {
        // A null response throws here rather than being treated as a failure.
        restResponse!!.let {
            // The status is lowercased before the comparison, so "SUCCESS" and "Success" also take
            // the success path.
            if("success" == it.status.lowercase())
            {
                // Assumes every successful reply given to this listener is a
                // MandatoryPageResponse; any other subtype throws ClassCastException.
                val response = it as MandatoryPageResponse
                if (SelectSiteActivity.selectedSite != null) {
                    activity.bundleData.city = SelectSiteActivity.selectedSite!!.city
                    activity.pendingMessage = SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite!!)
                    // Longitude, latitude and pincode must all be present before the coordinates
                    // are copied and the follow-up request is sent; otherwise the user sees the
                    // no-pincode toast.
                    if (SelectSiteActivity.selectedSite!!.longitude != null && SelectSiteActivity.selectedSite!!.latitude != null && SelectSiteActivity.selectedSite!!.pincode != null) {
                        // The pincode is checked as a string before the same string is converted
                        // with toLong below.
                        if (BaseActivity.isNumeric(SelectSiteActivity.selectedSite!!.pincode.toString())) {
                            activity.bundleData.plotLongitude =
                                SelectSiteActivity.selectedSite!!.longitude!!.toString()
                            activity.bundleData.plotLatitude =
                                SelectSiteActivity.selectedSite!!.latitude!!.toString()
                            val postalCode = SelectSiteActivity.selectedSite!!.pincode.toString()
                            val serviceRequest = ServiceRequest()
                            serviceRequest.pincode = postalCode.toLong()
                            serviceRequest.appId = null
                            // Sends a one-element service list, so activity.serviceID must already
                            // be set; the !! throws otherwise.
                            serviceRequest.serviceId =
                                Collections.singletonList(activity.serviceID!!.toLong())
                            // The activity's loader view is passed along with the request.
                            ServiceCommunicator.sendRequest(
                                activity,
                                serviceRequest,
                                activity.binding.utecLoaderView
                            )
                        } else {
                            AndroidDesignHelper.showStatusToast(
                                activity,
                                activity.resources.getString(R.string.rd_pincode_validation),
                                3
                            )
                            activity.finish()
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(
                            activity,
                            activity.resources.getString(R.string.ri_error_message_no_pincode),
                            3
                        )
                        activity.finish()
                    }
                } else {
                    AndroidDesignHelper.showTimedErrorToast(
                        activity,
                        activity.resources.getString(R.string.common_default_error_message)
                    )
                    // finish() does not return from this method, so it returns here explicitly
                    // before the selectedSite!! reads below.
                    activity.finish()
                    return
                }
                // Holds a mix of Any values: placeholders for rows that are not shown and model
                // objects for rows that are, in adapter order.
                val mandatoryDataList: MutableList<Any> = ArrayList()

                // One placeholder per row type; rows with data replace their placeholder below
                val mandatoryDataTypes = MandatoryData.values()
                // Fills exactly 14 slots from the first 14 MandatoryData entries, so that enum
                // needs at least 14 constants and every MandatoryData value used as an index below
                // must be under 14.
                for (index in 0 until 14) {
                    mandatoryDataList.add(mandatoryDataTypes[index].value)
                }

                // Null when either the payload or its bundleData is missing; the check at 124
                // handles both cases.
                val bundleDataList = response.payload?.bundleData

                activity.userId =
                    SharedPreferencesHelper.getOrCreateInstance(activity).userId.toLong()
                // All nine flags start false and are only turned on by matching bundle entries.
                // Missing site areas become empty strings. The continue button is passed into the
                // model. Each reply replaces activity.plotData.
                activity.plotData = PlotData(
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    false,
                    if (SelectSiteActivity.selectedSite!!.siteDetails.plotArea != null) SelectSiteActivity.selectedSite!!.siteDetails.plotArea else "",
                    if (SelectSiteActivity.selectedSite!!.siteDetails.plotWidth != null) SelectSiteActivity.selectedSite!!.siteDetails.plotWidth else "",
                    if (SelectSiteActivity.selectedSite!!.siteDetails.roofArea != null) SelectSiteActivity.selectedSite!!.siteDetails.roofArea else "",
                    "",
                    activity.binding.continueButton
                )

                // Each of these flags becomes true only when its bundle entry appears in the loop.
                val questionsData = Questions(false, false, false, false)
                val borewellData = Borewell(false, false, false, false)

                // A stored name N gives the label "N's home". An empty or null name gives "".
                val label =
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(activity).userName))  SharedPreferencesHelper.getOrCreateInstance(
                        activity
                    ).userName + "'s home" else ""

                // With no bundle entries, every row keeps its placeholder except site details and
                // user details, which are set after this block. The plot row also stays a
                // placeholder.
                if (bundleDataList != null && bundleDataList.isNotEmpty()) {
                    for (data in bundleDataList) {
                        // Entries are matched by varName against ConstData values, and unknown
                        // names are skipped. If a name repeats, the later entry overwrites the
                        // earlier one's flags or row.
                        if (data.varName == ConstData.PLAN_NAME.value) {
                            mandatoryDataList[MandatoryData.DETAILS.value] = DetailsData(
                                label,
                                activity.binding.continueButton
                            )
                        } else if (data.varName == ConstData.PLOT_SHAPE.value) {
                            activity.plotData.isPlotShape = true
                        } else if (data.varName == ConstData.PLOT_AREA.value) {
                            activity.plotData.isPlotArea = true
                            // isMandatory is forced non-null here, so a missing value throws. The
                            // plan-name and plot-shape entries never read it.
                            activity.plotData.isPlotAreaMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.ROOF_AREA.value) {
                            activity.plotData.isRoofArea = true
                            activity.plotData.isRoofAreaMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.PLINTH_AREA.value) {
                            activity.plotData.isPlinthArea = true
                            activity.plotData.isPlinthAreaMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.PLOT_WIDTH.value) {
                            activity.plotData.isPlotWidth = true
                            activity.plotData.isPlotWidthMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.NUMBER_OF_FLOOR.value) {
                            // Uses the site's floor count when there is one and falls back to a
                            // fixed count of 1000 otherwise. In both cases the entry's mandatory
                            // flag is kept.
                            mandatoryDataList[MandatoryData.FLOOR.value] =
                                if (SelectSiteActivity.selectedSite!!.siteDetails.floorCount != null) Floor(
                                    SelectSiteActivity.selectedSite!!.siteDetails.floorCount!!.toInt(),
                                    data.isMandatory!!
                                ) else Floor(1000, data.isMandatory!!)
                        } else if (data.varName == ConstData.RENT_ANY_SECTION.value) {
                            questionsData.rentAny = true
                            questionsData.rentAnyMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.IS_FRESH_CONSTRUCTION.value) {
                            questionsData.isFresh = true
                            questionsData.isFreshMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.UNDERGROUND_TANK.value) {
                            borewellData.isUnderWaterTank = true
                            borewellData.isUnderWaterTankMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.IS_BOREWELL_AVAILABLE.value) {
                            borewellData.isBorewellAvailable = true
                            borewellData.isBorewellAvailableMandatory = data.isMandatory!!
                        } else if (data.varName == ConstData.PURPOSE.value) {
                            // Purpose, stage and date rows get fixed text labels in place of their
                            // placeholders.
                            mandatoryDataList[MandatoryData.PURPOSE.value] = "Purpose"
                        } else if (data.varName == ConstData.STAGE_OF_CONSTRUCTION.value) {
                            mandatoryDataList[MandatoryData.STAGE.value] = "Stage"
                        } else if (data.varName == ConstData.DATE_TIME.value || data.varName == ConstData.DATE_TIME1.value) {
                            mandatoryDataList[MandatoryData.DATE.value] = "Date"
                        }
                    }

                    // Set after the loop so the row carries every flag gathered above. It is set
                    // whenever any bundle entry exists, even if no plot entry matched.
                    mandatoryDataList[MandatoryData.PLOT.value] = activity.plotData

                    // The questions row appears only when at least one of its two questions was
                    // sent. Otherwise the placeholder stays, and any mandatory flags go unused.
                    if (questionsData.rentAny || questionsData.isFresh) mandatoryDataList.set(
                        MandatoryData.QUESTIONS.value,
                        questionsData
                    )
                    // Same rule for the borewell row: either the borewell or the underground tank
                    // entry must be present.
                    if (borewellData.isBorewellAvailable || borewellData.isUnderWaterTank) mandatoryDataList.set(
                        MandatoryData.BOREWELL.value,
                        borewellData
                    )
                }

                // Site and user details are always filled, whatever the bundle contains.
                mandatoryDataList[MandatoryData.SITE_DETAILS.value] =
                    SiteDetails(SelectSiteActivity.selectedSite)
                mandatoryDataList[MandatoryData.USER_DETAILS.value] = SideUserDetails(
                    SharedPreferencesHelper.getOrCreateInstance(activity).userName,
                    SharedPreferencesHelper.getOrCreateInstance(activity).mobileNumber
                )

                // The adapter receives the finished list; the indices filled above determine which
                // rows show content.
                val adapter = MandatoryAdapter(mandatoryDataList, activity)
                val layoutManager = LinearLayoutManager(activity)

                activity.binding.mainRecycleView.adapter = adapter
                activity.binding.mainRecycleView.layoutManager = layoutManager
                activity.binding.mainRecycleView.setHasFixedSize(true)
                // Each successful reply adds one more divider decoration to the same RecyclerView.
                activity.binding.mainRecycleView.addItemDecoration(
                    DividerItemDecoration(
                        activity,
                        DividerItemDecoration.HORIZONTAL
                    )
                )
            }
            else{
                // On a non-success status only the server message is shown. The activity stays
                // open, and its fields and list are left unchanged.
                AndroidDesignHelper.showStatusToast(
                    activity.applicationContext,
                    restResponse.message,
                    3
                )
            }
        }
    }

}
