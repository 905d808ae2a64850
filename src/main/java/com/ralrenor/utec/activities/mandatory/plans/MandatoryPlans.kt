/*
 * Collects the mandatory details for a design service order on the selected site, then drives the
 * network calls that turn them into a service request. onCreate checks the site's pincode, asks
 * whether the service is available there, and fills a RecyclerView with one row per
 * MandatoryDataPlans entry, choosing which rows are filled by service id. If the service is
 * available, a statistics fetch sets isPaid. The add-on listing then leads to add-on selection,
 * vendor selection or direct creation of the request. A created request updates the site and then
 * either loads vendors or hands control to HelperDataBundle. State is shared through
 * SelectSiteActivity.selectedSite, HelperDataBundle's static values and this class's companion
 * fields.
 */
package com.ralrenor.utec.activities.mandatory.plans

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.adapter.MandatoryAdapter
import com.ralrenor.utec.activities.mandatory.api.model.DeliveryEmail
import com.ralrenor.utec.activities.mandatory.api.model.DetailsData
import com.ralrenor.utec.activities.mandatory.api.model.Floor
import com.ralrenor.utec.activities.mandatory.api.model.PlotData
import com.ralrenor.utec.activities.mandatory.api.model.Questions
import com.ralrenor.utec.activities.mandatory.api.model.SideUserDetails
import com.ralrenor.utec.activities.mandatory.components.DateViewHolder
import com.ralrenor.utec.activities.mandatory.components.DetailsViewHolder
import com.ralrenor.utec.activities.mandatory.components.FloorViewHolder
import com.ralrenor.utec.activities.mandatory.components.ImageViewHolder
import com.ralrenor.utec.activities.mandatory.components.ModelViewHolder
import com.ralrenor.utec.activities.mandatory.components.PlotViewHolder
import com.ralrenor.utec.activities.mandatory.components.PurposeViewHolder
import com.ralrenor.utec.activities.mandatory.components.QuestionsViewHolder
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.mandatory.helper.MandatoryData
import com.ralrenor.utec.activities.mandatory.helper.MandatoryDataPlans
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
import com.ralrenor.utec.bundling.addon.SelectAddOn
import com.ralrenor.utec.bundling.addon.response_model.AddOnsListingResponse
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.CreateServiceDataModel
import com.ralrenor.utec.bundling.communicator.model.create_service_request.data_class.ThreeDHouseDetails
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.databinding.ActivityMandatoryPageBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.ThreedDesignPlotDetails
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.views.PlansRoomSingletonClass
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Locale

/**
 * Implements the five callback interfaces and passes itself to the communicators, so their
 * responses land in the overrides below. isPaid and addOnsListingResponse carry results from one
 * callback to the next, so the order of callbacks decides what happens.
 */
