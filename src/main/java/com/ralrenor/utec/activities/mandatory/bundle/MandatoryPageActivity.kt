/*
 * Drives the mandatory-details step of a bundle service order. onCreate resets the shared
 * validation flags, asks for the form definition for the service id passed in the intent, and
 * wires the continue button. The rest is a chain of network callbacks, each started by an earlier
 * step. Once the service is reported available, a statistics fetch sets paidService. The add-on
 * listing then routes to add-on selection, vendor selection or a direct create request, and
 * service creation updates the site record before showing a dialog, fetching vendors or opening
 * payment success. State moves through fields here and through static fields of HelperDataBundle,
 * SelectSiteActivity and the view holders, so each callback relies on earlier ones having set
 * serviceID, paidService, serviceData and plotData.
 */
package com.ralrenor.utec.activities.mandatory.bundle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.api.FinalBundleData
import com.ralrenor.utec.activities.mandatory.api.MandatoryPageCommunicator
import com.ralrenor.utec.activities.mandatory.api.MandatoryPageRequest
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.components.BorewellViewHolder
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity.Companion.selectedSite
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.api.modal.Payload
import com.ralrenor.utec.api.modal.ServiceResponse
import com.ralrenor.utec.bundling.addon.SelectAddOn
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.databinding.ActivityMandatoryPageBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import java.util.Locale

/**
 * The activity implements each communicator callback interface itself, so passing this to a
 * communicator routes its response back into the matching override below.
 */
@Instrumented
class MandatoryPageActivity : AppCompatActivity(), OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.AddonsLintInterface, ServiceCommunicator.CheckServiceAvailable, SiteCommunicator.InsertSiteInterface, TraceFieldInterface {

