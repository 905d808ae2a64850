/*
 * Shows a paged list of service requests filtered by a status spinner and a horizontal row of
 * category filters, and sends a chosen request to the matching detail, design, vendor-selection or
 * payment screen. onCreateView attaches three adapters to the fragment's own lists and requests
 * the status filter options. onResume reloads page one through fetchServiceRequests. A selected
 * request goes through openServiceRequest or handleItemClick. handleItemClick may send a
 * vendor-list request whose listener gets this fragment and the same result object, and 3D and 2D
 * drafts are loaded through fetchThreeDDetails. State is shared through the list fields, the
 * isLoading guard, the static serviceCompleted flag and several helper singletons that are written
 * before each screen opens.
 */
package com.ralrenor.utec.activities.my_project.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.AskExpertDetailActivity
import com.ralrenor.utec.activities.DesignIdeasOutput
import com.ralrenor.utec.activities.FinanceDetailsActivity
import com.ralrenor.utec.activities.MainActivity
import com.ralrenor.utec.activities.MyDesignDetailActivity
import com.ralrenor.utec.activities.ValueAddedServiceDetailActivity
import com.ralrenor.utec.activities.construction_advisory.activity.ConstructionAdvisoryDetailActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.ServiceList
import com.ralrenor.utec.activities.my_project.activity.MyProjectBundleSRActivity
import com.ralrenor.utec.activities.my_project.activity.SolarPanelServiceDetailActivity
import com.ralrenor.utec.activities.my_project.adapter.ServiceRequestFilterAdapter
import com.ralrenor.utec.activities.my_project.adapter.ServiceRequestListAdapter
import com.ralrenor.utec.activities.my_project.adapter.SpinnerArrayAdapter
import com.ralrenor.utec.activities.my_project.model.MyProjectSpinnerObject
import com.ralrenor.utec.activities.my_project.model.request.ServiceRequestListRequest
import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListResponse
import com.ralrenor.utec.activities.my_project.model.response.service_filter.ServiceFilterListService
import com.ralrenor.utec.activities.my_project.model.response.service_list.ServiceRequestListResult
import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity
import com.ralrenor.utec.bundling.addon.SelectAddOn
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.databinding.FragmentMyProjectServiceRequestBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.managers.NetworkManager
import com.ralrenor.utec.restObjects.RestRequest
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails
import com.ralrenor.utec.threed.network.communicators.ThreeDCommunicators
import com.ralrenor.utec.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.utils.AppPreferences
import com.ralrenor.utec.views.PlansRoomSingletonClass
import java.util.Locale

/**
 * Each network callback and UI listener below is built with a reference to this fragment, so those
 * objects read and change its public fields and call its public methods, such as
 * fetchServiceRequests, openServiceRequest, handleItemClick and proceedWithServiceCreation.
 * Because of this the fields stay public instead of private.
 */
