/*
 * Shows a form that either adds or edits a site record or, when the "isPlotFinalized" extra is
 * "no", updates the user's residential address. onCreate reads the intent extras to prefill fields
 * and choose the mode, then registers listeners that keep the save button in sync with the
 * required fields. The save button calls updateResidentialAddress or saveSiteDetails depending on
 * setResidentialAddress. A site save goes through SiteCommunicator, and insertSites then picks the
 * next screen. The mode flags fromEditFlow, setResidentialAddress and isPlotFinalized are set once
 * in getIntentData and read by the later steps.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.MainActivity
import com.ralrenor.utec.activities.PersonalDetailsActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.adapter.SiteHomeBuildingStageAdapter
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.AddressDetails
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsPayload
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.activities.site_centric.models.AutoCompleteDropDownModel
import com.ralrenor.utec.communicators.UserProfileServiceCommunicator
import com.ralrenor.utec.databinding.ActivityAddNewSiteFormBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.models.Address
import com.ralrenor.utec.restObjects.RestResponse
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.restObjects.exceptions.RestError
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.responseObjects.StageUpdatedResponse
import com.ralrenor.utec.utils.Converters
import com.ralrenor.utec.utils.UiUtil

/**
 * Passes itself to SiteCommunicator.getApiCall; insertSites is the InsertSiteInterface method it
 * implements.
 */
class AddNewSiteFormActivity : BaseActivity(), SiteCommunicator.InsertSiteInterface {

