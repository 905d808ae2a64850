/*
 * Shows the screen that follows a paid or unpaid service request. It picks its texts and visible
 * controls from the requestType and paymentNotCompleted extras, then sends each button to its next
 * screen. onCreate reads the launch intent, shows the transaction id and amount stored in
 * SharedPreferencesHelper once, then clears them. onClick branches on the same requestType:
 * 2D_DESIGN and 3D_DESIGN lead into data collection through openRequirementsMainScreen or
 * openRequirements3D, while the other types return to MainActivity. Every click, back press and
 * navigateToMainScreen call sets the two Constants prompt flags to true.
 */
package com.ralrenor.utec.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.edit
import com.ralrenor.utec.R
import com.ralrenor.utec.communicators.DesignLibraryServiceCommunicator
import com.ralrenor.utec.communicators.PricingServiceCommunicator
import com.ralrenor.utec.databinding.ActivityPaymentSuccessfulBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper
import com.ralrenor.utec.listeners.SelectedSharingInformationOption
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.PostModeChosenRequest
import com.ralrenor.utec.threed.requirements_screen.RequirementsScreen3D
import com.ralrenor.utec.threed.utils.ThreedDataSingleton
import com.ralrenor.utec.utils.BottomSheetShareInformationOnCall
import com.ralrenor.utec.utils.PaymentSummarySingleton
import com.ralrenor.utec.values.Constants
import com.ralrenor.utec.views.PlansRoomSingletonClass

/**
 * onCreate registers this activity as the click listener for five views, so onClick handles every
 * button on the screen.
 */