@Instrumented
class MyProjectServiceRequestFragment : Fragment(), TraceFieldInterface {
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so no method that touches the
     * view may run before onCreateView has inflated it.
     */
    @JvmField var binding: FragmentMyProjectServiceRequestBinding? = null
    /**
     * Wraps spinnerItems, so changes to that list appear in the spinner only after
     * notifyDataSetChanged is called on this adapter.
     */
    @JvmField var spinnerAdapter: SpinnerArrayAdapter? = null
    /**
     * Built over filterList, so the category chips show whatever is added to that list once the
     * adapter is notified.
     */
    @JvmField var filterAdapter: ServiceRequestFilterAdapter? = null
    /**
     * Built over serviceRequests; onResume clears that list and notifies this adapter before
     * fetching page one again.
     */
    @JvmField var listAdapter: ServiceRequestListAdapter? = null
    var pageCount = 0
    var totalItems = 0
    var currentPosition = 0
    /**
     * Guards fetchServiceRequests against overlapping calls. It is set true before the request is
     * sent, and inside this class it is cleared only when sending throws.
     */
    @JvmField var isLoading = false
    @JvmField var isInitialized = false
    /**
     * Category id used as the request filter; 0 is sent as null, which means no category filter.
     */
    var selectedCategoryId = 0
    private val tag = Companion::class.java.simpleName
    /**
     * Backing list for filterAdapter. It is a val so the adapter keeps pointing at the same
     * instance, and the list must be changed in place.
     */
    @JvmField val filterList = ArrayList<ServiceFilterListService?>()
    /**
     * Backing list for listAdapter, also read by index in handleItemClick. A position outside the
     * list throws IndexOutOfBoundsException there.
     */
    @JvmField val serviceRequests = ArrayList<ServiceRequestListResult?>()
    @JvmField val spinnerItems = ArrayList<MyProjectSpinnerObject>()
    /**
     * Page size sent as the limit of every list request.
     */
    var pageLimit = 10
    /**
     * Page number of the last list request. onResume resets it to 1.
     */
    @JvmField var currentPage = 1
    /**
     * Status filter text. "All" is turned into null before sending, and onResume overwrites it
     * with "Completed" when the static serviceCompleted flag is set.
     */
    @JvmField var serviceStatus = ""
    /**
     * Forwarded unchanged to MyProjectBundleSRActivity when a bundle request is opened; this class
     * only reads it.
     */
    @JvmField var s3BasePath = ""

