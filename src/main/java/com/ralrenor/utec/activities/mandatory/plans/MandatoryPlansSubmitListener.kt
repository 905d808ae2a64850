/*
 * Handles the submit tap on the MandatoryPlans screen. It reads values held in static fields of
 * the form's view holders and the selected site, then writes them into the activity's plot
 * details, house details and service request. The activity's isLoading field doubles as the
 * atypical flag. Atypical 2D or 3D requests are copied into a CreateServiceDataModel and passed to
 * a call-scheduling screen. Normal requests are either sent at once through ServiceCommunicator
 * and tracked with Adjust (paid) or passed on to loadVendorList (unpaid). Independent VR requests
 * skip plot shape, the atypical checks, plan name, email and purpose, but only they carry model
 * files, reference images and a scheduled call slot.
 */
package com.ralrenor.utec.activities.mandatory.plans

import android.content.Intent
import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.TwodCallScheduleActivity
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DeliveryEmailViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utec.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.mandatory.components.StageViewHolder
import com.ralrenor.utec.activities.mandatory.components.UserDetailsViewHolder
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.S3DataVastu
import com.ralrenor.utec.threed.schedule_call.ScheduleCallActivity3D

/**
 * Works entirely on the MandatoryPlans activity's fields and keeps no state of its own between
 * clicks, so every tap rebuilds the request from the current view holder values.
 */