    lateinit var binding: ActivityMandatoryPageBinding
    /**
     * Receives the converted plot values from convertPlotAreasToImperial and is recreated empty in
     * every onCreate.
     */
    lateinit var bundleData: FinalBundleData
    /**
     * Set only when the intent has extras; onServiceAvailable dereferences it with !!, so that
     * callback needs onCreate to have found extras first.
     */
    var serviceID: Int? = null              //Get From Previous Screen
    private val itemObjectList: ArrayList<*> = ArrayList<Any>()
    var pendingMessage: String? = null
    var pendingLabel: String? = null
    /**
     * Chooses the onServiceCreated branch: true shows the confirmation dialog, false continues to
     * the vendor list or payment success.
     */
    var showConfirmDialog = false                //Sho confirm Dialog
    /**
     * Created in onCreate and passed as the "data" extra to the next screens; onServiceCreated
     * writes the new service id into it.
     */
    lateinit var serviceData: CreateServiceDataModel    //Service Data
    /**
     * Sent as-is in the statistics request, so it is 0 until assigned.
     */
    var userId: Long = 0
    /**
     * Null until statistics arrive. While it is null, onAddOnsLoaded does nothing and
     * onServiceCreated stops after the site update.
     */
    var paidService: Boolean? = null
    lateinit var addOnsListing: AddOnsListingResponse
    lateinit var createRequest: CreateServiceRequest
    /**
     * A lateinit property that onCreate does not assign; convertPlotAreasToImperial and
     * fetchVendorList throw UninitializedPropertyAccessException if they run before it is set.
     */
    lateinit var plotData: PlotData
    var serviceNameTranslated: String? = null      //Get From Previous Screen
    /**
     * Filled from the selected site in onCreate; onServiceAvailable parses it with toLong, so it
     * must hold digits only.
     */
    var pincode = ""

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before enterMethod, and a NoSuchFieldError from the agent is swallowed so
        // onCreate still runs.
        TraceMachine.startTracing("MandatoryPageActivity")
        try {
            TraceMachine.enterMethod(null, "MandatoryPageActivity#onCreate", null)
        } catch (e: NoSuchFieldError) {

        }
        super.onCreate(savedInstanceState)
        // Read once here, so later changes to the selected site's pincode are not seen by this
        // activity.
        pincode = SelectSiteActivity.selectedSite.pincode.toString()
        serviceData = CreateServiceDataModel()
        binding = ActivityMandatoryPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.mandatory_details)
        binding.toolBar.ivBackButton.setOnClickListener(FinishActivityClickListener(this))
        bundleData = FinalBundleData()
        HelperDataBundle.updateButtonState(this, 15, binding.continueButton)
        // These flags are static on the view holder classes and outlive the activity, so they are
        // cleared here; otherwise values from a previous visit would count as already entered.
        BorewellViewHolder.checkData = false
        DateViewHolder.checkData = false
        FloorViewHolder.checkData = false
        DetailsViewHolder.checkData = false
        PlotViewHolder.checkData = false
        PurposeViewHolder.checkData = false
        QuestionsViewHolder.checkDataOne = false
        QuestionsViewHolder.checkDataTwo = false
        // Reset before observing, so the observer's first delivery is false rather than the last
        // visit's value.
        HelperDataBundle.checkForDataInput.value = false

        //Observer Live Data listener
        HelperDataBundle.checkForDataInput.observe(this, BooleanStateObserver(this@MandatoryPageActivity))

        //Create Service Model
        createRequest = CreateServiceRequest()
        addOnsListing = AddOnsListingResponse()

        if (intent != null) {
            // Bundle.getInt returns 0 for a missing key, so this block runs whenever extras exist.
            // Its last expression, the translated name, becomes serviceNameTranslated even when no
            // request is sent.
            serviceNameTranslated = intent.extras?.getInt("serviceID")?.let {
                serviceID = it
                val request = MandatoryPageRequest(bundleRequestID = it)
                request.appId = null
                // With no network, neither the loader nor the request is started.
                if (NetworkHelper.getOrCreate(applicationContext).isNetworkAvailable(true)) {
                    binding.utecLoaderView.showUtecLoader(this)
                    try {
                        // MandatoryPageResponseHandler receives the result; an exception while
                        // sending is reported only by a toast.
                        MandatoryPageCommunicator(this).getInstance(this).getMandatoryPageDataToCreateUi(request, MandatoryPageResponseHandler(this))
                    } catch (e: Exception) {
                        AndroidDesignHelper.showStatusToast(applicationContext, resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                    }
                }
                intent.extras?.getString("service_name_translated")
            }
        }

        binding.continueButton.setOnClickListener(MandatoryPageSubmitListener(this))
        TraceMachine.exitMethod()
    }


    /**
     * Callback for the site update sent by updateSiteDetails. It closes the loader that method
     * showed and ignores the response and message.
     */
    override fun insertSites(response: InsertSiteDetailsResponse, message: String) {
        binding.utecLoaderView.dismissUtecLoader(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //Activity Result
        if (Activity.RESULT_OK == resultCode && 401 == requestCode) {
            val objectMapUpdated = data!!.extras?.getSerializable("map") as ArrayList<EpicStageData>
            val mSelectedStage = data.extras?.getString("selectedStage")
            HelperDataBundle.stageValuesUpdated = objectMapUpdated
            // The stage map is stored before the stage value is set, so observers of selectedStage
            // can already read the updated map.
            HelperDataBundle.selectedStage.value = mSelectedStage
        }
    }


    override fun onServiceStatisticsFetched(getUserServiceStatisticsResponse: GetUserServiceStatisticsResponse?) {
        // The loader is dismissed first so that it closes on both the success and the error path.
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            // True only when serviceCostType equals "paid" ignoring case, e.g. "PAID"; any other
            // text gives false. A null response or payload throws into the catch and leaves
            // paidService unchanged.
            paidService = getUserServiceStatisticsResponse!!.payload!!.serviceCostType.equals("paid", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
        }
    }


    /**
     * Paid services go straight to navigateAfterAddOns. Unpaid ones are split by userType and by
     * whether the first listed service has add-ons.
     */
    override fun onAddOnsLoaded(response: AddOnsListingResponse) {
        addOnsListing = response
        paidService?.let {
            if (it) {
                HelperDataBundle.navigateAfterAddOns(this, addOnsListing = response, paidService = true, serviceData.requestedFor, 1L, "Bundle", true, serviceData)
            } else {
                if (!TextUtils.isEmpty(response.payload.userType)) {
                    if (response.payload.userType.equals("empaneled", ignoreCase = true)) {
                        //empaneled - showaddons list
                        if (response.payload.totalServices.services.size > 0 && response.payload.totalServices.services.iterator().next().addons.size > 0) {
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
                        // For other user types, missing add-ons or an empty service list send the
                        // create request at once with vendorId 1; the reply arrives in
                        // onServiceCreated.
                        if (response.payload.totalServices.services.size > 0) {
                            if (response.payload.totalServices.services.iterator().next().addons.size > 0) {
                                val intent = Intent(this, SelectAddOn::class.java)
                                intent.putExtra("data", serviceData)
                                intent.putExtra("refresh", 1)
                                intent.putExtra("type", "Bundle")
                                startActivity(intent)
                            } else {
                                //createrequest
                                createRequest.vendorId = 1
                                ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                            }
                        } else {
                            createRequest.vendorId = 1
                            ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                        }
                    }
                } else {
                    // An empty or null userType takes the same route as a non-empaneled one.
                    if (response.payload.totalServices.services.size > 0) {
                        if (response.payload.totalServices.services.iterator().next().addons.size > 0) {
                            val intent = Intent(this, SelectAddOn::class.java)
                            intent.putExtra("data", serviceData)
                            intent.putExtra("refresh", 1)
                            intent.putExtra("type", "Bundle")
                            startActivity(intent)
                        } else {
                            createRequest.vendorId = 1
                            ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                        }
                    } else {
                        createRequest.vendorId = 1
                        ServiceCommunicator.sendRequest(this, createRequest, binding.utecLoaderView)
                    }
                }
            }
        }
    }


    override fun onServiceCreated(response: CreateServiceRequestResponse) {
        // A null payload ends the flow with no message.
        if (response.payload != null) {
            // The new id is stored before either branch, so later screens that receive serviceData
            // see it.
            serviceData.serviceId = response.payload.serviceId
            if (showConfirmDialog) {
                // The site update is sent in both branches before anything else and completes
                // asynchronously in insertSites.
                updateSiteDetails()
                //Confirm Dialog
                val mDialog = Dialog(this)
                mDialog.setCancelable(true)
                mDialog.setContentView(R.layout.threed_elevation_confirm_pop_up)
                mDialog.setCancelable(false)
                // The dialog window is sized to match the parent, centred, and given a white
                // background.
                com.android.tools.r8.AppHelpers.configureDialogWindow(mDialog, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, Gravity.CENTER)!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
                mDialog.window!!.setGravity(Gravity.CENTER)
                mDialog.show()
                val titleText = mDialog.findViewById<TextView>(R.id.title_text)!!
                val closePopupButton = mDialog.findViewById<TextView>(R.id.closePopupBtn)!!
                val closeIv = mDialog.findViewById<ImageView>(R.id.close_iv)!!
                titleText.text = resources.getString(R.string.str_for_two_d_new)
                // The dialog is not cancelable, so these two listeners and the key listener set
                // below are its only exits.
                closeIv.setOnClickListener(DismissAndGoHomeListener(mDialog, this))
                closePopupButton.setOnClickListener(DismissAndOpenProjectListener(mDialog, this))
                mDialog.setOnKeyListener(ExitToMainOnKeyListener(this))
            } else {
                updateSiteDetails()
                // With paidService null, neither branch runs.
                paidService?.let {
                    if (it) {
                        //Fetch vendor list
                        fetchVendorList()
                    } else {
                        // serviceTypeId goes through toString().toInt(), so its printed form must
                        // be a plain integer.
                        HelperDataBundle.openPaymentSuccessful(this, response.payload.serviceId, "Bundle", serviceData.serviceTypeId.toString().toInt())
                    }
                }
            }
        }
    }


    /**
     * Needs serviceID to be set and pincode to be numeric, because they are converted with !! and
     * toLong.
     */
    override fun onServiceAvailable(response: ServiceResponse) {
        // An empty payload, a null isAvailable, or any value other than 1 hides the form and shows
        // the update-location block instead.
        if (!response.payload.isEmpty()) {
            val isAvailable = response.payload[0].isAvailable
            if (isAvailable != null && isAvailable == 1) {
                setContentVisible(true)
                val getUserServiceStatisticsRequest = GetUserServiceStatisticsRequest()
                // The statistics response comes back in onServiceStatisticsFetched, which sets
                // paidService.
                getUserServiceStatisticsRequest.serviceTypeId = serviceID!!.toLong()
                getUserServiceStatisticsRequest.pincode = pincode.toLong()
                getUserServiceStatisticsRequest.userPersona = "IHB"
                getUserServiceStatisticsRequest.userId = userId
                // Coordinates come from SelectSiteActivity.selectedSite, not from serviceData.
                getUserServiceStatisticsRequest.latitude = selectedSite.latitude
                getUserServiceStatisticsRequest.longitude = selectedSite.longitude
                OrderDetailsCommunicator.fetchUserServiceStatistics(this, getUserServiceStatisticsRequest, binding.utecLoaderView)
            } else {
                setContentVisible(false)
            }
        } else {
            setContentVisible(false)
        }
    }

    /**
     * Rewrites bundleData only when PlotViewHolder's unit text contains "sq.m"; otherwise nothing
     * changes. Areas use 10.7639 sq.ft per sq.m and width uses 3.28084 ft per m, each formatted to
     * two decimals: an area of 100 gives "1076.39" and a width of 10 gives "32.81".
     */
    fun convertPlotAreasToImperial() {
        if (PlotViewHolder.plotAreaUnit.contains("sq.m")) {
            bundleData.plotArea = String.format("%.2f", PlotViewHolder.plotArea.toDouble() * 10.7639)
            if (plotData.isRoofAreaMandatory) {
                // Roof and plinth areas are converted only when plotData marks them mandatory, and
                // then they must be non-null or the !! throws.
                bundleData.roofArea = String.format("%.2f", PlotViewHolder.roofArea!!.toDouble() * 10.7639)
            }
            if (plotData.isPlinthAreaMandatory) {
                bundleData.plinthArea = String.format("%.2f", PlotViewHolder.plinthArea!!.toDouble() * 10.7639)
            }
            bundleData.plotWidth = String.format("%.2f", PlotViewHolder.plotWidth.toDouble() * 3.28084)
            // The unit labels are switched together with the values, so a converted figure is
            // never paired with a metric unit.
            bundleData.dimensArea = "sq.ft"
            bundleData.dimensWidth = "ft"
            if (plotData.isRoofAreaMandatory) {
                bundleData.roofAreaUnit = "sq.ft"
            }
            if (plotData.isPlinthAreaMandatory) {
                bundleData.plinthAreaUnit = "sq.ft"
            }
        }
    }

    /**
     * Builds an update for the selected site, preferring each value entered in serviceData and
     * falling back to the site's stored value.
     */
    fun updateSiteDetails() {
        binding.utecLoaderView.showUtecLoader(this)
        val request = InsertSiteDetailsRequest()
        request.appId = null
        request.id = selectedSite.siteId
        request.type = "update"
        request.site_name = selectedSite.siteDetails.siteName
        request.epic_id = serviceData.stageOfConstruction
        // TextUtils.isEmpty treats null and "" alike, so both fall back to the stored site value.
        val plotArea: String? = if (!TextUtils.isEmpty(serviceData.plotDetails.plotArea)) {
            serviceData.plotDetails.plotArea
        } else {
            com.android.tools.r8.AppHelpers.getSitePlotArea(SelectSiteActivity.Companion)
        }
        val plotWidth: String? = if (!TextUtils.isEmpty(serviceData.plotDetails.plotWidth)) {
            serviceData.plotDetails.plotWidth
        } else {
            com.android.tools.r8.AppHelpers.getSitePlotWidth(SelectSiteActivity.Companion)
        }
        val roofArea: String? = if (!TextUtils.isEmpty(serviceData.plotDetails.roofArea)) {
            serviceData.plotDetails.roofArea
        } else {
            com.android.tools.r8.AppHelpers.getSiteRoofArea(SelectSiteActivity.Companion)
        }
        val plotShape: String? = if (!TextUtils.isEmpty(serviceData.plotDetails.plotShape)) {
            serviceData.plotDetails.plotShape
        } else {
            selectedSite.siteDetails.plotShape
        }
        // The floor count also falls back when houseDetails itself is null; an entered count is
        // first passed through SiteHelper.getFloorCount.
        val floorCount: String? = if (serviceData.houseDetails != null) {
            if (!TextUtils.isEmpty(serviceData.houseDetails.floorCount)) {
                SiteHelper.getFloorCount(serviceData.houseDetails.floorCount)
            } else {
                com.android.tools.r8.AppHelpers.getSiteFloorCount(SelectSiteActivity.Companion)
            }
        } else {
            com.android.tools.r8.AppHelpers.getSiteFloorCount(SelectSiteActivity.Companion)
        }
        // Fields this screen does not edit are copied from the existing site details, so the
        // update keeps their current values.
        val siteDetailsOld = selectedSite.siteDetails
        val siteDetails = SiteDetails(floorCount, plotArea, plotWidth, plotShape, roofArea, siteDetailsOld.salesSegment, siteDetailsOld.siteType, siteDetailsOld.buildUpArea, siteDetailsOld.typeOfProjectId)
        request.siteDetails = siteDetails
        SiteCommunicator.getApiCall(this, request, "", binding.utecLoaderView)
    }

    /**
     * Sends a vendor-list request built from serviceData. onServiceCreated calls it only for paid
     * services.
     */
    fun fetchVendorList() {
        val preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this)
        val vendorLocationModel = VendorLocationModel()
        vendorLocationModel.pincode = serviceData.pincode.toString()
        // geoCoordinates is read as "longitude,latitude": "a, b" gives longitude "a" and latitude
        // "b". A non-empty value without a comma throws IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(serviceData.plotDetails.geoCoordinates)) {
            val latlon = serviceData.plotDetails.geoCoordinates.split(",")
            vendorLocationModel.longitude = latlon[0].trim()
            vendorLocationModel.latitude = latlon[1].trim()
        }
        val vendorPlotDetailModel = VendorPlotDetailModel()
        if (plotData.isPlotArea) {
            // The plot area is sent only when plotData.isPlotArea is set, reduced by keepDigits.
            vendorPlotDetailModel.plotArea = HelperDataBundle.keepDigits(serviceData.plotDetails.plotArea)
        }
        // houseDetails and its floorCount must be non-null here. Only "Floor" is lowercased, e.g.
        // "2 Floor" becomes "2 floor".
        vendorPlotDetailModel.numberOfFloors = serviceData.houseDetails.floorCount.replace("Floor", "floor")
        val getVendorListRequest = GetVendorListRequest()
        getVendorListRequest.appId = null
        getVendorListRequest.isAddOnList = 1
        // The language name is recased to an initial capital: "ENGLISH" or "english" becomes
        // "English". The selected code must be non-null and the name non-empty, or !! or substring
        // throws.
        val temp = HelperDataBundle.getLanguageName(preferencesHelper.selectedLanguageCode!!).substring(0, 1)
                .uppercase(Locale.ENGLISH) + HelperDataBundle.getLanguageName(preferencesHelper.selectedLanguageCode!!).substring(1)
                .lowercase(Locale.ENGLISH)

        getVendorListRequest.language = temp

        getVendorListRequest.serviceTypeId = serviceData.serviceTypeId
        getVendorListRequest.location = vendorLocationModel
        getVendorListRequest.plotDetails = vendorPlotDetailModel
        // The user id is taken from preferences, not from the userId field.
        getVendorListRequest.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
        getVendorListRequest.userPersona = "IHB"
        ServiceCommunicator.sendRequest(this, getVendorListRequest, binding.utecLoaderView)
    }

    /**
     * Switches between the form (list and continue button) and the update-location block, so
     * exactly one of them is visible.
     */
    fun setContentVisible(isVisible: Boolean) {
        val contentVisible = if (isVisible) View.VISIBLE else View.GONE
        val errorVisible = if (isVisible) View.GONE else View.VISIBLE
        binding.mainRecycleView.visibility = contentVisible
        binding.continueButton.visibility = contentVisible
        binding.updateLocation.visibility = errorVisible
        // The click listener is set on every call, whichever side ends up visible.
        binding.updateLocationText.setOnClickListener(CloseActivityOnClickListener(this))
    }

    /**
     * Reports activity start and stop to the New Relic state monitor; onStop mirrors this call.
     */
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    // Tracing is started with a null trace in onCreate, so the trace is not kept
    override fun _nr_setTrace(trace: Trace?) {
    }
}
