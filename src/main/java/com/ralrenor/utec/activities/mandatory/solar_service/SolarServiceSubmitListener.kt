/*
 * Turns the solar-service form into a create-service request when the submit view is clicked. It
 * reads the selected site from SelectSiteActivity, the roof area, consumption and contact fields
 * from the activity's binding, and the stage and payment state from the activity, then builds a
 * CreateServiceRequest. It copies the same values into a CreateServiceDataModel, and both are
 * stored on the activity for later steps. Paid requests are sent through ServiceCommunicator and
 * an Adjust event is tracked; unpaid ones go to the activity's vendor list loading instead.
 * stageOfConstruction takes whatever epicId the stage listener left on the activity.
 */
package com.ralrenor.utec.activities.mandatory.solar_service

import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.SolarPanelDetails
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails

class SolarServiceSubmitListener(val activity: SolarServiceMandatoryActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Holds "longitude, latitude" in that order, e.g. longitude 77.5 and latitude 12.9 give
        // "77.5, 12.9"; it stays empty if either value is null.
        var longitide = ""
        if (!(SelectSiteActivity.selectedSite.latitude == null || SelectSiteActivity.selectedSite.longitude == null)) {
            longitide = "${SelectSiteActivity.selectedSite.longitude}, ${SelectSiteActivity.selectedSite.latitude}"
        }

        val plotDetails = ThreedDesignPlotDetails()
        plotDetails.plotAddress = activity.binding!!.siteDetails.address.text.toString()
        plotDetails.city = SelectSiteActivity.selectedSite.city
        plotDetails.geoCoordinates = longitide
        // Both area fields use the typed number plus the activity's unit, e.g. "120 sq.ft"; below,
        // they are overwritten when the unit is square metres.
        plotDetails.plotArea = "${activity.binding!!.roofArea.text} ${activity.areaUnit}"
        val houseDetails = ThreeDHouseDetails()
        houseDetails.floorCount = "Ground floor"
        val designDetails = SolarPanelDetails()
        designDetails.roofArea = "${activity.binding!!.roofArea.text} ${activity.areaUnit}"
        designDetails.monthlyElectricityConsumption = "${activity.binding!!.unitConsumed.text} kWh"
        designDetails.isTerraceOwned = activity.selectedIndex
        activity.createServiceRequest = CreateServiceRequest()
        // serviceId must be non-null and both it and pincode must be numeric strings; otherwise
        // this throws and the rest of the click is not run.
        activity.createServiceRequest?.serviceTypeId = activity.serviceId!!.toLong()
        activity.createServiceRequest?.skuType = "Basic"
        activity.createServiceRequest?.pincode = activity.pincode.toLong()
        activity.createServiceRequest?.plotDetails = plotDetails
        activity.createServiceRequest?.solarPanelDetails = designDetails
        activity.createServiceRequest?.houseDetails = houseDetails
        if (activity.areaUnit == "sq.m") {
            // Square metres are converted to square feet
            activity.createServiceRequest?.solarPanelDetails?.roofArea =
                String.format("%.2f", activity.binding!!.roofArea.text.toString().toDouble() * 10.7639) + " sq.ft"
            activity.createServiceRequest?.plotDetails?.plotArea =
                String.format("%.2f", activity.binding!!.roofArea.text.toString().toDouble() * 10.7639) + " sq.ft"
        }
        activity.createServiceRequest?.platformId = 2
        activity.createServiceRequest?.stageOfConstruction = activity.epicId
        activity.createServiceRequest?.requestedFor = SharedPreferencesHelper.getOrCreateInstance(activity).getUserId()
        activity.createServiceRequest!!.sourceOfRequest = "self"

        // The request holds the paid flag as 1 or 0, while serviceData below keeps it as a
        // Boolean.
        activity.createServiceRequest!!.isPaid = if (activity.isPaid) 1 else 0

        activity.createServiceRequest?.siteId = SelectSiteActivity.selectedSite.siteId
        val preferredContactName: String = activity.binding!!.userDetails.nameVal.text.toString()
        // Blank contact fields are sent as null rather than as empty strings.
        activity.createServiceRequest?.preferredContactName =
            if (preferredContactName.isEmpty()) null else preferredContactName

        val preferredContactNumber: String = activity.binding!!.userDetails.number.text.toString()
        activity.createServiceRequest?.preferredContactNumber =
            if (preferredContactNumber.isEmpty()) null else preferredContactNumber

        // From here the request is read through a non-null local; serviceData mirrors its fields
        // so the activity keeps a model of what was requested.
        val createServiceRequestBase: CreateServiceRequest = activity.createServiceRequest!!
        activity.serviceData = CreateServiceDataModel()
        activity.serviceData?.serviceTypeId = createServiceRequestBase.serviceTypeId
        activity.serviceData?.skuType = createServiceRequestBase.skuType
        activity.serviceData?.requestedFor = createServiceRequestBase.requestedFor
        activity.serviceData?.pincode = createServiceRequestBase.pincode
        activity.serviceData?.stageOfConstruction = createServiceRequestBase.stageOfConstruction
        activity.serviceData?.platformId = createServiceRequestBase.platformId.toLong()
        activity.serviceData?.plotDetails = createServiceRequestBase.plotDetails
        activity.serviceData?.sourceOfRequest = createServiceRequestBase.sourceOfRequest
        activity.serviceData?.isPaidService = activity.isPaid
        activity.serviceData?.solarPanelDetails = createServiceRequestBase.solarPanelDetails
        activity.serviceData?.houseDetails = createServiceRequestBase.houseDetails
        activity.serviceData?.isReferred = activity.isReferred
        activity.serviceData?.siteId = createServiceRequestBase.siteId
        activity.serviceData?.preferredContactName = createServiceRequestBase.preferredContactName
        activity.serviceData?.preferredContactNumber = createServiceRequestBase.preferredContactNumber
        // For a referred service, both the request and the model carry the activity's existing
        // serviceRequestId.
        if (activity.isReferred) {
            createServiceRequestBase.serviceId = activity.serviceRequestId
            activity.serviceData?.serviceId = activity.serviceRequestId
        }
        // Only paid requests are sent from here; the Adjust event is tracked right after the send
        // call, with Request_Type set to solarPanelService and the other parameters empty.
        if (activity.isPaid) {
            ServiceCommunicator.sendRequest(activity, createServiceRequestBase, activity.binding!!.utecLoaderView)
            val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
            adjustEvent.addPartnerParameter("Mobile_Number", "")
            adjustEvent.addPartnerParameter("Home_Building_Stage", "")
            adjustEvent.addPartnerParameter("Location", "")
            adjustEvent.addPartnerParameter("Request_Type", "solarPanelService")
            adjustEvent.addCallbackParameter("Mobile_Number", "")
            adjustEvent.addCallbackParameter("Home_Building_Stage", "")
            adjustEvent.addCallbackParameter("Location", "")
            adjustEvent.addCallbackParameter("Request_Type", "solarPanelService")
            Adjust.trackEvent(adjustEvent)
        } else {
            // Unpaid requests are not sent here; the activity's loadVendorList takes over, with
            // createServiceRequest and serviceData already set on it.
            activity.loadVendorList()
        }
    }
}
