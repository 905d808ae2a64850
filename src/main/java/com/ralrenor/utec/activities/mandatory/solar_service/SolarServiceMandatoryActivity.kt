/*
 * Collects the mandatory details for a solar panel service on the currently selected site and
 * moves the user on to add-ons, vendor selection or payment. onCreate checks that the site's
 * pincode is numeric and asks the server whether the service is available there. A positive answer
 * shows the form and fetches service statistics, which set isPaid. After the form is submitted,
 * onServiceCreated writes the roof area back to the site and branches on isPaid: paid services
 * load a vendor list, free ones go straight to the payment-success screen. onAddOnsLoaded routes
 * by payment type, user type and whether the first listed service has add-ons.
 */
package com.ralrenor.utec.activities.mandatory.solar_service

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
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
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CreateServiceRequest
import com.ralrenor.utec.bundling.communicator.model.create_service_request.response.CreateServiceRequestResponse
import com.ralrenor.utec.bundling.vendor_selection.activity.VendorSelectionActivity
import com.ralrenor.utec.bundling.vendor_selection.request_models.GetVendorListRequest
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorLocationModel
import com.ralrenor.utec.bundling.vendor_selection.request_models.VendorPlotDetailModel
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.databinding.ActivitySolarServiceMandatoryPageBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.payment.OrderDetailsCommunicator
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.designLibraryServiceObjects.requestObjects.PincodeRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.requestObjects.GetUserServiceStatisticsRequest
import com.ralrenor.utec.serviceObjects.pricingServiceObjects.responseObjects.GetUserServiceStatisticsResponse
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter
import java.util.Collections
import java.util.Locale

/**
 * Receives every server callback for this screen through the communicator interfaces it
 * implements, so the screen holds all state that passes between those callbacks.
 */
