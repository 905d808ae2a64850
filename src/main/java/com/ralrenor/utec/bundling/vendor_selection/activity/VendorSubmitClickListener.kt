/*
 * Submits the vendor choice when the save button is pressed, using the vendor, ratio and service
 * data held by VendorSelectionActivity. When a service id exists, it first saves the chosen
 * add-ons, then copies createServiceData into a CreateServiceRequest. Paid services branch on
 * ratio: a positive ratio stores a payment summary and opens InitialPaymentActivity, while any
 * other value saves a zero-amount order if the network is up. Non-paid services send the assembled
 * request instead. Last, the rain water harvesting and loan service types each log an Adjust
 * event.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.activities.InitialPaymentActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest
import com.ralrenor.utec.utils.AppPreferences
import java.util.Locale

/**
 * Works on the activity's fields through apply and keeps no state of its own.
 */
class VendorSubmitClickListener(private val vendorSelectionActivity: VendorSelectionActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        vendorSelectionActivity.apply {
            // createServiceData must be set before the click, or this throws. Every later step
            // reads from it.
            val data = createServiceData!!

            //Calling addon save api
            if (data.serviceId != null)
            {
                // The loader is shown before the add-on call, and a LoaderDismissResponseListener
                // on the activity is handed to that call for its response.
                binding.utecLoaderView.showUtecLoader(this)
                // A vendorId of 0 means no vendor was picked and is sent as null. For example, 0L
                // becomes null while 42L is sent as is.
                val request = SaveSelectedAddOnsRequest(
                    data.serviceId!!,
                    vendorId.takeIf { it != 0L },
                    data.addOnId,
                    shippingDetails
                )
                // Once this call returns, control carries on past the block and builds the service
                // request in any case.
                IndividialBundlePricingServiceCommunicator(this).initInstance(this)
                    .saveAddOns(request, LoaderDismissResponseListener(this))
            }

            val request = CreateServiceRequest()
            val requestedFor = data.requestedFor
            val isFreshConstruction = data.isFreshConstruction
            val pincode = data.pincode
            val planName = data.planName
            val planDeliveryEmail = data.planDeliveryEmail
            val purposeOfHomeBuilding = data.purposeOfHomeBuilding
            val stageOfConstruction = data.stageOfConstruction
            val typeOfRequest = data.typeOfRequest
            val sourceOfRequest = data.sourceOfRequest
            val rentAnySectionOfProperty = data.rentAnySectionOfProperty
            val sourceOfIncome = data.sourceOfIncome
            val addOnId = data.addOnId
            // This local copy shadows the activity field, so later uses read the value as it stood
            // at click time.
            val vendorId = vendorId
            // The vendor name comes from the label the item listener fills on selection, not from
            // the vendor list.
            val vendorName = binding.tvPartnerName.text.toString()
            val docs = data.docs
            val plotDetails = data.plotDetails
            val houseDetails = data.houseDetails
            var categoryName = data.categoryName
            val subCategory = data.subCategory
            val serviceTypeId = data.serviceTypeId
            val serviceId = data.serviceId
            request.serviceTypeId = serviceTypeId
            request.skuType = data.skuType
            request.requestedFor = requestedFor
            request.isFreshConstruction = isFreshConstruction
            request.pincode = pincode
            request.planName = planName
            request.planDeliveryEmail = planDeliveryEmail
            request.purposeOfHomeBuilding = purposeOfHomeBuilding
            request.stageOfConstruction = stageOfConstruction
            request.platformId = data.platformId.toInt()
            request.typeOfRequest = typeOfRequest
            request.sourceOfRequest = sourceOfRequest
            request.rentAnySectionOfProperty = rentAnySectionOfProperty
            request.sourceOfIncome = sourceOfIncome
            request.addOnId = addOnId
            request.vendorId = vendorId
            request.vendorName = vendorName
            request.docs = docs
            request.title = data.title
            request.categoryName = data.categoryName
            // categoryName is re-read from the request after assignment. It alone decides whether
            // house and plot details are attached below.
            categoryName = request.categoryName
            request.subCategory = data.subCategory
            request.dateForScheduledCall = data.dateForScheduledCall
            request.timeForScheduledCall = data.timeForScheduledCall

            //Add Site and Preferred Details
            request.siteId = data.siteId
            request.preferredContactName = data.preferredContactName
            request.preferredContactNumber = data.preferredContactNumber

            //house and plot details only when no category is set
            if (TextUtils.isEmpty(categoryName)) {
                request.houseDetails = houseDetails
                request.plotDetails = plotDetails
            }

            //use this to identify the exact pricing pamper flow
            request.isPaid = if (data.isPaidService!!) 1 else 0

            //for loan service
            if (serviceTypeId == 16L) {
                request.typeOfLoan = data.typeOfLoan
                request.loanAmount = data.loanAmount
            }

            //for solar panel only
            if (serviceTypeId == 1L)
                request.solarPanelDetails = data.solarPanelDetails

            //referred requests keep their service id
            if (data.isReferred)
                // All other requests leave serviceId unset, even when data carries one.
                request.serviceId = serviceId

            //add model files from here
            if (data.modelFiles != null && data.modelFiles.isNotEmpty())
                // Null and empty lists are both skipped, leaving the request field at its default.
                request.modelFiles = data.modelFiles

            //reference images
            if (data.referenceImages != null && data.referenceImages.isNotEmpty())
                request.referenceImages = data.referenceImages

            // isPaidService must be non-null. Within the paid path, ratio chooses between the
            // payment screen and a zero-amount order save.
            if (data.isPaidService!!) {
                //working in pricing pamper flow
                if (ratio > 0) {
                    //plot area in sq.ft, converted when given in sq.m
                    val areaInSqFt: String = if (data.plotDetails.plotArea.contains("sq.m") ||
                        data.plotDetails.plotArea.contains("Sq.m")
                    )
                        // Locale.ENGLISH keeps a dot as the decimal separator, and %.2f rounds to
                        // two places, so 1076.3912 becomes "1076.39". The sq.m branch, matched
                        // only as "sq.m" or "Sq.m", passes the area text and 10.7639, the square
                        // feet in a square metre. Any other text goes through normalizeArea
                        // instead.
                        String.format(
                            Locale.ENGLISH, "%.2f",
                            com.android.tools.r8.AppHelpers.multiplyHelperValue(HelperDataBundle, data.plotDetails.plotArea, 10.7639)
                        )
                    else HelperDataBundle.normalizeArea(data.plotDetails.plotArea)

                    // A floor count of "0", or missing house details, becomes "Ground floor". For
                    // example, "2" stays "2".
                    val floorCount =
                        if (houseDetails != null && houseDetails.floorCount != "0") houseDetails.floorCount
                        else "Ground floor"

                    // The summary is saved before the payment screen starts. pincode is passed as
                    // text through toString().
                    AppPreferences.populatePaymentSummary(
                        serviceId,
                        areaInSqFt,
                        requestedFor,
                        floorCount,
                        pincode.toString(),
                        data.plotDetails.city,
                        addOnId,
                        vendorId,
                        serviceTypeId
                    )
                    val intent = Intent(this, InitialPaymentActivity::class.java)
                    intent.putExtra("from_where", true)
                    intent.putExtra("type", requestType)
                    // The Long type id goes through text to an Int, so 16L becomes 16. A value
                    // beyond the Int range would throw NumberFormatException.
                    intent.putExtra("serviceID", serviceTypeId.toString().toInt())
                    startActivity(intent)
                }
                else {
                    //save the order details once the network is available
                    val networkHelper = NetworkHelper.getOrCreate(this)
                    // When this reports no connection, nothing is saved and no screen is opened by
                    // this code.
                    val isConnected = networkHelper.isNetworkAvailable(true)

                    if (isConnected) {
                        val saveOrderDetailsRequest = SaveOrderDetailsRequest()

                        // The order's platform is fixed at 2 here, while the service request
                        // copies platformId from data.
                        saveOrderDetailsRequest.platformId = 2
                        // The safe call treats a null plotDetails or plotArea as a missing area,
                        // which the else branch turns into 0.0.
                        val visibleAreaInSqFt = data.plotDetails?.plotArea
                        //zero when the plot area is missing
                        if (visibleAreaInSqFt != null) {
                            saveOrderDetailsRequest.totalPlotArea =
                                if (visibleAreaInSqFt.contains("sq.m") ||
                                    visibleAreaInSqFt.contains("Sq.m")
                                )
                                    com.android.tools.r8.AppHelpers.multiplyHelperValue(HelperDataBundle, visibleAreaInSqFt, 10.7639)
                                else HelperDataBundle.normalizeArea(visibleAreaInSqFt).toDouble()
                        }
                        else saveOrderDetailsRequest.totalPlotArea = 0.0

                        val floorCount =
                            if (houseDetails != null && houseDetails.floorCount != "0") houseDetails.floorCount
                            else "Ground floor"

                        // floorCount is already "Ground floor" when houseDetails is null, so both
                        // branches yield the same value.
                        saveOrderDetailsRequest.floorCount =
                            if (houseDetails != null) floorCount else "Ground floor"
                        saveOrderDetailsRequest.userId = requestedFor
                        saveOrderDetailsRequest.pincode = pincode.toString()
                        // This order always carries a zero amount and the ORIGINAL_TRANSACTION
                        // type, with the request's platform, ids and pincode set above.
                        saveOrderDetailsRequest.amount = 0.0
                        saveOrderDetailsRequest.addOnId = addOnId
                        saveOrderDetailsRequest.vendorId = vendorId
                        saveOrderDetailsRequest.serviceRequestId = serviceId
                        saveOrderDetailsRequest.transactionType = "ORIGINAL_TRANSACTION"

                        OrderDetailsCommunicator.saveOrderDetails(
                            this, saveOrderDetailsRequest, binding.utecLoaderView
                        )
                    }
                }
            } else {
                // Non-paid services submit the assembled CreateServiceRequest, passing the loader
                // view along.
                ServiceCommunicator.sendRequest(this, request, binding.utecLoaderView)
            }

            // The analytics step runs after whichever branch above ran, even when nothing was sent
            // for lack of network.
            if (serviceTypeId == 14L) {
                // A helper first sets partner params on the event, then its return value is added
                // as the Location callback parameter.
                val rwhEvent = AdjustEvent("ADJUST_EVENT_TOKEN")

                //setting partner params
                com.android.tools.r8.AppHelpers.addAdjustPartnerParams(
                    rwhEvent,
                    "Mobile_Number", "Home_Building_Stage", "Location"
                )

                //location to be added here
                rwhEvent.addCallbackParameter(
                    "Location",
                    com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(
                        rwhEvent,
                        "Request_Type",
                        "Rain Water Harvesting",
                        "Mobile_Number",
                        "Home_Building_Stage"
                    )
                )
                // Request_Type tells the two events apart: "Rain Water Harvesting" for type 14 and
                // "Finance" for type 16.
                rwhEvent.addCallbackParameter("Request_Type", "Rain Water Harvesting")
                Adjust.trackEvent(rwhEvent)
            }
            if (serviceTypeId == 16L) {
                val loanEvent = AdjustEvent("ADJUST_EVENT_TOKEN")

                //setting partner params
                com.android.tools.r8.AppHelpers.addAdjustPartnerParams(
                    loanEvent,
                    "Mobile_Number", "Home_Building_Stage", "Location"
                )

                //location to be added here
                loanEvent.addCallbackParameter(
                    "Location",
                    com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(
                        loanEvent,
                        "Request_Type",
                        "Finance",
                        "Mobile_Number",
                        "Home_Building_Stage"
                    )
                )
                loanEvent.addCallbackParameter("Request_Type", "Finance")
                // trackEvent hands the event, with the callback parameters added above, to the
                // Adjust SDK.
                Adjust.trackEvent(loanEvent)
            }
        }
    }
}
