/*
 * Shows the vendors for a service request, loads more of them page by page as the user scrolls,
 * and lets the user narrow the list with filters and add-on choices. onCreate reads the
 * CreateServiceDataModel from the intent, builds the experience and language options and the
 * add-on filters, wires the buttons, and starts the first load. loadVendors builds a
 * GetEmpaneledVendorRequest from the service data, the current filter, the add-on filters and the
 * page number, and passes it to BundleServicesCommunicator with a VendorListResponseListener. The
 * scroll listener asks for the next page, and toggleFilters restarts from page one. Results from
 * the filter screen arrive in onActivityResult, which normalises the filter before reloading, and
 * the service and order callbacks open the payment-success screen.
 */
package com.ralrenor.utec.bundling.vendor_selection.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.api.ServiceCommunicator
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.bundling.addon.request_models.AddOnServices
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.adapters.BottomSheetAddOnListAdapter
import com.ralrenor.utec.bundling.vendor_selection.adapters.VendorListItemAdapter
import com.ralrenor.utec.bundling.vendor_selection.request_models.AddonServiceFilter
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetEmpaneledVendorRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.LanguageAndExperienceFilterModel
import com.ralrenor.utec.bundling.vendor_selection.filter_options.VendorFilterActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorFilterModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPriceDistanceModel
import com.ralrenor.utec.bundling.vendor_selection.response_model.GetEmpaneledVendorData
import com.ralrenor.utec.bundling.vendor_selection.response_model.PriceRange
import com.ralrenor.utec.databinding.ActivityVendorSelectionBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.data.ShippingDetails
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.SaveOrderDetailsResponse
import com.ralrenor.utec.serviceObjects.referralServiceObject.requestObject.Pagination
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.views.PlansRoomSingletonClass

import java.util.Locale

/**
 * Registers itself as the callback for service creation, order saving and site insertion, so those
 * responses land in the override methods below.
 */
