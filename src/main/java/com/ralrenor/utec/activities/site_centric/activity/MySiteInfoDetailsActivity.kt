/*
 * Shows one site's details and its associate users, and lets the user rename the site, open the
 * specification and address editors, and add or remove associate users. Every site request goes
 * through SiteCommunicator.getApiCall with a tag ("View", "update" or "AddUser"), and each reply
 * comes back through insertSites, which replaces the shared payload and redraws the labels and
 * user list. The persona list loaded by getUserTypeList feeds both the add-user dropdown and the
 * persona lookup in the delete dialog, so those flows depend on that reply having arrived. The add
 * and delete dialogs share the fields userId, userType, userPersona and userSubPersona, which
 * picks or search results fill and which addRemoveAssociateUser reads when it builds its request.
 */
package com.ralrenor.utec.activities.site_centric.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.BaseActivity
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail
import com.ralrenor.utec.activities.site_centric.adapter.AssociateUsersAdapter
import com.ralrenor.utec.activities.site_centric.adapter.SelectUserTypeAdapter
import com.ralrenor.utec.activities.site_centric.adapter.SiteHomeBuildingStageAdapter
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteDetailsRequest
import com.ralrenor.utec.activities.site_centric.api.request.InsertSiteUserDetail
import com.ralrenor.utec.activities.site_centric.api.response.GetUserTypeListPayload
import com.ralrenor.utec.activities.site_centric.api.response.GetUserTypeListResponse
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsPayload
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsResponse
import com.ralrenor.utec.activities.site_centric.api.response.SearchSiteContactResponse
import com.ralrenor.utec.activities.site_centric.helper.SiteHelper
import com.ralrenor.utec.activities.site_centric.models.AssociateUsersModel
import com.ralrenor.utec.activities.site_centric.models.AutoCompleteDropDownModel
import com.ralrenor.utec.bundling.communicator.BundleServicesCommunicator
import com.ralrenor.utec.bundling.communicator.model.create_service_request.request.CheckCustomerRequest
import com.ralrenor.utec.databinding.ActivitySiteDetailsBinding
import com.ralrenor.utec.databinding.LayoutAddNewAssociateUserBinding
import com.ralrenor.utec.databinding.LayoutDeleteAssociateUserDialogBinding
import com.ralrenor.utec.databinding.UpdateSiteNameBottomsheetDialogBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.listeners.NetworkManagerListener
import com.ralrenor.utec.restObjects.SimpleGetRequest
import com.ralrenor.utec.utils.UiUtil

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.view.Gravity

/**
 * Implements both SiteCommunicator callbacks: insertSites receives the site view and update
 * replies, and userType receives the persona list; this activity is the first argument of every
 * getApiCall it makes.
 */