class MandatoryPlans : AppCompatActivity(), OrderDetailsCommunicator.GetServiceStatisticsInterface,
    ServiceCommunicator.CreateServiceInterface,
    ServiceCommunicator.AddonsLintInterface,
    ServiceCommunicator.CheckServiceAvailable,
    SiteCommunicator.InsertSiteInterface {
    /**
     * Companion values outlive any single instance and are shared by every MandatoryPlans.
     * onCreate resets only forImage and forModel; the others keep whatever an earlier screen left.
     */
    companion object {
        /**
         * Picks which upload flag onActivityResult marks: "MODEL" or "IMAGE". Any other value,
         * empty included, marks neither, and a result with null data clears it.
         */
        var fromWhereUpload = ""

        /**
         * Reset to 1 at the start of each onCreate, as is forModel.
         */
        var forImage = 1

        var forModel = 1

        var requestCodeNew = 0

        /**
         * Holds the codes of the last result that arrived with data and was not the OK 401 case.
         */
        var resultCodeNew = 0
        /**
         * lateinit, so reading it before onActivityResult has stored a result with data throws
         * UninitializedPropertyAccessException.
         */
        lateinit var dataNew: Intent
    }

    lateinit var binding: ActivityMandatoryPageBinding

    var userId: Long = 0L

    /**
     * Taken from the "serviceID" extra; Bundle.getInt gives 0 when the key is absent, and the
     * field stays null when the intent has no extras. Compared with ServiceList values to pick
     * which rows are filled.
     */
    @JvmField var serviceId: Int? = null
    var serviceNameTranslated: String? = null
    /**
     * Has three states: null until onServiceStatisticsFetched succeeds, then true for a "paid"
     * cost type in any letter case and false for anything else. While it is null, onAddOnsLoaded
     * and onServiceCreated navigate nowhere.
     */
    var isPaid: Boolean? = null
    /**
     * Created in onCreate, which also sets its siteId. The direct-creation branches set vendorId
     * to 1 before sending it.
     */
    lateinit var createServiceRequest: CreateServiceRequest
    /**
     * Starts as an empty response made in onCreate, so onServiceCreated can pass something on even
     * if onAddOnsLoaded never ran.
     */
    private lateinit var addOnsListingResponse: AddOnsListingResponse
    lateinit var threeDHouseDetails: ThreeDHouseDetails
    lateinit var threedPlotDetails: ThreedDesignPlotDetails
    var serviceRequestId: Long = 0L
    var isLoading = false
    var isReferred = false

    @JvmField val cont_type: Map<String, Any> = HashMap()


    /**
     * Routes the user after the add-on listing arrives. Paid services go straight to
     * HelperDataBundle. Unpaid ones branch on userType and on whether the first listed service has
     * any add-ons.
     */
    override fun onAddOnsLoaded(getListOfAddonServices: AddOnsListingResponse) {
        addOnsListingResponse = getListOfAddonServices
        if(isPaid!=null){
            if(isPaid!!){

                // Paid path: the flag true and the loaded listing go to HelperDataBundle, which
                // decides the next screen.
                HelperDataBundle.navigateAfterAddOns(this, addOnsListingResponse, true, serviceDataModel.requestedFor.toLong(),
                    1, designType, true, serviceDataModel)

            }else{


                // A non-empty userType selects between the empaneled branch and the branch for
                // every other type. An empty one falls to the final else-if.
                if (!TextUtils.isEmpty(getListOfAddonServices.payload.userType)){

                    if (getListOfAddonServices.payload.userType.equals("empaneled",ignoreCase = true)){

                        // Only the first service in the listing is checked. For example, one
                        // service with two add-ons opens SelectAddOn, and one service with zero
                        // add-ons opens vendor selection.
                        if (getListOfAddonServices.payload.totalServices.services.size > 0 && getListOfAddonServices.payload.totalServices.services.iterator().next().addons.size > 0){
                            val intent = Intent(this, SelectAddOn::class.java)

                            intent.putExtra("data",  serviceDataModel)

                            intent.putExtra("refresh",1)
                            intent.putExtra("type",designType)
                            intent.putExtra("serviceID",serviceId)
                            startActivity(intent)
                        }else{


                            // Empaneled users without add-ons pick a vendor on the next screen
                            // instead of having a request created here.
                            val intent = Intent(this, VendorSelectionActivity::class.java)

                            intent.putExtra("data",  serviceDataModel)

                            intent.putExtra("refresh",1)
                            intent.putExtra("type",designType)
                            intent.putExtra("serviceID",serviceId)
                            startActivity(intent)
                        }
                    }else if (getListOfAddonServices.payload.totalServices.services.size > 0 && getListOfAddonServices.payload.totalServices.services.iterator().next().addons.size > 0){
                        val intent = Intent(this, SelectAddOn::class.java)

                        intent.putExtra("data",  serviceDataModel)

                        intent.putExtra("refresh",1)
                        intent.putExtra("type",designType)
                        intent.putExtra("serviceID",serviceId)
                        startActivity(intent)
                    }else{
                        // Without add-ons, a non-empaneled user skips selection: the request goes
                        // out with vendor id 1 and this activity as listener.
                        createServiceRequest.vendorId = 1L
                        ServiceCommunicator.sendRequest(this, createServiceRequest, binding.utecLoaderView)
                    }



                }else if (getListOfAddonServices.payload.totalServices.services.size > 0 && getListOfAddonServices.payload.totalServices.services.iterator().next().addons.size > 0){
                    // With an empty userType, the add-on screen gets type "Bundle" and no
                    // serviceID extra, unlike the branches above.
                    val intent = Intent(this, SelectAddOn::class.java)

                    intent.putExtra("data",  serviceDataModel)

                    intent.putExtra("refresh",1)
                    intent.putExtra("type","Bundle")
                    startActivity(intent)
                }else{
                    createServiceRequest.vendorId = 1L
                    ServiceCommunicator.sendRequest(this, createServiceRequest, binding.utecLoaderView)
                }
            }
        }
    }

    /**
     * After the request exists, pushes the plot details back onto the selected site, records the
     * new id, and continues by payment type. A null payload does nothing, and no loader is shown
     * in that case.
     */
    override fun onServiceCreated(createServiceRequestResponse: CreateServiceRequestResponse) {
            if (createServiceRequestResponse.payload != null) {

                // Opened here and closed by insertSites once the site update answers.
                binding.utecLoaderView.showUtecLoader(this)

                val insertSiteDetailsRequest = InsertSiteDetailsRequest()
                insertSiteDetailsRequest.appId = null
                insertSiteDetailsRequest.id = SelectSiteActivity.selectedSite.siteId
                // The selected site's id together with type "update" targets the existing site
                // instead of adding one.
                insertSiteDetailsRequest.type = "update"
                insertSiteDetailsRequest.site_name = SelectSiteActivity.selectedSite.siteDetails.siteName
                insertSiteDetailsRequest.epic_id = serviceDataModel.stageOfConstruction
                // Values entered for this service win over the values stored on the site
                val updatedSiteDetails = SiteDetails(if (serviceDataModel.houseDetails != null && !TextUtils.isEmpty(serviceDataModel.houseDetails.floorCount)) SiteHelper.getFloorCount(serviceDataModel.houseDetails.floorCount) else SelectSiteActivity.selectedSite.siteDetails.floorCount, if (!TextUtils.isEmpty(serviceDataModel.plotDetails.plotArea)) serviceDataModel.plotDetails.plotArea else SelectSiteActivity.selectedSite.siteDetails.plotArea,
                    if (!TextUtils.isEmpty(serviceDataModel.plotDetails.plotWidth)) serviceDataModel.plotDetails.plotWidth else SelectSiteActivity.selectedSite.siteDetails.plotWidth,
                    if (!TextUtils.isEmpty(serviceDataModel.plotDetails.plotShape)) serviceDataModel.plotDetails.plotShape else SelectSiteActivity.selectedSite.siteDetails.plotShape, if (!TextUtils.isEmpty(serviceDataModel.plotDetails.roofArea)) serviceDataModel.plotDetails.roofArea else SelectSiteActivity.selectedSite.siteDetails.roofArea, SelectSiteActivity.selectedSite.siteDetails.salesSegment, SelectSiteActivity.selectedSite.siteDetails.siteType, SelectSiteActivity.selectedSite.siteDetails.buildUpArea, SelectSiteActivity.selectedSite.siteDetails.typeOfProjectId)
                // Only floor count, plot area, width, shape and roof area can change. Sales
                // segment, site type, build-up area and project type are copied from the site
                // unchanged.
                insertSiteDetailsRequest.siteDetails = updatedSiteDetails
                SiteCommunicator.getApiCall(this, insertSiteDetailsRequest, "", binding.utecLoaderView)
                // The id is written into the data model before navigating, so any screen that
                // receives serviceDataModel carries it.
                serviceDataModel.serviceId = createServiceRequestResponse.payload.serviceId

                // Which singleton gets the id depends on HelperDataBundle.serviceId, not on this
                // activity's serviceId. Services other than 2D and 3D store it in neither.
                if(HelperDataBundle.serviceId == ServiceList.TWO_D.value){
                    PlansRoomSingletonClass.getInstance().setServiceRequestId(createServiceRequestResponse.payload.serviceId.toLong())
                }else if(HelperDataBundle.serviceId == ServiceList.THREE_D.value){
                    ThreedDataSingleton.getInstance().serviceRequestId = createServiceRequestResponse.payload.serviceId
                }
                // Paid requests go to vendor loading; unpaid ones go to HelperDataBundle with the
                // flag false and the stored add-on listing.
                if (isPaid != null) {
                    if (isPaid!!) {
                        loadVendorList()
                    } else {
                        HelperDataBundle.navigateAfterAddOns(this, addOnsListingResponse, false, serviceDataModel.requestedFor.toLong(),
                            1, designType, true, serviceDataModel)
                    }
                }

            }

    }

    /**
     * Shows the form only when the first payload entry reports isAvailable == 1. In that case it
     * asks for the user's statistics for this service, which is what sets isPaid.
     */
    override fun onServiceAvailable(getServiceResponse: ServiceResponse) {
        // An empty payload or any other availability value hides the list and the button and shows
        // the update-location panel instead.
        if (getServiceResponse.payload.isNotEmpty()){
            if (getServiceResponse.payload[0].isAvailable == 1){
                setViewsVisible(true)
                val getUserServiceStatisticsRequest = GetUserServiceStatisticsRequest()

                // serviceId!! and pincode.toLong() rely on onCreate. This request chain starts
                // only after serviceId is read and the pincode has passed BaseActivity.isNumeric.
                getUserServiceStatisticsRequest.serviceTypeId = serviceId!!.toLong()
                getUserServiceStatisticsRequest.pincode = pincode.toLong()
                getUserServiceStatisticsRequest.userPersona = "IHB"
                getUserServiceStatisticsRequest.userId = userId
                getUserServiceStatisticsRequest.latitude = SelectSiteActivity.selectedSite.latitude
                getUserServiceStatisticsRequest.longitude = SelectSiteActivity.selectedSite.longitude
                OrderDetailsCommunicator.fetchUserServiceStatistics(this, getUserServiceStatisticsRequest, binding.utecLoaderView)
            }else{
                setViewsVisible(false)
            }
        }else{
            setViewsVisible(false)
        }
    }

    lateinit var designType: String

    /**
     * Closes the loader and turns the cost type into isPaid.
     */
    override fun onServiceStatisticsFetched(getUserServiceStatisticsResponse: GetUserServiceStatisticsResponse?) {
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            // A null response or payload throws inside the try, so isPaid stays null and the later
            // callbacks skip navigation. The error toast is then the only feedback.
            isPaid = getUserServiceStatisticsResponse!!.payload!!.serviceCostType.equals("paid", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.common_default_error_message),
                    3)
        }
    }

    /**
     * Builds a vendor-list request from serviceDataModel's pincode, coordinates, plot area and
     * floor count, and sends it with this activity as listener.
     */
    fun loadVendorList(){

        val sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this@MandatoryPlans)

        val location = VendorLocationModel()

        location.pincode = serviceDataModel.pincode.toString()
        if (!TextUtils.isEmpty(serviceDataModel.plotDetails.geoCoordinates)){

            // Coordinates are read as "longitude,latitude": "77.59, 12.97" gives longitude "77.59"
            // and latitude "12.97" after trimming. A non-empty string must contain a comma, or
            // list[1] throws.
            val list = serviceDataModel.plotDetails.geoCoordinates.split(",")

            location.longitude = list[0].trim()

            location.latitude = list[1].trim()

        }

        val plotDetails = VendorPlotDetailModel()

        plotDetails.plotArea = HelperDataBundle.formatDecimal(serviceDataModel.plotDetails.plotArea)
        // Only the capitalised word changes, so "2 Floor" becomes "2 floor".
        plotDetails.numberOfFloors = serviceDataModel.houseDetails.floorCount.replace("Floor","floor")

        val getVendorListRequest = GetVendorListRequest()
        getVendorListRequest.appId = null

        getVendorListRequest.isAddOnList = 1
        // Capitalises only the first letter of the language name: "ENGLISH" or "english" both
        // become "English". The name must be at least one character long for substring(0, 1).
        getVendorListRequest.language = HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(0, 1).uppercase(
            Locale.ENGLISH) + HelperDataBundle.getLanguageName(sharedPreferencesHelper.selectedLanguageCode).substring(1).lowercase(Locale.ENGLISH)
        getVendorListRequest.serviceTypeId = serviceDataModel.serviceTypeId
        getVendorListRequest.location = location
        getVendorListRequest.plotDetails = plotDetails
        // Read from preferences again; this is the same source onCreate uses for the userId field.
        getVendorListRequest.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
        getVendorListRequest.userPersona = "IHB"
        ServiceCommunicator.sendRequest(this, getVendorListRequest, binding.utecLoaderView)

    }

    /**
     * Closes the loader opened in onServiceCreated.
     */
    override fun insertSites(insertSiteDetailsResponse: InsertSiteDetailsResponse, siteName: String) {
        binding.utecLoaderView.dismissUtecLoader(this)
    }

    /**
     * Switches between the form (list and continue button) and the update-location panel; the two
     * are always set to opposite visibilities.
     */
    fun setViewsVisible(makeVisible: Boolean) {
        var l: Int
        var noInternet: Int
        l = if (makeVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        noInternet = if (makeVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.mainRecycleView.visibility = l
        binding.continueButton.visibility = l
        binding.updateLocation.visibility = noInternet
        // Set again on every call. Tapping the text closes this screen, which returns the user to
        // the previous one.
        binding.updateLocationText.setOnClickListener { finish() }

    }


    /**
     * Routes results: request 401 with RESULT_OK updates the construction stage, any other result
     * with data is stored for the upload rows, and a null result clears the upload marker.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (Activity.RESULT_OK == resultCode && 401 == requestCode) {
            // The extras must hold an ArrayList of EpicStageData under "map". The cast is
            // unchecked, and a null data or extras throws.
            val dataNew = data!!.extras!!.getSerializable("map") as ArrayList<EpicStageData>
            val selectedStageNew = data.extras!!.getString("selectedStage")
            HelperDataBundle.stageValuesUpdated = dataNew
            HelperDataBundle.selectedStage.value = selectedStageNew

        } else if (data != null) {
            // This branch also takes a 401 result that was not RESULT_OK, as long as it carries
            // data.
            dataNew = data
            requestCodeNew = requestCode
            resultCodeNew = resultCode
            // Setting the matching flag to "New" tells whoever observes it that a model or image
            // was added.
            if (fromWhereUpload.isNotEmpty()) {
                if (fromWhereUpload == "MODEL") {
                    HelperDataBundle.imageCheckAddedOrNotModel.value = "New"
                } else if (fromWhereUpload == "IMAGE") {
                    HelperDataBundle.imageCheckAddedOrNotImage.value = "New"

                }
            }
        } else {
            // Clearing the marker keeps a later result from marking an upload type that no longer
            // applies.
            fromWhereUpload = ""
        }
    }

    /**
     * lateinit, so it must be assigned before onAddOnsLoaded, onServiceCreated or loadVendorList
     * run; each of them reads it.
     */
    lateinit var serviceDataModel: CreateServiceDataModel
    /**
     * Set in onCreate and later read by onServiceAvailable as a number.
     */
    var pincode = ""
    /**
     * Validates the pincode, starts the availability check, builds the row list for the service
     * and wires the observer and continue button. finish() does not return early, so the steps
     * after a failed pincode check still run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMandatoryPageBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.mandatory_details)
        binding.toolBar.ivBackButton.setOnClickListener { finish() }

        // Resetting here keeps counts from an earlier visit, held in the companion, from carrying
        // over.
        forImage = 1
        forModel = 1
        pincode = SelectSiteActivity.selectedSite.pincode.toString()

        createServiceRequest = CreateServiceRequest()
        threeDHouseDetails = ThreeDHouseDetails()
        threedPlotDetails = ThreedDesignPlotDetails()
        addOnsListingResponse = AddOnsListingResponse()

        HelperDataBundle.updateButtonState(this, 15, binding.continueButton)
        if (getIntent() != null) {
            val bundle = getIntent().extras
            if (bundle != null) {
                serviceId = bundle.getInt("serviceID")
                serviceNameTranslated = bundle.getString("service_name_translated")
                serviceRequestId = intent.getLongExtra("serviceRequestId", 0L)
                isReferred = intent.getBooleanExtra("is_referred", false)
                if (SelectSiteActivity.selectedSite.pincode != null) {
                    if (BaseActivity.isNumeric(SelectSiteActivity.selectedSite.pincode.toString())) {
                        val pincodeStr = SelectSiteActivity.selectedSite.pincode.toString()
                        val serviceRequest = ServiceRequest()
                        serviceRequest.pincode = pincodeStr.toLong()
                        serviceRequest.appId = null
                        serviceRequest.serviceId = Collections.singletonList(serviceId!!.toLong())
                        // The availability answer arrives in onServiceAvailable, which is the only
                        // place that shows the form.
                        ServiceCommunicator.sendRequest(this, serviceRequest, binding.utecLoaderView)
                    } else {
                        AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR)
                        finish()
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR)
                    finish()
                }


                // Starts with one slot per MandatoryDataPlans constant, in declaration order, each
                // holding that constant's value. Slots are then overwritten by index, and slots
                // that are not replaced keep their enum value.
                val array: MutableList<Any> = ArrayList()

                val mandatoryData = MandatoryDataPlans.values()
                val dataList: List<MandatoryDataPlans> = ArrayList(Arrays.asList(*mandatoryData))
                for (data in dataList) {
                    array.add(data.value)
                }
                userId = SharedPreferencesHelper.getOrCreateInstance(this@MandatoryPlans).userId


                // All flags start false and are turned on per service below.
                val questionsData = Questions(false, false, false, false)

                // Prefilled with the site's plot area, width and roof area, using "" where the
                // site has none.
                val plotData = PlotData(false, false, false, false,
                    false, false, false, false, false, SelectSiteActivity.selectedSite.siteDetails.plotArea
                        ?: "", SelectSiteActivity.selectedSite.siteDetails.plotWidth ?: "",
                    SelectSiteActivity.selectedSite.siteDetails.roofArea ?: "",
                    "", binding.continueButton)

                // A stored user name X gives "X's home"; with no stored name the design name stays
                // empty.
                var designName = ""
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(this).userName)) {

                    designName = SharedPreferencesHelper.getOrCreateInstance(this).userName + "'s home"

                }

                // 2D and 3D designs fill details, plot (shape, area and width required), floor,
                // purpose, stage, questions and delivery email.
                if (serviceId == ServiceList.TWO_D.value || serviceId == ServiceList.THREE_D.value) {

                    // Indices come from both MandatoryDataPlans and MandatoryData, so each .value
                    // must fall within array's size.
                    array[MandatoryDataPlans.DETAILS.value] = DetailsData(designName, binding.continueButton)
                    plotData.isPlotShape = true

                    plotData.isPlotArea = true
                    plotData.isPlotAreaMandatory = true
                    plotData.isPlotWidth = true
                    plotData.isPlotWidthMandatory = true

                    if (SelectSiteActivity.selectedSite.siteDetails.floorCount != null) {

                        // Integer.parseInt needs the stored floor count to be an integer string. A
                        // missing count falls back to 1000.
                        array[MandatoryData.FLOOR.value] = Floor(Integer.parseInt(SelectSiteActivity.selectedSite.siteDetails.floorCount), true)

                    } else {

                        array[MandatoryData.FLOOR.value] = Floor(1000, true)
                    }
                    questionsData.isFresh = true
                    questionsData.isFreshMandatory = true

                    array[MandatoryDataPlans.PURPOSE.value] = "Purpose"
                    array[MandatoryDataPlans.STAGE.value] = "Stage"
                    array[MandatoryDataPlans.PLOT.value] = plotData
                    array[MandatoryDataPlans.QUESTIONS.value] = questionsData
                    // Prefills the stored email, or "" when none is saved.
                    array[MandatoryDataPlans.DELIVERY_EMAIL.value] = (DeliveryEmail(if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getUserEmail())) "" else SharedPreferencesHelper.getInstance().getUserEmail(), false))


                } else if (serviceId == ServiceList.INDEPENDENT_VR.value) {
                    // Independent VR asks for required plot area and width but not shape, plus
                    // floor, model and image uploads, stage and date.
                    plotData.isPlotArea = true
                    plotData.isPlotAreaMandatory = true
                    plotData.isPlotWidth = true
                    plotData.isPlotWidthMandatory = true

                    array[MandatoryDataPlans.PLOT.value] = plotData

                    if (SelectSiteActivity.selectedSite.siteDetails.floorCount != null) {
                        array[MandatoryData.FLOOR.value] = Floor(Integer.parseInt(SelectSiteActivity.selectedSite.siteDetails.floorCount), true)
                    } else {
                        array[MandatoryData.FLOOR.value] = Floor(1000, true)
                    }

                    array[MandatoryDataPlans.UPLOAD_MODALS.value] = "Model"
                    array[MandatoryDataPlans.UPLOAD_IMAGES.value] = "Image"
                    array[MandatoryDataPlans.STAGE.value] = "Stage"

                    array[MandatoryData.DATE.value] = "Date"

                }

                // Site and user details rows are set for every service, including ids matching
                // neither branch above.
                array[MandatoryData.SITE_DETAILS.value] = (com.ralrenor.utec.activities.mandatory.api.model.SiteDetails(SelectSiteActivity.selectedSite))
                array[MandatoryData.USER_DETAILS.value] = (SideUserDetails(SharedPreferencesHelper.getOrCreateInstance(this).userName, SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber))


                val mandatoryAdapter = MandatoryAdapter(array, this@MandatoryPlans)
                val linearLayoutManager = LinearLayoutManager(this@MandatoryPlans, LinearLayoutManager.VERTICAL, false)
                binding.mainRecycleView.adapter = (mandatoryAdapter)
                binding.mainRecycleView.layoutManager = (linearLayoutManager)
                // Valid as long as row content changes never resize the RecyclerView itself.
                binding.mainRecycleView.setHasFixedSize(true)

                binding.mainRecycleView.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))


                // This local hides the pincode field. The lookup runs only when a network is
                // available and the string is non-empty, and its failure only shows a toast.
                val pincode = SelectSiteActivity.selectedSite.pincode.toString()
                val networkHelper = NetworkHelper.getOrCreate(this@MandatoryPlans)
                if (networkHelper.isNetworkAvailable(true) && !TextUtils.isEmpty(pincode)) {
                    try {
                        val request = PincodeRequest()
                        request.pincode = pincode
                        val userProfileServiceCommunicator = UserProfileServiceCommunicator.initialize(this@MandatoryPlans)
                        userProfileServiceCommunicator.searchPincode(request, PincodeSearchListener(this@MandatoryPlans))
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AndroidDesignHelper.showTimedErrorToast(this@MandatoryPlans,
                                resources.getString(R.string.common_default_error_message))
                    }
                }
            }
        }
        // The view holders' checkData flags are static, so they are reset for the rows this
        // service uses, or values from an earlier screen would remain.
        if (serviceId == ServiceList.TWO_D.value || serviceId == ServiceList.THREE_D.value) {
            FloorViewHolder.checkData = false

            DetailsViewHolder.checkData = false
            PlotViewHolder.checkData = false
            PurposeViewHolder.checkData = false
            QuestionsViewHolder.checkDataOne = false
        } else if (serviceId == ServiceList.INDEPENDENT_VR.value) {

            DateViewHolder.checkData = false

            FloorViewHolder.checkData = false

            PlotViewHolder.checkData = false

            ModelViewHolder.checkData = false

            ImageViewHolder.checkData = false

        }

        // Reset before observing, so the observer's first delivery is false rather than a value
        // left by an earlier screen.
        HelperDataBundle.checkForDataInput.value = false


        HelperDataBundle.checkForDataInput.observe(this, MandatoryPlansObserver(this))

        // Submission is handled by MandatoryPlansSubmitListener, which receives this activity.
        binding.continueButton.setOnClickListener(MandatoryPlansSubmitListener(this))

        // designType follows HelperDataBundle.serviceId, not the intent's serviceID; any other id
        // gives "". It travels as the "type" extra and to navigateAfterAddOns.
        val selectedServiceId = HelperDataBundle.serviceId
        designType = if (selectedServiceId == ServiceList.TWO_D.value) {
            "2D_DESIGN"
        } else if (selectedServiceId == ServiceList.THREE_D.value) {
            "3D_DESIGN"
        } else if (selectedServiceId == ServiceList.INDEPENDENT_VR.value) {
            "Independent Vr"
        } else {
            ""
        }

        // The request is tied to the selected site here, before any callback can send it.
        createServiceRequest.siteId = SelectSiteActivity.selectedSite.siteId

        }

    /**
     * Reports the start to the New Relic agent's state monitor, which tracks whether the app is in
     * the foreground.
     */
    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    /**
     * Matching stop report, paired with activityStarted in onStart.
     */
    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }




}
