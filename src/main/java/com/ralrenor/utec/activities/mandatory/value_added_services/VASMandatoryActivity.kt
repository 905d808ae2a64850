/*
 * Collects the mandatory details for a value-added service at the site held in
 * SelectSiteActivity.selectedSite: plot area, roof area and a construction choice for rainwater
 * harvesting, contact number, building stage, and a visit date and time slot. onCreate reads the
 * intent and sends a pincode availability check; onServiceAvailable shows the form and requests
 * service statistics, and onServiceStatisticsFetched sets isPaidService from them. When add-ons
 * arrive, onAddOnsLoaded either opens another screen or sends createRequest; onServiceCreated then
 * updates the site, logs analytics, and either fetches vendors or opens the payment-success
 * screen. serviceData, createRequest and isPaidService are shared across these callbacks, and
 * selectedSite must be non-null throughout.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.squareup.picasso.Picasso
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.api.modal.ServiceRequest
import com.ralrenor.utec.api.modal.ServiceResponse
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.bundling.addon.SelectAddOn
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.databinding.ActivityVasServiceMandatoryBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.models.Dimensions
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter
import com.ralrenor.utec.utils.FacebookUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Implements the communicator callback interfaces so that SiteCommunicator,
 * OrderDetailsCommunicator and ServiceCommunicator can deliver their results back to this
 * activity, and implements the toggle listener for the four time-slot buttons.
 */
