/*
 * Runs when the submit button is tapped. With a pincode present, it builds plot details from the
 * selected site and the form and fills a new CreateServiceRequest on the activity. It then copies
 * that request into a new CreateServiceDataModel on the activity, so the request must be complete
 * before the copy. A paid service sends the request at once through ServiceCommunicator with the
 * activity's loader view; otherwise the activity's fetchVendorList is called. Without a pincode,
 * only a warning toast is shown and nothing is built.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services

import android.text.TextUtils
import android.view.View
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails

class SubmitClickListener(val activity: VASMandatoryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (!TextUtils.isEmpty(activity.pincode)) {
            val threedDesignPlotDetails = ThreedDesignPlotDetails()
            threedDesignPlotDetails.plotAddress = SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite)
            // areas entered in square metres are converted to square feet
            if (activity.plotAreaUnit == "sq.m" && activity.binding?.plotArea?.text.toString().toDoubleOrNull() != null)
                threedDesignPlotDetails.plotArea = "" + String.format(
                    "%.2f",
                    activity.binding?.plotArea?.text.toString().toDouble() * 10.7639
                ) + " sq.ft"
            else
                threedDesignPlotDetails.plotArea = activity.binding?.plotArea?.text.toString() + " sq.ft"
            // Roof area is filled only for rainwater harvesting and is read from the plotWidth
            // field, with the same sq.m conversion as plot area.
            if (activity.serviceType != null && activity.serviceType!! == ServiceList.RAINWATER_HARVESTING.value) {
                if(activity.roofAreaUnit == "sq.m" && activity.binding?.plotWidth?.text.toString().toDoubleOrNull() != null)
                    threedDesignPlotDetails.roofArea = "" + String.format(
                        "%.2f",
                        activity.binding?.plotWidth?.text.toString().toDouble() * 10.7639
                    ) + " sq.ft"
                else
                    threedDesignPlotDetails.roofArea = activity.binding?.plotWidth?.text.toString() + " sq.ft"
            }
            val selectedSite = SelectSiteActivity.selectedSite
            threedDesignPlotDetails.city = selectedSite.city
            // Longitude comes before latitude here; if either is null, the coordinates are left
            // blank.
            threedDesignPlotDetails.geoCoordinates = if (selectedSite.longitude != null && selectedSite.latitude != null) "" + selectedSite.longitude + ", " + selectedSite.latitude else ""

            activity.createRequest = CreateServiceRequest()
            activity.createRequest?.serviceTypeId = activity.serviceType!!.toLong()
            activity.createRequest?.skuType = "Basic"
            activity.createRequest?.requestedFor = SharedPreferencesHelper.getOrCreateInstance(activity).userId

            // set alternate contact number
            if (!TextUtils.isEmpty(activity.binding?.alternateNoVal?.text.toString().trim { it <= ' ' }))
                // trim with it <= ' ' strips spaces and control characters at both ends, and a
                // value that is blank after trimming leaves the field unset.
                activity.createRequest?.alternateMobileNumber = activity.binding?.alternateNoVal?.text.toString().trim { it <= ' ' }

            // borewellPresent is set to 1 or 0 only when referralStatus is known; when it is null,
            // the field keeps its default.
            if (activity.referralStatus != null)
                activity.createRequest?.borewellPresent = if (activity.referralStatus!!) 1 else 0

            // set pincode
            activity.createRequest?.pincode = (activity.pincode!!).toLong()
            // set site plot area
            activity.createRequest?.plotDetails = threedDesignPlotDetails
            // set date of call
            activity.createRequest?.dateForScheduledCall = activity.selectedDate
            // selectedTimeSlot is cleared by ScheduledDateListener when the chosen slot is hidden
            // for today.
            activity.createRequest?.timeForScheduledCall = activity.selectedTimeSlot

            // set queries
            if (!TextUtils.isEmpty(activity.binding?.helpUsEdttxt?.text))
                activity.createRequest?.queries = activity.binding?.helpUsEdttxt?.text.toString()

            // platformId 2 and sourceOfRequest self are fixed for every request built here.
            activity.createRequest?.platformId = 2
            activity.createRequest?.sourceOfRequest = "self"
            activity.createRequest?.stageOfConstruction = activity.epicId
            activity.createRequest?.isPaid = if (activity.isPaidService) 1 else 0
            activity.createRequest?.siteId = SelectSiteActivity.selectedSite.siteId

            if (!TextUtils.isEmpty(activity.binding?.nameVal?.text))
                activity.createRequest?.preferredContactName = activity.binding?.nameVal?.text.toString()
            if (!TextUtils.isEmpty(activity.binding?.numberVal?.text))
                activity.createRequest?.preferredContactNumber = activity.binding?.numberVal?.text.toString()
            // houseDetails is always a fresh object with floorCount fixed to Ground floor, here
            // and again on serviceData.
            activity.createRequest?.houseDetails = ThreeDHouseDetails()
            activity.createRequest?.houseDetails?.floorCount = "Ground floor"

            activity.serviceData = CreateServiceDataModel()
            activity.serviceData?.serviceTypeId = activity.createRequest!!.serviceTypeId
            activity.serviceData?.skuType = activity.createRequest!!.skuType
            activity.serviceData?.requestedFor = activity.createRequest!!.requestedFor
            // This method never sets isFreshConstruction, planDeliveryEmail, purposeOfHomeBuilding
            // or typeOfRequest, so serviceData receives whatever the new request holds for them.
            activity.serviceData?.isFreshConstruction = activity.createRequest!!.isFreshConstruction
            activity.serviceData?.pincode = activity.createRequest!!.pincode
            activity.serviceData?.planDeliveryEmail = activity.createRequest!!.planDeliveryEmail
            activity.serviceData?.purposeOfHomeBuilding = activity.createRequest!!.purposeOfHomeBuilding
            activity.serviceData?.stageOfConstruction = activity.createRequest!!.stageOfConstruction
            activity.serviceData?.platformId = activity.createRequest!!.platformId.toLong()
            activity.serviceData?.typeOfRequest = activity.createRequest!!.typeOfRequest
            activity.serviceData?.plotDetails = activity.createRequest!!.plotDetails
            // sourceOfRequest and isPaidService are taken from a literal and from the activity
            // rather than from the request, though they match what the request was given.
            activity.serviceData?.sourceOfRequest = "self"
            activity.serviceData?.isPaidService = activity.isPaidService
            activity.serviceData?.siteId = activity.createRequest!!.siteId
            activity.serviceData?.preferredContactNumber = activity.createRequest!!.preferredContactNumber
            activity.serviceData?.preferredContactName = activity.createRequest!!.preferredContactName
            activity.serviceData?.dateForScheduledCall = activity.createRequest!!.dateForScheduledCall
            activity.serviceData?.timeForScheduledCall = activity.createRequest!!.timeForScheduledCall
            activity.serviceData?.houseDetails = ThreeDHouseDetails()
            activity.serviceData?.houseDetails?.floorCount = "Ground floor"
            activity.serviceData?.isReferred = activity.isReferred
            // For a referred request, the existing serviceRequestId is attached to both objects,
            // so both carry the same service id.
            if (activity.isReferred) {
                activity.createRequest?.serviceId = activity.serviceRequestId
                activity.serviceData?.serviceId = activity.serviceRequestId
            }

            if (activity.isPaidService) {
                ServiceCommunicator.sendRequest(activity, activity.createRequest, activity.binding.utecLoaderView)
            } else {
                activity.fetchVendorList()
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.applicationContext, activity.resources.getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_WARNING)
        }
    }
}
