/*
 * Handles the confirm tap on the loan-type screen. Once a loan type and amount are set, it builds
 * three objects from the activity's fields and the statically selected site. A
 * CreateServiceRequest and a CreateServiceDataModel that mirrors it are stored on the activity. A
 * vendor-list request is sent through ServiceCommunicator together with the activity's loader
 * view. Without a loan type or amount it only shows a toast.
 */
package com.ralrenor.utec.activities

import android.view.View
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails
import java.util.Locale

class TypeOfLoanClickListener(private val activity: TypeOfLoanActivity) : View.OnClickListener{
    override fun onClick(view: View) {
        // Both fields are compared with the empty string only, so whitespace passes this check and
        // loanAmount must then parse as a Long.
        if (activity.loanType != "" && activity.loanAmount != "") {

            activity.createServiceRequest = CreateServiceRequest()
            val createServiceRequest = activity.createServiceRequest!!
            // serviceId, pincode and loanAmount are converted with toLong. A null value fails on
            // the non-null assertion and a non-numeric one throws NumberFormatException, after the
            // fresh request object has already been placed on the activity.
            createServiceRequest.serviceTypeId  = activity.serviceId!!.toLong()
            createServiceRequest.skuType        = activity.planType
            createServiceRequest.requestedFor   = activity.userId
            createServiceRequest.pincode        = activity.pincode!!.toLong()
            createServiceRequest.sourceOfIncome = activity.incomeType
            createServiceRequest.typeOfLoan     = activity.loanType
            createServiceRequest.loanAmount     = activity.loanAmount.toLong()
            createServiceRequest.platformId     = 2
            createServiceRequest.sourceOfRequest = "self"
            createServiceRequest.isPaid         = 0
            // siteId and the coordinates below come from the statically selected site, so that
            // site must be set before this tap.
            createServiceRequest.siteId         = SelectSiteActivity.selectedSite.siteId

            createServiceRequest.preferredContactNumber = activity.lrNumber
            createServiceRequest.preferredContactName   = activity.lrName

            val houseDetail = ThreedDesignPlotDetails()
            // Coordinates are joined longitude first: a site at latitude 12.97 and longitude 77.59
            // yields "77.59,12.97".
            houseDetail.geoCoordinates = SelectSiteActivity.selectedSite.longitude.toString() + "," +
                    SelectSiteActivity.selectedSite.latitude.toString()
            houseDetail.plotAddress    = activity.lrAddress
            houseDetail.city           = SelectSiteActivity.selectedSite.city
            createServiceRequest.plotDetails    = houseDetail

            // For a referred request the existing service request id becomes serviceId; the same
            // value is set again further down alongside the data model.
            if (activity.isReferred) createServiceRequest.serviceId = activity.serviceRequestId

            //getVendor data
            val vendorLocationModel = VendorLocationModel()
            // The vendor location keeps the pincode as the activity's string, while the service
            // request holds it parsed to Long.
            vendorLocationModel.pincode = activity.pincode
            vendorLocationModel.longitude = SelectSiteActivity.selectedSite.longitude.toString()
            vendorLocationModel.latitude = SelectSiteActivity.selectedSite.latitude.toString()

            val vendorPlotDetailModel = VendorPlotDetailModel()
            // Plot area and floor count are fixed values here, not taken from any form field.
            vendorPlotDetailModel.plotArea = "0"
            vendorPlotDetailModel.numberOfFloors = "Ground floor"

            var getVendorListRequest = GetVendorListRequest()
            getVendorListRequest.appId = null
            getVendorListRequest.isAddOnList = 1
            // The language name is capitalised: ENGLISH or english becomes English. The name is
            // looked up twice from the saved language code, once for the first letter and once for
            // the rest.
            getVendorListRequest.language =
                HelperDataBundle.getLanguageName(SharedPreferencesHelper.getInstance().selectedLanguageCode).substring(0, 1)
                    .uppercase(Locale.getDefault()) + HelperDataBundle.getLanguageName(
                    SharedPreferencesHelper.getInstance().selectedLanguageCode
                ).substring(1).lowercase(Locale.getDefault())
            getVendorListRequest.serviceTypeId = 16L
            getVendorListRequest.location = vendorLocationModel
            // The user id reaches the vendor request through requestedFor, which holds
            // activity.userId.
            getVendorListRequest.userId = createServiceRequest.requestedFor
            getVendorListRequest.plotDetails = vendorPlotDetailModel
            getVendorListRequest.userPersona = "IHB"

            val serviceDataModel = CreateServiceDataModel()
            activity.serviceDataModel = serviceDataModel
            serviceDataModel.serviceTypeId = createServiceRequest.serviceTypeId
            serviceDataModel.skuType = createServiceRequest.skuType
            serviceDataModel.requestedFor = createServiceRequest.requestedFor
            // isFreshConstruction, planName, planDeliveryEmail, purposeOfHomeBuilding,
            // stageOfConstruction and similar fields are never set on the request in this method,
            // so the model copies whatever defaults the request holds.
            serviceDataModel.isFreshConstruction = createServiceRequest.isFreshConstruction
            serviceDataModel.pincode = createServiceRequest.pincode
            serviceDataModel.planName = createServiceRequest.planName
            serviceDataModel.planDeliveryEmail = createServiceRequest.planDeliveryEmail
            serviceDataModel.purposeOfHomeBuilding =
                createServiceRequest.purposeOfHomeBuilding
            serviceDataModel.reasonForAtypical = createServiceRequest.reasonForAtypical
            serviceDataModel.stageOfConstruction = createServiceRequest.stageOfConstruction
            // platformId is widened to Long for the data model.
            serviceDataModel.platformId = createServiceRequest.platformId.toLong()
            serviceDataModel.rentAnySectionOfProperty =
                createServiceRequest.rentAnySectionOfProperty
            serviceDataModel.typeOfRequest = createServiceRequest.typeOfRequest
            serviceDataModel.houseDetails = createServiceRequest.houseDetails
            serviceDataModel.plotDetails = createServiceRequest.plotDetails
            // false here matches the isPaid value of 0 set on the request.
            serviceDataModel.isPaidService = false
            serviceDataModel.isReferred = activity.isReferred
            serviceDataModel.typeOfLoan = createServiceRequest.typeOfLoan
            serviceDataModel.loanAmount = createServiceRequest.loanAmount
            serviceDataModel.sourceOfRequest = createServiceRequest.sourceOfRequest
            serviceDataModel.sourceOfIncome = createServiceRequest.sourceOfIncome
            serviceDataModel.siteId = createServiceRequest.siteId

            if (activity.isReferred) {
                createServiceRequest.serviceId = activity.serviceRequestId
                serviceDataModel.serviceId = activity.serviceRequestId
            }

            serviceDataModel.isPaidService = false

            ServiceCommunicator
                .sendRequest(activity, getVendorListRequest, activity.binding.utecLoaderView)
        } else
            AndroidDesignHelper.showStatusToast(activity.applicationContext,"Please Select Type of Loan",3)
    }
}
