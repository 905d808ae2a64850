/*
 * Lets the user edit a site's specifications (areas, plot width, plot shape, floor count and home
 * building stage) for a site handed over by the previous screen. onCreate fills the form from the
 * intent's payload, starts the stage fetch and then wires the listeners. processStageDetails
 * receives the stages, preselects the site's stored stage and builds the dropdown adapter. The
 * chosen values live in floorCount, selectedPlotShape and stageId, which both the restoring
 * methods and the listeners write. updateSiteDetails reads those values and the text fields to
 * build an update request, and SiteCommunicator reports success through insertSites, which closes
 * the screen.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.adapter.SiteHomeBuildingStageAdapter
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.request.SiteDetails
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsPayload
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.activities.site_centric.models.AutoCompleteDropDownModel
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.databinding.ActivityEditSiteSpecificationsBinding
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse
import com.ralrenor.utec.utils.DecimalDigitsEditTextFilter
import com.ralrenor.utec.utils.UiUtil

/**
 * This screen used to update the site specification details
 * */
class SiteSpecificationEditActivity :
    BaseActivity(),
    SiteCommunicator.InsertSiteInterface {

    private val TAG = SiteSpecificationEditActivity::class.java.simpleName
    /**
     * Inflated in onCreate, so every other method must run after that point.
     */
    private lateinit var binding: ActivityEditSiteSpecificationsBinding

    //This variable used for passed siteDetails object from previous screen
    private lateinit var siteDetails: InsertSiteDetailsPayload

    //This variable used for passed siteId from previous screen
    private var siteId: Long = 0

    //This variable used for store the selected stage id
    private var stageId: Int = 0

    //This array used for holding and pass the value to adpter
    private var stageList: ArrayList<AutoCompleteDropDownModel> = ArrayList()

    //This variable for getting selected floor count value
    private var floorCount: String? = null
    /**
     * Assigned only in processStageDetails after a successful stage fetch, and it stays
     * uninitialized until then.
     */
    private lateinit var adapter: SiteHomeBuildingStageAdapter

    //This variable holds the selected home building stage value
    private var selectedStage  = ""

    //This selectedPlotShape is  show the selected plot shape
    private var selectedPlotShape = ""
    /**
     * Fetches the building stages using siteDetails.id from the payload, not siteId from the
     * extra, so getIntentData must have run first. When no network is reported, nothing is sent
     * and the loader is never shown. The result arrives in processStageDetails, which dismisses
     * the loader.
     */
    private fun getHomeBuildingStage() {
        if(NetworkHelper.getOrCreate(applicationContext).isNetworkAvailable(true)){
            val request = SimpleGetRequest()
            request.appId = null
            val queryParams = request.queryParams
            queryParams["siteId"] = (siteDetails.id)
            binding.utecLoaderView.showUtecLoader(this)
            try {
                UserProfileServiceCommunicator.initialize(applicationContext).fetchHomeBuildingStage(request) {
                    processStageDetails(it)
                }
            }catch (e: RestError){
                // A RestError thrown while starting the call is turned into the generic error
                // toast.
                AndroidDesignHelper.showTimedErrorToast(applicationContext, resources.getString(R.string.common_default_error_message))
            }
        }
    }

    /**
     * Copies the "site_data" payload into the form. The payload and its nested siteDetails must be
     * non-null, since each !! throws otherwise. Floor count and plot shape are restored only when
     * their stored strings are non-empty; otherwise floorCount stays null and selectedPlotShape
     * stays "".
     */
    private fun getIntentData() {
        if (intent != null){
            siteDetails = intent.getSerializableExtra("site_data") as InsertSiteDetailsPayload
            // Defaults to 0 when the extra is missing, and that 0 is then sent as the request id
            // on save.
            siteId = intent.getLongExtra("site_id", 0)
            binding.siteNameView.setText(HelperDataBundle.defaultIfEmpty(siteDetails.site_name))
            binding.siteAddressView.setText(SiteHelper.getCompleteAddress(siteDetails.addressDetails))
            // Area values pass through SiteHelper.validateDigits before display rather than being
            // shown raw.
            binding.plotAreaEdit.setText(SiteHelper.validateDigits(siteDetails.siteDetails!!.plot_area))
            binding.buildUpAreaEditText.setText(SiteHelper.validateDigits(siteDetails.siteDetails!!.total_built_up_area))
            binding.roofAreaEdit.setText(SiteHelper.validateDigits(siteDetails.siteDetails!!.roof_area))
            binding.plotWidthEdit.setText(SiteHelper.validateDigits(siteDetails.siteDetails!!.plot_width))

            if (!TextUtils.isEmpty(siteDetails.siteDetails!!.floor_count)) {
                selectFloorsValue()
            }

            if (!TextUtils.isEmpty(siteDetails.siteDetails!!.plot_shape)) {
                selectPlotShapeValue()
            }
        }
    }

    private fun onClickListeners() {
        binding.toolBarBinding.ivBackButton.setOnClickListener {
            finish()
        }
        //This input type is used, only float values to enter
        binding.plotAreaEdit.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7,2))
        // Assigning filters replaces any filters already on the field, such as a length limit from
        // the layout. Each of the four fields gets its own filter instance.
        binding.buildUpAreaEditText.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7,2))
        binding.roofAreaEdit.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7,2))
        binding.plotWidthEdit.filters = arrayOf<InputFilter>(DecimalDigitsEditTextFilter(7,2))

        //Home building stage value selection
        binding.homeBuildingStageView.setOnItemClickListener { _, _, position, _ ->
            UiUtil.hideKeyboard(this)
            // Every item is cleared first so that exactly one stage is marked selected for the
            // adapter. stageId from the chosen item is what the update request sends as epic_id.
            for(item in stageList){
                item.isSelected = false
            }
            stageList[position].isSelected = true
            // Each stage item needs a non-null value here, or the !! throws inside the click
            // handler.
            selectedStage = stageList[position].value!!
            stageId = stageList[position].stageId
            // The false argument to AutoCompleteTextView.setText turns off filtering, so showing
            // the chosen name does not reopen the dropdown with a filtered list.
            binding.homeBuildingStageView.setText(stageList[position].name, false)
            // Lets the adapter redraw which item is now marked selected.
            adapter.notifyDataSetChanged()
        }
        // Only the two known ids change selectedPlotShape. Any other id, including -1 when the
        // group is cleared, keeps the previous value.
        binding.plotShapeGroup.setOnCheckedChangeListener { _, checkedId ->
            if(checkedId == R.id.non_rect_plot_shape){
                selectedPlotShape = "non-rectangular"
            }else if(checkedId == R.id.rect_plot_shape ){
                selectedPlotShape = "rectangular"
            }
        }
        // The six toggles act as one single choice for 0 to 5 floors, and each listener routes to
        // its own onSelectGround method.
        binding.groundToggle.setOnCheckedChangeListener { _, isChecked ->
            onSelectGround(isChecked)
        }
        binding.groundToggle1.setOnCheckedChangeListener { _, isChecked ->
            onSelectGroundOne(isChecked)
        }
        binding.groundToggle2.setOnCheckedChangeListener { _, isChecked ->
            onSelectGroundTwo(isChecked)
        }
        binding.groundToggle3.setOnCheckedChangeListener { _, isChecked ->
            onSelectGroundThree(isChecked)
        }
        binding.groundToggle4.setOnCheckedChangeListener { _, isChecked ->
            onSelectGroundFour(isChecked)
        }
        binding.groundToggle5.setOnCheckedChangeListener { _, isChecked ->
            onSelectGroundFive(isChecked)
        }

        binding.saveBtn.setOnClickListener {
            updateSiteDetails()
        }
    }
    //This onSelectGroundXXX methods is prevent the multiple options to select only one is below
    private fun onSelectGround(isChecked: Boolean) {
        // Unchecking a toggle that was on fires its listener with false, which sets floorCount to
        // null. Assigning "0" after the unchecks makes this value the one that stays. Example:
        // with toggle 2 on, turning this one on runs onSelectGroundTwo(false), giving null, and
        // then sets "0".
        if(isChecked) {
            binding.groundToggle1.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle4.isChecked = false
            binding.groundToggle5.isChecked = false
            floorCount = "0"
        }else{
            // Reached when the user turns this toggle off, or when another handler unchecks it
            // while it was on.
            floorCount = null
        }
    }

    /**
     * Follows the same pattern as onSelectGround for five floors, with the assignment after the
     * unchecks for the same reason.
     */
    private fun onSelectGroundFive(isChecked: Boolean) {
        if(isChecked) {
            binding.groundToggle.isChecked = false
            binding.groundToggle1.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle4.isChecked = false
            floorCount = "5"
        }else{
            floorCount = null
        }
    }

    private fun onSelectGroundFour(isChecked: Boolean) {
        if(isChecked){
            binding.groundToggle.isChecked = false
            binding.groundToggle1.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle5.isChecked = false
            floorCount = "4"
        }else{
            floorCount = null
        }
    }

    private fun onSelectGroundOne(isChecked: Boolean) {
        if (isChecked){
            binding.groundToggle.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle4.isChecked = false
            binding.groundToggle5.isChecked = false
            floorCount = "1"
        }else{
            floorCount = null
        }
    }

    private fun onSelectGroundThree(isChecked: Boolean) {
        if (isChecked){
            binding.groundToggle.isChecked = false
            binding.groundToggle1.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle4.isChecked = false
            binding.groundToggle5.isChecked = false
            floorCount = "3"
        }else{
            floorCount = null
        }
    }

    private fun onSelectGroundTwo(isChecked: Boolean) {
        if (isChecked){
            binding.groundToggle.isChecked = false
            binding.groundToggle1.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle4.isChecked = false
            binding.groundToggle5.isChecked = false
            floorCount = "2"
        }else{
            floorCount = null
        }
    }

    /**
     * This response is used tp process the home building stages response
     * */
    private fun processStageDetails(response: RestResponse?) {
        // The loader is dismissed before any check, so it closes on failure as well as on success.
        binding.utecLoaderView.dismissUtecLoader(this)
        try{
            // Any status other than success, compared ignoring case, leaves the dropdown without
            // an adapter.
            if(response != null && response.status.equals("success", ignoreCase = true))  {
                // Expects the communicator to deliver a StageUpdatedResponse. Any other class
                // throws a ClassCastException, which the catch below absorbs.
                val data = response as StageUpdatedResponse
                stageList = SiteHelper.getStageList(data.result.epicStageDetails)
                val keys = ArrayList<String>()
                // keys is filled only when the site already has a stored stage; otherwise the
                // adapter receives an empty key list. Matching ignores case. If several values
                // match, each is marked selected and the last one's stageId and name remain.
                if (!TextUtils.isEmpty(siteDetails.home_building_stage)){
                    for(item in stageList){
                        item.isSelected = false
                        if(item.value.equals(siteDetails.home_building_stage, ignoreCase = true)){
                            item.isSelected = true
                            selectedStage = item.value!!
                            stageId = item.stageId
                            binding.homeBuildingStageView.setText(item.name)
                        }
                        // Each value must be non-null, or the !! throws and the catch below leaves
                        // the adapter unset.
                        keys.add(item.value!!)
                    }
                }
                adapter = SiteHomeBuildingStageAdapter(this, stageList, keys)
                binding.homeBuildingStageView.setAdapter(adapter)
            }
        }catch (e: Exception){
            // Any exception is only printed. At that point stageList may already have been
            // replaced while no adapter was set.
            e.printStackTrace()
        }
    }

    /**This method used for handle selected values of floor count
     * */
    private fun selectFloorsValue() {
        // This local shadows the field, which is why the field is written through this.floorCount
        // below.
        val floorCount = siteDetails.siteDetails!!.floor_count
        // The checks run from 0 to 5 using contains, so the lowest of these digits in the string
        // wins. "G+2" selects toggle 2, and "25" also selects toggle 2.
        if (floorCount?.contains("0") == true){
            binding.groundToggle.isChecked = true
            this.floorCount = "0"
        }else if (floorCount?.contains("1") == true){
            binding.groundToggle1.isChecked = true
            this.floorCount = "1"
        }else if (floorCount?.contains("2") == true){
            binding.groundToggle2.isChecked = true
            this.floorCount = "2"
        }else if (floorCount?.contains("3") == true){
            binding.groundToggle3.isChecked = true
            this.floorCount = "3"
        }else if (floorCount?.contains("4") == true){
            binding.groundToggle4.isChecked = true
            this.floorCount = "4"
        }else if (floorCount?.contains("5") == true){
            binding.groundToggle5.isChecked = true
            this.floorCount = "5"
        }else{
            // A value with none of the digits 0 to 5, such as "7", leaves every toggle off and
            // does not change the floorCount field.
            binding.groundToggle.isChecked = false
            binding.groundToggle1.isChecked = false
            binding.groundToggle2.isChecked = false
            binding.groundToggle3.isChecked = false
            binding.groundToggle4.isChecked = false
            binding.groundToggle5.isChecked = false
        }
    }

    /**
     * This method used for handle selected values of plot shapes
     * */
    private fun selectPlotShapeValue() {
        val plotShape = siteDetails.siteDetails!!.plot_shape

        // The comparison is exact and case-sensitive. Any other non-empty value, such as
        // "Rectangular", falls back to rectangular.
        if (plotShape == "rectangular"){
            binding.rectPlotRadio.isChecked = true
            selectedPlotShape = "rectangular"
        }else if (plotShape == "non-rectangular"){
            binding.nonRectPlotRadio.isChecked = true
            selectedPlotShape = "non-rectangular"
        }else {
            binding.rectPlotRadio.isChecked = true
            selectedPlotShape = "rectangular"
        }
    }
    /**
     * This method used for update site details and apihandler methods
     * */
    private fun updateSiteDetails() {
        // All four fields must pass SiteHelper.validateSiteSpecificationValues. If any one fails,
        // nothing is sent and a single error toast is shown.
        if(SiteHelper.validateSiteSpecificationValues(binding.plotAreaEdit.text.toString())
            && SiteHelper.validateSiteSpecificationValues(binding.roofAreaEdit.text.toString())
            && SiteHelper.validateSiteSpecificationValues(binding.plotWidthEdit.text.toString())
            && SiteHelper.validateSiteSpecificationValues(binding.buildUpAreaEditText.text.toString())){

            binding.utecLoaderView.showUtecLoader(this)
            val request = InsertSiteDetailsRequest()
            request.appId = null
            // The update targets siteId from the "site_id" extra, while the stage fetch used
            // siteDetails.id.
            request.id = (siteId)
            request.type = "update"
            request.site_name = siteDetails.site_name
            // Stays 0 unless a stage was matched in processStageDetails or picked in the dropdown.
            request.epic_id = stageId

            // Units are appended to non-empty values: plot area "1200.5" becomes "1200.5 sq.ft",
            // plot width "40" becomes "40 ft", and an empty field sends "". The built-up area
            // below is sent trimmed, with no unit.
            val plotArea = if (!TextUtils.isEmpty(binding.plotAreaEdit.text)) {
                "${binding.plotAreaEdit.text.toString().trim()} sq.ft"
            } else {
                ""
            }
            val roofArea = if (!TextUtils.isEmpty(binding.roofAreaEdit.text)) {
                "${binding.roofAreaEdit.text.toString().trim()} sq.ft"
            } else {
                ""
            }
            val plotWidth = if (!TextUtils.isEmpty(binding.plotWidthEdit.text)) {
                "${binding.plotWidthEdit.text.toString().trim()} ft"
            } else {
                ""
            }

            // sales_segment, site_type and type_of_project are copied unchanged from the passed
            // payload, so this screen never edits them. floorCount is null here when the site had no
            // floor count and no toggle is on.
            val siteDetailobj = SiteDetails(
                floorCount,
                plotArea,
                plotWidth,
                selectedPlotShape,
                roofArea,
                siteDetails.siteDetails!!.sales_segment,
                siteDetails.siteDetails!!.site_type,
                binding.buildUpAreaEditText.text.toString().trim(),
                siteDetails.siteDetails!!.type_of_project
            )
            request.siteDetails = (siteDetailobj)
            // Passing this as the InsertSiteInterface makes a successful call land in insertSites.
            // The loader view is handed over together with the request.
            SiteCommunicator.getApiCall(this, request, "", binding.utecLoaderView)
        }else{
            AndroidDesignHelper.showTimedErrorToast(this, resources.getString(R.string.error_invalid_area_of_construction))
        }
    }


    /**
     * This call back method process the site details update call back
     * */
    override fun insertSites(response: InsertSiteDetailsResponse, message: String) {
        // Neither the response nor the message is read. The screen hides the keyboard and finishes
        // without setting a result.
        UiUtil.hideKeyboard(this)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating with a null parent and then calling setContentView makes the binding root the
        // whole content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_edit_site_specifications, null, false)
        setContentView(binding.root)
        binding.toolBarBinding.tvToolbarTitle.text = resources.getString(R.string.update_site_specification)

        // Reset here even though the field already starts empty; processStageDetails replaces it
        // once stages arrive.
        stageList =  ArrayList()
        // Order matters here. getIntentData runs before onClickListeners, so the toggles and radio
        // buttons it checks do not fire any listener. For that reason selectFloorsValue and
        // selectPlotShapeValue set floorCount and selectedPlotShape themselves.
        getIntentData()
        getHomeBuildingStage()
        onClickListeners()

    }
}