class SolarServiceMandatoryActivity : BaseActivity(), ServiceCommunicator.CheckServiceAvailable,
    OrderDetailsCommunicator.GetServiceStatisticsInterface, ServiceCommunicator.CreateServiceInterface,
    ServiceCommunicator.AddonsLintInterface, SiteCommunicator.InsertSiteInterface {

    lateinit var binding: ActivitySolarServiceMandatoryPageBinding
    /**
     * Stays 0 when the launching intent does not carry "serviceRequestId".
     */
    var serviceRequestId: Long = 0
    var isReferred: Boolean = false
    /**
     * Read from the "serviceID" extra; the availability, statistics and add-on navigation code all
     * unwrap it with !!.
     */
    var serviceId: Int? = null
    lateinit var updateStageLabel: TextView
    lateinit var updateStageText: TextView
    lateinit var epicDescription: TextView
    lateinit var stageImageView: ImageView
    /**
     * Name of the stage last returned by the stage picker; it is matched against stageName in both
     * stage lists.
     */
    var selectedStage: String? = null
    var pincode = ""
    /**
     * Starts as "sq.ft" in onCreate and is switched only by spinnerClickListener.
     */
    var areaUnit: String = ""
    /**
     * Full stage list handed to the stage picker; its isSelected flags are rewritten after each
     * pick so that exactly the chosen name is marked 1.
     */
    @JvmField var stageList = ArrayList<EpicStageData>()
    /**
     * Replaced by the list the picker returns; the description, epicId and image are taken from
     * this list, not from stageList.
     */
    var stageOptions = ArrayList<EpicStageData>()
    var stageImage = ""
    var epicId: Int = 0
    /**
     * Set only by onServiceStatisticsFetched; it stays false if that call fails, so both branching
     * points then take the free path.
     */
    var isPaid: Boolean = false
    /**
     * Index of the checked terrace radio button inside its group; -1 means no answer yet, which
     * keeps the form incomplete.
     */
    @JvmField var selectedIndex = -1
    /**
     * Sent again with vendorId 1 from onAddOnsLoaded when the user is not empaneled and no add-ons
     * exist.
     */
    lateinit var createServiceRequest : CreateServiceRequest
    /**
     * Read by onServiceCreated and loadVendorList for the stage, roof area, pincode, coordinates
     * and service type, and passed as the "data" extra to later screens.
     */
    lateinit var serviceData : CreateServiceDataModel
    lateinit var addOnsListing : AddOnsListingResponse
    @JvmField val cont_type: MutableMap<String, Any> = HashMap()

    var TAG = SolarServiceMandatoryActivity::class.java.simpleName

    companion object {
        /**
         * Used as the fallback index into stageList when the picked stage has an empty image.
         */
        const val ZERO_INDEX = 0
    }


    /**
     * Sets up the form and starts three independent requests: a depot search, a service
     * availability check and a building-stage fetch. The availability check is the only one that
     * can close the screen, which it does when the pincode is empty or not numeric.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySolarServiceMandatoryPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        areaUnit = "sq.ft"
        createServiceRequest = CreateServiceRequest()
        serviceData = CreateServiceDataModel()
        addOnsListing = AddOnsListingResponse()
        val extras = intent.extras
        if (extras != null) {
            serviceId = extras.getInt("serviceID")
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0)
            isReferred = intent.getBooleanExtra("is_referred", false)
            // Reads the pincode of the site picked in SelectSiteActivity, which this screen shares
            // as a static.
            val siteLocationPincode = SelectSiteActivity.selectedSite.pincode.toString()
            if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true) && !TextUtils.isEmpty(
                    siteLocationPincode
                )
            ) {
                try {
                    val pincodeRequest = PincodeRequest()
                    pincodeRequest.pincode = siteLocationPincode
                    UserProfileServiceCommunicator.initialize(this)
                        .searchPincode(
                            pincodeRequest,
                            DepotSearchListener(this)
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    AndroidDesignHelper.showTimedErrorToast(this,
                        resources.getString(R.string.common_default_error_message))
                }
            }
        }

        // Button state 15 is the starting state until validateInputs sees roof area, units and a
        // terrace answer, and then passes 13.
        HelperDataBundle.updateButtonState(this , 15 , binding.continueButton)
        updateStageLabel = findViewById(R.id.update_stage_label)!!
        updateStageText = findViewById(R.id.update_stage_text)!!
        epicDescription = findViewById(R.id.epic_desc)!!
        stageImageView = findViewById(R.id.stage_image)!!
        val linearWarnStage: LinearLayout = findViewById(R.id.linear_warn_stage)!!
        // The label text is wrapped in HTML font tags so the required-field asterisk can have its
        // own colour.
        binding.roofAreaLabel.text = Html.fromHtml("<font color=#992c2d4b>" + resources.getString(R.string.ra_roof_area) + "</font> <font color=#F34A04>*</font>")
        binding.unitConsumedLabel.text = Html.fromHtml("<font color=#992c2d4b>" + resources.getString(R.string.ra_electricity_units_consumed) + "</font> <font color=#F34A04>*</font>")
        binding.terraceOwnedTextview.text = Html.fromHtml("<font color=#992c2d4b>" + resources.getString(R.string.terrace_owned_by_you) + "</font> <font color=#F34A04>*</font>")
        updateStageLabel.text = Html.fromHtml("<font color=#992c2d4b>" + resources.getString(R.string.str_update_home_building_stage))

        // Roof area and units consumed get the same DecimalDigitsEditTextFilter limits.
        binding.roofArea.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(9, 2))
        binding.unitConsumed.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(9, 2))


        updateStageText.setOnClickListener{
            openStagesOptionsMenu()
        }

        binding.siteDetails.siteName.text = SelectSiteActivity.selectedSite.siteDetails.siteName
        binding.siteDetails.address.text = SiteHelper.getMySiteAddress(SelectSiteActivity.selectedSite)
        binding.siteDetails.editButton.setOnClickListener { this.openSearchLocation() }
        binding.userDetails.nameVal.setText(SharedPreferencesHelper.getOrCreateInstance(this).userName)
        binding.userDetails.number.setText(SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber)
        // Prefills the roof area from the site only when the site has one, keeping only its digits
        // through keepDigits.
        if (SelectSiteActivity.selectedSite.siteDetails.roofArea != null)
            binding.roofArea.setText(HelperDataBundle.keepDigits(SelectSiteActivity.selectedSite.siteDetails.roofArea.toString()))

        // Read again here because the depot search above runs only when extras exist and the
        // network is up, while this check runs in every case.
        val siteLocationPincode = SelectSiteActivity.selectedSite.pincode.toString()
        if (!TextUtils.isEmpty(siteLocationPincode)) {
            if(isNumeric(siteLocationPincode)){
                val serviceRequest = ServiceRequest()
                // The pincode is saved to the field only after the numeric check, so the later
                // pincode.toLong() in onServiceAvailable works on a value that passed it.
                serviceRequest.pincode = siteLocationPincode.toLong()
                serviceRequest.appId = null
                serviceRequest.serviceId = Collections.singletonList(serviceId!!.toLong())
                this.pincode = siteLocationPincode
                // The answer arrives in onServiceAvailable.
                ServiceCommunicator.sendRequest(this, serviceRequest, binding.utecLoaderView)
            }else{
                AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.rd_pincode_validation), AndroidDesignHelper.TYPE_ERROR)
                finish()
            }
        } else {
            AndroidDesignHelper.showStatusToast(this, resources.getString(R.string.ri_error_message_no_pincode), AndroidDesignHelper.TYPE_ERROR)
            finish()
        }

        // Order matters: position 0 is read as "sq.ft" and any other position as "sq.m" in
        // spinnerClickListener.
        val dimensions = arrayOf(resources.getString(R.string.sq_ft_lower).lowercase(Locale.getDefault()),
            resources.getString(R.string.sqkm).lowercase(Locale.getDefault()))
        val adapter = ArrayAdapter(this, R.layout.spinner_item_dimensions, dimensions)
        binding.spinnerRoofArea.adapter = adapter
        binding.spinnerRoofArea.onItemSelectedListener = spinnerClickListener

        binding.roofArea.addTextChangedListener(SolarServiceMandatoryActivityAddListenersClosure(this))

        binding.unitConsumed.addTextChangedListener(SolarUnitConsumedTextChangedClosure(this))

        // Every change of the terrace answer re-runs validateInputs so the continue button state
        // follows the form.
        binding.terraceRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            val yesNo = group.findViewById<RadioButton>(checkedId)
            selectedIndex = group.indexOfChild(yesNo)
            validateInputs()
        }

        binding.continueButton.setOnClickListener {
            // Besides the three fields that validateInputs checks, this also requires a chosen
            // stage; epicDescription is filled in onActivityResult once a stage has been picked.
            if(!TextUtils.isEmpty(binding.roofArea.text) && !TextUtils.isEmpty(binding.unitConsumed.text) &&
                selectedIndex != -1 && !TextUtils.isEmpty(epicDescription.text)){
                // The request itself is built and sent by SolarServiceSubmitListener.
                SolarServiceSubmitListener(this).onClick(it)
            }else{
                AndroidDesignHelper.showTimedErrorToast(this, resources.getString(R.string.ri_error_message_no_pincode))
            }
        }

        // The building stages for the selected site are fetched into SolarServiceStageListener;
        // only RestError is caught around the call.
        if (NetworkHelper.getOrCreate(applicationContext).isNetworkAvailable(true)) {
            val request = SimpleGetRequest()
            request.queryParams["siteId"] = SelectSiteActivity.selectedSite.siteId
            binding.utecLoaderView.showUtecLoader( this)
            try {
                UserProfileServiceCommunicator.initialize(applicationContext).fetchHomeBuildingStage(
                    request,
                    SolarServiceStageListener(this)
                )
            } catch (e: RestError) {
                AndroidDesignHelper.showTimedErrorToast(applicationContext, resources.getString(R.string.common_default_error_message))
            }
        }

        binding.toolBar.tvToolbarTitle.text = getString(R.string.mandatory_details)
        binding.toolBar.ivBackButton.setOnClickListener{
            finish()
        }
    }

    /**
     * Maps the spinner position to the unit string kept in areaUnit, for example position 1 gives
     * "sq.m".
     */
    val spinnerClickListener: AdapterView.OnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            areaUnit = if (position == 0) {
                "sq.ft"
            } else {
                "sq.m"
            }
        }
        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    /**
     * Shows the form only when the first payload entry has isAvailable equal to 1; null, any other
     * number or an empty payload shows the update-location prompt instead. Only the available case
     * goes on to fetch statistics, so isPaid is set only there.
     */
    override fun onServiceAvailable(response: ServiceResponse) {
        if (response.payload.isNotEmpty()) {
            val isAvailable = response.payload[0].isAvailable
            if (isAvailable == null || isAvailable != 1) {
                updateFormVisibility(false)
            } else {
                updateFormVisibility(true)
                val request = GetUserServiceStatisticsRequest()
                request.serviceTypeId = serviceId!!.toLong()
                request.pincode = pincode.toLong()
                request.userPersona = "IHB"
                request.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
                request.latitude = SelectSiteActivity.selectedSite.latitude
                request.longitude = SelectSiteActivity.selectedSite.longitude
                OrderDetailsCommunicator.fetchUserServiceStatistics(this, request, binding.utecLoaderView)

            }
        } else {
            updateFormVisibility(false)
        }
    }

    /**
     * The loader is dismissed first so it closes even when parsing fails. isPaid becomes true for
     * any case of "paid", for example "PAID", and false for any other cost type; a null response
     * or payload throws, which is caught, and isPaid keeps its earlier value.
     */
    override fun onServiceStatisticsFetched(response: GetUserServiceStatisticsResponse?) {
        binding.utecLoaderView.dismissUtecLoader( this)
        try {
            isPaid = response!!.payload!!.serviceCostType.equals("paid", ignoreCase = true)
        } catch (e: Exception) {
            e.printStackTrace()
            AndroidDesignHelper.showTimedErrorToast(this,
                resources.getString(R.string.common_default_error_message))
        }
    }

    /**
     * Runs only when the response has a payload. It first sends a site update carrying the chosen
     * stage and roof area. It then stores the new service id in serviceData before branching,
     * because both branches and the screens after them read serviceData.
     */
    override fun onServiceCreated(response: CreateServiceRequestResponse) {
        if(response.payload != null){
            // Shown here and dismissed in insertSites when the site update answers.
            binding.utecLoaderView.showUtecLoader( this)
            val insertSiteDetailsRequest = InsertSiteDetailsRequest()
            insertSiteDetailsRequest.appId = null
            insertSiteDetailsRequest.id = SelectSiteActivity.selectedSite.siteId
            insertSiteDetailsRequest.type = "update"
            insertSiteDetailsRequest.site_name = SelectSiteActivity.selectedSite.siteDetails.siteName
            insertSiteDetailsRequest.epic_id =  serviceData.stageOfConstruction
            // Uses the roof area that was entered and falls back to the site's stored roof area
            // when that field is empty.
            val roofAreaVale = if (!TextUtils.isEmpty(serviceData.solarPanelDetails!!.roofArea)) serviceData.solarPanelDetails!!.roofArea else com.android.tools.r8.AppHelpers.getSiteRoofArea(SelectSiteActivity.Companion)
            insertSiteDetailsRequest.siteDetails = SiteDetails(
                com.android.tools.r8.AppHelpers.getSiteFloorCount(SelectSiteActivity.Companion),
                com.android.tools.r8.AppHelpers.getSitePlotArea(SelectSiteActivity.Companion),
                com.android.tools.r8.AppHelpers.getSitePlotWidth(SelectSiteActivity.Companion),
                SelectSiteActivity.selectedSite.siteDetails.plotShape,
                roofAreaVale,
                SelectSiteActivity.selectedSite.siteDetails.salesSegment,
                SelectSiteActivity.selectedSite.siteDetails.siteType,
                SelectSiteActivity.selectedSite.siteDetails.buildUpArea,
                SelectSiteActivity.selectedSite.siteDetails.typeOfProjectId
            )
            // Sent with an empty tag; the reply goes to insertSites.
            SiteCommunicator.getApiCall(this, insertSiteDetailsRequest, "", binding.utecLoaderView)
            val serviceId = response.payload.serviceId
            serviceData.serviceId = serviceId
            if(isPaid){
                loadVendorList()
            }else{
                // Free services skip vendor selection and open the payment-success screen with the
                // created service id.
                HelperDataBundle.openPaymentSuccessful(this, serviceId!!, "solarPanelService", serviceData.serviceTypeId!!.toInt())
            }
        }
    }


    /**
     * Paid services are handed to navigateAfterAddOns. For other services only the first service's
     * add-ons are checked: if it has any, SelectAddOn opens. Otherwise empaneled users (matched
     * ignoring case) go to VendorSelectionActivity, while all other users, including those with an
     * empty userType, have the create request resent with vendorId 1. The "serviceID" extra
     * carries the field serviceId from the launching intent, not the id of the created service.
     */
    override fun onAddOnsLoaded(list: AddOnsListingResponse) {
        addOnsListing = list
        if(isPaid){
            HelperDataBundle.navigateAfterAddOns(this, list, true , serviceData.requestedFor!!, 1, "solarPanelService",  true, serviceData)
        }else if(!TextUtils.isEmpty(list.payload.userType)){
            if (list.payload.userType.equals("empaneled" , true)){
                if(list.payload.totalServices.services.size > 0 && list.payload.totalServices.services.iterator().next().addons.size > 0){
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data" , serviceData)
                    intent.putExtra("refresh" , 1)
                    intent.putExtra("type" , "solarPanelService")
                    intent.putExtra("serviceID" , serviceId)
                    startActivity(intent)
                }else{
                    val intent = Intent(this, VendorSelectionActivity::class.java)
                    intent.putExtra("data" , serviceData)
                    intent.putExtra("refresh" , 1)
                    intent.putExtra("type" , "solarPanelService")
                    intent.putExtra("serviceID" , serviceId)
                    startActivity(intent)
                }
            }else{
                if(list.payload.totalServices.services.size > 0 && list.payload.totalServices.services.iterator().next().addons.size > 0) {
                    val intent = Intent(this, SelectAddOn::class.java)
                    intent.putExtra("data", serviceData)
                    intent.putExtra("refresh", 1)
                    intent.putExtra("type", "solarPanelService")
                    intent.putExtra("serviceID", serviceId)
                    startActivity(intent)
                }else{
                    createServiceRequest.vendorId = 1
                    ServiceCommunicator.sendRequest(this, createServiceRequest, binding.utecLoaderView)
                }
            }
        }else{
            if(list.payload.totalServices.services.size > 0 && list.payload.totalServices.services.iterator().next().addons.size > 0) {
                val intent = Intent(this, SelectAddOn::class.java)
                intent.putExtra("data", serviceData)
                intent.putExtra("refresh", 1)
                intent.putExtra("type", "solarPanelService")
                intent.putExtra("serviceID", serviceId)
                startActivity(intent)
            }else{
                createServiceRequest.vendorId = 1
                ServiceCommunicator.sendRequest(this, createServiceRequest, binding.utecLoaderView)
            }
        }
    }

    /**
     * Does not look at the stage; the continue click handler checks that separately.
     */
    fun validateInputs(){
        if(!TextUtils.isEmpty(binding.roofArea.text) && !TextUtils.isEmpty(binding.unitConsumed.text) && selectedIndex != -1)
            HelperDataBundle.updateButtonState(this , 13 , binding.continueButton)
        else HelperDataBundle.updateButtonState(this , 15 , binding.continueButton)
    }

    /**
     * Builds the vendor list request from serviceData, so it must run after onServiceCreated has
     * filled serviceData.serviceId.
     */
    fun loadVendorList(){
        val helper = SharedPreferencesHelper.getOrCreateInstance(this)
        val vendorLocationModel = VendorLocationModel()
        vendorLocationModel.pincode = serviceData.pincode.toString()
        // When geoCoordinates is set it must contain a comma, because both split parts are read.
        if (!TextUtils.isEmpty(serviceData.plotDetails!!.geoCoordinates)) {
            // Coordinates are stored as "longitude,latitude"
            val geoLatLong = serviceData.plotDetails!!.geoCoordinates.split(",")
            vendorLocationModel.longitude = geoLatLong[0].trim()
            vendorLocationModel.latitude = geoLatLong[1].trim()
        }
        val vendorPlotDetailModel = VendorPlotDetailModel()
        // Plot area and floor count are sent as fixed values, not taken from the site.
        vendorPlotDetailModel.plotArea = "0"
        vendorPlotDetailModel.numberOfFloors = "Ground floor"
        val getVendorListRequest = GetVendorListRequest()
        getVendorListRequest.appId = null
        getVendorListRequest.isAddOnList = 1
        // Capitalises the language name, for example "ENGLISH" becomes "English"; substring(0, 1)
        // needs a non-empty name.
        getVendorListRequest.language =  HelperDataBundle.getLanguageName(helper.selectedLanguageCode).substring(0, 1).uppercase(Locale.getDefault()) +
                HelperDataBundle.getLanguageName(helper.selectedLanguageCode).substring(1).lowercase(Locale.getDefault())
        getVendorListRequest.serviceTypeId = serviceData.serviceTypeId
        getVendorListRequest.location = vendorLocationModel
        getVendorListRequest.userPersona = "IHB"
        getVendorListRequest.plotDetails = vendorPlotDetailModel
        getVendorListRequest.userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
        ServiceCommunicator.sendRequest(this, getVendorListRequest, binding.utecLoaderView)
    }


    /**
     * The form and the update-location prompt always have opposite visibility. The prompt's click
     * listener is set on every call, replacing the earlier one.
     */
    fun updateFormVisibility(isAvailable: Boolean) {
        val mainVisibility = if (isAvailable) View.VISIBLE else View.GONE
        val locationVisibility = if (isAvailable) View.GONE else View.VISIBLE

        binding.scrollview.visibility = mainVisibility
        binding.continueButton.visibility = mainVisibility
        binding.updateLocation.visibility = locationVisibility
        binding.updateLocationText.setOnClickListener {
            openSearchLocation()
        }
    }


    /**
     * Passes stageList, with its current isSelected flags, to the picker; the result comes back
     * through onActivityResult.
     */
    private fun openStagesOptionsMenu() {
        try {
            val bundle = Bundle()
            bundle.putSerializable("dataList", stageList)
            HelperDataBundle.openStagesOptionsMenu(this, bundle, updateStageText)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    private fun openSearchLocation() {
        try {
            val intent = Intent(this, SelectSiteActivity::class.java)
            startActivity(intent)
        } catch (e: Exception) {
            e.localizedMessage
        }
    }

    /**
     * Only the stage picker result is handled, matched by RESULT_OK and request code 401. Any
     * missing extra or null field throws inside the try, and the screen is then left unchanged
     * from that point on.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the construction stage picker
        if (RESULT_OK == resultCode && 401 == requestCode) {
            try {
                stageOptions = data!!.extras!!.getSerializable("map") as ArrayList<EpicStageData>
                selectedStage = data.extras!!.getString("selectedStage")
                data.extras!!.getString("selectedStage")
                // Keeps stageList in step with the pick, so the menu shows the same selection the
                // next time it opens.
                for (i in stageList.indices) {
                    if (stageList[i].stageName == selectedStage) stageList[i].isSelected = 1
                    else stageList[i].isSelected = 0
                }
                // For each option whose name matches, the description, epicId and image are taken
                // from that option.
                for(i in stageOptions.indices){
                    if(stageOptions[i].stageName == selectedStage){
                        val epicName = stageOptions[i].epicName
                        val stageName = stageOptions[i].stageName
                        stageImage = stageOptions[i].stageImage!!
                        epicDescription.text = stageOptions[i].stageNameTranslated
                        epicId = stageOptions[i].epicId!!
                        val url: String = if (stageImage != "") {
                            if(stageImage.startsWith("http")) stageImage
                            else "https://$stageImage"
                        } else {
                            if(stageList[ZERO_INDEX].stageImage.startsWith("http")) stageList[ZERO_INDEX].stageImage
                            else "https://${stageList[ZERO_INDEX].stageImage}"
                        }
                        val requestCreator = Picasso.get().load(url)
                        // Loading errors show the placeholder drawable instead of leaving the view
                        // empty.
                        requestCreator.error(R.drawable.no_image_placeholder)
                        requestCreator.into(stageImageView, null)
                    }
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * Only closes the loader opened in onServiceCreated; the response itself is not read.
     */
    override fun insertSites(response: InsertSiteDetailsResponse, tagSubId: String) {
        binding.utecLoaderView.dismissUtecLoader(this)
    }
}