class VendorSelectionActivity  : BaseActivity() ,
    ServiceCommunicator.CreateServiceInterface, OrderDetailsCommunicator.SaveOrderDetailsInterface,
    SiteCommunicator.InsertSiteInterface {

    @JvmField var addressBottomSheetDialog: BottomSheetDialog? = null
    @JvmField var selectedVendor: Long = 0
    @JvmField var hasChanges = false
    lateinit var binding: ActivityVendorSelectionBinding
    @JvmField var adapter: VendorListItemAdapter? =null
    lateinit var priceRange: PriceRange
    lateinit var distanceRange: PriceRange
    @JvmField var addOnBottomSheetDialog: BottomSheetDialog? = null
    @JvmField var adapterAddOn: BottomSheetAddOnListAdapter? = null
    lateinit var addOnServices: ArrayList<AddOnServices>
    lateinit var recyclerAddOns: RecyclerView
    /**
     * One entry per add-on service that has selected add-ons, built in onCreate and sent with
     * every vendor list request.
     */
    @JvmField var addOnFilters: MutableList<AddonServiceFilter> = ArrayList()
    /**
     * Null or a model with no experience, distance or price counts as no filter; toggleFilters
     * dereferences it with !!, so it must be non-null when that method runs.
     */
    @JvmField var filter: VendorFilterModel? = null
    /**
     * Replaced in onCreate by the required "data" intent extra, and read with !! throughout, so
     * every later step assumes that extra was present.
     */
    @JvmField var createServiceData: CreateServiceDataModel? = null
    var vendorId : Long = 0

    var ratio = 0.0
    var count = 0
    /**
     * Decides whether the filter button keeps its violet look when the filter screen is closed
     * without a result.
     */
    var filtersApplied: Boolean = false
    /**
     * Set at the start of loadVendors; while true, the scroll listener will not request another
     * page.
     */
    var isFetching: Boolean = false
    private var serviceId: Int? = null
    private var tag = VendorSelectionActivity::class.java.simpleName
    /**
     * This same list instance is handed to the adapter in onCreate, so clearing it and calling
     * notifyDataSetChanged empties the visible list.
     */
    @JvmField var vendorDetailModelList: MutableList<GetEmpaneledVendorData> = ArrayList()
    @JvmField var requestType = ""
    /**
     * One-based page number sent in the Pagination object; reset to 1 by toggleFilters and
     * incremented by the scroll listener.
     */
    @JvmField var page: Int = 1
    private val pageSize: Int = 10
    @JvmField var experienceFilters: ArrayList<LanguageAndExperienceFilterModel> = ArrayList()
    @JvmField var languageFilters: ArrayList<LanguageAndExperienceFilterModel> = ArrayList()
    var layoutManager: LinearLayoutManager = LinearLayoutManager(this)
    /**
     * Shared map that collects the screen name and depot values before they are pushed as a
     * CleverTap "Screens" event.
     */
    val cont_type: MutableMap<String, Any> = HashMap()
    val itemClickListener = VendorItemClickListener(this)
    @JvmField var shippingDetails = ShippingDetails()



    /**
     * Handles the create-service response: copies the new id into the service data and both
     * singletons before opening the payment-success screen, which reads the id from
     * createServiceData. Nothing happens when the payload is null.
     */
    override fun onServiceCreated(response: CreateServiceRequestResponse) {
            if (response.payload != null) {
                createServiceData!!.serviceId = response.payload.serviceId
                PlansRoomSingletonClass.getInstance()
                    .setServiceRequestId(response.payload.serviceId.toLong())
                ThreedDataSingleton.getInstance().serviceRequestId = response.payload.serviceId
                HelperDataBundle.openPaymentSuccessful( this@VendorSelectionActivity, createServiceData!!.serviceId.toLong(), requestType,
                    createServiceData!!.serviceTypeId.toString().toInt()
                )

                // Service type 16 also pushes a finance analytics event, but only when the
                // location depot is not empty.
                if (createServiceData!!.serviceTypeId.toString().toInt() == 16) {
                    if (!com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
                        cont_type["ScreenName"] = "Screen_Finance_Service Raised"
                        com.android.tools.r8.AppHelpers.putLocationDepot(cont_type, "Depot")
                        BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
                    }
                }
            }
    }

    override fun onOrderDetailsSaved(response: SaveOrderDetailsResponse) {
        // The service id is passed in the id position here, as in onServiceCreated.
        HelperDataBundle.openPaymentSuccessful(this@VendorSelectionActivity,
            createServiceData!!.serviceId.toLong(), requestType, createServiceData!!.serviceTypeId.toString().toInt())
    }
    /**
     * Applies the current filter state: it restyles the filter button, resets paging and the list,
     * and starts a fresh load with the shimmer shown.
     */
    fun toggleFilters() {
        // The filter counts as cleared only when experience is null or empty and both distance and
        // price are null; language is not checked.
        if (filter!!.experience.isNullOrEmpty() && filter!!.distance == null && filter!!.price == null) {

            binding.filterVendorButton.background =
                ContextCompat.getDrawable(this, R.drawable.border_grey)
            binding.filterVendorButton.setTextColor(ContextCompat.getColor( this, R.color.gray))
            binding.filterVendorButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_filter_bundle,
                0
            )

            // Deselects every experience option so the filter screen opens with none checked next
            // time.
            for (item in experienceFilters) {
                item.isSelected = false
            }
            filter!!.distance =
                VendorPriceDistanceModel(distanceRange.min, distanceRange.max)
            filter!!.price = VendorPriceDistanceModel(priceRange.min, priceRange.max)
            // The filter is replaced with an empty model, so the distance and price set just above
            // are not kept.
            filter = VendorFilterModel()
            filtersApplied = false
        } else {
            binding.filterVendorButton.background =
                ContextCompat.getDrawable(this, R.drawable.bundling_cta_violet_background)
            binding.filterVendorButton.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.filterVendorButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_filter_bundle_white,
                0
            )
            filtersApplied = true
        }
        // Starting over at page 1 with an empty list keeps the scroll listener's page * pageSize
        // check consistent with the new results.
        page = 1
        vendorDetailModelList!!.clear()
        // Hidden during the reload; code outside this file is expected to show it again.
        binding.layoutSaveButton.visibility = View.GONE
        adapter!!.notifyDataSetChanged()
        loadVendors(true)
    }
    /**
     * Site insertion only needs the loader dismissed here.
     */
    override fun insertSites(response: InsertSiteDetailsResponse, mobile: String) {
        binding.utecLoaderView.dismissUtecLoader(this)
    }

    /**
     * Requests the add-ons already selected for this service request;
     * SelectedAddOnsResponseListener handles the reply. onCreate calls this only when the service
     * data has a service id.
     */
    private fun loadVendorList() {
        binding.utecLoaderView.showUtecLoader(this)
            val listRequestModel = GetVendorListRequest()
            // appId and userPersona are sent as null in this request.
            listRequestModel.appId = null
            listRequestModel.userPersona = null
            listRequestModel.serviceRequestId = createServiceData!!.serviceId
            BundleServicesCommunicator.initialize(this)
                .getSelectedAddOns(listRequestModel, SelectedAddOnsResponseListener(this))

    }

    /**
     * Triggers the next page when the user scrolls down to the bottom of the scroll view's last
     * child.
     */
    private inner class VendorListScrollListener :
        NestedScrollView.OnScrollChangeListener {
        override fun onScrollChange(
            v: NestedScrollView,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Only downward scrolls (scrollY greater than oldScrollY) are considered, and only
            // when a last child exists.
            if (v.getChildAt(v.childCount - 1) != null && scrollY > oldScrollY) {
                val childHeight = v.getChildAt(v.childCount - 1)
                    .measuredHeight
                // Bottom is reached when scrollY is at least the child height minus the view
                // height. The list must also hold exactly page * pageSize items: with page 2 and
                // pageSize 10, a size of 20 loads page 3, while a size of 17 means the last page
                // came back short and nothing more is requested.
                if (scrollY >= childHeight - v.height &&
                    !isFetching &&
                    (page * pageSize == vendorDetailModelList!!.size)
                ) {
                    page++
                    loadVendors(false)
                }
            }
        }
    }

    /**
     * Builds the vendor request from the service data and the current filters, then sends it. With
     * isRefresh true the list is replaced by the shimmer placeholder; with false the full-screen
     * loader covers the next page load.
     */
    fun loadVendors(isRefresh: Boolean) {
        isFetching = true
        if (isRefresh) {
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.utecLoaderView.showUtecLoader(this)
        }
        val preferencesHelper =
            SharedPreferencesHelper.getOrCreateInstance(this)
        // Capitalises the language name: a name such as "ENGLISH" becomes "E" + "nglish" =
        // "English" before it is sent as the request language.
        val firstLetter = HelperDataBundle.getLanguageName(preferencesHelper.selectedLanguageCode).substring(0, 1)
            .uppercase( Locale.ENGLISH) + HelperDataBundle.getLanguageName(
            preferencesHelper.selectedLanguageCode
        ).substring(1).lowercase( Locale.ENGLISH)
        val location = VendorLocationModel()
        location.pincode = createServiceData!!.pincode.toString()

        // geoCoordinates is read as "longitude,latitude": for "77.59,12.97" the latitude becomes
        // "12.97" and the longitude "77.59". A part holding the text "null" is sent as null.
        if (createServiceData!!.plotDetails.geoCoordinates != null) {
            val latlong = createServiceData!!.plotDetails.geoCoordinates.split(",")
            location.latitude = if (latlong[1] == "null") null else latlong[1]
            location.longitude = if (latlong[0] == "null") null else latlong[0]
        }
        val plotDetailModel =
            VendorPlotDetailModel()
        if (createServiceData!!.plotDetails != null) {
            if (createServiceData!!.plotDetails.plotArea != null) {
                // Values without a square-metre unit (either spelling) are reduced with
                // keepDigits; values in square metres are converted and formatted to two decimals
                // with Locale.ENGLISH, so the decimal separator is a dot.
                if (!createServiceData!!.plotDetails.plotArea.contains("sq.m") && !createServiceData!!.plotDetails.plotArea.contains(
                        "Sq.m"
                    )
                ) {
                    plotDetailModel.plotArea =
                        HelperDataBundle.keepDigits(createServiceData!!.plotDetails.plotArea)
                } else {
                    // square metres are converted with the factor 10.7639
                    plotDetailModel.plotArea =
                        String.format(
                            Locale.ENGLISH, "%.2f", com.android.tools.r8.AppHelpers.multiplyHelperValue(HelperDataBundle,
                                createServiceData!!.plotDetails.plotArea,
                                10.7639
                            )
                        )
                }
            }
        }

        if (createServiceData!!.houseDetails != null) {
            if (createServiceData!!.houseDetails.floorCount != null) {
                // A floor count of "0" is sent as "Ground floor"; any other value, such as "2", is
                // passed through unchanged.
                plotDetailModel.numberOfFloors =
                    if (createServiceData!!.houseDetails.floorCount == "0") "Ground floor" else createServiceData!!.houseDetails.floorCount
            }
        }
        val allEmpaneledVendorsModel =
            GetEmpaneledVendorRequest()
        allEmpaneledVendorsModel.appId = null
        allEmpaneledVendorsModel.setLanguage(firstLetter)
        allEmpaneledVendorsModel.setServiceTypeId(
            createServiceData!!.serviceTypeId
        )
        allEmpaneledVendorsModel.setLocation(location)
        allEmpaneledVendorsModel.setPlotDetails(plotDetailModel)
        // The filter may be null or an empty model at this point; both the filter and the add-on
        // filters are sent as they stand.
        allEmpaneledVendorsModel.setFilter(filter)
        allEmpaneledVendorsModel.setAddOns(addOnFilters)
        allEmpaneledVendorsModel.setIsRecomendedFlag(0)
        allEmpaneledVendorsModel.setUserPersona(
            "IHB"
        )
        allEmpaneledVendorsModel.setUserId(
            preferencesHelper.getUserId()
        )
        // This local named page shadows the field, so this.page on the next lines is the
        // activity's page counter.
        val page = Pagination()
        page.setLimit(pageSize)
        page.setPage(this.page)
        allEmpaneledVendorsModel.setPagination(page)
        BundleServicesCommunicator.initialize(this)
            .listEmpaneledVendors(
                allEmpaneledVendorsModel,
                VendorListResponseListener(this, isRefresh)
            )
    }

    /**
     * Handles the filter screen result (request code 10, the code the filter button uses). Price
     * and distance ranges that match the full available range are cleared to null so toggleFilters
     * sees them as unfiltered; the filter is then reapplied.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode && 10 == requestCode) {
                // A RESULT_OK with code 10 needs non-null data; toggleFilters still runs when
                // from_where is not "filter".
                if (data!!.getStringExtra("from_where").equals("filter")) {
                    filter = data.getParcelableExtra("filters")!!
                    if (filter!!.price != null) {
                        // Both ends are rounded to two decimals before comparing, so small
                        // floating-point differences do not count. For a range of 100.00 to
                        // 5000.00, a returned 100.004 to 5000.0 rounds to the same bounds and the
                        // price filter is dropped.
                        if (String.format(
                                Locale.US, "%.2f",
                                filter!!.price.from
                            )
                                .toDouble() == String.format(Locale.US, "%.2f", priceRange.min)
                                .toDouble() &&
                            String.format(
                                Locale.US, "%.2f",
                                filter!!.price.to
                            )
                                .toDouble() == String.format(
                                Locale.US,
                                "%.2f",
                                priceRange.max
                            )
                                .toDouble()
                        ) {
                            filter!!.price = null
                        } else {
                            // Otherwise the price filter is stored rounded to two decimals, so
                            // 250.456 is stored as 250.46.
                            filter!!.price =
                                VendorPriceDistanceModel(
                                    String.format(
                                        Locale.US, "%.2f",
                                        filter!!.price.from
                                    )
                                        .toDouble(),
                                    String.format(
                                        Locale.US, "%.2f",
                                        filter!!.price.to
                                    )
                                        .toDouble()
                                )
                        }
                    }
                    // Distance gets the same treatment as price, checked against distanceRange.
                    if (filter!!.distance != null) {
                        if (String.format(
                                Locale.US, "%.2f",
                                filter!!.distance.from
                            )
                                .toDouble() == String.format(
                                Locale.US,
                                "%.2f",
                                distanceRange.min
                            )
                                .toDouble() &&
                            String.format(
                                Locale.US, "%.2f",
                                filter!!.distance.to
                            )
                                .toDouble() == String.format(
                                Locale.US,
                                "%.2f",
                                distanceRange.max
                            )
                                .toDouble()
                        ) {
                            filter!!.distance = null
                        } else {
                            filter!!.distance =
                                VendorPriceDistanceModel(
                                    String.format(
                                        Locale.US, "%.2f",
                                        filter!!.distance.from
                                    )
                                        .toDouble(),
                                    String.format(
                                        Locale.US, "%.2f",
                                        filter!!.distance.to
                                    )
                                        .toDouble()
                                )
                        }
                    }
                    // Syncs each experience option's selected flag with the returned values, so
                    // the options passed to the filter screen next time show the current choice.
                    if (filter!!.experience != null && filter!!.experience.isNotEmpty()) {
                        for (item in experienceFilters) {
                            item.isSelected = filter!!.experience.contains(item.value)
                        }
                    } else {
                        // An empty experience list is normalised to null, matching the
                        // null-or-empty test in toggleFilters.
                        filter!!.experience = null
                        for (item in experienceFilters) {
                            item.isSelected = false
                        }
                    }
                }
                toggleFilters()
        } else if (!filtersApplied) {
            binding.filterVendorButton.background =
                ContextCompat.getDrawable(this, R.drawable.border_grey)
            binding.filterVendorButton.setTextColor(ContextCompat.getColor(this, R.color.gray))
            binding.filterVendorButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_filter_bundle,
                0
            )
        }
    }

    override fun onBackPressed() {

        super.onBackPressed()
    }

    /**
     * Sets up the screen. Default models are created first; then the service data from the intent
     * replaces the default, the add-on filters are derived from it, the listeners and adapter are
     * wired, and the first load starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorSelectionBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        addOnServices = ArrayList()
        createServiceData = CreateServiceDataModel()
        vendorDetailModelList = ArrayList()
        addOnFilters = ArrayList()
        priceRange = PriceRange()
        distanceRange = PriceRange()
        filter = VendorFilterModel()


        // Each language option holds a key, a display label and an unselected flag, and has no
        // icon.
        languageFilters =
            ArrayList()
        languageFilters.add(LanguageAndExperienceFilterModel("english", "English", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("hindi", "\u0939\u093f\u0902\u0926\u0940", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("gujarati", "\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("marathi", "\u092e\u0930\u093e\u0920\u0940", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("kannada", "\u0c95\u0ca8\u0ccd\u0ca8\u0ca1", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("oriya", "\u0b13\u0b21\u0b3c\u0b3f\u0b06", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("telgu", "\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("bengali", "\u09ac\u09be\u0982\u09b2\u09be", false, null))
        languageFilters.add(LanguageAndExperienceFilterModel("malayalam", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02", false, null))

        // Each experience option holds a value range such as "5-10", a label, an unselected flag
        // and an icon. The value is what onActivityResult matches against the filter's experience
        // list.
        experienceFilters =
            ArrayList()
        experienceFilters.add(
            LanguageAndExperienceFilterModel("0-5", resources.getString(R.string.str_0_to_5_years),
                false, R.drawable.ic_experience_0_to_5_years
            )
        )
        experienceFilters.add(
            LanguageAndExperienceFilterModel(
                "5-10",
                resources.getString(R.string.str_5_to_10_years),
                false,
                R.drawable.ic_experience_5_to_10_years
            )
        )
        experienceFilters.add(
            LanguageAndExperienceFilterModel(
                "10-15",
                resources.getString(R.string.str_10_to_15_years),
                false,
                R.drawable.ic_experience_10_to_15_years
            )
        )
        experienceFilters.add(
            LanguageAndExperienceFilterModel(
                "15-99",
                resources.getString(R.string.str_15_plus_years),
                false,
                R.drawable.ic_experience_15_plus_years
            )
        )



        val intent: Intent =getIntent()
        // A missing "data" extra gives null here, and the !! on the next use then throws.
        createServiceData =
            intent.getSerializableExtra("data") as CreateServiceDataModel?
        intent.getIntExtra("refresh", 0)
        requestType = intent.getStringExtra("type").toString()

        // A null add-on list from the service data is treated as empty, which hides the add-on
        // button.
        addOnServices = createServiceData!!.addOnServices ?: ArrayList()
        if (addOnServices.size > 0) {
            binding.addOnButton.visibility =View.VISIBLE
            addOnFilters!!.clear()
            // Total count of selected add-ons, shown on the button. This local shadows the count
            // field.
            var count = 0
            for (item in addOnServices!!) {
                val addOnSelected: MutableList<Long> =
                    ArrayList()
                if (item.serviceId != null) {
                    // A service is added to the filters only if it has a service id and a
                    // non-empty addons list; its selected add-on ids are collected for the
                    // request.
                    if (!item.addons.isNullOrEmpty()) {
                        count = count + item.selectedAddOns.size
                        for (selected in item.selectedAddOns) {
                            addOnSelected.add(selected.id)
                        }
                        val addOnService =
                            AddonServiceFilter()
                        addOnService.id = item.serviceId
                        addOnService.addonId = addOnSelected
                        addOnFilters!!.add(addOnService)
                    }
                }
            }
            // For example, two services with 2 and 1 selected add-ons give the add-ons label
            // followed by " (3)"; with none selected, only the label is shown.
            binding.addOnButton.setText(
                if (count > 0) resources.getString(R.string.add_ons) + " (" + count + ")" else resources.getString(
                    R.string.add_ons
                )
            )
        } else {
            binding.addOnButton.visibility = View.GONE
        }
        // Zero means no vendor id was passed, so vendorId keeps its default.
        if (intent.getLongExtra("vendor_id", 0) != 0L) {
            vendorId = intent.getLongExtra("vendor_id", 0)
        }
        serviceId = intent.getIntExtra("serviceID", 0)
        // A serviceID extra of 3 pushes a partner-selection screen event when the location depot
        // is not empty.
        if(serviceId == 3) {
            if (!com.android.tools.r8.AppHelpers.isLocationDepotEmpty()) {
                cont_type["ScreenName"] = "Screen_VR_Partner Selection"
                com.android.tools.r8.AppHelpers.putLocationDepot(cont_type, "Depot")
                BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
            }
        }

        binding.appBar.ivBackButton.setOnClickListener { view -> onBackButtonClick(this@VendorSelectionActivity,
            view) }

        // Opens the filter screen with the available ranges, the experience options and the
        // current filter; a null filter is sent as a fresh empty model. The result comes back to
        // onActivityResult with request code 10.
        binding.filterVendorButton.setOnClickListener {
            if(filter == null) {
                val intent: Intent = Intent(this, VendorFilterActivity::class.java)
                intent.putExtra("price_range", priceRange)
                intent.putExtra("distance_range", distanceRange)
                intent.putExtra("experience_options", experienceFilters)
                intent.putExtra("filters", VendorFilterModel())
                startActivityForResult(intent, 10)
            } else {
                val intent: Intent = Intent(this, VendorFilterActivity::class.java)
                intent.putExtra("price_range", priceRange)
                intent.putExtra("distance_range", distanceRange)
                intent.putExtra("experience_options", experienceFilters)
                intent.putExtra("filters", filter)
                startActivityForResult(intent, 10)
            }
        }
        binding.continueButton.setOnClickListener(VendorSubmitClickListener(this))

        binding.addOnButton.setOnClickListener(AddOnSheetClickListener(this))


        binding.tvClearFilter.setOnClickListener(ResetFiltersClickListener(this))
        binding.findPartnerButton.setOnClickListener(FindPartnerClickListener(this))

        layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setLayoutManager(layoutManager)
        // The adapter is given vendorDetailModelList after it was reassigned above, so loads and
        // clears on that list show up through notifyDataSetChanged.
        adapter = VendorListItemAdapter(
            vendorDetailModelList,
            itemClickListener,
            ""
        )
        binding.recyclerView.setAdapter(adapter)
        // The scroll listener that loads more pages is attached only on API level M (23) and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener(VendorListScrollListener())
        }
        // The selected add-ons are fetched only for an existing service id; the vendor list loads
        // in every case.
        if (createServiceData!!.serviceId != null) {
            loadVendorList()
        }
        loadVendors(true)

        binding.appBar.tvToolbarTitle.setText(resources.getString(R.string.select_partner))
        // The help text resource holds HTML, which is rendered in compact mode.
        binding.tvHelp.setText(
            Html.fromHtml(
                resources.getString(R.string.str_help_to_find_partner),
                Html.FROM_HTML_MODE_COMPACT
            )
        )
        binding.tvPartnerFind.setText(resources.getString(R.string.looking_for_a_partner))
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Used by the toolbar back button and delegates to the activity's onBackPressed.
         */
        fun onBackButtonClick(
            vendorSelectionActivity: VendorSelectionActivity,
            backIcon: View
        ) {
            vendorSelectionActivity.onBackPressed()
        }
    }
}