@Instrumented
class VASMandatoryActivity : AppCompatActivity(), SiteCommunicator.InsertSiteInterface,
    OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CreateServiceInterface,
    ServiceCommunicator.AddonsLintInterface, ServiceCommunicator.CheckServiceAvailable,
    CompoundButton.OnCheckedChangeListener,
    TraceFieldInterface {

    var simpleName: String = VASMandatoryActivity::class.java.simpleName
    lateinit var binding: ActivityVasServiceMandatoryBinding
    /**
     * Filled from the selected site in onCreate; if it is empty or not numeric, onCreate shows a
     * toast and finishes the activity.
     */
    var pincode: String = ""
    /**
     * Comes from the "serviceID" intent extra. Comparing it with
     * ServiceList.RAINWATER_HARVESTING.value switches the roof area and construction fields on or
     * off and tightens the submit check; onCreate and onServiceAvailable unwrap it with !!.
     */
    @JvmField var serviceType: Int? = null
    /**
     * Stays false until onServiceStatisticsFetched reads a cost type of "paid"; onAddOnsLoaded and
     * onServiceCreated both branch on it.
     */
    var isPaidService: Boolean = false
    /**
     * These three lateinit properties are assigned in onCreate, so any callback that reaches them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var addOnsResponse: AddOnsListingResponse
    lateinit var createRequest: CreateServiceRequest
    lateinit var serviceData: CreateServiceDataModel
    /**
     * Read from the intent with a default of 0 and used only as the SRID analytics value in
     * onServiceCreated.
     */
    var serviceRequestId: Long = 0L
    var isReferred: Boolean = false
    /**
     * Null until a construction choice is made; for rainwater harvesting, updateSubmitButtonState
     * keeps the button disabled while it is null.
     */
    @JvmField var referralStatus: Boolean? = null
    /**
     * The spinner listeners rewrite these two units: position 0 gives "sq.ft" and any other
     * position gives "sq.m".
     */
    var plotAreaUnit: String = "sq.ft"
    var roofAreaUnit: String = "sq.ft"
    var selectedStage: String? = null
    /**
     * The full stage list. onActivityResult rewrites every entry's isSelected flag and uses
     * stages[0] as the image fallback.
     */
    @JvmField var stages = ArrayList<EpicStageData>()
    /**
     * Replaced as a whole from the "map" extra of the stage-selection result.
     */
    var selectedStages = ArrayList<EpicStageData>()
    var stageImage: String = ""
    /**
     * Set from the chosen stage in onActivityResult and sent as epic_id in the site update; it
     * stays 0 if no stage was picked.
     */
    var epicId = 0

    // Date picker state
    var selectedDate = ""
    /**
     * Holds the localized label of the last time-slot toggle that was turned on; an empty or null
     * value counts as "no slot" in updateSubmitButtonState.
     */
    var selectedTimeSlot: String? = ""
    /**
     * showDatePicker clears this flag when it opens a dialog, so a second tap cannot open another
     * dialog. In this class only showDatePicker reads it, so the picker can reopen only after
     * other code sets the flag back to true.
     */
    @JvmField var canShowDatePicker = true
    /**
     * Captured when the activity object is built; its year, month and day set the date the picker
     * starts on.
     */
    val calendar = Calendar.getInstance()
    val today = Calendar.getInstance().time
    /**
     * Locale.ENGLISH keeps the yyyy-MM-dd output in ASCII digits, and todayString is computed
     * once, when the object is constructed.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    val todayString = dateFormat.format(today)
    @JvmField val cont_type: MutableMap<String, Any> = HashMap()
    /**
     * Both listeners hold this activity, are created once, and are reused by every dialog that
     * showDatePicker builds.
     */
    val dateSetListener: DatePickerDialog.OnDateSetListener = ScheduledDateListener(this)
    val cancelListener: DialogInterface.OnCancelListener = DialogCancelListener(this)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // The trace handed in by the monitoring agent is not kept by this activity
    override fun _nr_setTrace(trace: Trace?) {}

    /**
     * Routes the user after add-ons are loaded. A paid service always goes through
     * HelperDataBundle.navigateAfterAddOns. Otherwise the choice rests on whether the first
     * service in the payload has any add-ons. For example, userType "Empaneled" with two add-ons
     * opens SelectAddOn, and with zero add-ons it opens VendorSelectionActivity. Any other user
     * type, including an empty one, also opens SelectAddOn when add-ons exist, but without add-ons
     * it sends createRequest directly with vendor 1, and the result of that call returns in
     * onServiceCreated.
     */
    override fun onAddOnsLoaded(data: AddOnsListingResponse) {
        addOnsResponse = data
        if (isPaidService) {
            HelperDataBundle.navigateAfterAddOns(
                this@VASMandatoryActivity,
                data,
                true,
                serviceData.requestedFor.toLong(),
                1L,
                "Bundle",
                true,
                serviceData
            )
        } else {
            // An empty userType follows the same path as a non-empaneled one.
            if (!TextUtils.isEmpty(data.payload.userType)) {
                if (data.payload.userType.equals("empaneled", ignoreCase = true)) {
                    // The size check comes before iterator().next(), so next() is only called on a
                    // non-empty collection.
                    if (data.payload.totalServices.services.size > 0 && data.payload.totalServices.services.iterator()
                            .next().addons.size > 0
                    ) {
                        // SelectAddOn and VendorSelectionActivity receive the same three extras:
                        // serviceData, refresh 1 and type "Bundle".
                        val intent = Intent(this, SelectAddOn::class.java)
                        intent.putExtra("data", serviceData)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", "Bundle")
                        startActivity(intent)
                    } else {
                        val intent = Intent(this, VendorSelectionActivity::class.java)
                        intent.putExtra("data", serviceData)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", "Bundle")
                        startActivity(intent)
                    }
                } else {
                    if (data.payload.totalServices.services.size > 0 && data.payload.totalServices.services.iterator()
                            .next().addons.size > 0
                    ) {
                        val intent = Intent(this, SelectAddOn::class.java)
                        intent.putExtra("data", serviceData)
                        intent.putExtra("refresh", 1)
                        intent.putExtra("type", "Bundle")
                        startActivity(intent)
                    } else {
                        // Skips vendor selection by fixing the vendor id at 1 on the request that
                        // was filled in before the add-ons load.
                        createRequest.vendorId = 1L
                        ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                    }
                }
            } else {
                if (data.payload.totalServices.services.size > 0 && data.payload.totalServices.services.iterator()
                        .next().addons.size > 0
                ) {
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data", serviceData)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", "Bundle")
                    startActivity(intent)
                } else {
                    createRequest.vendorId = 1L
                    ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                }
            }
        }
    }

    /**
     * Does nothing, not even touching the loader, when the payload is null. Otherwise it stores
     * the new serviceId and starts a site update. It then continues without waiting for that
     * update to finish: it logs the event and either fetches vendors or opens payment success.
     */
    override fun onServiceCreated(data: CreateServiceRequestResponse) {
        when {
            data.payload != null -> {
                serviceData.serviceId = data.payload!!.serviceId
                // The loader shown here is dismissed only in insertSites, once the site update
                // answers.
                binding.utecLoaderView.showUtecLoader(this)
                val insertSiteDetailsRequest = InsertSiteDetailsRequest()
                insertSiteDetailsRequest.appId = null
                // Every selectedSite!! here throws if the selection has been cleared. The request
                // uses type "update" so that the existing site id is updated.
                insertSiteDetailsRequest.id = SelectSiteActivity.selectedSite!!.siteId
                insertSiteDetailsRequest.type = "update"
                insertSiteDetailsRequest.site_name = SelectSiteActivity.selectedSite!!.siteDetails.siteName
                insertSiteDetailsRequest.epic_id = epicId
                // The values are positional. The second and fifth come from the plot area and roof
                // area fields on screen, so edits made here override the saved site; all other
                // values are copied unchanged from the selected site.
                val siteDetails = SiteDetails(
                    SelectSiteActivity.selectedSite!!.siteDetails.floorCount.toString(),
                    binding.plotArea.text.toString(),
                    SelectSiteActivity.selectedSite!!.siteDetails.plotWidth.toString(),
                    SelectSiteActivity.selectedSite!!.siteDetails.plotShape,
                    binding.plotWidth.text.toString(),
                    SelectSiteActivity.selectedSite!!.siteDetails.salesSegment,
                    SelectSiteActivity.selectedSite!!.siteDetails.siteType,
                    SelectSiteActivity.selectedSite!!.siteDetails.buildUpArea,
                    SelectSiteActivity.selectedSite!!.siteDetails.typeOfProjectId
                )
                insertSiteDetailsRequest.siteDetails = siteDetails
                SiteCommunicator.getApiCall(
                    this, insertSiteDetailsRequest, "", binding.utecLoaderView
                )
                // Every serviceType other than rainwater harvesting, null included, is reported as
                // "Anti-Termite Treatment".
                val serviceName: String =
                    if (serviceType != null && serviceType == ServiceList.RAINWATER_HARVESTING.value) "Rain Water Harvesting" else "Anti-Termite Treatment"

                // The two maps carry the same keys, but the Firebase map holds strings only, while
                // the CleverTap map keeps SRID as a Long.
                val firebaseParams = HashMap<String, String>()
                val clevertapParams: MutableMap<String?, Any?> = HashMap()
                firebaseParams["ServiceName"] = serviceName
                clevertapParams["ServiceName"] = serviceName

                firebaseParams["SRID"] = serviceRequestId.toString()
                clevertapParams["SRID"] = serviceRequestId
                firebaseParams["ServiceStatus"] = "Success"
                clevertapParams["ServiceStatus"] = "Success"
                BaseApplication.cleverTapApi.pushEvent("Service Raised", clevertapParams)
                FacebookUtils.logEventWithParams("Service Raised", firebaseParams, this)

                // publish adjust event for service raised
                val adjustEvent = AdjustEvent("ADJUST_EVENT_TOKEN")
                adjustEvent.addCallbackParameter("Mobile_Number", "Mobile_Number")
                adjustEvent.addCallbackParameter("Home_Building_Stage", "Home_Building_Stage")
                adjustEvent.addCallbackParameter("Location", "Location")
                adjustEvent.addCallbackParameter("Request_Type", serviceName)
                adjustEvent.addCallbackParameter("Mobile_Number", "Mobile_Number")
                adjustEvent.addCallbackParameter("Home_Building_Stage", "Home_Building_Stage")
                adjustEvent.addCallbackParameter("Location", "Location")
                adjustEvent.addCallbackParameter("Request_Type", serviceName)
                Adjust.trackEvent(adjustEvent)

                // For a paid service, the vendor list is requested next. Otherwise the
                // payment-success screen opens with the new serviceId and the service type id as
                // an Int.
                if (isPaidService) {
                    fetchVendorList()
                } else {
                    HelperDataBundle.openPaymentSuccessful(
                        this@VASMandatoryActivity,
                        data.payload!!.serviceId.toLong(),
                        "Bundle",
                        serviceData.serviceTypeId.toInt()
                    )
                }
            }
        }
    }

    /**
     * Only the first payload entry matters, and only an isAvailable of exactly 1 counts as
     * available. For example, [{isAvailable=0}] or an empty payload hides the form and shows the
     * update-location prompt. When the service is available, the form is shown and a statistics
     * request is sent; pincode.toLong() cannot fail here, because onCreate only sends the
     * availability check for a numeric pincode.
     */
    override fun onServiceAvailable(data: ServiceResponse) {
        if (!data.payload.isEmpty()) {
            if (data.payload[0].isAvailable != null && data.payload[0].isAvailable == 1) {
                setServiceFieldsVisible(true)
                val getUserServiceStatisticsRequest = GetUserServiceStatisticsRequest()
                getUserServiceStatisticsRequest.serviceTypeId = serviceType!!.toLong()
                getUserServiceStatisticsRequest.pincode = pincode.toLong()
                // The persona is fixed to "IHB", the same value fetchVendorList sends.
                getUserServiceStatisticsRequest.userPersona = "IHB"
                getUserServiceStatisticsRequest.userId =
                    SharedPreferencesHelper.getOrCreateInstance(this).userId
                getUserServiceStatisticsRequest.latitude = SelectSiteActivity.selectedSite!!.latitude
                getUserServiceStatisticsRequest.longitude = SelectSiteActivity.selectedSite!!.longitude
                OrderDetailsCommunicator.fetchUserServiceStatistics(
                    this@VASMandatoryActivity,
                    getUserServiceStatisticsRequest,
                    binding.utecLoaderView
                )
            } else {
                setServiceFieldsVisible(false)
            }
        } else {
            setServiceFieldsVisible(false)
        }
    }

    /**
     * Dismisses the loader before parsing. A null response or payload throws inside the try, which
     * shows an error toast and leaves isPaidService at its previous value. Any cost type other
     * than "paid", compared without regard to case, makes the service free.
     */
    override fun onServiceStatisticsFetched(response: GetUserServiceStatisticsResponse?) {
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            isPaidService = response!!.payload!!.serviceCostType.equals(
                "paid",
                ignoreCase = true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(
                this,
                resources.getString(R.string.common_default_error_message),
                3
            )
        }
    }

    /**
     * Recomputes the continue button's state on every call. Because && binds tighter than ||, a
     * non-rainwater service skips the roof area and construction checks entirely, while rainwater
     * harvesting needs both. For example, anti-termite with plot area "1200", a date, slot "10-12"
     * and a valid number enables the button, but rainwater harvesting with referralStatus still
     * null keeps it disabled. The name field is not checked.
     */
    fun updateSubmitButtonState() {
        var isProceedEnabled = false
        if (binding.plotArea.text.isNotEmpty() && (serviceType != ServiceList.RAINWATER_HARVESTING.value || binding.plotWidth.text.isNotEmpty() && referralStatus != null) && selectedDate.isNotEmpty() && !TextUtils.isEmpty(selectedTimeSlot)
        ) {
            // mobilenumber validation
            if (binding.numberVal.text.toString().length > 0) {
                isProceedEnabled = AndroidDesignHelper.isValidPhoneNumber(
                    binding.numberVal.text.toString()
                )
            } else {
                isProceedEnabled = false
            }
        }
        // The enabled flag and the background colour are always changed together, so the button's
        // look matches its state.
        if (isProceedEnabled) {
            binding.continueButton.isEnabled = true
            binding.continueButton.setBackgroundColor(
                ContextCompat.getColor(
                    this@VASMandatoryActivity,
                    R.color.fuchsia_blue
                )
            )
        } else {
            binding.continueButton.isEnabled = false
            binding.continueButton.setBackgroundColor(
                ContextCompat.getColor(
                    this@VASMandatoryActivity,
                    R.color.off_disable_grey
                )
            )
        }
    }

    /**
     * Only closes the loader opened in onServiceCreated; the response and message are ignored.
     */
    override fun insertSites(response: InsertSiteDetailsResponse, message: String) {
        binding.utecLoaderView.dismissUtecLoader(this)
    }

    /**
     * Sets the process default locale and this activity's configuration locale to English before
     * building the dialog. A dialog is built only while canShowDatePicker is true. Its minimum
     * date is the current moment, so past days cannot be picked but today can.
     */
    fun showDatePicker() {
        Locale.setDefault(Locale("en"))
        this@VASMandatoryActivity.resources.configuration.locale = Locale.ENGLISH
        binding.dateOfCallEdt.isEnabled = true
        if (canShowDatePicker) {
            canShowDatePicker = false
            val dateDialog = DatePickerDialog(
                this@VASMandatoryActivity,
                R.style.DatePickerDialogThemeViolet,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH]
            )
            dateDialog.setOnCancelListener(cancelListener)
            dateDialog.datePicker.minDate = System.currentTimeMillis()
            dateDialog.show()
        }
    }

    /**
     * Builds a vendor-list request from serviceData and sends it through ServiceCommunicator with
     * the loader view.
     */
    fun fetchVendorList() {
        val sharedPreferencesHelper =
            SharedPreferencesHelper.getOrCreateInstance(this)
        val locationModel = VendorLocationModel()
        locationModel.pincode = serviceData.pincode.toString()
        // geoCoordinates is read as "longitude,latitude". For example, "77.59, 12.97" gives
        // longitude "77.59" and latitude "12.97". A non-empty value without a comma throws
        // IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(serviceData.plotDetails.geoCoordinates)) {
            val coordinatesArray =
                serviceData.plotDetails.geoCoordinates.split(",")
            locationModel.longitude = coordinatesArray[0].trim()
            locationModel.latitude = coordinatesArray[1].trim()
        }
        val plotAreaStr = serviceData.plotDetails.plotArea
        // Keeps only the first whitespace-separated token, so "1200 sq.ft" sends "1200". An empty
        // plot area leaves no tokens after dropLastWhile, so [0] throws.
        val plotAreaParts = plotAreaStr.split("\\s+".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val plotAreaValue = plotAreaParts[0]
        val plotDetailModel = VendorPlotDetailModel()
        plotDetailModel.plotArea = plotAreaValue
        val getVendorListRequest = GetVendorListRequest()
        getVendorListRequest.appId = null
        getVendorListRequest.isAddOnList = 1
        // Capitalises the first letter of the language name and lowercases the rest; for example,
        // "ENGLISH" becomes "English".
        getVendorListRequest.language = HelperDataBundle.getLanguageName(
            sharedPreferencesHelper.selectedLanguageCode
        ).substring(0, 1).uppercase(Locale.getDefault())+
                HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(1).lowercase(Locale.getDefault())
        getVendorListRequest.serviceTypeId = serviceData.serviceTypeId
        getVendorListRequest.location = locationModel
        getVendorListRequest.plotDetails = plotDetailModel
        getVendorListRequest.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
        getVendorListRequest.userPersona = "IHB"
        ServiceCommunicator.sendRequest(
            this@VASMandatoryActivity, getVendorListRequest, binding.utecLoaderView
        )
    }

    /**
     * The form and continue button are shown exactly when the update-location prompt is hidden.
     * Each call attaches a new BackClickListener to the prompt text.
     */
    fun setServiceFieldsVisible(isVisible: Boolean) {
        binding.mandatoryFields.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        binding.continueButton.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.updateLocation.visibility = if (isVisible) View.GONE else View.VISIBLE
        binding.updateLocationText.setOnClickListener(BackClickListener(this))
    }

    /**
     * Reveals the time-slot label, grid and all four toggles, and hides the no-slot message.
     */
    fun showAllFields() {
        binding.noSlotAvailableText.visibility = View.GONE
        binding.timeSlotGrid.visibility = View.VISIBLE
        binding.selectTimeSlotLbl.visibility = View.VISIBLE
        binding.tenToTwelve.visibility = View.VISIBLE
        binding.tweleveToTwo.visibility = View.VISIBLE
        binding.twoToFour.visibility = View.VISIBLE
        binding.fourToSix.visibility = View.VISIBLE
    }

    /**
     * Handles the stage-selection result, which uses request code 401. It marks the stage whose
     * name matches the result as selected and clears every other stage. It then copies the
     * matching entry's translated name, epicId and image into the view. Any exception, such as
     * missing extras or an empty stage list, is caught and the result is dropped.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 401 is the request code of the stage selection screen
        if (Activity.RESULT_OK == resultCode && 401 == requestCode) {
            try {
                // Unchecked cast; a "map" extra of another type throws ClassCastException, which
                // the catch below absorbs.
                selectedStages = data!!.extras!!.getSerializable("map") as ArrayList<EpicStageData>
                selectedStage = data.extras!!.getString("selectedStage")
                val stageName = data.extras!!.getString("selectedStage")
                for (i in stages.indices) {
                    if (stages[i].stageName == selectedStage) {
                        stages[i].isSelected = 1
                    } else {
                        stages[i].isSelected = 0
                    }
                }
                for (i in selectedStages.indices) {
                    if (selectedStages[i].stageName == selectedStage) {
                        val epicName = selectedStages[i].epicName
                        val stageName = selectedStages[i].stageName
                        stageImage = selectedStages[i].stageImage
                        binding.buildingStageLinear.epicDesc.text = selectedStages[i].stageNameTranslated
                        epicId = selectedStages[i].epicId.toInt()
                        val img: String
                        img = if (stageImage != "") {
                            if (stageImage.startsWith("http")) {
                                stageImage
                            } else {
                                "https://$stageImage"
                            }
                        } else {
                            // With an empty stages list this index throws, and the surrounding
                            // catch absorbs it.
                            if (stages[0].stageImage.startsWith("http")) {
                                stages[0].stageImage
                            } else {
                                "https://" + stages[0].stageImage
                            }
                        }
                        val requestCreator =
                            Picasso.get().load(img)
                        // Picasso shows the placeholder while the image loads and loads into the
                        // stage image view without a callback.
                        requestCreator.placeholder(R.drawable.no_image_placeholder)
                        requestCreator.into(binding.buildingStageLinear.stageImage, null)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Makes the four toggles behave like one radio group. Turning one on turns the other three
     * off, and each of those changes calls this method again with isOn false, which only reruns
     * the submit check. Turning a toggle off leaves selectedTimeSlot at its last value.
     */
    override fun onCheckedChanged(toggleButton: CompoundButton, isOn: Boolean) {
        val id = toggleButton.id
        when {
            id == binding.tenToTwelve.id -> {
                if (isOn) {
                    binding.tweleveToTwo.isChecked = false
                    binding.twoToFour.isChecked = false
                    binding.fourToSix.isChecked = false
                    selectedTimeSlot = this@VASMandatoryActivity.resources.getString(R.string.as_10to12)
                }
            }
            id == binding.tweleveToTwo.id -> {
                if (isOn) {
                    binding.tenToTwelve.isChecked = false
                    binding.twoToFour.isChecked = false
                    binding.fourToSix.isChecked = false
                    selectedTimeSlot = this@VASMandatoryActivity.resources.getString(R.string.as_12to2)
                }
            }
            id == binding.twoToFour.id -> {
                if (isOn) {
                    binding.tweleveToTwo.isChecked = false
                    binding.tenToTwelve.isChecked = false
                    binding.fourToSix.isChecked = false
                    selectedTimeSlot = this@VASMandatoryActivity.resources.getString(R.string.as_2to4)
                }
            }
            id == binding.fourToSix.id -> {
                if (isOn) {
                    binding.tweleveToTwo.isChecked = false
                    binding.twoToFour.isChecked = false
                    binding.tenToTwelve.isChecked = false
                    selectedTimeSlot = this@VASMandatoryActivity.resources.getString(R.string.as_4to6)
                }
            }
        }
        updateSubmitButtonState()
    }

    /**
     * Runs the setup in a fixed order. The binding is inflated before any view is touched, and the
     * site pincode and serviceType are read before the availability request is built. Then the
     * remaining requests are sent, the spinners and labels are filled, and the listeners are
     * attached.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("VASMandatoryActivity")
        TraceMachine.enterMethod(null, "VASMandatoryActivity#onCreate", null)
        super.onCreate(savedInstanceState)
        pincode = SelectSiteActivity.selectedSite!!.pincode.toString()
        serviceData = CreateServiceDataModel()
        val inflater = layoutInflater
        binding = ActivityVasServiceMandatoryBinding.inflate(inflater)
        setContentView(binding.root)
        createRequest = CreateServiceRequest()
        addOnsResponse = AddOnsListingResponse()
        // intent.extras!! throws when the activity was started with no extras, and getInt returns
        // 0 when "serviceID" is absent.
        if (intent != null) {
            serviceType = intent.extras!!.getInt("serviceID")
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0)
            isReferred = intent.getBooleanExtra("is_referred", false)
            if (serviceType != null && serviceType == ServiceList.RAINWATER_HARVESTING.value) {
                binding.plotWidthRelative.visibility = View.VISIBLE
                binding.constructionRadioRelative.visibility = View.VISIBLE
            } else {
                binding.plotWidthRelative.visibility = View.GONE
                binding.constructionRadioRelative.visibility = View.GONE
            }
        }
        //to fetch pincode data from userprofile service
        val pincode = SelectSiteActivity.selectedSite!!.pincode.toString()
        // This local pincode shadows the field of the same name. The pincode search only runs
        // while the network is available, and its result goes to DepotSearchListener.
        if (NetworkHelper.getOrCreate(this)
                .isNetworkAvailable(true) && !TextUtils.isEmpty(pincode)
        ) {
            try {
                val request = PincodeRequest()
                request.pincode = pincode
                UserProfileServiceCommunicator.initialize(this).searchPincode(
                    request, DepotSearchListener(this)
                )
            } catch (e: Exception) {
                e.printStackTrace()
                AndroidDesignHelper.showTimedErrorToast(
                    this, this.resources.getString(R.string.common_default_error_message)
                )
            }
        }
        // Hide time slot selection by default
        binding.noSlotAvailableText.visibility = View.GONE
        binding.selectTimeSlotLbl.visibility = View.GONE
        // The time-slot grid stays hidden until the date field holds text.
        if (!binding.dateOfCallEdt.text.isNullOrEmpty()) {
            binding.timeSlotGrid.visibility = View.VISIBLE
        } else {
            binding.timeSlotGrid.visibility = View.GONE
        }

        // Set site address and other details to view
        binding.siteDetails.address.text = SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite!!)
        binding.siteDetails.siteName.text = SelectSiteActivity.selectedSite!!.siteDetails.siteName
        binding.siteDetails.editButton.setOnClickListener(BackClickListener(this))

        // Set user info
        binding.nameVal.setText(SharedPreferencesHelper.getOrCreateInstance(this).userName)
        binding.numberVal.setText(SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber)
        // These prefills happen before the text watchers are attached below, so they do not fire
        // those watchers.
        binding.plotArea.setText(
            SiteHelper.validateDigits(
                SelectSiteActivity.selectedSite!!.siteDetails.plotArea
            )
        )
        binding.plotWidth.setText(
            SiteHelper.validateDigits(
                SelectSiteActivity.selectedSite!!.siteDetails.roofArea
            )
        )

        // Pincode numeric validation
        if (!TextUtils.isEmpty(this.pincode)) {
            // Only a numeric pincode is sent for the single-service availability check. finish()
            // does not end this method, so the code after it still runs.
            if (BaseActivity.isNumeric(this.pincode)) {
                val pincode1 = this.pincode.toLong()
                val request: ServiceRequest = ServiceRequest()
                request.pincode = pincode1
                request.appId = null
                request.serviceId = Collections.singletonList(serviceType!!.toLong())
                ServiceCommunicator.sendRequest(this, request, binding.utecLoaderView)
            } else {
                AndroidDesignHelper.showStatusToast(
                    this,
                    resources.getString(R.string.rd_pincode_validation),
                    3
                )
                finish()
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                this,
                resources.getString(R.string.ri_error_message_no_pincode),
                3
            )
            finish()
        }
        // Shows the loader before fetching the site's home-building stage, whose result goes to
        // StageUpdateListener. Only RestError is caught here.
        if (NetworkHelper.getOrCreate(applicationContext)
                .isNetworkAvailable(true)
        ) {
            val simpleGetRequest = SimpleGetRequest()
            simpleGetRequest.queryParams["siteId"] = SelectSiteActivity.selectedSite!!.siteId
            binding.utecLoaderView.showUtecLoader(this)
            try {
                UserProfileServiceCommunicator.initialize(applicationContext)
                    .fetchHomeBuildingStage(simpleGetRequest, StageUpdateListener(this))
            } catch (restError: RestError) {
                AndroidDesignHelper.showTimedErrorToast(
                    applicationContext,
                    this.resources.getString(R.string.common_default_error_message)
                )
            }
        }
        // Initialize dimensions
        Dimensions.getInit(this)
        // The spinner items appear in this order, and the unit listeners read position 0 as
        // "sq.ft".
        val arrayDimension = arrayOf(
            this.resources.getString(R.string.sq_ft_lower).lowercase(Locale.ENGLISH),
            this.resources.getString(R.string.sqkm).lowercase(Locale.ENGLISH)
        )
        binding.spinner1.adapter =
            ArrayAdapter(this, R.layout.spinner_item_dimensions, arrayDimension)
        binding.spinner1.onItemSelectedListener = plotAreaUnitListener
        binding.dimensionSpinnerWidth.adapter = ArrayAdapter(
            this, R.layout.spinner_item_dimensions, arrayDimension
        )
        binding.dimensionSpinnerWidth.onItemSelectedListener =
            roofAreaUnitListener
        binding.toolBar.tvToolbarTitle.text = this.resources.getString(R.string.mandatory_details)
        // Each label is built as HTML that pairs the muted label text with a coloured asterisk
        // marking the field as required.
        binding.plotAreaLabel.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.str_plot_area) + "</font> <font color=#F34A04>*</font> "
        )
        binding.plotWidthLabel.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.ra_roof_area) + "</font> <font color=#F34A04>*</font> "
        )
        binding.alternateNoVal.setText(HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.str_borewell_available) + "</font> <font color=#F34A04>*</font> "
        ))
        binding.nameText.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.name) + "</font> <font color=#F34A04>*</font> "
        )
        binding.numberText.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.o_mobile_number) + "</font> <font color=#F34A04>*</font> "
        )
        binding.buildingStageLinear.updateStageLabel.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.str_update_home_building_stage) + "</font> <font color=#F34A04>*</font> "
        )
        binding.timeSlotTv.text = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + this.resources.getString(R.string.str_select_time_date) + "</font> <font color=#F34A04>*</font> "
        )
        HelperDataBundle.updateButtonState(this, 15, binding.continueButton)
        binding.toolBar.ivBackButton.setOnClickListener(CloseClickListener(this))
        binding.buildingStageLinear.updateStageText.setOnClickListener(OpenStagesClickListener(this))
        binding.plotArea.filters =
            arrayOf<InputFilter>(DecimalDigitsEditTextFilter(9, 2))
        binding.plotWidth.filters =
            arrayOf<InputFilter>(DecimalDigitsEditTextFilter(9, 2))
        binding.yesRadio.setOnClickListener(ActionClickListener(this))
        binding.dobRelative.setOnClickListener(SecondActionClickListener(this))
        // All four toggles report to onCheckedChanged in this activity.
        binding.tenToTwelve.setOnCheckedChangeListener(this)
        binding.tweleveToTwo.setOnCheckedChangeListener(this)
        binding.twoToFour.setOnCheckedChangeListener(this)
        binding.fourToSix.setOnCheckedChangeListener(this)
        binding.plotArea.addTextChangedListener(VASMandatoryActivityClickListenersInlinedDoOnTextChangedClosure(this))
        binding.plotWidth.addTextChangedListener(
            VASPlotWidthTextChangedClosure(
                this
            )
        )
        binding.nameVal.addTextChangedListener(VASNameTextChangedClosure(this))
        binding.numberVal.addTextChangedListener(
            VASNumberTextChangedClosure(
                this
            )
        )
        binding.constructionRadioGroup.setOnCheckedChangeListener(
            ServiceOptionChangeListener(
                this
            )
        )
        binding.plotInfoIcon.setOnClickListener(InfoPopupClickListener(this))
        binding.continueButton.setOnClickListener(SubmitClickListener(this))
        // Closes the trace opened at the top of onCreate; an exception thrown earlier skips this
        // call.
        TraceMachine.exitMethod()
    }

    /**
     * Although it is declared after onCreate, this property's initializer runs during
     * construction, so it already holds a value when onCreate assigns it.
     */
    val plotAreaUnitListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            plotAreaUnit =
                if (position == 0) "sq.ft" else "sq.m"
        }

        override fun onNothingSelected(arg0: AdapterView<*>?) {}
    }

    val roofAreaUnitListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            roofAreaUnit =
                if (position == 0) "sq.ft" else "sq.m"
        }

        override fun onNothingSelected(arg0: AdapterView<*>?) {}
    }

    /**
     * The start and stop notifications to the state monitor are paired with the activity
     * lifecycle.
     */
    public override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    public override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