    var TAG = AddNewSiteFormActivity::class.java.simpleName
    private lateinit var binding: ActivityAddNewSiteFormBinding
    private var adapter: SiteHomeBuildingStageAdapter? = null
    /**
     * Replaced by processStageDetails; the dropdown click handler indexes it by position, so its
     * order must match the adapter's.
     */
    private var stageList: ArrayList<AutoCompleteDropDownModel> = ArrayList()
    /**
     * Stays empty until a stage is picked; enableDisableSaveButton requires it to be non-empty
     * unless fromEditFlow is set.
     */
    private var selectedStage: String = ""
    /**
     * Set by the "add edit address" extra or by isPlotFinalized "no"; it drops the site-name and
     * stage checks and makes saveSiteDetails send "update".
     */
    private var fromEditFlow = false
    /**
     * Stays 0 until a stage is picked, and is sent as epic_id either way.
     */
    private var stageId = 0
    private var siteId: Long = 0
    private var site: InsertSiteDetailsPayload? = null
    /**
     * Replaced by the "Address" extra; its latitude and longitude go into site requests, and the
     * residential flow writes into it.
     */
    private var address: Address = Address()
    /**
     * Holds "yes", "no" or empty, which selects the screen mode in getIntentData and the target
     * screen in insertSites.
     */
    private var isPlotFinalized = ""
    private var fromWhere = ""
    private var fromResidentialAddress = false
    private var setResidentialAddress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewSiteFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        stageList = ArrayList<AutoCompleteDropDownModel>()
        // Prefill runs before the text watchers are added, so those setText calls do not trigger
        // the watchers; the explicit enableDisableSaveButton call then evaluates the prefilled
        // values.
        getIntentData()
        addMandatoryFields()
        clickListeners()
        enableDisableSaveButton()
    }

    private fun addMandatoryFields() {
        // Each hint is HTML: the label in one colour, followed by a separately coloured asterisk
        // that marks the field as required.
        binding.siteNameLayout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_site_name)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
        binding.addressLine1Layout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_address_line_one)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
        binding.pincodeLayout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_pincode)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
        binding.cityLayout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_city)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
        binding.stateLayout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_state)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
        binding.homeBuildingStageLayout.hint = HelperDataBundle.toSpanned(
            StringBuilder("<font color=#992c2d4b>").append(resources.getString(R.string.str_home_building_stage)).append("</font>").append(" <font color=#F34A04>*</font>").toString()
        )
    }

    private fun clickListeners() {
        // Clears every isSelected flag and then marks only the clicked position. The false
        // argument to setText shows the name without refiltering the dropdown.
        binding.homeBuildingStageDropdown.setOnItemClickListener(AdapterView.OnItemClickListener { adapterView, view, i, l ->
            UiUtil.hideKeyboard(this)
            for (model in stageList) {
                model.isSelected = false
            }
            stageList[i].isSelected = true
            selectedStage = stageList[i].value!!
            stageId = stageList[i].stageId
            binding.homeBuildingStageDropdown.setText(stageList[i].name, false)
            enableDisableSaveButton()
        })
        binding.toolBar.ivBackButton.setOnClickListener {
            finish()
        }
        binding.siteNameEdittext.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.addressLine1Edittext.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                enableDisableSaveButton()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding.saveButton.setOnClickListener {
            // setResidentialAddress is true only in the isPlotFinalized "no" mode.
            if (setResidentialAddress) {
                updateResidentialAddress()
            } else {
                saveSiteDetails()
            }
        }
    }

    private fun enableDisableSaveButton() {
        if (!TextUtils.isEmpty(binding.siteNameEdittext.text.toString().trim()) || fromEditFlow) {
            if (!TextUtils.isEmpty(binding.addressLine1Edittext.text.toString().trim())) {
                if (!TextUtils.isEmpty(binding.pincodeEdittext.text)) {
                    if (!TextUtils.isEmpty(binding.cityEdittext.text)) {
                        if (!TextUtils.isEmpty(binding.stateEdittext.text)) {
                            if (!TextUtils.isEmpty(selectedStage) || fromEditFlow) {
                                binding.saveButton.isEnabled = true
                                binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.fuchsia_blue))
                            } else {
                                binding.saveButton.isEnabled = false
                                binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
                            }
                        } else {
                            binding.saveButton.isEnabled = false
                            binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
                        }
                    } else {
                        binding.saveButton.isEnabled = false
                        binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
                    }
                } else {
                    binding.saveButton.isEnabled = false
                    binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
                }
            } else {
                binding.saveButton.isEnabled = false
                binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
            }
        } else {
            binding.saveButton.isEnabled = false
            binding.saveButton.setBackgroundColor(ContextCompat.getColor(this, R.color.off_disable_grey))
        }
    }

    private fun getFullStageDetails() {
        val networkHelper = NetworkHelper.getOrCreate(applicationContext)
        // The stage list is fetched only when the network is available; the loader shown here is
        // dismissed in processStageDetails.
        if (networkHelper.isNetworkAvailable(true)) {
            val simpleGetRequest = SimpleGetRequest()
            binding.utecLoaderView.showUtecLoader(this)
            try {
                UserProfileServiceCommunicator.initialize(applicationContext).fetchHomeBuildingStage(simpleGetRequest) {
                    processStageDetails(it)
                }
            } catch (restError: RestError) {
                AndroidDesignHelper.showTimedErrorToast(applicationContext, resources.getString(R.string.common_default_error_message))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun getIntentData() {
        if (intent != null) {
            fromWhere = intent.getStringExtra("from_where") ?: ""
            // The non-null cast requires every caller to supply an "Address" extra.
            address = intent.getSerializableExtra("Address") as Address
            binding.pincodeEdittext.setText(HelperDataBundle.defaultIfEmpty(address.pinCode.toString()))
            binding.cityEdittext.setText(HelperDataBundle.defaultIfEmpty(address.city))
            binding.stateEdittext.setText(HelperDataBundle.defaultIfEmpty(address.state))
            if (intent.getBooleanExtra("add edit address", false)) {
                fromEditFlow = true
                binding.houseNumberEdittext.setText(HelperDataBundle.defaultIfEmpty(address.flatNumber))
                binding.addressLine1Edittext.setText(HelperDataBundle.defaultIfEmpty(address.name))
                binding.addressLineTwoEdittext.setText(HelperDataBundle.defaultIfEmpty(address.landMark))
                // site!! on the next lines requires a "site_data" extra whenever "add edit
                // address" is true.
                site = intent.getSerializableExtra("site_data") as InsertSiteDetailsPayload?
                siteId = intent.getLongExtra("site_id", 0L)
                binding.siteNameEdittext.setText(site!!.site_name)
                binding.siteNameLayout.visibility = View.GONE
                binding.homeBuildingStageLayout.visibility = View.GONE
            } else {
                binding.siteNameLayout.visibility = View.VISIBLE
                // The count is 1-based for display, so a pc_count of 2 produces the "Site 3"
                // suffix.
                val pc_count = intent.getIntExtra("pc_count", 0) + 1
                binding.siteNameEdittext.setText(SharedPreferencesHelper.getOrCreateInstance(this).firstName+"'s Site $pc_count")
                binding.homeBuildingStageLayout.visibility = View.VISIBLE
            }
            isPlotFinalized = intent.getStringExtra("isPlotFinalized") ?: ""
            fromResidentialAddress = intent.getBooleanExtra("RESIDENTIAL_ADDRESS", false)
            // "yes" shows the stage field and fetches stages. "no" hides name and stage and
            // switches to residential-address saving. Any other non-empty value matches neither
            // branch, so no title is set and no stages are fetched.
            if (!TextUtils.isEmpty(isPlotFinalized)) {
                when (intent.getStringExtra("isPlotFinalized")) {
                    "yes" -> {
                        binding.homeBuildingStageLayout.visibility = View.VISIBLE
                        setResidentialAddress = false
                        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.site_details)
                        getFullStageDetails()
                    }
                    "no" -> {
                        binding.homeBuildingStageLayout.visibility = View.GONE
                        binding.siteNameLayout.visibility = View.GONE
                        // Marking this as the edit flow lets the save button enable without a site
                        // name or stage.
                        fromEditFlow = true
                        setResidentialAddress = true
                        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.residential_address)
                        binding.saveButton.text = resources.getString(R.string.str_continue_new)
                    }
                }
            } else {
                binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.str_add_new_site)
                getFullStageDetails()
            }
        }
    }

    private fun processStageDetails(response: RestResponse?) {
        // Dismissed first so the loader closes whatever the outcome. A failed cast or a null value
        // is caught below, which leaves the dropdown without an adapter.
        binding.utecLoaderView.dismissUtecLoader(this)
        try {
            if (response != null) {
                if (response.status.equals("success", ignoreCase = true)) {
                    val stageUpdatedResponse: StageUpdatedResponse = response as StageUpdatedResponse
                    val result = stageUpdatedResponse.result
                    stageList = SiteHelper.getStageList(result.epicStageDetails)
                    val stageNameList = ArrayList<String>()
                    for (model in stageList) {
                        // The name list is built in the same order as stageList, so adapter
                        // positions map straight back to stageList indexes.
                        stageNameList.add(model.value!!)
                    }
                    adapter = SiteHomeBuildingStageAdapter(this, stageList, stageNameList)
                    binding.homeBuildingStageDropdown.setAdapter(adapter)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveSiteDetails() {
        binding.utecLoaderView.showUtecLoader(this)
        val request = InsertSiteDetailsRequest()
        request.appId = null
        // In the edit flow the stage field is hidden, so stageId keeps its initial 0 for the
        // update.
        if (fromEditFlow) {
            request.id = siteId
            request.type = "update"
        } else
            request.type = "insert"
        request.site_name = binding.siteNameEdittext.text.toString()
        request.epic_id = stageId
        // The arguments are positional, so their order must follow the AddressDetails constructor.
        // toInt needs the pincode field to hold a plain integer, while the enable check only tests
        // that it is non-empty.
        val details = AddressDetails(
                binding.cityEdittext.text.toString(),
                binding.addressLineTwoEdittext.text.toString(),
                binding.pincodeEdittext.text.toString().toInt(),
                address.latitude.toString(),
                address.longitude.toString(),
                binding.houseNumberEdittext.text.toString(),
                binding.stateEdittext.text.toString(),
                binding.addressLine1Edittext.text.toString())
        request.addressDetails = details
        // Passing this registers the activity as the InsertSiteInterface for the reply.
        SiteCommunicator.getApiCall(this, request, "", binding.utecLoaderView)
    }

    private fun updateResidentialAddress() {
        binding.utecLoaderView.showUtecLoader(this)
        address.flatNumber = binding.houseNumberEdittext.text.toString()
        address.streetAddress = binding.addressLine1Edittext.text.toString()
        address.landMark = binding.addressLineTwoEdittext.text.toString()
        address.currentAddress = "${binding.houseNumberEdittext.text}, " +
                "${binding.addressLine1Edittext.text}, " +
                "${binding.addressLineTwoEdittext.text}, " +
                "${address.city}, " +
                "${address.state} - ${address.pinCode}"
        val request = Converters.addressToResidentialRequest(address)
        UserProfileServiceCommunicator.initialize(this).updateUserAddress(request) {
            // The loader is dismissed before the status check so it closes on both success and
            // failure.
            binding.utecLoaderView.dismissUtecLoader(this)
            try {
                if (it.status.equals("success", ignoreCase = true)) {
                    // Save Address to SharedPref
                    SharedPreferencesHelper.getOrCreateInstance(this).residentialAddress = address.currentAddress
                    SharedPreferencesHelper.getOrCreateInstance(this).residentialPincode = address.pinCode.toString()
                    SharedPreferencesHelper.getOrCreateInstance(this).residentialCity = address.city
                    val intent: Intent
                    // The RESIDENTIAL_ADDRESS extra decides whether control returns to
                    // PersonalDetailsActivity or to MainActivity; both clear the activities above
                    // the target.
                    if (fromResidentialAddress) {
                        intent = Intent(this, PersonalDetailsActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    } else {
                        intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    }
                    startActivity(intent)
                } else {
                    AndroidDesignHelper.showTimedErrorToast(this, resources.getString(R.string.common_default_error_message))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun insertSites(response: InsertSiteDetailsResponse, message: String) {
        try {
            val intent: Intent
            // The checks run in order, so "yes" wins over the edit flow, and the edit flow wins
            // over "select_site".
            if (isPlotFinalized.equals("yes")) {
                intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            } else if (fromEditFlow) {
                intent = Intent(this, MySiteInfoDetailsActivity::class.java)
                intent.putExtra("site_id", siteId)
            } else if (!TextUtils.isEmpty(fromWhere) && fromWhere == "select_site") {
                intent = Intent(this, SelectSiteActivity::class.java)
                SharedPreferencesHelper.getOrCreateInstance(this).selectedSite = null
                // Requires a non-empty payload; the stored selection is cleared and the new id is
                // passed to SelectSiteActivity through its static oldValues as "New+<id>".
                SelectSiteActivity.oldValues = "New+" + response.payload!![0].id
            } else {
                intent = Intent(this, MySiteActivity::class.java)
            }
            // Assigning flags replaces any flags added above with NEW_TASK and CLEAR_TOP for every
            // branch.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            // Finishes the form so it does not remain on the back stack after navigation.
            finish()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
