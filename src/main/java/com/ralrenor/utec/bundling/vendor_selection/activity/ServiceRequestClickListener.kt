/*
 * Handles the confirm tap on the recommended-partner screen. It copies the request data model and
 * the chosen vendorId into a new CreateServiceRequest kept on activity.request, then takes one of
 * three paths. Free services send that request through ServiceCommunicator. Paid services with a
 * positive netAmount store a payment summary and open InitialPaymentActivity, and paid services
 * without a positive amount save a zero-amount order through OrderDetailsCommunicator. Both paid
 * paths normalise plot area and floor count the same way.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.ralrenor.utec.activities.InitialPaymentActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.utils.AppPreferences

class ServiceRequestClickListener(private val activity: FetchRecommendedPartnerActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A new request object on each tap keeps optional fields set by an earlier tap, such as
        // loan or solar details, from carrying over.
        activity.request = CreateServiceRequest()
        activity.request.serviceTypeId = activity.dataModel.serviceTypeId
        activity.request.skuType = activity.dataModel.skuType
        activity.request.requestedFor = activity.dataModel.requestedFor
        activity.request.isFreshConstruction = activity.dataModel.isFreshConstruction
        activity.request.pincode = activity.dataModel.pincode
        activity.request.planName = activity.dataModel.planName
        activity.request.planDeliveryEmail = activity.dataModel.planDeliveryEmail
        activity.request.purposeOfHomeBuilding = activity.dataModel.purposeOfHomeBuilding
        activity.request.stageOfConstruction = activity.dataModel.stageOfConstruction
        activity.request.platformId = activity.dataModel.platformId.toInt()
        activity.request.typeOfRequest = activity.dataModel.typeOfRequest
        activity.request.sourceOfRequest = activity.dataModel.sourceOfRequest
        activity.request.rentAnySectionOfProperty = activity.dataModel.rentAnySectionOfProperty
        activity.request.addOnId = activity.dataModel.addOnId
        activity.request.vendorId = activity.vendorId
        activity.request.docs = activity.dataModel.docs
        activity.request.title = activity.dataModel.title
        activity.request.categoryName = activity.dataModel.categoryName
        activity.request.subCategory = activity.dataModel.subCategory
        activity.request.dateForScheduledCall = activity.dataModel.dateForScheduledCall
        activity.request.timeForScheduledCall = activity.dataModel.timeForScheduledCall
        // House and plot details are attached only when no category name is set; an empty or null
        // category counts as unset.
        if (TextUtils.isEmpty(activity.dataModel.categoryName)) {
            activity.request.houseDetails = activity.dataModel.houseDetails
            activity.request.plotDetails = activity.dataModel.plotDetails
        }
        activity.request.isPaid = if (activity.dataModel.isPaidService) 1 else 0
        // Loan type and amount are copied only for service type 16, and solar panel details only
        // for service type 1.
        if (activity.dataModel.serviceTypeId == 16L) {
            activity.request.typeOfLoan = activity.dataModel.typeOfLoan
            activity.request.loanAmount = activity.dataModel.loanAmount
        }
        if (activity.dataModel.serviceTypeId == 1L) {
            activity.request.solarPanelDetails = activity.dataModel.solarPanelDetails
        }
        // The existing serviceId is carried only for referred requests.
        if (activity.dataModel.isReferred)
            activity.request.serviceId = activity.dataModel.serviceId
        // Null or empty file and image lists leave the request's own defaults in place.
        if (!activity.dataModel.modelFiles.isNullOrEmpty())
            activity.request.modelFiles = activity.dataModel.modelFiles
        if (!activity.dataModel.referenceImages.isNullOrEmpty())
            activity.request.referenceImages = activity.dataModel.referenceImages

        if (activity.dataModel.isPaidService) {
            // A positive net amount of the selected vendor routes to payment. A zero or negative
            // amount saves a zero-amount order instead.
            if (activity.netAmount > 0) {
                var plotArea = activity.dataModel.plotDetails.plotArea
                // Areas tagged "sq.m" or "Sq.m" go through multiplyHelperValue with the factor
                // 10.7639 and are formatted to two decimals, so a result of 1076.391 becomes
                // "1076.39"; any other text goes through formatPlotArea.
                plotArea = if (plotArea.contains("sq.m") || plotArea.contains("Sq.m")) {
                    String.format("%.2f", com.android.tools.r8.AppHelpers.multiplyHelperValue(HelperDataBundle, plotArea, 10.7639))
                } else {
                    HelperDataBundle.formatPlotArea(plotArea)
                }
                // A missing house details object or a floor count of "0" is reported as "Ground
                // floor", while "2" stays "2".
                val floorCount =
                        if (activity.dataModel.houseDetails != null &&
                                activity.dataModel.houseDetails.floorCount != "0") {
                            activity.dataModel.houseDetails.floorCount
                        } else {
                            "Ground floor"
                        }
                // Preferences are populated first, so the summary is already stored when
                // startActivity runs.
                AppPreferences.populatePaymentSummary(
                        activity.dataModel.serviceId,
                        plotArea,
                        activity.dataModel.requestedFor,
                        floorCount,
                        activity.dataModel.pincode.toString(),
                        activity.dataModel.plotDetails.city,
                        activity.dataModel.addOnId,
                        activity.vendorId,
                        activity.dataModel.serviceTypeId
                )
                val intent = Intent(activity, InitialPaymentActivity::class.java)
                intent.putExtra("from_where", true)
                intent.putExtra("type", activity.serviceType)
                activity.startActivity(intent)
            } else {
                val instance =
                        NetworkHelper.getOrCreate(activity)
                // With no network the tap does nothing further here, and no order is saved.
                if (instance.isNetworkAvailable(true)) {
                    val postOrderRequest =
                            SaveOrderDetailsRequest()
                    postOrderRequest.platformId = 2
                    if (activity.dataModel.plotDetails != null && activity.dataModel.plotDetails.plotArea != null) {
                        val ratioString = activity.dataModel.plotDetails.plotArea
                        postOrderRequest.totalPlotArea =
                                if (ratioString.contains("sq.m") || ratioString.contains("Sq.m")) {
                                    com.android.tools.r8.AppHelpers.multiplyHelperValue(HelperDataBundle, ratioString, 10.7639)
                                } else {
                                    HelperDataBundle.formatPlotArea(ratioString).toDouble()
                                }
                    } else {
                        // A missing plot or plot area is sent as 0.0.
                        postOrderRequest.totalPlotArea = 0.0
                    }

                    if (activity.dataModel.houseDetails != null) {
                        postOrderRequest.floorCount = if (activity.dataModel.houseDetails.floorCount != "0") {
                            activity.dataModel.houseDetails.floorCount
                        } else "Ground floor"
                    } else {
                        postOrderRequest.floorCount = "Ground floor"
                    }

                    postOrderRequest.userId = activity.dataModel.requestedFor
                    postOrderRequest.pincode = activity.dataModel.pincode.toString()
                    // The order is saved with amount 0.0 because this branch runs only when
                    // netAmount is zero or negative.
                    postOrderRequest.amount = 0.0
                    postOrderRequest.addOnId = activity.dataModel.addOnId
                    postOrderRequest.vendorId = activity.vendorId
                    postOrderRequest.serviceRequestId = activity.dataModel.serviceId
                    postOrderRequest.transactionType = "ORIGINAL_TRANSACTION"
                    OrderDetailsCommunicator.saveOrderDetails(activity, postOrderRequest, activity.binding.utecLoaderView)
                }
            }
        } else {
            // Free services skip payment and send the built request directly, passing the loader
            // view along.
            ServiceCommunicator.sendRequest(activity, activity.request, activity.binding.utecLoaderView)
        }
    }
}