class MandatoryPlansSubmitListener(private val mandatoryPlans: MandatoryPlans) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Stays false unless at least one atypical reason is found below; its only use is to clear
        // the reason when none apply.
        var isAtypical = false
        // Area and width are stored as value plus unit, e.g. "1200" and "sq.ft" give "1200 sq.ft";
        // the request may rewrite them in feet further down.
        mandatoryPlans.threedPlotDetails?.plotArea  = "${PlotViewHolder.plotArea} ${PlotViewHolder.plotAreaUnit}"
        mandatoryPlans.threedPlotDetails?.plotWidth =  "${PlotViewHolder.plotWidth} ${PlotViewHolder.plotWidthUnit}"


        mandatoryPlans.threeDHouseDetails?.floorCount = FloorViewHolder.groundFloorCount
        mandatoryPlans.threedPlotDetails?.plotAddress = SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite)
        mandatoryPlans.threedPlotDetails?.city = SelectSiteActivity.selectedSite.city
        // Coordinates are written longitude first, then latitude, joined by a comma with no space.
        mandatoryPlans.threedPlotDetails?.geoCoordinates = "${SelectSiteActivity.selectedSite.longitude},${SelectSiteActivity.selectedSite.latitude}"

        if (mandatoryPlans.serviceId == ServiceList.INDEPENDENT_VR.value) {
            // Independent VR : Plot Shape need not to be added
        } else {
            mandatoryPlans.threedPlotDetails?.plotShape = PlotViewHolder.plotShape
        }
        if (mandatoryPlans.serviceId == ServiceList.INDEPENDENT_VR.value) {
            // Independent VR :Atypical/Normal check not needed
        } else {
            // isLoading serves as the atypical flag. Independent VR skips this block, so it keeps
            // whatever value it already had. Each flag that makes the request atypical also adds
            // a reason to the list.
            mandatoryPlans.isLoading =
                (PlotViewHolder.plotAreaRangeFlag
                        || FloorViewHolder.otherCheck
                        || PurposeViewHolder.typicalHomeBuilding
                        || QuestionsViewHolder.freshConstruction == "no"
                        || StageViewHolder.typicalStage)

            val listOfAtypicalCategories: MutableList<String> = ArrayList()

            if (PlotViewHolder.plotAreaRangeFlag) {
                listOfAtypicalCategories.add("Plot area")
            }
            if (FloorViewHolder.otherCheck) {
                listOfAtypicalCategories.add("Number of floors")
            }
            if (PurposeViewHolder.typicalHomeBuilding) {
                listOfAtypicalCategories.add("Purpose of home building")
            }
            if (QuestionsViewHolder.freshConstruction == "no") {
                listOfAtypicalCategories.add("Fresh construction plot")
            }
            if (StageViewHolder.typicalStage) {
                listOfAtypicalCategories.add("Stage of construction")
            }
            // The list's toString gives e.g. "[Plot area, Stage of construction]", and stripping
            // the brackets leaves "Plot area, Stage of construction".
            if (!listOfAtypicalCategories.isNullOrEmpty()) {
                isAtypical = true
                mandatoryPlans.createServiceRequest?.reasonForAtypical = listOfAtypicalCategories.toString().replace("[", "").replace("]", "")
            }
            // no atypical causing flags are found
            if (!isAtypical) {
                mandatoryPlans.createServiceRequest?.reasonForAtypical = null
            }
        }
        // The request type follows isLoading, so for Independent VR it depends on whatever value
        // isLoading held before this click.
        when(mandatoryPlans.isLoading){
            false -> mandatoryPlans.createServiceRequest?.typeOfRequest = "Normal"
            true -> mandatoryPlans.createServiceRequest?.typeOfRequest = "Atypical"
        }
        // With no paid/unpaid choice nothing is built or sent and only the error toast is shown,
        // but the shipping address is still saved at the end.
        if (mandatoryPlans.isPaid != null) {
            if (mandatoryPlans.serviceId == ServiceList.INDEPENDENT_VR.value) {
                // Only Independent VR requests take the scheduled call date and time slot from
                // DateViewHolder.
                mandatoryPlans.createServiceRequest?.dateForScheduledCall = DateViewHolder.scheduleVisitDate
                mandatoryPlans.createServiceRequest?.timeForScheduledCall = DateViewHolder.timeSlotForScheduledCall
            } // plan name should not be added for Independent VR service
            if (mandatoryPlans.serviceId != ServiceList.INDEPENDENT_VR.value) {
                mandatoryPlans.createServiceRequest?.planName = DetailsViewHolder.projectName
            }
            mandatoryPlans.createServiceRequest?.houseDetails = mandatoryPlans.threeDHouseDetails
            mandatoryPlans.createServiceRequest?.pincode = mandatoryPlans.pincode?.toLong()
            mandatoryPlans.createServiceRequest?.plotDetails = mandatoryPlans.threedPlotDetails

            // plot details entered in sq.m are converted to sq.ft and m to ft
            if (PlotViewHolder.plotAreaUnit.contains("sq.m")) {
                mandatoryPlans.createServiceRequest?.plotDetails?.plotArea = "%.2f".format(PlotViewHolder.plotArea.toDouble() * 10.7639) + " sq.ft"
                mandatoryPlans.createServiceRequest?.plotDetails?.plotWidth = "%.2f".format(PlotViewHolder.plotWidth.toDouble() * 3.28084) + " ft"
            }


            mandatoryPlans.createServiceRequest?.requestedFor = mandatoryPlans.userId
            // serviceId and StageViewHolder.stageId must be set before submit; the !! operators
            // throw if either is null.
            mandatoryPlans.createServiceRequest?.serviceTypeId = mandatoryPlans.serviceId!!.toLong()
            mandatoryPlans.createServiceRequest?.skuType = "Basic"
            mandatoryPlans.createServiceRequest?.sourceOfRequest = "self"
            mandatoryPlans.createServiceRequest?.stageOfConstruction = StageViewHolder.stageId!!
            mandatoryPlans.createServiceRequest?.platformId = 2
            // The Boolean choice is sent as 1 for paid and 0 for unpaid.
            mandatoryPlans.createServiceRequest?.isPaid = if (mandatoryPlans.isPaid!!) 1 else 0

            // plan delivery email should not be added for Independent VR service
            if (mandatoryPlans.serviceId != ServiceList.INDEPENDENT_VR.value) {
                mandatoryPlans.createServiceRequest?.planDeliveryEmail = DeliveryEmailViewHolder.email
            }
            // purpose of home should not be added for Independent VR service
            if (mandatoryPlans.serviceId != ServiceList.INDEPENDENT_VR.value && PurposeViewHolder.mandatory) {
                mandatoryPlans.createServiceRequest?.purposeOfHomeBuilding = PurposeViewHolder.purposeHomeBuilding
            }
            // Is Fresh Construction should not be added for Independent VR service
            if (mandatoryPlans.serviceId != ServiceList.INDEPENDENT_VR.value && QuestionsViewHolder.checkDataOne)
               { mandatoryPlans.createServiceRequest?.isFreshConstruction = QuestionsViewHolder.constructionStatus }

            val convertedDocS3Model: MutableList<S3DataVastu> = mutableListOf()
            // Each uploaded entry becomes an S3DataVastu with its path and file name; a null entry
            // makes !! throw.
            ModelViewHolder.convertedDocsS3DataUpload.forEach {
             val docDataVastu = S3DataVastu()
                docDataVastu.path =it!!.filePath
                docDataVastu.fileName = it!!.fileName
                convertedDocS3Model.add(docDataVastu)
            }

            val convertedImageS3Model: MutableList<S3DataVastu> = mutableListOf()
            ImageViewHolder.convertedImageUpload.forEach {
                val imageDataVastu = S3DataVastu()
                imageDataVastu.path = it!!.filePath
                imageDataVastu.fileName = it!!.fileName
                convertedImageS3Model.add(imageDataVastu)
            }

            // For other services both lists are built but not attached, so the request carries no
            // files or images.
            if (mandatoryPlans.serviceId == ServiceList.INDEPENDENT_VR.value) {
                mandatoryPlans.createServiceRequest?.modelFiles = convertedDocS3Model
            }
            if (mandatoryPlans.serviceId == ServiceList.INDEPENDENT_VR.value) {
                mandatoryPlans.createServiceRequest?.referenceImages = convertedImageS3Model
            }
            // Empty or null contact values are sent as null rather than as empty strings.
            mandatoryPlans.createServiceRequest?.preferredContactName = if (UserDetailsViewHolder.name.isNullOrEmpty()) null else UserDetailsViewHolder.name
            mandatoryPlans.createServiceRequest?.preferredContactNumber = if (UserDetailsViewHolder.number.isNullOrEmpty()) null else UserDetailsViewHolder.number
            val serviceModelRequest = CreateServiceDataModel()
            // The model is stored on the activity before its fields are filled, so the activity
            // sees the finished values through the same object.
            mandatoryPlans.serviceDataModel = serviceModelRequest
            // converting CreateServiceRequest to CreateServiceDataModel
            // assigning values from the createServiceRequest into serviceModelRequest
            serviceModelRequest.serviceTypeId = mandatoryPlans.createServiceRequest?.serviceTypeId
            serviceModelRequest.skuType = mandatoryPlans.createServiceRequest?.skuType
            // Throws if the request or its requestedFor value is null.
            serviceModelRequest.requestedFor = mandatoryPlans.createServiceRequest?.requestedFor!!
            serviceModelRequest.isFreshConstruction = mandatoryPlans.createServiceRequest?.isFreshConstruction
            serviceModelRequest.pincode = mandatoryPlans.createServiceRequest?.pincode
            serviceModelRequest.planName = mandatoryPlans.createServiceRequest?.planName
            serviceModelRequest.stageOfConstruction = mandatoryPlans.createServiceRequest?.stageOfConstruction
            serviceModelRequest.platformId = 2L
            serviceModelRequest.typeOfRequest = mandatoryPlans.createServiceRequest?.typeOfRequest
            serviceModelRequest.modelFiles = mandatoryPlans.createServiceRequest?.modelFiles
            serviceModelRequest.referenceImages = mandatoryPlans.createServiceRequest?.referenceImages
            serviceModelRequest.sourceOfRequest = mandatoryPlans.createServiceRequest?.sourceOfRequest
            serviceModelRequest.planDeliveryEmail = mandatoryPlans.createServiceRequest?.planDeliveryEmail
            serviceModelRequest.purposeOfHomeBuilding = mandatoryPlans.createServiceRequest?.purposeOfHomeBuilding
            // House details come straight from the activity, while plot details come from the
            // request, so they include any sq.m conversion made above.
            serviceModelRequest.houseDetails = mandatoryPlans.threeDHouseDetails
            serviceModelRequest.plotDetails = mandatoryPlans.createServiceRequest?.plotDetails
            // Unlike the request's 1/0 isPaid, the model keeps the Boolean.
            serviceModelRequest.isPaidService = mandatoryPlans.isPaid
            serviceModelRequest.isReferred = mandatoryPlans.isReferred
            serviceModelRequest.siteId = mandatoryPlans.createServiceRequest?.siteId
            serviceModelRequest.preferredContactName = mandatoryPlans.createServiceRequest?.preferredContactName
            serviceModelRequest.preferredContactNumber = mandatoryPlans.createServiceRequest?.preferredContactNumber

            // Referred requests reuse the existing serviceRequestId on both the request and the
            // model.
            if (mandatoryPlans.isReferred) {
                mandatoryPlans.createServiceRequest?.serviceId = mandatoryPlans.serviceRequestId
                serviceModelRequest.serviceId = mandatoryPlans.serviceRequestId
            }

            if (mandatoryPlans.isLoading) {
                // setting atypical reason
                serviceModelRequest.reasonForAtypical = mandatoryPlans.createServiceRequest?.reasonForAtypical
                // Only 2D and 3D have a branch; an atypical request with any other service id
                // starts no screen and sends nothing.
                when (mandatoryPlans.serviceId) {
                    ServiceList.TWO_D.value -> {
                        val atypical2DIntent = Intent(mandatoryPlans, TwodCallScheduleActivity::class.java)
                        // The two screens get from_where in different forms: 2D gets the string
                        // "atypicalTwoD", 3D gets the Boolean true. Each screen receives the model
                        // under its own key.
                        atypical2DIntent.putExtra("from_where", "atypicalTwoD")
                        atypical2DIntent.putExtra("2D_DESIGN", serviceModelRequest)
                        mandatoryPlans.startActivity(atypical2DIntent)
                    }
                    ServiceList.THREE_D.value -> {
                        val atypical3DIntent = Intent(
                                mandatoryPlans,
                                ScheduleCallActivity3D::class.java
                        )
                        atypical3DIntent.putExtra("from_where", true)
                        atypical3DIntent.putExtra(
                                "3D_DESIGN",
                                serviceModelRequest
                        )
                        mandatoryPlans.startActivity(atypical3DIntent)
                    }
                }
            } else {
                // Normal request
                when(mandatoryPlans.isPaid!!){
                    true -> {
                        // Paid normal requests send createServiceRequest itself, not the model,
                        // and pass the activity's loader view along.
                        ServiceCommunicator.sendRequest(mandatoryPlans,mandatoryPlans.createServiceRequest, mandatoryPlans.binding.utecLoaderView)
                        // tracking the submitted request with Adjust
                        val adjustEvent = AdjustEvent("3z0rp7")
                        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage",
                                "Location")
                        adjustEvent.addCallbackParameter("Location",
                        com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(adjustEvent, "Request_Type", mandatoryPlans.serviceNameTranslated, "Mobile_Number", "Home_Building_Stage"))
                        adjustEvent.addCallbackParameter("Request_Type", mandatoryPlans.serviceNameTranslated)
                        Adjust.trackEvent(adjustEvent)
                    }
                    false -> {
                        // Unpaid normal requests are handed to the activity's vendor list step
                        // instead of being sent here.
                        mandatoryPlans.loadVendorList()
                    }
                }
            }
        } else {
            // The message comes from the app's common default error string.
            AndroidDesignHelper.showTimedErrorToast(
                    mandatoryPlans,
                    mandatoryPlans.resources.getString(R.string.common_default_error_message))
        } // Saving the selected site address as the shipping address
        // Runs after every branch, including the error toast case, so each tap saves the selected
        // site's address as the shipping address.
        SharedPreferencesHelper.getInstance().setShippingAddress(
            SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite))
    }

}
