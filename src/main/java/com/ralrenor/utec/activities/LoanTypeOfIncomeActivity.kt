/*
 * Collects one income type and carries it forward with the lead details this screen received. The
 * name, number, address, pincode, service id, request id and referral flag are read from the
 * intent into properties. They are then copied unchanged onto the intent for TypeOfLoanActivity,
 * together with selectedIncomeType. The three option views act as a single-choice group, and
 * updateNextButtonState gates the next button on a choice having been made. New Relic tracing
 * wraps onCreate, and onStart and onStop report to ApplicationStateMonitor.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.databinding.ActivityLoanTypeOfIncomeBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper

/**
 * First step of the loan flow. It records the income type and passes the lead details forward to
 * TypeOfLoanActivity.
 */
@Instrumented
class LoanTypeOfIncomeActivity : AppCompatActivity(), TraceFieldInterface {

    var lrName: String? = null
    var lrNumber: String? = null
    var lrAddress: String? = null
    var lrPincode: String? = null
    /**
     * A missing extra gives 0 rather than null.
     */
    var serviceId: Int? = null
    var isReferred: Boolean = false
    /**
     * 0 when the extra is absent; it is forwarded as a Long.
     */
    var serviceRequestId = 0L
    lateinit var binding: ActivityLoanTypeOfIncomeBinding
    /**
     * Empty means nothing has been chosen yet. It holds one of the three fixed labels set by the
     * option clicks.
     */
    @JvmField var selectedIncomeType = ""
    val cont_type: MutableMap<String, Any> = HashMap()

    override fun _nr_setTrace(trace: Trace?) {
        // No per-instance trace is kept
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts and enters the method before any other work, and exitMethod at the end
        // closes it.
        TraceMachine.startTracing("LoanTypeOfIncomeActivity")
        TraceMachine.enterMethod(null, "LoanTypeOfIncomeActivity#onCreate", null)
        super.onCreate(savedInstanceState)
        binding = ActivityLoanTypeOfIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolBar.tvToolbarTitle.text = resources.getString(R.string.fs_apply_loan)
        binding.tvTypeOfIncome.text = Html.fromHtml(resources.getString(R.string.type_of_income) + "<font>*</font>")

        if (intent != null) {
            lrName = intent.getStringExtra("lr_name")
            lrNumber = intent.getStringExtra("lr_number")
            lrAddress = intent.getStringExtra("lr_address")
            lrPincode = intent.getStringExtra("lr_pincode")
            serviceId = intent.getIntExtra("serviceID", 0)
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0L)
            isReferred = intent.getBooleanExtra("is_referred", false)
        }
        // Called before any option is clicked, so the next button starts disabled and grey.
        updateNextButtonState()

        binding.toolBar.ivBackButton.setOnClickListener { finish() }
        binding.tvBackButton.setOnClickListener {
            finish()
        }
        // This screen is not finished, so going back from the next screen returns here with the
        // choice kept.
        binding.incometypeToTypeofloan.setOnClickListener {
            val intent = Intent(this@LoanTypeOfIncomeActivity, TypeOfLoanActivity::class.java)
            intent.putExtra("lr_name", lrName)
            intent.putExtra("lr_number", lrNumber)
            intent.putExtra("lr_address", lrAddress)
            intent.putExtra("lr_pincode", lrPincode)
            intent.putExtra("lr_income_type", selectedIncomeType)
            intent.putExtra("serviceID", serviceId)
            intent.putExtra("serviceRequestId", serviceRequestId)
            intent.putExtra("is_referred", isReferred)
            startActivity(intent)
        }
        // Each option handler selects its own view, clears the other two and refreshes the button,
        // so only one option is ever selected.
        binding.tvSalariedProfessional.setOnClickListener {
            selectedIncomeType = "Salaried Professional"
            binding.tvSalariedProfessional.isSelected = true
            binding.tvSelfEmployed.isSelected = false
            binding.tvRetired.isSelected = false
            updateNextButtonState()
        }
        binding.tvSelfEmployed.setOnClickListener {
            selectedIncomeType = "Self Employed"
            binding.tvSelfEmployed.isSelected = true
            binding.tvSalariedProfessional.isSelected = false
            binding.tvRetired.isSelected = false
            updateNextButtonState()
        }
        binding.tvRetired.setOnClickListener {
            selectedIncomeType = "Retired"
            binding.tvRetired.isSelected = true
            binding.tvSalariedProfessional.isSelected = false
            binding.tvSelfEmployed.isSelected = false
            updateNextButtonState()
        }
        // The screen event is sent only when a depot is stored.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
            cont_type["ScreenName"] =
                "Screen_Finance_Type of Income"
            cont_type["Depot"] =
                SharedPreferencesHelper.getInstance().locationDepot
            BaseApplication.cleverTapApi.pushEvent("Screens", cont_type)
        }
        TraceMachine.exitMethod()
    }

    /**
     * Enabled state and colour always change together: grey and disabled for no choice, fuchsia
     * and enabled once one is made.
     */
    fun updateNextButtonState() {
        if (selectedIncomeType == "") {
            binding.incometypeToTypeofloan.isEnabled = false
            binding.incometypeToTypeofloan.setTextColor(
                ContextCompat.getColor(this, R.color.off_disable_grey)
            )
        } else {
            binding.incometypeToTypeofloan.isEnabled = true
            binding.incometypeToTypeofloan.setTextColor(
                ContextCompat.getColor(this, R.color.fuchsia_blue)
            )
        }
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    companion object {
        const val NO_FLAG = 0
    }

}
