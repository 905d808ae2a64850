/*
 * Collects the mandatory form's answers from the static state of its view holders and from
 * SelectSiteActivity.selectedSite into the activity's bundleData when the submit view is clicked,
 * then labels the request Normal or Atypical. If a pincode and a paid flag are present, it fills
 * the activity's create-service request and copies most of it into serviceData. It then does one
 * of three things: sends the request through ServiceCommunicator, sends it and reports an Adjust
 * event, or asks the activity to fetch vendors. The view holders must already hold the user's
 * answers before the click, because this code only reads them.
 */
package com.ralrenor.utec.activities.mandatory.bundle

import android.view.View
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.mandatory.components.StageViewHolder
import com.ralrenor.utec.activities.mandatory.components.UserDetailsViewHolder
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails

/**
 * Keeps no state of its own besides the activity, and reads and writes that activity's fields
 * directly (bundleData, createRequest, serviceData, showConfirmDialog, pendingLabel). Each click
 * therefore rebuilds the request from whatever the view holders hold at that moment.
 */
class MandatoryPageSubmitListener(val activity: MandatoryPageActivity) : View.OnClickListener {
    /**
     * The clicked view is ignored. The whole body runs inside bundleData.apply, so unqualified
     * names such as planName, pin, city and reasonForAtypical refer to bundleData properties.
     */
    override fun onClick(view: View?) {

        activity.bundleData.apply {
            // A blank project name is stored as null rather than as an empty string.
            planName = DetailsViewHolder.projectName.takeIf { !it.isNullOrEmpty() }
            plotAddress = activity.pendingMessage
            dimensArea = PlotViewHolder.plotAreaUnit
            dimensWidth = PlotViewHolder.plotWidthUnit
            // Each optional plot value is copied only when plotData marks that field as used.
            // Otherwise bundleData keeps whatever value it already held.
            if (activity.plotData.isRoofArea) {
                roofArea = PlotViewHolder.roofArea
            }
            if (activity.plotData.isPlinthArea) {
                plinthArea = PlotViewHolder.plinthArea
            }
            roofAreaUnit = PlotViewHolder.roofAreaUnit
            plinthAreaUnit = PlotViewHolder.plinthAreaUnit
            // The floor count is copied only when the floor question is mandatory, and an empty
            // count becomes null.
            if (FloorViewHolder.mandatory) {
                floors = FloorViewHolder.groundFloorCount.takeIf { !it.isNullOrEmpty() }
            }
            if (activity.plotData.isPlotArea) {
                plotArea = PlotViewHolder.plotArea
            }
            if (activity.plotData.isPlotWidth) {
                plotWidth = PlotViewHolder.plotWidth
            }

            homeBuildingStage = StageViewHolder.subStageTitle
            epicName = StageViewHolder.stageEpicTitle

            plotShape = PlotViewHolder.plotShape
            if (PurposeViewHolder.mandatory) {
                purposeOfHomeBuilding = PurposeViewHolder.purposeHomeBuilding
            }

            if (QuestionsViewHolder.checkDataOne) {
                isFreshConstruction = QuestionsViewHolder.constructionStatus
            }

            pin = activity.pincode
            city = SelectSiteActivity.selectedSite.city
            streetAddress = SelectSiteActivity.selectedSite.streetAddress
            // Coordinates are kept as text so they can later be joined into one geoCoordinates
            // string.
            plotLongitude = SelectSiteActivity.selectedSite.longitude.toString()
            plotLatitude = SelectSiteActivity.selectedSite.latitude.toString()

            // convert all areas to impreial units selected during form filling process.
            activity.convertPlotAreasToImperial()

            // The reason list and showConfirmDialog are recomputed only when atypicalCheck is set.
            // When it is not set, showConfirmDialog keeps its previous value, and that value still
            // decides the label below.
            if (HelperDataBundle.atypicalCheck) {
                val arrayList : MutableList<String> = arrayListOf()

                if (PlotViewHolder.plotAreaRangeFlag){
                    arrayList.add("Plot area")
                }
                if (FloorViewHolder.otherCheck) {
                    arrayList.add("Number of floors")
                }
                if (PurposeViewHolder.typicalHomeBuilding) {
                    arrayList.add("Purpose of home building")
                }
                if(QuestionsViewHolder.freshConstruction == "no"){
                    arrayList.add("Fresh construction plot")
                }
                if (StageViewHolder.typicalStage) {
                    arrayList.add("Stage of construction")
                }

                if (arrayList.isNotEmpty()){
                    // The list's toString output has its brackets removed. For example, flags for
                    // plot area and floors give "Plot area, Number of floors". If no flag is set,
                    // reasonForAtypical is left as it was.
                    reasonForAtypical =  arrayList.toString().replace("[","").replace("]","")
                }

                // The same flags as the reason text, so an atypical request always carries a
                // reason.
                activity.showConfirmDialog =
                    (PlotViewHolder.plotAreaRangeFlag ||
                            FloorViewHolder.otherCheck ||
                            PurposeViewHolder.typicalHomeBuilding ||
                            QuestionsViewHolder.freshConstruction == "no" ||
                            StageViewHolder.typicalStage)
            }

            // A Normal label clears reasonForAtypical, so only Atypical requests carry a reason.
            // The label is later sent as typeOfRequest.
            activity.pendingLabel = if (!activity.showConfirmDialog) {
                reasonForAtypical =null
                ("Normal")
            } else{
                ("Atypical")
            }

            // With no pincode nothing is built or sent; only a warning toast is shown.
            if (!pin.isNullOrEmpty()) {
                val paidService = activity.paidService
                // A null paid flag means the service type is unknown, so a generic error is shown
                // instead.
                if (paidService != null) {

                    val createServiceRequest = activity.createRequest
                    val plotDetails = ThreedDesignPlotDetails()
                    plotDetails.city= city ?: SelectSiteActivity.selectedSite.city
                    // Longitude comes first. For example, longitude 77.5 and latitude 12.9 give
                    // "77.5, 12.9".
                    plotDetails.geoCoordinates = "${plotLongitude}, ${plotLatitude}"
                    plotDetails.plotAddress = plotAddress
                    if (activity.plotData.isPlotArea) {
                        // The area text and its unit are joined with a space. For example, area
                        // "1200" and unit text U give "1200 U". The same pattern applies to the
                        // width.
                        plotDetails.plotArea = plotArea+" "+dimensArea
                    }
                    plotDetails.plotShape = plotShape
                    if (activity.plotData.isPlotWidth) {
                        plotDetails.plotWidth = plotWidth + " " + dimensWidth
                    }

                    // Roof and plinth are sent as empty strings here. The roof and plinth areas
                    // collected above stay only in bundleData.
                    plotDetails.roof= ""
                    plotDetails.plinth = ""

                    if (DateViewHolder.mandatory) {
                        // The non-null assertion throws if activity.createRequest was not set
                        // before the click.
                        createServiceRequest!!.dateForScheduledCall = DateViewHolder.scheduleVisitDate
                    }
                    if (BorewellViewHolder.mandatory) {
                        createServiceRequest!!.isBorewellAvailable = BorewellViewHolder.borewellAvailable
                    }
                    val houseDetails = ThreeDHouseDetails()
                    //floor Count
                    if (FloorViewHolder.groundFloorCount.isNullOrEmpty()) {
                        houseDetails.floorCount = "Ground floor"
                    }else{
                        houseDetails.floorCount = FloorViewHolder.groundFloorCount
                    }


                    if (QuestionsViewHolder.checkDataOne) {
                        createServiceRequest?.isFreshConstruction = isFreshConstruction
                    }
                    // toLong throws NumberFormatException when the pincode is not numeric. The
                    // check above only rules out an empty pincode.
                    createServiceRequest!!.pincode = activity.pincode.toLong()
                    createServiceRequest.planName = DetailsViewHolder.projectName
                    createServiceRequest.platformId = 2
                    createServiceRequest.plotDetails = plotDetails
                    if (PurposeViewHolder.mandatory) {
                        createServiceRequest.purposeOfHomeBuilding = PurposeViewHolder.purposeHomeBuilding
                    }

                    createServiceRequest.reasonForAtypical = reasonForAtypical
                    if (QuestionsViewHolder.checkDataTwo) {
                        // The rent answer must likewise be numeric text, or toLong throws.
                        createServiceRequest.rentAnySectionOfProperty = QuestionsViewHolder.rent.toLong()
                    }
                    createServiceRequest.requestedFor = SharedPreferencesHelper.getOrCreateInstance(activity).userId
                    // serviceID must be set and numeric, or this line throws.
                    createServiceRequest.serviceTypeId = activity.serviceID!!.toLong()
                    createServiceRequest.skuType = "Bundle"
                    createServiceRequest.sourceOfRequest = "self"
                    createServiceRequest.stageOfConstruction = StageViewHolder.stageId

                    createServiceRequest.typeOfRequest = activity.pendingLabel
                    //create UnderGround Tank
                    if (BorewellViewHolder.mandatory) {
                        createServiceRequest.undergroundTank = BorewellViewHolder.underWaterTank
                    }
                    createServiceRequest.houseDetails = houseDetails
                    createServiceRequest.vendorId = null
                    createServiceRequest.vendorName = null
                    if (DateViewHolder.mandatory) {
                        createServiceRequest.timeForScheduledCall = DateViewHolder.timeSlotForScheduledCall
                    }
                    // The Boolean paid flag is sent as 1 for paid and 0 for free.
                    createServiceRequest.isPaid = if (paidService) 1 else 0
                    createServiceRequest.siteId=SelectSiteActivity.selectedSite.siteId

                    // Blank contact names and numbers are sent as null.
                    createServiceRequest.preferredContactName = UserDetailsViewHolder.name?.takeIf { !it.isNullOrEmpty() }
                    createServiceRequest.preferredContactNumber =UserDetailsViewHolder.number?.takeIf { !it.isNullOrEmpty() }



                    // This is the same object as createServiceRequest, not a copy.
                    val serviceMobilizationDataClass = createServiceRequest
                    // serviceData receives field copies of the request. The house and plot details
                    // are new objects, so serviceData does not share them with the request. Only
                    // floorCount is carried over from the house details. The plot copy omits
                    // plinth and sets landmark to an empty string.
                    activity.serviceData.apply {
                        serviceId = activity.serviceID!!.toLong()
                        serviceTypeId = serviceMobilizationDataClass.serviceTypeId
                        skuType = serviceMobilizationDataClass.skuType
                        // Throws if requestedFor, which came from the stored userId, is null.
                        requestedFor = serviceMobilizationDataClass.requestedFor!!
                        isFreshConstruction = serviceMobilizationDataClass.isFreshConstruction
                        pincode = serviceMobilizationDataClass.pincode
                        planName = serviceMobilizationDataClass.planName
                        sourceOfRequest = serviceMobilizationDataClass.sourceOfRequest
                        purposeOfHomeBuilding = serviceMobilizationDataClass.purposeOfHomeBuilding
                        reasonForAtypical = serviceMobilizationDataClass.reasonForAtypical
                        stageOfConstruction = serviceMobilizationDataClass.stageOfConstruction
                        platformId = serviceMobilizationDataClass.platformId.toLong()
                        rentAnySectionOfProperty = serviceMobilizationDataClass.rentAnySectionOfProperty
                        typeOfRequest = serviceMobilizationDataClass.typeOfRequest
                        this.houseDetails = ThreeDHouseDetails().apply {
                            floorCount = serviceMobilizationDataClass.houseDetails.floorCount
                        }
                        this.plotDetails = ThreedDesignPlotDetails().apply {
                            if (activity.plotData.isPlotArea) {
                                plotArea = serviceMobilizationDataClass.plotDetails.plotArea
                            }
                            if (activity.plotData.isPlotWidth) {
                                plotWidth = serviceMobilizationDataClass.plotDetails.plotWidth
                            }
                            plotShape = serviceMobilizationDataClass.plotDetails.plotShape
                            plotAddress = serviceMobilizationDataClass.plotDetails.plotAddress
                            landmark = ""
                            city = serviceMobilizationDataClass.plotDetails.city
                            geoCoordinates = serviceMobilizationDataClass.plotDetails.geoCoordinates
                            roof = serviceMobilizationDataClass.plotDetails.roof
                        }
                    }

                    // With serviceData's apply block closed, this assigns bundleData's
                    // serviceRequestId.
                    serviceRequestId = activity.serviceID!!.toLong()

                    // convert all areas to impreial units selected during form filling process.
                    activity.convertPlotAreasToImperial()
                    // serviceData records the same paid flag that set isPaid on the request.
                    activity.serviceData.isPaidService = paidService

                    activity.serviceData.apply {
                        siteId = serviceMobilizationDataClass.siteId
                        preferredContactName = serviceMobilizationDataClass.preferredContactName
                        preferredContactNumber = serviceMobilizationDataClass.preferredContactNumber

                    }


                    // Atypical requests are sent at once, whether paid or free. Only Normal
                    // requests branch on the paid flag.
                    if (activity.showConfirmDialog) {
                        ServiceCommunicator.sendRequest(this@MandatoryPageSubmitListener.activity, createServiceRequest, activity.binding.utecLoaderView)
                    } else {
                        if (paidService != null) {
                            if (paidService) {
                                ServiceCommunicator.sendRequest(this@MandatoryPageSubmitListener.activity, createServiceRequest, activity.binding.utecLoaderView)
                                // A paid Normal request is sent and then reported to Adjust. The
                                // event token is used as given.
                                val adjustEvent = AdjustEvent("3z0rp7")
                                addAdjustParamsReturnLocation(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location")
                                // The helper call in the argument runs first. It adds the
                                // Request_Type partner parameter plus the number and stage
                                // callback parameters, and returns the city, which becomes the
                                // Location callback value. With the line above, each of the four
                                // keys is set as both a partner and a callback parameter.
                                adjustEvent.addCallbackParameter("Location", addAdjustPartnerParams(adjustEvent, "Request_Type", activity.serviceNameTranslated, "Mobile_Number", "Home_Building_Stage"))
                                adjustEvent.addCallbackParameter("Request_Type", activity.serviceNameTranslated)
                                Adjust.trackEvent(adjustEvent)
                            } else {
                                // A free Normal request is not sent here; the activity fetches
                                // vendors instead.
                                activity.fetchVendorList()
                            }
                        }
                    }
                } else {
                    AndroidDesignHelper.showErrorMessage(activity, activity.resources.getString(R.string.common_default_error_message))
                }

            } else {
                // Warning shown when no pincode was entered.
                AndroidDesignHelper.showStatusToast(activity.applicationContext,activity.resources.getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_WARNING)
            }

            // Runs after every branch, including the error and warning ones, so the shipping
            // address is saved even when nothing was sent.
            SharedPreferencesHelper.getInstance().shippingAddress = activity.pendingMessage
        }

    }

    // Adds the contact number, building stage and site location as partner parameters.
    private fun addAdjustParamsReturnLocation(event: AdjustEvent, mobileKey: String, stageKey: String, locationKey: String) {
        // Returns nothing despite its name; the city is returned by the other helper. Values are
        // read from the shared view holder and site state, not from parameters.
        event.addPartnerParameter(mobileKey, UserDetailsViewHolder.number)
        event.addPartnerParameter(stageKey, StageViewHolder.subStageTitle)
        event.addPartnerParameter(locationKey, SelectSiteActivity.selectedSite.city)
    }

    // Adds the request type as a partner parameter and the contact number and building stage
    // as callback parameters, then returns the site location.
    private fun addAdjustPartnerParams(event: AdjustEvent, requestKey: String, requestType: String?, mobileKey: String, stageKey: String): String? {
        // requestType may be null, because the translated service name is passed straight through.
        event.addPartnerParameter(requestKey, requestType)
        event.addCallbackParameter(mobileKey, UserDetailsViewHolder.number)
        event.addCallbackParameter(stageKey, StageViewHolder.subStageTitle)
        // Returns the city of the selected site, so the caller can set it as a callback value.
        return SelectSiteActivity.selectedSite.city
    }

}