    /**
     * Required by the tracing interface and left empty; tracing here uses only the enterMethod and
     * exitMethod calls in onCreateView.
     */
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Starts a trace segment that is closed by TraceMachine.exitMethod just before the return.
        TraceMachine.enterMethod(null, "MyProjectServiceRequestFragment#onCreateView", null)
        // Inflation must come first because every later step reaches views through binding!!.
        binding = FragmentMyProjectServiceRequestBinding.inflate(layoutInflater)
        val spinnerAdapter = SpinnerArrayAdapter(
            requireContext(), R.layout.spinner_item,
            spinnerItems
        )
        this.spinnerAdapter = spinnerAdapter
        binding!!.serviceSpinner.adapter = spinnerAdapter
        // Starts on the first entry. spinnerItems may still be empty here, which is why the
        // adapter is notified again below.
        binding!!.serviceSpinner.setSelection(0)
        binding!!.serviceSpinner.onItemSelectedListener = MyProjectServiceRequestFragmentSetUpUIClosure(this)
        val spinnerEventsListener = MyProjectServiceRequestFragmentSetUpUIListenerClosure(this)
        binding!!.serviceSpinner.setSpinnerEventsListener(spinnerEventsListener)
        spinnerAdapter.notifyDataSetChanged()
        // The filter row scrolls horizontally and is not reversed.
        binding!!.filtersList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        filterAdapter = ServiceRequestFilterAdapter(
            filterList,
            MyProjectCategoryFilterClosure(this)
        )
        binding!!.filtersList.adapter = filterAdapter
        // The same layout manager goes to both the list and the pagination listener, so the
        // listener can read scroll positions from the manager that actually lays out the list.
        val _layoutManager = LinearLayoutManager(requireContext())
        binding!!.serviceList.layoutManager = _layoutManager
        listAdapter = ServiceRequestListAdapter(
            serviceRequests,
            MyProjectServiceRequestClickClosure(this),
            MyProjectFeedbackRatingClosure(this)
        )
        binding!!.serviceList.adapter = listAdapter
        binding!!.serviceList.addOnScrollListener(MyProjectServiceRequestPaginationClosure(this, _layoutManager))
        // Both network helpers must report a connection. Otherwise the filter request is skipped
        // silently and the filter row stays empty.
        if (NetworkHelper.getInstance().isNetworkAvailable(true) && NetworkHelper.getOrCreate(
                requireContext()
            ).isNetworkAvailable(true)
        ) {
            try {
                // Plain GET with a null app id. The parsed ServiceFilterListResponse goes to
                // FilterResponseListener, which holds this fragment and can fill filterList.
                val filterRequest: RestRequest = SimpleGetRequest()
                // The communicator returned here is not used afterwards in this block.
                val communicator = BundleServicesCommunicator.initialize(requireActivity())
                val filterListener = FilterResponseListener(this)
                filterRequest.setAppId(null)
                NetworkManager.getInstance().sendRestRequest(
                    0,
                    "https://svc-api-live.service-portal.example/v1/get-sr-end-user-status",
                    filterRequest,
                    ServiceFilterListResponse::class.java,
                    false,
                    true,
                    ServiceFilterListResponse::class.java.simpleName,
                    true,
                    filterListener
                )
            } catch (e: Exception) {
                // Any exception thrown while building or sending the request ends here, with a
                // generic error toast and no retry.
                binding!!.loaderView.dismissUtecLoader(context)
                AndroidDesignHelper.showTimedErrorToast(
                    requireContext(),
                    requireContext().getString(R.string.common_default_error_message)
                )
            }
        }
        val root = binding!!.root
        TraceMachine.exitMethod()
        return root
    }

    /**
     * Reloads the list from page one on every resume, but only when hosted by MainActivity; in any
     * other activity the list keeps its previous contents.
     */
    override fun onResume() {
        super.onResume()
        if (activity is MainActivity) {
            // The list is emptied and the adapter notified before the new fetch, so rows from the
            // previous load are never shown alongside the new ones.
            serviceRequests.clear()
            listAdapter!!.notifyDataSetChanged()
            val request = ServiceRequestListRequest()
            request.isReferred = 0
            request.limit = pageLimit
            // Sends page 1 and also stores 1 in currentPage, so pagination restarts from the first
            // page.
            request.page = 1.also { currentPage = it }
            request.serviceStatus = serviceStatus
            request.serviceCategoryId = selectedCategoryId.toString()
            // The completed flag overrides the status chosen in the spinner and is also written
            // back to serviceStatus, so later page requests keep the "Completed" filter. The flag
            // itself is not reset here.
            if (serviceCompleted) {
                serviceStatus = "Completed"
                request.serviceStatus = "Completed"
            }
            fetchServiceRequests(request)
        }
    }

    /**
     * Sends one page request built by the caller. It returns without doing anything while another
     * load is running or when either network helper reports no connection.
     */
    fun fetchServiceRequests(request: ServiceRequestListRequest) {
        if (isLoading) return
        if (NetworkHelper.getInstance().isNetworkAvailable(true)
            && NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)
        ) {
            binding!!.loaderView.showUtecLoader(context)
            // Set before the call so that a second scroll or resume during the request hits the
            // early return above.
            isLoading = true
            // The filter values used by the UI are mapped to null so the request carries no
            // filter. For example, status "All" with category 0 becomes null and null, which asks
            // for every request.
            if (request.serviceStatus == "All") {
                request.serviceStatus = null
            }
            if (request.serviceCategoryId == "0") {
                request.serviceCategoryId = null
            }
            try {
                // The parsed list is handed to ServiceRequestListResponseListener with this
                // fragment.
                BundleServicesCommunicator.initialize(requireActivity())
                    .listCustomerServices(request, ServiceRequestListResponseListener(this))
            } catch (e: Exception) {
                // Clearing the guard here lets the next scroll or resume try again after a failed
                // send.
                isLoading = false
                binding!!.loaderView.dismissUtecLoader(context)
                AndroidDesignHelper.showTimedErrorToast(
                    requireContext(),
                    requireContext().getString(R.string.common_default_error_message)
                )
            }
        }
    }

    /**
     * Picks the screen for a request by serviceTypeId. Branches are tried from top to bottom, so
     * the literal 1 is tested before any ServiceList constant and the literal 12 after all of
     * them. Types that match nothing fall through to the bundle handling in else.
     */
    fun openServiceRequest(result: ServiceRequestListResult) {
        // Both shared flags are cleared first so values left over from an earlier selection do not
        // reach the screen opened now; only the else branch sets bundleSR back to true.
        HelperDataBundle.bundleSR = false
        HelperDataBundle.twoDServiceStatus = false
        when (result.serviceTypeId) {
            1 -> {
                val intent = Intent(activity, SolarPanelServiceDetailActivity::class.java)
                val bundle = Bundle()
                // serviceId!! throws NullPointerException for a request that has no id, here and
                // in every other branch that uses it.
                bundle.putLong("serviceRequestId", result.serviceId!!)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            ServiceList.ASK_THE_EXPERT.value -> {
                val intent = Intent(requireContext(), AskExpertDetailActivity::class.java)
                val bundle = Bundle()
                com.android.tools.r8.AppHelpers.putServiceResultBundle(
                    result,
                    bundle,
                    "serviceRequestId",
                    "requestType"
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            ServiceList.THREE_D.value -> {
                // A null English status is treated as the text "null", so a request without a
                // status counts as not cancelled.
                if (!(result.serviceStatusEn ?: "null").equals(
                        "Cancelled",
                        ignoreCase = true
                    )
                ) {
                    // A submitted draft opens the design detail screen with isSRSubmitted set. An
                    // unsubmitted one first loads its draft state through fetchThreeDDetails,
                    // which needs both serviceId and modeChosen to be non-null.
                    if (result.isSrSubmitted == 1)
                    {
                        val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
                        val bundle = Bundle()
                        com.android.tools.r8.AppHelpers.putServiceResultBundle(
                            result,
                            bundle,
                            "serviceRequestId",
                            "SR"
                        )
                        intent.putExtras(bundle)
                        intent.putExtra("isSRSubmitted", true)
                        startActivity(intent)
                    }
                    else
                    {
                        fetchThreeDDetails(
                            result.serviceId!!,
                            result.modeChosen!!)
                    }
                } else {
                    // In a cancelled request, isRequestAccepted equal to 2 shows the elevation
                    // confirmation popup instead of opening the design screen.
                    if (result.isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(requireContext(), result)
                    } else {
                        val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
                        val bundle = Bundle()
                        com.android.tools.r8.AppHelpers.putServiceResultBundle(
                            result,
                            bundle,
                            "serviceRequestId",
                            "SR"
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            ServiceList.TWO_D.value -> {
                // Same rules as the 3D branch: a non-cancelled request opens the detail screen if
                // submitted and loads the draft otherwise, and a cancelled one shows the popup or
                // the detail screen depending on isRequestAccepted.
                if (!(result.serviceStatusEn ?: "null").equals(
                        "Cancelled",
                        ignoreCase = true
                    )
                ) {
                    if (result.isSrSubmitted == 1) {
                        val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
                        val bundle = Bundle()
                        com.android.tools.r8.AppHelpers.putServiceResultBundle(
                            result,
                            bundle,
                            "serviceRequestId",
                            "SR"
                        )
                        intent.putExtras(bundle)
                        intent.putExtra("isSRSubmitted", true)
                        startActivity(intent)
                    }
                    else
                    {
                        fetchThreeDDetails(
                            result.serviceId!!,
                            result.modeChosen!!)
                    }
                } else {
                    if (result.isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(requireContext(), result)
                    } else {
                        val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
                        val bundle = Bundle()
                        com.android.tools.r8.AppHelpers.putServiceResultBundle(
                            result,
                            bundle,
                            "serviceRequestId",
                            "SR"
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
            // Always opens the design detail screen, with no check of status or submission.
            ServiceList.INDEPENDENT_VR.value -> {
                val intent = Intent(requireContext(), MyDesignDetailActivity::class.java)
                val bundle = Bundle()
                com.android.tools.r8.AppHelpers.putServiceResultBundle(
                    result,
                    bundle,
                    "serviceRequestId",
                    "SR"
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            ServiceList.VAASTU_SERVICE.value,
            ServiceList.RAINWATER_HARVESTING.value,
            ServiceList.ANTI_TERMITE_TREATMENT.value -> {
                val intent = Intent(
                    requireContext(),
                    ValueAddedServiceDetailActivity::class.java
                )
                var bundle = Bundle()
                // The helper fills the bundle and returns an object whose pincode feeds the second
                // helper, which adds the pincode and returns the price details. Safe calls let
                // either result be null, and then a null plotArea is stored.
                val request = com.android.tools.r8.AppHelpers.putServiceBundleGetPrice(
                    result,
                    bundle,
                    "serviceRequestId",
                    "plan_name"
                )
                val priceDetails = com.android.tools.r8.AppHelpers.putServiceIdGetPrice(
                    request?.pincode,
                    bundle,
                    "pincode",
                    result
                )
                bundle.putString(
                    "plotArea",
                    priceDetails?.plotArea
                )
                intent.putExtras(bundle)
                startActivity(intent)
            }
            ServiceList.FINANCIAL_SERVICE.value -> {
                val intent = Intent(requireContext(), FinanceDetailsActivity::class.java)
                val bundle = Bundle()
                bundle.putLong("serviceRequestId", result.serviceId!!)
                // The requester is passed as text; a null userId becomes the string "null".
                bundle.putString("requestFor", result.userId.toString())
                intent.putExtras(bundle)
                startActivity(intent)
            }
            ServiceList.DETAILED_ESTIMATION.value -> {
                // No detail screen is opened for detailed estimation requests.
            }
            ServiceList.SITE_DEMO_FOR_MASONRY_AND_PLASTERING.value,
            ServiceList.CONCRETE_COMPRESSIVE_STRENGTH_TEST.value,
            ServiceList.ROOF_SLAB_CONCRETING_ASSISTANCE.value,
            ServiceList.CONCRETE_MIX_PROPORTIONING.value,
            ServiceList.COARSE_AGGREGATES_QUALITY_CHECK.value,
            ServiceList.SAND_QUALITY_CHECK.value,
            ServiceList.SITE_DEMO_FOR_COLUMN_AND_FOUNDATION.value,
            ServiceList.WATER_QUALITY_CHECK.value -> {
                val intent = Intent(
                    requireContext(),
                    ConstructionAdvisoryDetailActivity::class.java
                )
                val bundle = Bundle()
                com.android.tools.r8.AppHelpers.putServiceResultBundle(result, bundle, "serviceRequestId", "SR")
                intent.putExtras(bundle)
                startActivity(intent)
            }
            // Opens the design-ideas output screen with only the request id.
            12 -> run {
                val intent = Intent(activity, DesignIdeasOutput::class.java)
                val bundle = Bundle()
                bundle.putLong("serviceRequestId", result.serviceId!!)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            else -> {
                // Cancelled requests of other types never reach the bundle screen. They show
                // either the elevation popup (isRequestAccepted 2) or a toast asking for a new
                // request.
                if ((result.serviceStatusEn ?: "null").equals("Cancelled", ignoreCase = true)) {
                    if (result.isRequestAccepted == 2) {
                        HelperDataBundle.showElevationConfirmPopup(requireContext(), result)
                    } else {
                        AndroidDesignHelper.showTimedErrorToast(
                            requireContext(),
                            requireContext().getString(R.string.this_request_is_cancelled_please_raise_a_new_request)
                        )
                    }
                } else {
                    // These shared values are written before the screen opens and are left set
                    // even when services is null and only a toast is shown.
                    HelperDataBundle.bundleServiceId = result.serviceId
                    HelperDataBundle.bundleServiceConfigId =
                        result.serviceTypeId!!.toLong()
                    HelperDataBundle.bundleSR = true
                    if (result.services != null) {
                        val intent = Intent(
                            requireContext(),
                            MyProjectBundleSRActivity::class.java
                        )
                        val bundle = Bundle()
                        com.android.tools.r8.AppHelpers.putServiceResultBundle(
                            result,
                            bundle,
                            "serviceRequestId",
                            "requestType"
                        )
                        bundle.putString("s3BasePath", s3BasePath)
                        // The service list and payment details are passed as Serializable extras.
                        bundle.putSerializable("service_details", result.services)
                        bundle.putSerializable(
                            "order_details",
                            result.paymentDetails
                        )
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        AndroidDesignHelper.showTimedErrorToast(
                            requireContext(),
                            requireContext().getString(R.string.f_something_went_wrong)
                        )
                    }
                }
            }
        }
    }

    /**
     * For a request with mandatory details missing, this sends the user to site selection.
     * Otherwise it builds and sends a vendor-list request for the request's location and plot.
     * Every failure inside the try shows a status toast and hides the loader.
     */
    fun handleItemClick(position: Int) {
        if (serviceRequests[position]!!.isMandatoryDetailsFilled == 0) {
            val result = serviceRequests[position]
            // Resets static fields on SelectSiteActivity before it starts, so a previously
            // selected request does not leak into the new screen.
            SelectSiteActivity.isReferred = false
            SelectSiteActivity.serviceRequestId = 0
            val intent = Intent(context, SelectSiteActivity::class.java)
            intent.putExtra("serviceID", result!!.serviceTypeId)
            intent.putExtra("service_name_translated", result.serviceName)
            intent.putExtra("service_name", result.serviceName)
            intent.putExtra("serviceRequestId", result.serviceId)
            intent.putExtra("is_referred", true)
            startActivity(intent)
        } else {
            val result = serviceRequests[position]
            // Only the shared network helper is checked here, unlike fetchServiceRequests, which
            // checks both helpers.
            if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                try {
                    binding!!.loaderView.showUtecLoader(context)
                    val model = VendorLocationModel()
                    // priceDetails is dereferenced here before the null check further down, so a
                    // null priceDetails throws at this line and ends in the error toast below.
                    model.pincode = result!!.priceDetails!!.pincode.toString()
                    if (!TextUtils.isEmpty(result.geoCoordinates)) {
                        // The first comma-separated value goes to longitude and the second to
                        // latitude. For example, "12.9, 77.5" gives longitude "12.9" and latitude
                        // "77.5". Text without a comma throws at index 1 and ends in the catch.
                        val splitCategoryIds = result.geoCoordinates
                        val splitValues = splitCategoryIds!!
                            .split(",")
                        model.longitude = splitValues[0].trim()
                        model.latitude = splitValues[1].trim()
                    }
                    val plotModel = VendorPlotDetailModel()
                    if (result.priceDetails != null && result.priceDetails.plotArea != null) {
                        // An area whose text together with its unit contains "sq.m" is converted
                        // to square feet and formatted with two decimals. For example, if
                        // keepDigits returns "100", this gives 100 × 10.7639 = 1076.39, stored as
                        // "1076.39".
                        val plotArea: String = if ((result.priceDetails.plotArea + " "
                                    + result.priceDetails.plotAreaUnit).contains("sq.m")
                        ) {
                            String.format(
                                "%.2f",
                                HelperDataBundle.keepDigits(result.priceDetails.plotArea).toDouble() * 10.7639
                            )
                        } else {
                            HelperDataBundle.keepDigits(result.priceDetails.plotArea)
                        }
                        plotModel.plotArea = plotArea
                        // The converted value and the "sq.ft" unit are written back into result,
                        // so proceedWithServiceCreation later builds the plot area from these
                        // fields, for example "1076.39 sq.ft".
                        result.priceDetails.plotArea = plotArea
                        result.priceDetails.plotAreaUnit = "sq.ft"
                    }
                    if (result.priceDetails!!.floors != null) {
                        // A floor count of null or "0" becomes "Ground floor" in both the request
                        // and the result; any other value is passed through unchanged.
                        if (result.priceDetails!!.floors == "0") {
                            plotModel.numberOfFloors =
                                "Ground floor"
                            result.priceDetails!!.floors =
                                "Ground floor"
                        } else {
                            plotModel.numberOfFloors = result.priceDetails!!.floors
                        }
                    } else {
                        plotModel.numberOfFloors = "Ground floor"
                        result.priceDetails!!.floors = "Ground floor"
                    }
                    val vendorListRequest = GetVendorListRequest()
                    vendorListRequest.appId = null
                    vendorListRequest.isAddOnList = 1
                    var languageCode =
                        HelperDataBundle.getLanguageName(SharedPreferencesHelper.getInstance().selectedLanguageCode)
                    // Capitalises only the first letter, so a name returned as "hINDI" becomes
                    // "Hindi". An empty name makes substring throw, which ends in the catch.
                    languageCode =
                        languageCode.substring(0, 1).uppercase(Locale.ENGLISH) + languageCode.substring(
                            1
                        )
                            .lowercase(Locale.ENGLISH)
                    vendorListRequest.language = languageCode
                    vendorListRequest.serviceTypeId = result.serviceTypeId!!.toLong()
                    vendorListRequest.location = model
                    vendorListRequest.plotDetails = plotModel
                    vendorListRequest.userPersona = "IHB"
                    vendorListRequest.userId =
                        SharedPreferencesHelper.getOrCreateInstance(context).userId
                    // The listener is given this fragment and the same result object that was
                    // changed above.
                    BundleServicesCommunicator.initialize(context).listVendors(
                        vendorListRequest, AddOnsResponseListener(this, result)
                    )
                } catch (e: Exception) {
                    binding!!.loaderView.dismissUtecLoader(context)
                    AndroidDesignHelper.showStatusToast(
                        context,
                        resources.getString(R.string.common_default_error_message),
                        3
                    )
                }
            }
        }
    }

    /**
     * Requests the saved draft state of a 3D or 2D request after showing the loader. With no
     * network it returns without doing anything, and a failure while sending hides the loader and
     * shows a toast.
     */
    fun fetchThreeDDetails(serviceRequestId: Long, modeChosen: String) {
        if (NetworkHelper.getOrCreate(requireContext()).isNetworkAvailable(true)) {
            binding!!.loaderView.showUtecLoader(requireContext())
            try {
                val draftRequest = SimplePostRequestThreeD()
                draftRequest.serviceReqId = serviceRequestId
                draftRequest.appId = null
                // ReturnDraftResponseListener gets the id and modeChosen so it can continue with
                // this request once the draft state arrives.
                ThreeDCommunicators.getOrCreateInstance(requireContext()).returnDraftState(
                    draftRequest, ReturnDraftResponseListener(
                        this,
                        serviceRequestId,
                        modeChosen
                    )
                )
            } catch (e: Exception) {
                binding!!.loaderView.dismissUtecLoader(requireContext())
                AndroidDesignHelper.showTimedErrorToast(
                    requireContext(),
                    requireContext().getString(R.string.common_default_error_message)
                )
            }
        }
    }

    /**
     * Builds the create-service model from a request and uses the vendor response to choose the
     * next screen. For an empaneled user with add-ons it opens SelectAddOn, and without add-ons it
     * opens vendor selection. For a utec user it opens SelectAddOn or the initial payment. Any
     * other user type opens the initial payment, and a null user type opens nothing.
     */
    fun proceedWithServiceCreation(
        response: AddOnsListingResponse,
        result: ServiceRequestListResult
    ) {
        val model: CreateServiceDataModel = CreateServiceDataModel()
        model.serviceId = result.serviceId
        model.requestedFor = result.userId
        val plotDetails: ThreedDesignPlotDetails = ThreedDesignPlotDetails()
        // Relies on handleItemClick having already rewritten the area and unit into square feet; a
        // null priceDetails throws here.
        plotDetails.plotArea = result.priceDetails!!.plotArea + " " + result.priceDetails!!.plotAreaUnit
        plotDetails.geoCoordinates = result.geoCoordinates
        model.plotDetails = plotDetails
        val houseDetails: ThreeDHouseDetails = ThreeDHouseDetails()
        houseDetails.floorCount = result.priceDetails!!.floors
        model.houseDetails = houseDetails
        model.pincode = result.priceDetails!!.pincode
        model.serviceTypeId = result.serviceTypeId!!.toLong()
        // The service name from AppPreferences selects which design singleton gets the request id,
        // and the same name is also passed on as the "type" extra.
        val serviceName: String? = AppPreferences.getServiceTypeName(result.serviceTypeId)
        model.isPaidService = true
        if (serviceName == "2D_DESIGN") {
            PlansRoomSingletonClass.getInstance().serviceRequestId = result.serviceId!!
            // An isAtypical value of exactly 1 means true; any other value, including null, means
            // false.
            PlansRoomSingletonClass.getInstance().isAtypical =
                if (result.isAtypical == 1) true else false
        } else if (serviceName == "3D_DESIGN") {
            ThreedDataSingleton.getInstance().serviceRequestId =
                result.serviceId!!
            ThreedDataSingleton.getInstance().isAtypical =
                if (result.isAtypical == 1) true else false
        }
        if (response.payload.userType != null) {
            if (response.payload.userType.equals("empaneled", ignoreCase = true)) {
                // Only the first service's add-ons are checked. An empty service list counts as
                // having no add-ons.
                if ((response.payload.totalServices.services.size > 0) && (response.payload.totalServices.services.iterator()
                        .next().addons.size > 0)
                ) {
                    val intent: Intent = Intent(activity, SelectAddOn::class.java)
                    intent.putExtra("data", model)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceName)
                    requireActivity().startActivity(intent)
                } else {
                    val intent: Intent = Intent(
                        activity,
                        VendorSelectionActivity::class.java
                    )
                    intent.putExtra("data", model)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceName)
                    requireActivity().startActivity(intent)
                }
            } else if (response.payload.userType
                    .equals("utec", ignoreCase = true)
            ) {
                if ((response.payload.totalServices.services.size > 0) && (response.payload.totalServices.services.iterator()
                        .next().addons.size > 0)
                ) {
                    val intent: Intent = Intent(activity, SelectAddOn::class.java)
                    intent.putExtra("data", model)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", serviceName)
                    requireActivity().startActivity(intent)
                } else {
                    // The requester id is converted to Long and passed together with the fixed
                    // argument 1 and the flag true.
                    HelperDataBundle.openInitialPayment(
                        requireActivity(),
                        model,
                        model.requestedFor.toLong(),
                        1,
                        serviceName,
                        true
                    )
                }
            } else {
                HelperDataBundle.openInitialPayment(
                    requireActivity(),
                    model,
                    model.requestedFor.toLong(),
                    1,
                    serviceName,
                    true
                )
            }
        }
    }

    /**
     * Only calls the base implementation.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Only calls the base implementation.
     */
    override fun onStop() {
        super.onStop()
    }

    /**
     * The companion holds state shared by every instance of the fragment and keeps it after the
     * view is destroyed.
     */
    companion object {
        /**
         * Read in onResume to force the "Completed" status filter; it is set only through
         * setServiceCompleted, and nothing in this class clears it.
         */
        @JvmField var serviceCompleted = false
        /**
         * The parameter has the same name as the field, so the body qualifies the field with
         * Companion.
         */
        fun setServiceCompleted(serviceCompleted: Boolean) {
            Companion.serviceCompleted = serviceCompleted
        }
    }
}
