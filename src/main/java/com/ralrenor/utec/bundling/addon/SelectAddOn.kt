/*
 * Implements an Android screen where a user picks optional add-ons for a service request and then
 * continues to vendor selection, payment or service creation. onCreate reads the request model
 * from the launching intent, asks the server for the add-on listing, and keeps the continue button
 * disabled until onAddOnsLoaded fills the list and rebuilds the adapter. submitSelectedAddOns
 * turns the selections into AddonServiceFilter entries and routes by user type and payment state.
 * The server callbacks onServiceCreated, onOrderDetailsSaved and insertSites finish those routes.
 * serviceData, addOnServices, userType and totalPrice are shared state that these callbacks read
 * and update in turn.
 */
package com.ralrenor.utec.bundling.addon

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.InitialPaymentActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.bundling.addon.adapter.BundlingAddOnsAdapter
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.communicators.IndividialBundlePricingServiceCommunicator
import com.ralrenor.utec.databinding.ActivitySelectAddOnBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.ShippingDetails
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveOrderDetailsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.SaveSelectedAddOnsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.views.PlansRoomSingletonClass
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import android.view.Gravity

/**
 * Activity that acts as the listener for the add-on listing, service creation, site insertion and
 * order-detail calls it starts, so each network reply comes back to one of its overrides.
 */