class MySiteInfoDetailsActivity : BaseActivity(), SiteCommunicator.InsertSiteInterface
    , SiteCommunicator.GetUserTypeInterface {

    private val TAG = MySiteInfoDetailsActivity::class.java.simpleName

    private lateinit var binding: ActivitySiteDetailsBinding

    // Site to show and update, read from the "site_id" extra; when the extra is absent it stays 0
    // and every request carries id 0.
    private var siteId: Long = 0

    // Id of the user picked in the add dialog; it stays 0 unless a mobile search found an existing
    // user, and it is reset to 0 on cancel and after each "AddUser" reply.
    private var userId: Long = 0

    // Persona id and name of the user being added or removed, set by the persona dropdown, by a
    // search hit or by the delete dialog, and read by addRemoveAssociateUser.
    private var userType: Int = 0
    private var userPersona: String = ""
    // Sub-persona value; addRemoveAssociateUser sends it only when userPersona is exactly
    // "Contractor".
    private var userSubPersona: String = ""
    // Numbers already on the site: the signed-in user's number first, then each associate's;
    // rebuilt on every site reply and checked by the add dialog's continue button to refuse
    // duplicates.
    private var associateUserMobileNumbers: ArrayList<String> = ArrayList()

    // <editor-fold desc="Properties">

    private lateinit var payload: InsertSiteDetailsPayload

    // Associate users from the last site reply, indexed by the row position the adapter hands to
    // the delete dialog.
    private var associateUsersList: ArrayList<AssociateUsersModel> = ArrayList()

    // Rebuilt on every non-empty redraw in setAssociateUserAdapter.
    private lateinit var adapter: AssociateUsersAdapter

    // </editor-fold>

    // <editor-fold desc="Properties">

    private var personaList: ArrayList<GetUserTypeListPayload> = ArrayList()

    // Replaced with a fresh list from SiteHelper each time the add dialog opens, so earlier
    // sub-persona picks do not carry over.
    private var subPersonaList: ArrayList<AutoCompleteDropDownModel> = ArrayList()

    // </editor-fold>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySiteDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.headerBinding.tvToolbarTitle.text = resources.getString(R.string.site_details)
        binding.headerBinding.ivBackButton.setOnClickListener { finish() }
        associateUsersList = ArrayList()
        associateUserMobileNumbers = ArrayList()
        // The persona list is requested before the site details; their replies come back through
        // userType and insertSites respectively.
        getUserTypeList()
        setStringsToTextFields()
        getIntentData()
        clickListeners()

    }

    override fun onResume() {
        super.onResume()
        // Requests the site again whenever the screen returns to the foreground, so values saved
        // in the specification or address editors show once this screen is visible again; on first
        // start this follows the request already sent from getIntentData.
        getSiteDetails()
    }

    // Runs on the main thread for each ApiFail event posted on the EventBus and shows its message;
    // events arrive only while this object is registered with the bus.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onApiFail(apiFail: ApiFail) {
        AndroidDesignHelper.showMessage(this, apiFail.failMessage)
    }

    private fun getIntentData() {
        if (intent != null) {
            // A missing extra gives 0.
            siteId = intent?.getLongExtra("site_id", 0)!!
            getSiteDetails()
        }
    }

    // Builds a view request: the body carries type "view" and the current language, while the tag
    // "View" marks the reply, which insertSites turns into the new payload.
    private fun getSiteDetails() {

        val insertUser = InsertSiteDetailsRequest()
        insertUser.appId = null
        insertUser.id = siteId
        insertUser.type = "View".lowercase()
        insertUser.language = SharedPreferencesHelper.getOrCreateInstance(this).selectedLanguageCode
        SiteCommunicator.getApiCall(this, insertUser, "View", binding.loaderView)
    }

    private fun setStringsToTextFields() {
        // Each label gets a trailing colon, so a label text X is shown as "X:".
        binding.siteNameLabel.text = resources.getString(R.string.str_site_name) + ":"
        binding.siteAddressLabel.text = resources.getString(R.string.site_address) + ":"
        binding.plotAreaLabel.text = resources.getString(R.string.site_plot_area) + ":"
        binding.builtUpAreaLabel.text = resources.getString(R.string.built_up) + ":"
        binding.roofAreaLabel.text = resources.getString(R.string.roof_area) + ":"
        binding.plotWidthLabel.text = resources.getString(R.string.plot_ent_width) + ":"
        binding.numberFloorsLabel.text = resources.getString(R.string.number_floor) + ":"
        binding.plotShapeLabel.text = resources.getString(R.string.plot_shape_site) + ":"
        binding.homeBuildStageLabel.text = resources.getString(R.string.home_build_stage) + ":"
    }

    /*
    * Clicking on button navigating user to the respective screen
    * */
    private fun clickListeners() {
        binding.editSiteNameButton.setOnClickListener {
            // payload is set only after the view request returns; tapping any edit button before
            // that does nothing.
            if (!::payload.isInitialized) return@setOnClickListener
            val siteName = if (!TextUtils.isEmpty(payload.site_name)) {
                payload.site_name!!
            } else {
                ""
            }
            openEditSiteNameBottomSheet(siteName)
        }
        // The specification editor receives the whole current payload and the site id; it is
        // started for a result with request code 5, and the screen is refreshed by the view
        // request onResume sends on return.
        binding.editSiteSpecificationButton.setOnClickListener {
            if (!::payload.isInitialized) return@setOnClickListener
            val intent = Intent(this, SiteSpecificationEditActivity::class.java)
            intent.putExtra("site_data", payload)
            intent.putExtra("site_id", siteId)
            startActivityForResult(intent, 5)
        }
        binding.editSiteAddressButton.setOnClickListener {
            if (!::payload.isInitialized) return@setOnClickListener
            // Started without waiting for a result; the edited address reaches this screen through
            // the view request onResume sends.
            val intent = Intent(this, AddNewSiteMapActivity::class.java)
            intent.putExtra("add edit address", true)
            intent.putExtra("site_data", payload)
            intent.putExtra("site_id", siteId)
            startActivity(intent)
        }
        binding.addAssociateUserButton.setOnClickListener { openAddAssociateUserDialog() }
    }

    /*
    * Show the site details in the text fields
    * */
    private fun setDataToTextFields() {
        // Reads only from payload, so it runs only after insertSites has set it, and each
        // siteDetails access uses !!, so it needs a reply whose siteDetails is non-null.
        binding.siteNameValueText.text = HelperDataBundle.dashIfEmpty(payload.site_name)

        binding.siteAddressValueText.text = SiteHelper.getCompleteAddress(payload.addressDetails)

        // Area fields are formatted with the unit "sq.ft"; the plot width below uses "ft".
        binding.plotAreaValueText.text = HelperDataBundle.formatArea(
            this,
            payload.siteDetails!!.plot_area,
            "sq.ft"
        )

        binding.builtUpAreaValueText.text = HelperDataBundle.formatArea(
            this,
            payload.siteDetails!!.total_built_up_area,
            "sq.ft"
        )

        binding.roofAreaValueText.text = HelperDataBundle.formatArea(
            this,
            payload.siteDetails!!.roof_area,
            "sq.ft"
        )

        binding.plotWidthValueText.text = HelperDataBundle.formatArea(
            this,
            payload.siteDetails!!.plot_width,
            "ft"
        )

        binding.numberFloorsValueText.text = SiteHelper.getFloorsString(
            this,
            HelperDataBundle.dashIfEmpty(payload.siteDetails!!.floor_count)
        )

        binding.homeBuildStageValueText.text = HelperDataBundle.dashIfEmpty(payload.stage_name_translated)

        // Shape is compared as exact lowercase strings: "rectangular" and "non-rectangular" map to
        // translated labels, and any other value shows "-".
        when {
            HelperDataBundle.dashIfEmpty(payload.siteDetails!!.plot_shape) == "rectangular" -> {
                binding.plotShapeValueText.text = resources.getString(R.string.rect_plot_shape)
            }
            HelperDataBundle.dashIfEmpty(payload.siteDetails!!.plot_shape) == "non-rectangular" -> {
                binding.plotShapeValueText.text = resources.getString(R.string.non_rect_plot_shape)
            }
            else -> {
                binding.plotShapeValueText.text = "-"
            }
        }
    }

    /*
    * Calling Api to update the site details
    * */
    private fun updateSiteDetails() {
        // Shows the loader first; only the site name is sent, and the reply comes back through
        // insertSites, which redraws the screen from the returned payload.
        binding.loaderView.showUtecLoader(this)
        val insertUser = InsertSiteDetailsRequest()
        insertUser.appId = null
        insertUser.type = "update"
        insertUser.id = siteId
        insertUser.site_name = payload.site_name
        SiteCommunicator.getApiCall(this, insertUser, "update", binding.loaderView)
    }

    /*
    * Set associate user data
    * */
    private fun setAssociateUserAdapter() {
        // An empty list swaps the recycler for the empty-state layout. Each non-empty call builds
        // a new adapter whose click callback passes the row position to
        // showDeleteAssociateUserDialog.
        if (associateUsersList.size > 0) {
            binding.associateUsersRecycler.visibility = View.VISIBLE
            binding.layoutEmptyUser.visibility = View.GONE
            binding.associateUsersRecycler.layoutManager =
                LinearLayoutManager(this)
            adapter = AssociateUsersAdapter(this, associateUsersList) {
                showDeleteAssociateUserDialog(it)
            }
            binding.associateUsersRecycler.adapter = adapter
        } else {
            binding.associateUsersRecycler.visibility = View.GONE
            binding.layoutEmptyUser.visibility = View.VISIBLE
        }
    }

    // <editor-fold desc="Update Site Name Functionality">

    /*
   * Open the bottom sheet to edit site name
   * */
    private fun openEditSiteNameBottomSheet(siteName: String) {
        // The local binding shadows the activity's binding, so the activity's views are reached
        // through this@MySiteInfoDetailsActivity below.
        val dialog = BottomSheetDialog(this, R.style.siteBottomSheet)
        val binding: UpdateSiteNameBottomsheetDialogBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.update_site_name_bottomsheet_dialog, null, false
        )
        dialog.setContentView(binding.root)
        dialog.show()

        // The hint is HTML: the label in one colour followed by an asterisk in another, marking a
        // required field.
        binding.siteNameLayout.hint = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.str_site_name) +
                    "</font> <font color=#F34A04>*</font>"
        )

        binding.siteNameInput.setText(siteName)
        binding.siteNameInput.addTextChangedListener(MySiteInfoDetailsActivityOpenEditSiteNameBottomSheetClosure(binding, this))

        // Save writes the new name into payload and the screen label at once, before the request
        // is sent; the text is not checked here, and the reply then redraws from the server's
        // payload.
        binding.saveButton.setOnClickListener {
            UiUtil.hideKeyboard(this@MySiteInfoDetailsActivity)
            payload.site_name = binding.siteNameInput.text.toString()
            this@MySiteInfoDetailsActivity.binding.siteNameValueText.text =
                binding.siteNameInput.text.toString()
            updateSiteDetails()
            dialog.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            UiUtil.hideKeyboard(this@MySiteInfoDetailsActivity)
            dialog.dismiss()
        }
    }

    // </editor-fold>

    // <editor-fold desc="Interface Methods">

    override fun insertSites(data: InsertSiteDetailsResponse, type: String) {
        if (type == "AddUser") {
            userId = 0L
            userPersona = ""
            userType = 0
            for (i in 0 until personaList.size) {
                personaList[i].isSelected = false
            }
        }

        // A null or empty payload leaves the previous payload and screen unchanged.
        if (!data.payload.isNullOrEmpty()) {
            payload = data.payload[0]
            associateUsersList.clear()
            associateUsersList = SiteHelper.getAssociateUserData(this, payload.userDetails)
            associateUserMobileNumbers.clear()
            // The signed-in user's number goes first so they cannot add themselves; with two
            // associates the list holds three numbers.
            associateUserMobileNumbers.add(SharedPreferencesHelper.getOrCreateInstance(this).mobileNumber)
            for (i in 0 until associateUsersList.size) {
                associateUserMobileNumbers.add(associateUsersList[i].mobileNumber!!)
            }
            // The user list is drawn before the text fields; setDataToTextFields is where the
            // siteDetails precondition applies.
            setAssociateUserAdapter()
            setDataToTextFields()
        }
    }

    // </editor-fold>

    // <editor-fold desc="Add/Remove Associate User Functionality">

    /*
   * Delete associate user
   * */
    private fun showDeleteAssociateUserDialog(pos: Int) {
        val dialog = Dialog(this)
        val binding: LayoutDeleteAssociateUserDialogBinding =
            LayoutDeleteAssociateUserDialogBinding.inflate(
                layoutInflater, null, false
            )

        val window: Window = dialog.window!!
        // setLayout(-1, -2) gives full width and wrap-content height, and ColorDrawable(0) makes
        // the window background transparent. Back closes the dialog; touching outside does not.
        window.setLayout(-1, -2)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)
        dialog.show()

        // The delete request needs a numeric user_type, so the row's persona name is matched,
        // ignoring case, against personaList to fill it; if personaList is empty or nothing
        // matches, user_type keeps the value SiteHelper gave it.
        for (i in 0 until personaList.size) {
            if (associateUsersList[pos].user_type_name.equals(personaList[i].name, true)) {
                associateUsersList[pos].user_type = personaList[i].id!!.toLong()
            }
        }

        // Copies the row's persona into the shared fields that addRemoveAssociateUser reads, then
        // sends the "RemoveUser" action, which becomes type "delete"; a missing userId is sent as
        // 0.
        binding.btnDelete.setOnClickListener {
            userPersona = associateUsersList[pos].user_type_name!!
            userType = associateUsersList[pos].user_type!!.toInt()
            addRemoveAssociateUser(
                associateUsersList[pos].mobileNumber,
                associateUsersList[pos].name,
                associateUsersList[pos].userId ?: 0,
                "RemoveUser"
            )
            dialog.dismiss()
        }

        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /*
   * Add/Remove associate user
   * */
    private fun addRemoveAssociateUser(
        mobileNumber: String?,
        name: String?,
        id: Long,
        action: String
    ) {
        // The request carries a one-entry userDetails list holding only the user being added or
        // removed.
        val userDetailsList: ArrayList<InsertSiteUserDetail> = ArrayList()
        val insertSiteUserDetail = InsertSiteUserDetail()
        insertSiteUserDetail.user_type = userType
        insertSiteUserDetail.user_id = id
        insertSiteUserDetail.is_default = 0
        insertSiteUserDetail.mobile_number = mobileNumber
        insertSiteUserDetail.name = name
        // Any action other than "AddUser" maps to "delete".
        insertSiteUserDetail.type =
            if (action == "AddUser") {
                "add"
            } else {
                "delete"
            }
        insertSiteUserDetail.user_type_name = userPersona

        // This match is case-sensitive, while enableDisableAddUserCTA compares "Contractor"
        // ignoring case.
        insertSiteUserDetail.user_sub_type = if (userPersona == "Contractor") {
            userSubPersona
        } else {
            null
        }

        // Needs the site's address with a non-null numeric pin; toLong throws on anything else.
        insertSiteUserDetail.pincode = payload.addressDetails!!.pin!!.toLong()
        userDetailsList.add(insertSiteUserDetail)

        val insertUser = InsertSiteDetailsRequest()
        insertUser.appId = null
        insertUser.type = "update"
        insertUser.id = siteId
        insertUser.language = SharedPreferencesHelper.getOrCreateInstance(this).selectedLanguageCode
        insertUser.userDetails = userDetailsList
        // The tag is "AddUser" for removals as well, so insertSites clears the dialog state after
        // either action.
        SiteCommunicator.getApiCall(this, insertUser, "AddUser", binding.loaderView)
    }

    /*
   * Add associate user bottom sheet
   * */
    private fun openAddAssociateUserDialog() {
        // Clears selection flags left over from an earlier opening or a search hit.
        for (i in 0 until personaList.size) {
            personaList[i].isSelected = false
        }
        val dialog = BottomSheetDialog(this, R.style.siteBottomSheet)
        val binding: LayoutAddNewAssociateUserBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.layout_add_new_associate_user, null, false
        )
        dialog.setContentView(binding.root)
        dialog.show()
        // Resize mode keeps the fields visible above the soft keyboard.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        binding.enterMobileLayout.hint = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.s_mobile_number) +
                    "</font> <font color=#F34A04>*</font>"
        )
        binding.userMobileEdittext.hint = androidx.core.text.HtmlCompat.fromHtml(
            resources.getString(R.string.vas_error_number),
            1
        )

        binding.enterUserNameLayout.hint = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.name) +
                    "</font> <font color=#F34A04>*</font>"
        )

        binding.selectPersonaLayout.hint = HelperDataBundle.fromHtml(
            "<font color=#992c2d4b>" + resources.getString(R.string.str_select_type) +
                    "</font> <font color=#F34A04>*</font>"
        )

        // Display names are added in personaList order, so a dropdown position indexes personaList
        // directly in the click listener.
        val personaAdapterList: ArrayList<String> = ArrayList()
        for (i in 0 until personaList.size) {
            personaAdapterList.add(personaList[i].user_type_name_translated!!)
        }

        subPersonaList.clear()
        subPersonaList = SiteHelper.getSubPersonaList(this)

        val subPersonaAdapterList: ArrayList<String> = ArrayList()
        for (i in 0 until subPersonaList.size) {
            subPersonaAdapterList.add(subPersonaList[i].name!!)
        }

        // The form runs in two steps: first only the mobile field and continue button show; name,
        // persona, save and cancel appear after a successful search.
        binding.enterUserNameLayout.visibility = View.GONE
        binding.selectPersonaLayout.visibility = View.GONE
        binding.btnCancel.visibility = View.GONE
        binding.btnSave.visibility = View.GONE

        val personaAdapter = SelectUserTypeAdapter(
            this@MySiteInfoDetailsActivity, personaList, personaAdapterList
        )
        binding.selectPersonaDropdown.setAdapter(personaAdapter)

        val subPersonaAdapter = SiteHomeBuildingStageAdapter(
            this@MySiteInfoDetailsActivity, subPersonaList, subPersonaAdapterList
        )
        binding.selectSubPersonaDropdown.setAdapter(subPersonaAdapter)

        binding.userNameEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change to the name re-checks whether save may be enabled.
                enableDisableAddUserCTA(binding)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.userMobileEdittext.addTextChangedListener(
            AssociateUserMobileTextChangedClosure(
                binding, this
            )
        )

        // Single selection: all flags are cleared, the picked one is marked, and its name and id
        // go into the shared fields. Picking a persona other than "Contractor" hides the
        // sub-persona field, and the sub-persona is then not sent.
        binding.selectPersonaDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                for (i in 0 until personaList.size) {
                    personaList[i].isSelected = false
                }

                personaList[position].isSelected = true
                userPersona = personaList[position].name!!
                userType = personaList[position].id!!

                if (userPersona == "Contractor") {
                    binding.selectSubPersonaLayout.visibility = View.VISIBLE
                } else {
                    binding.selectSubPersonaLayout.visibility = View.GONE
                }
                binding.selectPersonaDropdown.setText(personaList[position].user_type_name_translated)
                personaAdapter.notifyDataSetChanged()
                enableDisableAddUserCTA(binding)
            }

        binding.selectSubPersonaDropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                for (i in 0 until subPersonaList.size) {
                    subPersonaList[i].isSelected = false
                }

                subPersonaList[position].isSelected = true
                // Stores the item's value, which the request sends, while the field shows its
                // name.
                userSubPersona = subPersonaList[position].value!!
                binding.selectSubPersonaDropdown.setText(subPersonaList[position].name)
                subPersonaAdapter.notifyDataSetChanged()
                enableDisableAddUserCTA(binding)
            }

        // The typed text is compared as an exact string with associateUserMobileNumbers; a match
        // shows a message and no search is made.
        binding.continueBtn.setOnClickListener {
            if (associateUserMobileNumbers.contains(binding.userMobileEdittext.text.toString())) {
                AndroidDesignHelper.showMessage(this, resources.getString(R.string.user_already_exist))
            } else {
                getUserDetailsByMobileNumber(binding.userMobileEdittext.text.toString(), binding)
            }
        }

        binding.btnSave.setOnClickListener {
            UiUtil.hideKeyboard(this@MySiteInfoDetailsActivity)
            // userId is 0 unless the search matched an existing user.
            addRemoveAssociateUser(
                binding.userMobileEdittext.text.toString(),
                binding.userNameEdittext.text.toString(),
                userId,
                "AddUser"
            )
            dialog.dismiss()
        }

        // Cancel resets the user id, persona and selection flags so the next opening starts clean.
        binding.btnCancel.setOnClickListener {
            userId = 0
            userPersona = ""
            userType = 0
            for (i in 0 until personaList.size) {
                personaList[i].isSelected = false
            }
            UiUtil.hideKeyboard(this@MySiteInfoDetailsActivity)
            dialog.dismiss()
        }
    }

    /*
    * Search api call with mobile number
    * */
    private fun getUserDetailsByMobileNumber(
        mobile: String,
        binding: LayoutAddNewAssociateUserBinding
    ) {
        // Looks up the typed number; the loader shown is the dialog's own, not the activity's.
        UiUtil.hideKeyboard(this)
        binding.utecLoaderView.showUtecLoader(this)

        val request = CheckCustomerRequest()
        request.appId = null
        request.mobile = mobile
        BundleServicesCommunicator.initialize(this)
            .searchSiteContact(request, NetworkManagerListener<String> { restResponse ->
                binding.utecLoaderView.dismissUtecLoader(this@MySiteInfoDetailsActivity)
                // Any status other than "success", ignoring case, shows the server message and
                // leaves the form in its first step.
                if (restResponse.status.equals("success", ignoreCase = true)) {
                    val response = restResponse as SearchSiteContactResponse
                    binding.userMobileEdittext.setTextColor(
                        ContextCompat.getColor(
                            this@MySiteInfoDetailsActivity,
                            R.color.windowBackground
                        )
                    )

                    binding.userNameEdittext.setTextColor(
                        ContextCompat.getColor(
                            this@MySiteInfoDetailsActivity,
                            R.color.windowBackground
                        )
                    )
                    // Moves to the second step: reveals the remaining fields and buttons and hides
                    // continue.
                    binding.enterUserNameLayout.visibility = View.VISIBLE
                    binding.selectPersonaLayout.visibility = View.VISIBLE
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnSave.visibility = View.VISIBLE
                    binding.continueBtn.visibility = View.GONE

                    // A found user fills the name, picks the persona whose id equals the returned
                    // type, and sets end icon mode 0, the TextInputLayout value for no end icon,
                    // which removes the dropdown arrow.
                    if (!response.payload.isNullOrEmpty()) {
                        binding.userNameEdittext.setText(response.payload[0].name)

                        for (i in 0 until personaList.size) {
                            if (personaList[i].id == response.payload[0].type) {
                                personaList[i].isSelected = true
                                userPersona = personaList[i].name!!
                                userType = personaList[i].id!!
                                binding.selectPersonaDropdown.setText(personaList[i].user_type_name_translated)
                                binding.selectPersonaLayout.setEndIconMode(0)
                            }
                        }

                        // The sub-persona is matched only when the found persona is "Contractor",
                        // comparing item values with the returned subType.
                        if (userPersona == "Contractor") {
                            binding.selectSubPersonaLayout.visibility = View.VISIBLE
                            for (i in 0 until subPersonaList.size) {
                                if (subPersonaList[i].value == response.payload[0].subType) {
                                    subPersonaList[i].isSelected = true
                                    // Stores the item's value, as the manual picker does; the
                                    // request sends it as user_sub_type.
                                    userSubPersona = subPersonaList[i].value!!
                                    binding.selectSubPersonaDropdown.setText(subPersonaList[i].name)
                                    binding.selectSubPersonaLayout.setEndIconMode(0)

                                }
                            }
                        }

                        // A found user must carry a non-null userId; it becomes the id sent on
                        // save.
                        userId = response.payload[0].userId!!

                        // The mobile field is locked so the number checked for duplicates cannot
                        // change. Every other field stays editable only if the search left it
                        // empty; for example, a found name with no matching persona locks the name
                        // and leaves the persona open.
                        binding.enterMobileLayout.isEnabled = false
                        binding.enterUserNameLayout.isEnabled =
                            binding.userNameEdittext.text.isNullOrEmpty()
                        binding.selectPersonaLayout.isEnabled =
                            binding.selectPersonaDropdown.text.isNullOrEmpty()
                        binding.selectSubPersonaLayout.isEnabled =
                            binding.selectSubPersonaDropdown.text.isNullOrEmpty()

                    } else {
                        // No match: every field below the number is open for manual entry and
                        // userId stays as it was.
                        binding.enterMobileLayout.isEnabled = false
                        binding.enterUserNameLayout.isEnabled = true
                        binding.selectPersonaLayout.isEnabled = true
                        binding.selectSubPersonaLayout.isEnabled = true
                    }
                    // Prefilled values may already meet the rules, so save is re-checked here.
                    enableDisableAddUserCTA(binding)
                } else {
                    AndroidDesignHelper.showMessage(this@MySiteInfoDetailsActivity, restResponse.message)
                }
            })
    }

    /*
    * Enable disable save button for add user
    * */
    private fun enableDisableAddUserCTA(binding: LayoutAddNewAssociateUserBinding) {
        // Save needs a non-blank name, a chosen persona and, for "Contractor" in any case, a
        // sub-persona. For example, a name of two spaces trims to empty and disables it; a name
        // with "Contractor" and no sub-persona disables it; adding a sub-persona enables it.
        if (!TextUtils.isEmpty(binding.userNameEdittext.text.toString().trim())
            && !TextUtils.isEmpty(userPersona)
            && !(userPersona.equals("Contractor", true) && TextUtils.isEmpty(userSubPersona))
        ) {
            binding.btnSave.isEnabled = true
            binding.btnSave.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.fuchsia_blue
                )
            )
        } else {
            binding.btnSave.isEnabled = false
            binding.btnSave.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.off_disable_grey
                )
            )
        }
    }

    // </editor-fold>

    // <editor-fold desc="User Type Api Call">
    /*
    * Api call for user type
    * */
    private fun getUserTypeList() {
        // The empty tag marks the persona request; its reply goes to userType, which dismisses
        // this loader.
        binding.loaderView.showUtecLoader(this)
        val simpleGetRequest = SimpleGetRequest()
        simpleGetRequest.appId = null
        simpleGetRequest.queryParams["language"] =
            SharedPreferencesHelper.getOrCreateInstance(this).selectedLanguageCode
        SiteCommunicator.getApiCall(this, simpleGetRequest, "", binding.loaderView)
    }

    /*
   * Interface method to get user type list response
   * */
    override fun userType(data: GetUserTypeListResponse) {
        binding.loaderView.dismissUtecLoader(this)
        // Cleared first so a repeated reply replaces the list rather than adding to it; a null or
        // empty payload leaves an empty list and so an empty persona dropdown.
        personaList.clear()
        if (!data.payload.isNullOrEmpty()) {
            for (i in data.payload.indices) {
                // Each entry is copied with isSelected false, so no persona starts selected.
                val getUserTypeListPayload: GetUserTypeListPayload = GetUserTypeListPayload(
                    data.payload[i].id, data.payload[i].name,
                    data.payload[i].user_type_name_translated,
                    false
                )
                personaList.add(getUserTypeListPayload)
            }
        }
    }

    // </editor-fold>

}