class PaymentSuccessfulActivity : BaseActivity(), View.OnClickListener, SelectedSharingInformationOption {
    lateinit var binding: ActivityPaymentSuccessfulBinding
    /**
     * Id sent with the receipt download request, or 0 when the intent has no serviceRequestId
     * extra. The VR track path takes its id from PaymentSummarySingleton instead, and the
     * share-on-app path takes it from the design singletons.
     */
    private var serviceRequestId: Long = 0
    /**
     * Compared against exact literals such as 2D_DESIGN, 3D_DESIGN and VR. Any other non-empty
     * value gets the default layout setup, and a null value gets the fallback routes in onClick.
     */
    private var requestType: String? = null
    /**
     * True when the request was raised without payment. This hides the receipt download button and
     * shows an unpaid title in every branch.
     */
    private var paymentNotCompleted: Boolean = false
    val tag = PaymentSuccessfulActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentSuccessfulBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0)
            requestType = intent.getStringExtra("requestType")
            paymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false)

            // With an empty requestType the layout keeps its XML defaults, and the stored
            // transaction id and amount are not cleared.
            if (!TextUtils.isEmpty(requestType)) {
                // The transaction id and the amount are shown only as a pair. If either one is
                // empty, all four label and value views are hidden together.
                if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().transactionId) || TextUtils.isEmpty(SharedPreferencesHelper.getInstance().amount)) {
                    binding.transactionIdValue.visibility = View.GONE
                    binding.amountValue.visibility = View.GONE
                    binding.transactionIdLabel.visibility = View.GONE
                    binding.amountLabel.visibility = View.GONE
                } else {
                    binding.transactionIdValue.text = SharedPreferencesHelper.getInstance().transactionId
                    // For example, a stored amount of 1500 is shown as INR 1500.
                    binding.amountValue.text = "INR " + SharedPreferencesHelper.getInstance().amount
                }
                // Cleared right after reading, whether shown or not, so a later visit to this
                // screen does not show the same transaction again.
                SharedPreferencesHelper.getInstance().setAmount(null)
                SharedPreferencesHelper.getInstance().transactionId = null
                // 2D_DESIGN and 3D_DESIGN share one setup: the track button and description are
                // hidden, and the share-information-on-call layout is shown. Between the two types
                // only the unpaid title differs.
                if (requestType == "2D_DESIGN") {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                        setPaymentSuccessText(this, R.string.continue_to_data_collection, binding.trackRequest)
                        binding.paymentDescription.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.twod_init_payment_message, binding.paymentTeamText)
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoOnCallLayout.visibility = View.VISIBLE
                    }
                    else {
                        setPaymentSuccessText(this, R.string.no_payment_success_layout_plan, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.continue_to_data_collection, binding.trackRequest)
                        binding.paymentDescription.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.twod_init_payment_message, binding.paymentTeamText)
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoOnCallLayout.visibility = View.VISIBLE
                    }
                } else if(requestType == "3D_DESIGN"){
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                        setPaymentSuccessText(this, R.string.continue_to_data_collection, binding.trackRequest)
                        binding.paymentDescription.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.twod_init_payment_message, binding.paymentTeamText)
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoOnCallLayout.visibility = View.VISIBLE
                    }
                    else {
                        setPaymentSuccessText(this, R.string.no_payment_success_3D_plan, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.continue_to_data_collection, binding.trackRequest)
                        binding.paymentDescription.visibility = View.GONE
                        setPaymentSuccessText(this, R.string.twod_init_payment_message, binding.paymentTeamText)
                        binding.trackRequest.visibility = View.GONE
                        binding.shareInfoOnCallLayout.visibility = View.VISIBLE
                    }
                }
                else if(requestType == "VR"){
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                        binding.trackRequest.visibility = View.VISIBLE
                        binding.shareInfoOnCallLayout.visibility = View.GONE
                    }
                    else {
                        setPaymentSuccessText(this, R.string.no_payment_success_vr_plan, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                        binding.trackRequest.visibility = View.VISIBLE
                        binding.shareInfoOnCallLayout.visibility = View.GONE
                    }
                    setPaymentSuccessText(this, R.string.payment_desc_vr_plan, binding.paymentDescription)
                    setPaymentSuccessText(this, R.string.payment_team_desc_vr_plan, binding.paymentTeamText)
                }
                else if (requestType == "rainWaterHarvest") {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                    }
                    else {
                        setPaymentSuccessText(this, R.string.str_for_sr_raised_unpaid, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setPaymentSuccessText(this, R.string.vaastu_popup_notify, binding.paymentTeamText)
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoOnCallLayout.visibility = View.GONE
                } else if (requestType == "pestControl") {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                    }
                    else {
                        setPaymentSuccessText(this, R.string.str_for_sr_raised_unpaid, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setPaymentSuccessText(this, R.string.vaastu_popup_notify, binding.paymentTeamText)
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoOnCallLayout.visibility = View.GONE
                }
                else if (requestType == "vaastu") {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                    }
                    else {
                        setPaymentSuccessText(this, R.string.str_for_sr_raised_unpaid, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setPaymentSuccessText(this, R.string.vaastu_popup_notify, binding.paymentTeamText)
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoOnCallLayout.visibility = View.GONE
                }else if (requestType == "Bundle") {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                    }
                    else {
                        setPaymentSuccessText(this, R.string.str_for_sr_raised_unpaid, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setPaymentSuccessText(this, R.string.vaastu_popup_notify, binding.paymentTeamText)
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoOnCallLayout.visibility = View.GONE
                }
                else {
                    if (!paymentNotCompleted) {
                        setPaymentSuccessText(this, R.string.payment_success_layout_plan_new, binding.paymentTitle)
                    }
                    else {
                        setPaymentSuccessText(this, R.string.str_for_sr_raised_unpaid, binding.paymentTitle)
                        binding.downloadReceipt.visibility = View.GONE
                    }
                    binding.paymentDescription.visibility = View.GONE
                    setPaymentSuccessText(this, R.string.vaastu_popup_notify, binding.paymentTeamText)
                    binding.trackRequest.visibility = View.VISIBLE
                    binding.shareInfoOnCallLayout.visibility = View.GONE
                }
            }
        }
        // Listeners are attached even when the intent or requestType is missing. Clicks then
        // follow onClick's fallback branches with a null requestType.
        binding.closeButton.setOnClickListener(this)
        binding.trackRequest.setOnClickListener(this)
        binding.downloadReceipt.setOnClickListener(this)
        binding.shareInfoOnAppText.setOnClickListener(this)
        binding.shareInfoOnCallText.setOnClickListener(this)
    }

    /**
     * Resolves the string resource through the given context and replaces the whole text of the
     * view.
     */
    private fun setPaymentSuccessText(context: Context, resId: Int, textView: TextView) {
        textView.text = context.resources.getString(resId)
    }

    /**
     * The default back handling is not called. Back always goes to MainActivity through
     * navigateToMainScreen.
     */
    override fun onBackPressed() {
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true
        navigateToMainScreen()
    }

    /**
     * Both prompt flags are set before the branch, so they are true after any click. This includes
     * the receipt download and the call bottom sheet, which keep this screen open.
     */
    override fun onClick(view: View) {
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true
        when (view.id) {
            R.id.track_request -> {
                Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
                Constants.IS_GET_PROMPT_STATUS_API_CALL = true
                // The 2D and 3D paths start the requirement screens without calling finish(), so
                // this screen stays below them on the back stack.
                if (requestType == "2D_DESIGN") {
                    openRequirementsMainScreen()
                }
                else if(requestType == "3D_DESIGN"){
                    openRequirements3D()
                }
                else if(requestType == "VR"){
                    // Removes the ubs_longitude preference with a synchronous commit. MainActivity
                    // is then opened with confirm_flag 4, the id from PaymentSummarySingleton and
                    // the Vr demo plan type.
                    val editor: SharedPreferences.Editor = SharedPreferencesHelper.getInstance().preferences.edit()
                    editor.remove("ubs_longitude")
                    editor.commit()

                    val editor2: SharedPreferences.Editor = SharedPreferencesHelper.getInstance().preferences.edit()
                    editor2.remove("ubs_longitude")
                    editor2.commit()
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("confirm_flag", "4")
                    intent.putExtra("serviceRequestId", PaymentSummarySingleton.serviceRequestId)
                    intent.putExtra("type_of_plan", "Vr demo")
                    // CLEAR_TOP with NEW_TASK brings an existing MainActivity to the front and
                    // closes the activities above it, and finish() also closes this one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
                else {
                    // Any other type, including a null requestType, returns to MainActivity with
                    // confirm_flag 2.
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("confirm_flag", "2")
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    finish()
                }
            }

            R.id.close_button -> navigateToMainScreen()
            R.id.download_receipt -> {
                val userId = SharedPreferencesHelper.getOrCreateInstance(this).userId
                // With a network, the loader stays up while the receipt request runs with
                // PaymentReceiptListener. An exception thrown by the call itself hides the loader
                // and shows the generic error toast.
                if (NetworkHelper.getOrCreate(applicationContext).isNetworkAvailable(true)) {
                    try {
                        binding.loaderView.showUtecLoader(this)
                        PricingServiceCommunicator.getOrCreate(applicationContext).requestPaymentReceipt(serviceRequestId, userId, null, PaymentReceiptListener(this))
                    } catch (e: Exception) {
                        binding.loaderView.dismissUtecLoader(this)
                        AndroidDesignHelper.showRedToast(applicationContext, getString(R.string.common_default_error_message))
                    }

                } else {
                    binding.loaderView.dismissUtecLoader(this)
                }
            }

            R.id.txtShareInformationOnApp -> {
                // If either design singleton marks the request as atypical, the mode-chosen update
                // is skipped and proceedToDataCollection opens the requirement screen for
                // requestType.
                if(PlansRoomSingletonClass.getInstance().atypical || ThreedDataSingleton.getInstance().atypical){
                    proceedToDataCollection()
                }
                else {
                    if (NetworkHelper.getOrCreate(this).isNetworkAvailable(true)) {
                        try {
                            binding?.loaderView?.showUtecLoader(this)
                            // The request takes its id from the singleton that matches
                            // requestType: PlansRoomSingletonClass for 2D and ThreedDataSingleton
                            // for 3D. A null id fails on !! and is caught below, which shows the
                            // error toast.
                            var postModeChosenRequest = PostModeChosenRequest()
                            postModeChosenRequest.appId = null;

                            if (requestType == "2D_DESIGN")
                                postModeChosenRequest.serviceRequestId = PlansRoomSingletonClass.getInstance().serviceRequestId!!.toInt()
                            else if (requestType == "3D_DESIGN")
                                postModeChosenRequest.serviceRequestId = ThreedDataSingleton.getInstance().serviceRequestId!!.toInt()

                            // Sends filled_full_form as the type of request, and the reply goes to
                            // PaymentSuccessListener built with this activity.
                            postModeChosenRequest.typeOfRequest = "filled_full_form"
                            DesignLibraryServiceCommunicator.getOrCreateInstance(this).updatePostModeChosen(postModeChosenRequest, PaymentSuccessListener(this))
                        } catch (e: Exception) {
                            binding?.loaderView?.dismissUtecLoader(this)
                            AndroidDesignHelper.showStatusToast(this, getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR)
                        }
                    }
                }
            }

            R.id.txtShareInformationOnCall -> {
                // Opens the call-sharing bottom sheet with this activity, the requestType and
                // true, shown under an empty tag.
                BottomSheetShareInformationOnCall(this, requestType, true).show(supportFragmentManager, "")
            }
            else -> {}
        }
    }


    private fun openRequirementsMainScreen() {
        // Written with commit = true so the write has finished before
        // RequirementsMainScreenActivity is started.
        SharedPreferencesHelper.getInstance()
                .preferences
                .edit(commit = true) {
                    putString("serviceRequestId", PlansRoomSingletonClass.getInstance().serviceRequestId.toString())
                }
        val intent = Intent(this@PaymentSuccessfulActivity, RequirementsMainScreenActivity::class.java)
        intent.putExtra("from_where", "DataCollection")
        // The two singleton flags are set before startActivity, so they already hold when the new
        // screen is created.
        PlansRoomSingletonClass.getInstance().plansAllTypes = true
        PlansRoomSingletonClass.getInstance().fillFourQuestions = false
        startActivity(intent)
    }

    private fun openRequirements3D() {
        // The same from-where value is stored on the singleton and passed as an intent extra.
        ThreedDataSingleton.getInstance().fromwhere = "dataCollection"
        val intent = Intent(this@PaymentSuccessfulActivity, RequirementsScreen3D::class.java)
        intent.putExtra("from_where", "dataCollection")
        startActivity(intent)
    }

    /**
     * Sets the prompt flags itself, so back presses and close clicks leave the same state as the
     * other exits.
     */
    private fun navigateToMainScreen() {
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * In this activity it is called from the share-on-app branch for atypical requests. It
     * dismisses the loader first, then opens the requirement screen for 2D_DESIGN or 3D_DESIGN.
     * For other types it does nothing more.
     */
    fun proceedToDataCollection() {
        binding.loaderView.dismissUtecLoader(this)
        Constants.IS_SERVICE_REQUEST_PROMPT_STATUS = true
        Constants.IS_GET_PROMPT_STATUS_API_CALL = true
        if (requestType == "2D_DESIGN") {
            openRequirementsMainScreen()
        } else if (requestType == "3D_DESIGN") {
            openRequirements3D()
        }
    }

}