class SelectAddOn : BaseActivity(), ServiceCommunicator.AddonsLintInterface,
    SiteCommunicator.InsertSiteInterface, ServiceCommunicator.CreateServiceInterface,
    OrderDetailsCommunicator.SaveOrderDetailsInterface {
    lateinit var binding: ActivitySelectAddOnBinding
    /**
     * Filled by onAddOnsLoaded and passed to every adapter built by initAdapter.
     * submitSelectedAddOns reads the selectedAddOns of each entry from it.
     */
    lateinit var addOnServices: ArrayList<AddOnServices>
    @JvmField
    var adapter: BundlingAddOnsAdapter? = null
    /**
     * Replaced by the intent's "data" extra in onCreate. Its serviceId decides whether add-ons are
     * saved against an existing request and whether selected add-ons are reloaded.
     */
    private var serviceData = CreateServiceDataModel()
    /**
     * Read from the "refresh" extra. A value of 2 or 3 makes an empty add-on listing show the
     * completion dialog, and the value is forwarded to VendorSelectionActivity.
     */
    private var refreshType = Companion.defaultInt
    var prefInstance: SharedPreferencesHelper? = null
    /**
     * Starts as the sum of the listed services' prices in onAddOnsLoaded. submitSelectedAddOns
     * adds the prices of selected add-ons for "utec" users. A paid service with a total above zero
     * goes to payment; otherwise a zero-amount order is saved.
     */
    private var totalPrice = 0.0
    @JvmField
    var enabledFlag = false
    @JvmField
    var serviceListBottomSheetDialog: BottomSheetDialog? = null
    @JvmField
    var selectedVendor = 0L
    @JvmField
    var addressBottomSheetDialog: BottomSheetDialog? = null
    private val className = SelectAddOn::class.simpleName
    /**
     * Set from the listing response. "empaneled" hides the price layout and sends the user to
     * vendor selection, and "utec" makes selected add-on prices count toward totalPrice.
     */
    private var userType = ""
    private var requestType: String? = ""
    /**
     * Rebuilt on every submit, with one entry per service that has at least one selected add-on.
     */
    var addOns = ArrayList<AddonServiceFilter>()
    @JvmField
    var shippingDetails = ShippingDetails()
    /**
     * One map reused for every screen event, so the ScreenName and Depot keys are overwritten on
     * each push rather than accumulated.
     */
    val cont_type: MutableMap<String, Any?> = HashMap()

    /**
     * Sets up the screen, decodes the intent extras and fires the add-on listing request whose
     * reply arrives in onAddOnsLoaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectAddOnBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarBinding.backButton.setOnClickListener(
            FinishActivityListener(this@SelectAddOn)
        )
        binding.toolbarBinding.title.text = resources.getString(R.string.str_SelectAddOns)
        addOnServices = ArrayList()
        binding.recycler.layoutManager = LinearLayoutManager(this)
        // An empty base path gives the recycler an adapter over the still-empty list.
        // onAddOnsLoaded replaces it once data arrives.
        initAdapter("")
        serviceData = CreateServiceDataModel()
        val intent = intent
        refreshType = intent.getIntExtra("refresh", Companion.defaultInt)
        requestType = intent.getStringExtra("type")
        // The launching intent must carry a CreateServiceDataModel under "data"; the cast has no
        // fallback, and the later !! on serviceTypeId also requires that field to be set.
        serviceData = intent.getSerializableExtra("data") as CreateServiceDataModel
        intent.getIntExtra("serviceID", 0)
        // Only service types 18, 19 and 3 push a screen event here, and only when a depot is
        // stored. Any other type pushes nothing.
        when(serviceData.serviceTypeId!!.toInt()){
            18 -> {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                    cont_type["ScreenName"] = "Screen_2D_Layout Add Ons"
                    cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            }
            19 -> {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                    cont_type["ScreenName"] = "Screen_3D_Elevation Add Ons"
                    cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            }
            3 -> {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                    cont_type["ScreenName"] = "Screen_VR_Layout Add Ons"
                    cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            }
        }
        // Continue stays disabled until onAddOnsLoaded enables it, so submitSelectedAddOns never
        // runs over an unloaded list.
        binding.continuee.isEnabled = false
        binding.continuee.setBackgroundResource(
            R.drawable.button_background_disabled
        )
        val location = VendorLocationModel()
        val request = GetVendorListRequest()
        val helper = SharedPreferencesHelper.getOrCreateInstance(this@SelectAddOn)
        location.pincode = serviceData.pincode.toString()
        // Coordinates are split on the comma, with the first part taken as longitude and the
        // second as latitude. For example, "10.5, 20.25" gives longitude "10.5" and latitude
        // "20.25".
        if (!TextUtils.isEmpty(serviceData.plotDetails.geoCoordinates)) {
            val split = serviceData.plotDetails.geoCoordinates.split(",")
            location.longitude = split[0].trim()
            location.latitude = split[1].trim()
        }
        val plotDetail = VendorPlotDetailModel()
        if (serviceData.plotDetails != null) {
            if (serviceData.plotDetails.plotArea != null) {
                // An area ending in "sq.m" or "Sq.m" is reduced to its digits and scaled by
                // 10.7639, then formatted to two decimals. For example, "120 sq.m" becomes 120 ×
                // 10.7639 = 1291.668, which is sent as "1291.67". Any other suffix sends just the
                // digits.
                plotDetail.plotArea =
                    if (serviceData.plotDetails.plotArea.endsWith("sq.m") || serviceData.plotDetails.plotArea.endsWith(
                            "Sq.m"
                        )
                    ) "%.2f".format(
                        java.lang.Float.parseFloat(
                            HelperDataBundle.keepDigits(
                                serviceData.plotDetails.plotArea
                            )
                        ) * 10.7639
                    ) else HelperDataBundle.keepDigits(serviceData.plotDetails.plotArea)
            }
        }

        if (serviceData.houseDetails != null && serviceData.houseDetails.floorCount != null) {
            // A floor count of "0" is sent as the text "Ground floor"; any other count is passed
            // through unchanged.
            plotDetail.numberOfFloors = if (serviceData.houseDetails.floorCount ==
                "0"
            ) "Ground floor" else serviceData.houseDetails.floorCount
        }
        request.appId = null
        // Marks this vendor-list request as a request for the add-on listing rather than for
        // vendors.
        request.isAddOnList = 1
        // Title-cases the language name. A name such as "ENGLISH" becomes "E" + "nglish" =
        // "English", using the English locale so the case mapping does not depend on the device
        // language.
        request.language = HelperDataBundle.getLanguageName(helper.selectedLanguageCode).substring(0, 1)
            .uppercase(Locale.ENGLISH) + HelperDataBundle.getLanguageName(
            helper.selectedLanguageCode
        ).substring(1)
            .lowercase(Locale.ENGLISH)
        request.serviceTypeId = serviceData.serviceTypeId
        request.location = location
        request.plotDetails = plotDetail
        request.userId =
            SharedPreferencesHelper.getOrCreateInstance(this@SelectAddOn).userId
        request.userPersona = "IHB"
        // The listing reply is handled by onAddOnsLoaded, which also dismisses the loader passed
        // here.
        ServiceCommunicator.sendRequest(
            this@SelectAddOn,
            request,
            binding.utecLoaderView
        )
        prefInstance =
            SharedPreferencesHelper.getOrCreateInstance(
                this@SelectAddOn
            )
        binding.continuee.setOnClickListener(
            ContinueWithLoggingListener(this@SelectAddOn)
        )
        findViewById<LinearLayout>(R.id.layout_view_more)!!.setOnClickListener(
            OpenServicesSheetListener(this@SelectAddOn)
        )
    }

    /**
     * Runs after the service request is created. It updates the selected site with the request's
     * plot and house values, records the new service id, and opens the payment-successful screen.
     * A null payload does nothing, so no loader is shown and no navigation happens.
     */
    override fun onServiceCreated(response: CreateServiceRequestResponse) {
        if (response.payload != null) {
            // The loader shown here is dismissed in insertSites when the site update answers.
            binding.utecLoaderView.showUtecLoader(this@SelectAddOn)
            val request = InsertSiteDetailsRequest()
            request.appId = null
            request.id = SelectSiteActivity.selectedSite.siteId
            request.type = "update"
            request.site_name =
                SelectSiteActivity.selectedSite.siteDetails.siteName
            request.epic_id = serviceData.stageOfConstruction
            // Each plot value uses the request's value when it is non-empty and falls back to the
            // value already stored on the selected site.
            val plotArea = if (TextUtils.isEmpty(
                    serviceData.plotDetails.plotArea
                )
            ) SelectSiteActivity.selectedSite.siteDetails.plotArea else serviceData.plotDetails.plotArea
            val plotWidth = if (TextUtils.isEmpty(
                    serviceData.plotDetails.plotWidth
                )
            ) SelectSiteActivity.selectedSite.siteDetails.plotWidth else serviceData.plotDetails.plotWidth
            val roofArea = if (TextUtils.isEmpty(
                    serviceData.plotDetails.roofArea
                )
            ) SelectSiteActivity.selectedSite.siteDetails.roofArea else serviceData.plotDetails.roofArea
            val plotShape = if (TextUtils.isEmpty(
                    serviceData.plotDetails.plotShape
                )
            ) SelectSiteActivity.selectedSite.siteDetails.plotShape else serviceData.plotDetails.plotShape
            // The floor count comes from SiteHelper only when house details carry a non-empty
            // count; otherwise the site's stored count is kept.
            val floorCount = if (serviceData.houseDetails != null && !TextUtils.isEmpty(
                    serviceData.houseDetails.floorCount
                )
            ) SiteHelper.getFloorCount(
                serviceData.houseDetails.floorCount
            ) else SelectSiteActivity.selectedSite.siteDetails.floorCount
            request.siteDetails = SiteDetails(
                floorCount,
                plotArea, plotWidth, plotShape,
                roofArea,
                SelectSiteActivity.selectedSite.siteDetails.salesSegment,
                SelectSiteActivity.selectedSite.siteDetails.siteType,
                SelectSiteActivity.selectedSite.siteDetails.buildUpArea,
                SelectSiteActivity.selectedSite.siteDetails.typeOfProjectId
            )
            SiteCommunicator.getApiCall(
                this@SelectAddOn,
                request,
                "",
                binding.utecLoaderView
            )
            // The id must be stored before openPaymentSuccessful, which reads it back with !!. The
            // two singletons receive the same id.
            serviceData.serviceId = response.payload.serviceId
            PlansRoomSingletonClass.getInstance().setServiceRequestId(
                response.payload.serviceId!!
            )
            ThreedDataSingleton.getInstance().serviceRequestId = response.payload.serviceId
            HelperDataBundle.openPaymentSuccessful(
                this@SelectAddOn,
                serviceData.serviceId!!,
                requestType,
                serviceData.serviceTypeId.toString().toInt()
            )
            // Only the service type 16 pushes this extra screen event, and only when a depot is
            // stored.
            if (serviceData.serviceTypeId.toString().toInt() == 16) {
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                    cont_type["ScreenName"] = "Screen_Finance_Service Raised"
                    cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
            }
        }
    }

    /**
     * Reply to the zero-amount order saved in submitSelectedAddOns. It needs serviceData.serviceId
     * to be set, because that id is read with !!.
     */
    override fun onOrderDetailsSaved(response: SaveOrderDetailsResponse) {
        HelperDataBundle.openPaymentSuccessful(
            this@SelectAddOn,
            serviceData.serviceId!!,
            requestType,
            serviceData.serviceTypeId.toString().toInt()
        )
    }

    /**
     * Ends the site update started in onServiceCreated by dismissing the loader shown there. The
     * response and message are not read.
     */
    override fun insertSites(
        response:
        InsertSiteDetailsResponse, message: String
    ) {
        binding.utecLoaderView.dismissUtecLoader(this@SelectAddOn)
    }

    /**
     * Asks for the add-ons already selected on the current service request. The refresh value is
     * handed to SelectedAddOnsCallback together with this activity. onAddOnsLoaded passes 1 and
     * onResume passes 0.
     */
    fun loadVendorList(refresh: Int) {
        binding.utecLoaderView.showUtecLoader(this@SelectAddOn)
        val request = GetVendorListRequest()
        request.appId = null
        request.userPersona = null
        request.serviceRequestId = serviceData.serviceId
        BundleServicesCommunicator.initialize(this).getSelectedAddOns(
            request,
            SelectedAddOnsCallback(this, refresh)
        )
    }

    /**
     * Collects the chosen add-ons, saves them against an existing request when there is one, then
     * either opens vendor selection (empaneled users) or builds a CreateServiceRequest and takes
     * it to payment, a zero-amount order, or direct creation.
     */
    fun submitSelectedAddOns() {
        // Cleared first so repeated submits do not stack duplicate filters.
        addOns.clear()
        // For example, if service 5 has add-ons 11 and 12 selected and service 6 has none, addOns
        // becomes a single filter with id 5 and addonId [11, 12]. Service 6 is left out.
        for (i in addOnServices.indices) {
            run {
                val list = ArrayList<Long>()
                if (addOnServices[i].selectedAddOns.size > Companion.defaultInt) {
                    for (ad in addOnServices[i].selectedAddOns) {
                        list.add(ad.id)
                        if (userType.equals("utec", ignoreCase = true)) totalPrice += ad.price
                    }
                }
                if (list.size > Companion.defaultInt) {
                    val addon = AddonServiceFilter()
                    addon.addonId = list
                    addon.id = addOnServices[i].serviceId
                    addOns.add(addon)
                }
            }
        }
        // serviceData is updated before it is put into the vendor-selection intent or copied into
        // the create request below.
        serviceData.addOnId = addOns
        serviceData.addOnServices = addOnServices
        // Saving add-ons needs an existing service request. Shipping details are sent only when an
        // address was entered, and the vendor only when it is not zero.
        if (serviceData.serviceId != null) {
            var details: ShippingDetails? = null
            if (!TextUtils.isEmpty(shippingDetails.address)) details = shippingDetails
            binding.utecLoaderView.showUtecLoader(this@SelectAddOn)
            IndividialBundlePricingServiceCommunicator(this)
                .initInstance(this).saveAddOns(
                    SaveSelectedAddOnsRequest(
                        serviceData.serviceId!!,
                        if (selectedVendor == 0L) null else selectedVendor,
                        serviceData.addOnId, details
                    ), HideLoaderCallback(this)
                )
        }
        // Empaneled users leave here with the updated serviceData and the chosen vendor. Every
        // other user type goes through request creation.
        if (userType.equals("empaneled", ignoreCase = true)) {
            val intent = Intent(this, VendorSelectionActivity::class.java)
            intent.putExtra("data", serviceData)
            intent.putExtra("type", requestType)
            intent.putExtra("refresh", refreshType)
            intent.putExtra("vendor_id", selectedVendor)
            intent.putExtra("serviceID", serviceData.serviceTypeId!!.toInt())
            startActivity(intent)
        } else {
            val request = CreateServiceRequest()
            request.serviceTypeId = serviceData.serviceTypeId
            request.skuType = serviceData.skuType
            request.requestedFor = serviceData.requestedFor
            request.isFreshConstruction = serviceData.isFreshConstruction
            request.pincode = serviceData.pincode
            request.planName = serviceData.planName
            request.planDeliveryEmail = serviceData.planDeliveryEmail
            request.purposeOfHomeBuilding = serviceData.purposeOfHomeBuilding
            request.stageOfConstruction = serviceData.stageOfConstruction
            request.platformId = 2
            request.typeOfRequest = serviceData.typeOfRequest
            request.sourceOfIncome = serviceData.sourceOfIncome
            request.sourceOfRequest = "self"
            request.rentAnySectionOfProperty = serviceData.rentAnySectionOfProperty
            request.addOnId = addOns
            request.isPaid = if (serviceData.isPaidService) 1 else Companion.defaultInt
            request.categoryName = serviceData.categoryName
            request.subCategory = serviceData.subCategory
            request.dateForScheduledCall = serviceData.dateForScheduledCall
            request.timeForScheduledCall = serviceData.timeForScheduledCall
            request.docs = serviceData.docs
            // A referred request keeps its existing service id. The same copy is repeated further
            // down.
            if (serviceData.isReferred) {
                request.serviceId = serviceData.serviceId
            }
            // Model files and reference images are sent only when non-empty, which leaves the
            // request's own values in place otherwise.
            if (!serviceData.modelFiles.isNullOrEmpty()) {
                request.modelFiles = serviceData.modelFiles
            }
            if (!serviceData.referenceImages.isNullOrEmpty()) {
                request.referenceImages = serviceData.referenceImages
            }
            // House and plot details are attached only to requests without a category name. Loan
            // fields are attached only for type 16, and solar panel details only for type 1.
            if (TextUtils.isEmpty(serviceData.categoryName)) {
                request.houseDetails = serviceData.houseDetails
                request.plotDetails = serviceData.plotDetails
            }
            if (serviceData.serviceTypeId != null && serviceData.serviceTypeId == 16L) {
                request.typeOfLoan = serviceData.typeOfLoan
                request.loanAmount = serviceData.loanAmount
            }
            if (serviceData.serviceTypeId != null && serviceData.serviceTypeId == 1L) {
                request.solarPanelDetails = serviceData.solarPanelDetails
            }
            if (serviceData.isReferred) {
                request.serviceId = serviceData.serviceId
            }
            request.siteId = serviceData.siteId
            request.preferredContactNumber = serviceData.preferredContactNumber
            request.preferredContactName = serviceData.preferredContactName
            // A paid service with a positive total goes to payment with a stored summary. A paid
            // service with a zero total saves a zero-amount order whose reply reaches
            // onOrderDetailsSaved. An unpaid service sends the create request, whose reply reaches
            // onServiceCreated.
            if (serviceData.isPaidService) {
                if (totalPrice > 0) {
                    // The summary uses the same area conversion as onCreate and defaults the floor
                    // count to "Ground floor" when house details are absent or the count is "0".
                    // The vendor id is fixed at 1.
                    AppPreferences.populatePaymentSummary(
                        serviceData.serviceId,
                        if (serviceData.plotDetails.plotArea == null) null else if (serviceData.plotDetails.plotArea.endsWith("sq.m") || serviceData.plotDetails.plotArea.endsWith("Sq.m")) "%.2f".format(
                            java.lang.Float.parseFloat(HelperDataBundle.keepDigits(serviceData.plotDetails.plotArea)) * 10.7639
                        ) else HelperDataBundle.keepDigits(serviceData.plotDetails.plotArea),
                        serviceData.requestedFor,
                        if (serviceData.houseDetails != null && serviceData.houseDetails.floorCount !=
                            "0") serviceData.houseDetails.floorCount else "Ground floor",
                        serviceData.pincode.toString(),
                        serviceData.plotDetails.city, addOns,
                        1L, serviceData.serviceTypeId
                    )
                    val intent = Intent(this, InitialPaymentActivity::class.java)
                    intent.putExtra("from_where", true)
                    intent.putExtra("type", requestType)
                    intent.putExtra("serviceID", serviceData.serviceTypeId!!.toInt())
                    startActivity(intent)

                } else {
                    // Without a network the zero-amount branch does nothing further, so no order
                    // is saved and the screen stays open.
                    if (NetworkHelper.getInstance(this@SelectAddOn).isNetworkAvailable(true)) {
                        val orderRequest = SaveOrderDetailsRequest()
                        orderRequest.platformId = 2
                        // Numeric area with a null fallback: "120 sq.m" gives 120 × 10.7639 ≈
                        // 1291.67, "1500" gives 1500.0, and a missing area gives 0.0.
                        orderRequest.totalPlotArea =
                            if (serviceData.plotDetails != null && serviceData.plotDetails.plotArea != null) {
                                if (serviceData.plotDetails.plotArea.endsWith("sq.m") ||
                                    serviceData.plotDetails.plotArea.endsWith(
                                        "Sq.m"
                                    )
                                ) java.lang.Float.parseFloat(
                                    HelperDataBundle.keepDigits(
                                        serviceData.plotDetails.plotArea
                                    )
                                ) * 10.7639 else HelperDataBundle.keepDigits(
                                    serviceData.plotDetails.plotArea
                                ).toDouble()
                            } else 0.0
                        orderRequest.floorCount =
                            if (serviceData.houseDetails != null) {
                                if (serviceData.houseDetails.floorCount != "0") serviceData.houseDetails.floorCount else "Ground floor"
                            } else "Ground floor"
                        orderRequest.userId = serviceData.requestedFor
                        orderRequest.pincode = serviceData.pincode.toString()
                        orderRequest.amount = 0.0
                        orderRequest.addOnId = addOns
                        orderRequest.vendorId = 1L
                        orderRequest.serviceRequestId = serviceData.serviceId
                        orderRequest.transactionType =
                            "ORIGINAL_TRANSACTION"
                        OrderDetailsCommunicator.saveOrderDetails(
                            this@SelectAddOn,
                            orderRequest,
                            binding.utecLoaderView
                        )
                    }
                }
            } else {
                ServiceCommunicator.sendRequest(
                    this@SelectAddOn,
                    request,
                    binding.utecLoaderView
                )
            }
            // Service types 14 and 16 each send one Adjust event with the same token. The mobile
            // number, depot and request-type label are added as both partner and callback
            // parameters. This runs after whichever branch above was taken.
            if (serviceData.serviceTypeId != null && serviceData.serviceTypeId == 14L) {
                val adjustEvent = AdjustEvent("3z0rp7")
                adjustEvent.addPartnerParameter(
                    "Mobile_Number",
                    SharedPreferencesHelper.getInstance().mobileNumber
                )
                adjustEvent.addPartnerParameter(
                    "Location",
                    SharedPreferencesHelper.getInstance().locationDepot
                )
                adjustEvent.addPartnerParameter(
                    "Request_Type",
                    "Rain Water Harvesting"
                )
                adjustEvent.addCallbackParameter(
                    "Mobile_Number",
                    SharedPreferencesHelper.getInstance().mobileNumber
                )
                adjustEvent.addCallbackParameter(
                    "Location",
                    SharedPreferencesHelper.getInstance().locationDepot
                )
                adjustEvent.addCallbackParameter(
                    "Request_Type",
                    "Rain Water Harvesting"
                )
                Adjust.trackEvent(adjustEvent)
            } else if (serviceData.serviceTypeId != null && serviceData.serviceTypeId == 16L) {
                val adjustEvent = AdjustEvent("3z0rp7")
                adjustEvent.addPartnerParameter(
                    "Mobile_Number",
                    SharedPreferencesHelper.getInstance().mobileNumber
                )
                adjustEvent.addPartnerParameter(
                    "Location",
                    SharedPreferencesHelper.getInstance().locationDepot
                )
                adjustEvent.addPartnerParameter(
                    "Request_Type",
                    "Finance"
                )
                adjustEvent.addCallbackParameter(
                    "Mobile_Number",
                    SharedPreferencesHelper.getInstance().mobileNumber
                )
                adjustEvent.addCallbackParameter(
                    "Location",
                    SharedPreferencesHelper.getInstance().locationDepot
                )
                adjustEvent.addCallbackParameter(
                    "Request_Type",
                    "Finance"
                )
                Adjust.trackEvent(adjustEvent)
            }
        }
    }

    /**
     * Handles the add-on listing. It enables continue, seeds totalPrice, stores the user type and
     * services, and rebuilds the adapter. An empty listing with refresh 2 or 3 shows the
     * completion dialog, and when a service request already exists its previous selections are
     * reloaded.
     */
    override fun onAddOnsLoaded(response: AddOnsListingResponse) {
        binding.continuee.isEnabled = true
        binding.continuee.setBackgroundResource(
            R.drawable.violet_button
        )
        // For example, listed services priced 500, 300 and null give a starting total of 800; the
        // null price is skipped.
        totalPrice = 0.0
        for (service in response.payload.totalServices.services) {
            if (service.price != null) {
                totalPrice += service.price
            }
        }
        // userType and the list are set before initAdapter so the new adapter is built with them.
        userType = response.payload.userType
        addOnServices.addAll(response.payload.totalServices.services)
        binding.utecLoaderView.dismissUtecLoader(this@SelectAddOn)
        initAdapter(response.payload.s3BasePath)
        binding.priceLayout.visibility = View.VISIBLE
        if (userType.equals("empaneled", ignoreCase = true)) {
            binding.priceLayout.visibility = View.GONE
        }
        // Only an empty listing reached with refresh 2 or 3 shows the dialog. It fills the window
        // (-1 is MATCH_PARENT), has a white background and cannot be dismissed by back or outside
        // taps, so the done button is the only way on.
        if (response.payload.totalServices.services.size == Companion.defaultInt) {
            if (refreshType == 2 || refreshType == 3) {
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.vaastu_success_popup)
                dialog.window!!.setLayout(-1, -1)
                dialog.window!!.setGravity(Gravity.CENTER)
                dialog.window!!.setBackgroundDrawable(
                    ColorDrawable(Color.WHITE)
                )
                dialog.setCancelable(false)
                dialog.show()
                val paymentTitle = dialog.findViewById<TextView>(R.id.payment_title)!!
                if (refreshType == 2) paymentTitle.text =
                    resources.getString(R.string.str_for_sr_raised_unpaid) else if (refreshType == 3) {
                    paymentTitle.text =
                        resources.getString(R.string.str_for_sr_raised_unpaid)
                }
                val doneBtn = dialog.findViewById<TextView>(R.id.okay_btn)!!
                // Records the raised service with its id and a success status. Types 1 and 14 also
                // push a screen event when a depot is stored.
                val data: HashMap<String, Any?> =
                    hashMapOf("ServiceName" to "Finance")
                data["SRID"] = serviceData.serviceId.toString()
                data["ServiceStatus"] = "Success"
                BaseApplication.cleverTapApi.pushEvent("Service Raised", data)
                if (serviceData.serviceTypeId!!.toInt() == 1 && !TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                    cont_type["ScreenName"] = "Screen_Solar_Service Raised"
                    cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                    BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                }
                if (serviceData.serviceTypeId!!.toInt() == 14) {
                    if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
                        cont_type["ScreenName"] = "Screen_RWH_Service Raised"
                        cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
                        BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                    }
                }
                doneBtn.setOnClickListener(GoHomeClickListener(dialog, this))
            }
        }
        // Reloads saved selections only when the request already has an id; a fresh request has
        // nothing to restore.
        if (serviceData.serviceId != null) {
            loadVendorList(1)
        }
    }

    /**
     * Builds a new adapter over addOnServices with the current userType and the price layout, and
     * installs it on the recycler. Each call replaces the previous adapter.
     */
    fun initAdapter(basePath: String) {
        adapter = BundlingAddOnsAdapter(
            this@SelectAddOn, basePath,
            addOnServices, userType, binding.priceLayout
        )
        binding.recycler.adapter = adapter
    }

    /**
     * Opens a new shipping-address bottom sheet and stores it in addressBottomSheetDialog. The
     * fields are prefilled from shippingDetails or saved data, the city and coordinates are looked
     * up from a 6-digit pincode, and continue is enabled only when pincode, address and city are
     * all filled.
     */
    fun showShippingAddressDialog() {
        addressBottomSheetDialog =
            BottomSheetDialog(this@SelectAddOn, R.style.mydialog)
        val layoutView = LayoutInflater.from(this)
        val dialogLayout =
            layoutView.inflate(R.layout.acitivity_collecting_shipping, null)
        (addressBottomSheetDialog as BottomSheetDialog).setContentView(dialogLayout)
        (addressBottomSheetDialog as BottomSheetDialog).show()
        val enter_pin = dialogLayout.findViewById<EditText>(R.id.enter_pincode)!!
        val enter_address = dialogLayout.findViewById<EditText>(R.id.enter_address)!!
        val enter_city = dialogLayout.findViewById<EditText>(R.id.enter_city)!!
        val landmark = dialogLayout.findViewById<EditText>(R.id.enter_landmark)!!
        val enter_geo_coor = dialogLayout.findViewById<EditText>(R.id.enter_geo_coor)!!
        val pincode_text = dialogLayout.findViewById<TextView>(R.id.pincode_text)!!
        val address_text = dialogLayout.findViewById<TextView>(R.id.address_text)!!
        val city_text = dialogLayout.findViewById<TextView>(R.id.city_text)!!
        val continuee = dialogLayout.findViewById<TextView>(R.id.continue_btn)!!
        // The labels show their text followed by an asterisk marking a required field.
        pincode_text.text = Html.fromHtml(
            StringBuilder(
                "<font color=#992c2d4b>"
            ).append(resources.getString(R.string.pincode1))
                .append("</font> <font color=#992c2d4b>*</font>").toString()
        )
        address_text.text = Html.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.addshi) + "</font> <font color=#992c2d4b>*</font>"
        )
        city_text.text = Html.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.cityshi) + "</font> <font color=#992c2d4b>*</font>"
        )
        // A pincode of zero counts as unset, so the service's pincode is shown instead. The
        // address falls back to the saved shipping address, and city, landmark and coordinates are
        // filled only when already known.
        if (shippingDetails.pincode != Companion.defaultInt) enter_pin.setText(shippingDetails.pincode.toString()) else enter_pin.setText(
            serviceData.pincode.toString()
        )
        if (shippingDetails.address != null && !shippingDetails.address.isEmpty()) enter_address.setText(
            shippingDetails.address
        ) else if (SharedPreferencesHelper.getInstance().shippingAddress != null) enter_address.setText(
            SharedPreferencesHelper.getInstance().shippingAddress.toString()
        )
        if (shippingDetails.city != null && !shippingDetails.city.isEmpty()) enter_city.setText(
            shippingDetails.city
        )
        if (shippingDetails.landmark != null && !shippingDetails.landmark.isEmpty()) landmark.setText(
            shippingDetails.landmark
        )
        if (shippingDetails.geoCoordinates != null && !shippingDetails.geoCoordinates.isEmpty()) enter_geo_coor.setText(
            shippingDetails.geoCoordinates
        )
        // The lookup starts only for a non-empty 6-character pincode.
        if (!TextUtils.isEmpty(enter_pin.text.toString()) && enter_pin.length() == 6) {
            val geocoder = Geocoder(applicationContext)
            val pincode = enter_pin.text.toString()
            // The lookup may use the network, so it runs on a worker thread and its results are
            // applied on the UI thread.
            Thread {
                val addresses = try {
                    // Asks for at most one match. Any exception yields null, which leaves city and
                    // coordinates unchanged but still updates the button state.
                    geocoder.getFromLocationName(pincode, 1)
                } catch (e: Exception) {
                    null
                }
                runOnUiThread {
                    // Results for a pincode that has since been edited are not applied.
                    if (enter_pin.text.toString() != pincode) return@runOnUiThread
                    if (addresses != null) {
                        if (addresses.size > 0) {
                            val lat = addresses[0]?.latitude
                            val longi = addresses[0]?.longitude
                            val city = addresses[0]?.locality
                            // A city already saved in shippingDetails wins over the looked-up
                            // locality. The coordinates are written as latitude, then longitude,
                            // joined by a comma.
                            if (shippingDetails.city != null && !shippingDetails.city.isEmpty()) {
                                enter_city.setText(shippingDetails.city)
                            } else {
                                enter_city.setText(city)
                            }
                            enter_geo_coor.setText("$lat,$longi")
                        }
                    }
                    if (TextUtils.isEmpty(enter_pin.text.toString()) || TextUtils.isEmpty(
                            enter_address.text.toString()
                        ) || TextUtils.isEmpty(enter_city.text.toString())
                    ) {
                        continuee.setBackgroundResource(
                            R.drawable.button_background_disabled
                        )
                        continuee.isEnabled = false
                    } else {
                        continuee.isEnabled = true
                        continuee.setBackgroundResource(R.drawable.button_shipping)
                    }
                }
            }.start()
        }
        // The watchers are attached after prefilling, so the setText calls above do not trigger
        // them. The city and coordinates set later by the lookup do.
        enter_pin.addTextChangedListener(
            SelectAddOnShowShippingAddressDialogClosure(
                enter_pin, this, enter_city, enter_geo_coor,
                enter_address, continuee
            )
        )
        enter_address.addTextChangedListener(
            SelectAddOnShippingAddressFieldClosure(enter_pin, enter_address, continuee)
        )
        enter_city.addTextChangedListener(
            SelectAddOnShippingCityFieldClosure(
                enter_pin, enter_address, enter_city,
                continuee
            )
        )
        // Saving reads the address, city, landmark, pincode and coordinate fields given here.
        continuee.setOnClickListener(
            SaveAddressListener(
                this, enter_address, enter_city, landmark,
                enter_pin, enter_geo_coor
            )
        )
        // Cancelling by an outside touch or back also goes through AddressDialogCancelListener.
        addressBottomSheetDialog?.setOnCancelListener(
            AddressDialogCancelListener(this)
        )
        (addressBottomSheetDialog as BottomSheetDialog).setCanceledOnTouchOutside(true)
    }

    /**
     * Reloads the saved add-on selections each time the screen returns to the front, passing
     * refresh 0.
     */
    override fun onResume() {
        super.onResume()
        loadVendorList(Companion.defaultInt)
    }

    companion object {
        /**
         * Shared zero used for empty counts, default extras, an unset pincode and an unpaid isPaid
         * flag.
         */
        const val defaultInt = 0
    }
}
