/*
 * Shows the outcome screen after a payment step and tells the server that the service request is
 * submitted. onCreate reads requestType, payable and paymentNotCompleted from the intent, sends a
 * saveDraft request marked as submitted, and picks the title and the rows to show.
 * onSaveDraftReturned only reports a failed save. On the success path, the transaction id and
 * amount are read from SharedPreferencesHelper and cleared after display.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.databinding.ActivityAdditionalPaymentSuccessBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper
import com.ralrenor.utec.threed.network.common_api.CommonApiClass
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD
import com.ralrenor.utec.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD
import com.ralrenor.utec.utils.PaymentSummarySingleton

class AdditionalPaymentSuccessActivity : BaseActivity(), CommonApiClass.ReturnSaveDraftInterface {
    @JvmField var binding: ActivityAdditionalPaymentSuccessBinding? = null
    var TAG = AdditionalPaymentSuccessActivity::class.java.simpleName
    var requestType: String = ""
    var payable: String = ""
    /**
     * Returns to MainActivity. CLEAR_TOP removes activities above an existing MainActivity in the
     * task, and finish drops this screen too.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdditionalPaymentSuccessBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val intent = intent
        if (intent != null) {
            val paymentNotCompleted = intent.getBooleanExtra("paymentNotCompleted", false)
            // A missing extra leaves these fields empty.
            requestType = intent.getStringExtra("requestType") ?: ""
            payable = intent.getStringExtra("payable") ?: ""
            val saveDraftRequest = SaveDraftRequestThreeD()
            saveDraftRequest.isSrSubmitted = true
            // When bundleSR is set, the individual service id is used instead of the summary's
            // request id.
            saveDraftRequest.serviceRequestId =
                if (HelperDataBundle.bundleSR) HelperDataBundle.individualService else PaymentSummarySingleton.INSTANCE.serviceRequestId
            saveDraftRequest.serviceTab = "submit_sr"
            // The request type only selects the team message, and the save request is sent in both
            // branches.
            if (requestType == "3D_DESIGN") {
                CommonApiClass.saveDraft(this, saveDraftRequest, binding!!.utecLoaderView)
                binding!!.paymentTeamView.text =
                    resources.getString(R.string.threed_payment_message)
            } else {
                CommonApiClass.saveDraft(this, saveDraftRequest, binding!!.utecLoaderView)
                binding!!.paymentTeamView.text =
                    resources.getString(R.string.two_d_payment_message)
            }
            // Refund is checked first, so a refund screen keeps the transaction and amount rows
            // even when paymentNotCompleted is true.
            if (payable == "refund_payment") {
                binding!!.titleView.text = resources.getString(R.string.refund_initiated_success)
            } else if (paymentNotCompleted) {
                binding!!.titleView.text = resources.getString(R.string.data_submitted_success)
                binding!!.transactionIdTextView.visibility = View.GONE
                binding!!.amountTextView.visibility = View.GONE
                binding!!.transactionIdView.visibility = View.GONE
                binding!!.amountView.visibility = View.GONE
            } else {
                binding!!.titleView.text = resources.getString(R.string.str_payment_success)
                // Both stored values must be non-empty for the rows to show; otherwise all four
                // transaction and amount views are hidden.
                if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().transactionId) && !TextUtils.isEmpty(
                        SharedPreferencesHelper.getInstance().amount
                    )
                ) {
                    binding!!.transactionIdTextView.text =
                        SharedPreferencesHelper.getInstance().transactionId
                    // An amount of 500 shows as INR 500.
                    binding!!.amountTextView.text =
                        StringBuilder("INR ")
                            .append(SharedPreferencesHelper.getInstance().amount)
                            .toString()
                } else {
                    binding!!.transactionIdTextView.visibility = View.GONE
                    binding!!.amountTextView.visibility = View.GONE
                    binding!!.transactionIdView.visibility = View.GONE
                    binding!!.amountView.visibility = View.GONE
                }
                // Clearing the values after display keeps a later success screen from showing this
                // payment's values, while the other branches leave them stored.
                SharedPreferencesHelper.getInstance().setAmount(null)
                SharedPreferencesHelper.getInstance().transactionId = null
            }
        }
        binding!!.closeButton.setOnClickListener(
            AdditionalPaymentHomeClickListener(this)
        )
        binding!!.trackRequestView.setOnClickListener(
            PaymentSuccessClickListener(this)
        )
        binding!!.downloadReceiptView.setOnClickListener(
            AdditionalPaymentSuccessClickListener(this)
        )
    }

    /**
     * Only a non-success status produces a toast. A null response throws and is caught with no
     * message.
     */
    override fun onSaveDraftReturned(response: SaveDraftResponseThreeD?) {
        try {
            if (!response!!.status.equals("success", ignoreCase = true)) {
                AndroidDesignHelper.showStatusToast(
                    applicationContext,
                    resources.getString(R.string.common_default_error_message),
                    3
                )
            }
        } catch (e: Exception) {
        }
    }
}
