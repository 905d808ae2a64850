/*
 * Shows the results of a solar panel calculation passed in as a serialized payload: payback
 * period, estimated capacity, cost, subsidised cost, and monthly and annual savings, each
 * formatted for display. onCreate does all the work in one pass. It reads the payload, localises
 * the unit words in the payback text, fills the value fields through formatAmount, and logs a
 * screen event when a depot location is stored. Tracing calls wrap onCreate, and onStart and
 * onStop report visibility to the application state monitor.
 */
package com.ralrenor.utec.activities

import android.os.Bundle
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.ralrenor.utec.R
import com.ralrenor.utec.application.BaseApplication
import com.ralrenor.utec.databinding.ActivitySolarSavingsBinding
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.serviceObjects.solarServiceObjects.Payload

import java.text.NumberFormat
import java.util.HashMap
import java.util.Locale

@Instrumented
class SolarSavingsActivity : AppCompatActivity(), TraceFieldInterface {
    private var binding: ActivitySolarSavingsBinding? = null
    /**
     * Event properties for the screen analytics event; they are filled only when a depot is known.
     */
    val cont_type: MutableMap<String, Any> = HashMap()
    /**
     * Set from the launching intent; onCreate reads its fields with non-null assertions, so the
     * intent must carry it.
     */
    private var payload: Payload? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // Tracing is driven by the TraceMachine calls in onCreate
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * Whole amounts print with no decimals and others are rounded to two places through a string
     * before formatting; currency uses the en-IN currency format.
     */
    fun formatAmount(amount: Double, isCurrency: Boolean): String? {
        var formattedValue: String? = null
        // Minimum fraction digits follow the branch, so a currency amount of 12.5 shows two digits
        // (12.50) while 1500.0 shows none.
        if (isCurrency) {
            val format: NumberFormat = NumberFormat.getCurrencyInstance(Locale("en", "IN"))
            if (amount % 1 == 0.0) {
                format.minimumFractionDigits = 0
                formattedValue =
                    format.format(String.format(Locale.ENGLISH, "%.0f", amount).toDouble())
            } else {
                format.minimumFractionDigits = 2
                formattedValue =
                    format.format(String.format(Locale.ENGLISH, "%.2f", amount).toDouble())
            }
        } else {
            // Plain numbers keep the default minimum of zero fraction digits, so 12.5 stays 12.5,
            // 12.3456 becomes 12.35, and 1500.0 shows as 1,500.
            if (amount % 1 == 0.0) {
                formattedValue = NumberFormat.getNumberInstance(Locale.ENGLISH)
                    .format(String.format(Locale.ENGLISH, "%.0f", amount).toDouble())
            } else {
                formattedValue = NumberFormat.getNumberInstance(Locale.ENGLISH)
                    .format(String.format(Locale.ENGLISH, "%.2f", amount).toDouble())
            }
        }

        return formattedValue
    }

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing starts before super.onCreate so all of the setup is measured; the exitMethod
        // call at the end of onCreate closes it.
        TraceMachine.startTracing("SolarSavingsActivity");
        TraceMachine.enterMethod(null, "SolarSavingsActivity#onCreate", null);
        super.onCreate(savedInstanceState)
        binding = ActivitySolarSavingsBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        binding!!.header.ivBackButton.setOnClickListener(SolarSavingsCloseListener(this@SolarSavingsActivity))
        if (intent != null) {
            payload = intent.getSerializableExtra("solar_payload") as Payload?
        }
        binding!!.header.tvToolbarTitle.text = resources.getString(R.string.str_solar_panel_calculator_title)
        binding!!.disclaimerTitle.text = StringBuilder().append('*')
            .append(resources.getString(R.string.disclaimer_text)).append(':').toString()
        binding!!.disclaimerDesc.text =
            resources.getString(R.string.str_solar_disclaimer1) + "\n" +
                    resources.getString(R.string.str_solar_disclaimer2) + "\n" +
                    resources.getString(R.string.str_solar_disclaimer3)

        // The payback text is split on single spaces and its unit words are replaced by string
        // resources. A two-part value like 3 years swaps the second word, a four-part value like 2
        // years 6 months swaps the second and fourth, and any other shape is shown unchanged.
        var paybackOfInvestment = payload!!.paybackOfInvestment
        var text: String? = null
        if (!paybackOfInvestment.isNullOrEmpty()) {
            var depotStrings = paybackOfInvestment.split(" ")
            when (depotStrings.size) {
                2 -> {
                    text = depotStrings[1]
                    // Unit words not listed here keep their original text.
                    when (depotStrings[1].lowercase()) {
                        "month" -> {
                            text = resources.getString(R.string.str_solar_month)
                        }

                        "months" -> {
                            text = resources.getString(R.string.fs_months)
                        }

                        "year" -> {
                            text = resources.getString(R.string.ei_year)
                        }

                        "years" -> {
                            text = resources.getString(R.string.fs_years)
                        }
                    }
                    binding!!.paybackValue.text = depotStrings[0] + " " + text

                }
                4 -> {
                    text = depotStrings[1]
                    when (depotStrings[1].lowercase()) {
                        "year" -> {
                            text = resources.getString(R.string.ei_year)
                        }

                        "years" -> {
                            text = resources.getString(R.string.fs_years)
                        }
                    }

                    var depotStringNew = depotStrings[3]
                    when (depotStrings[3].lowercase()) {
                        "month" -> {
                            depotStringNew = resources.getString(R.string.str_solar_month)
                        }

                        "months" -> {
                            depotStringNew = resources.getString(R.string.fs_months)
                        }
                    }
                    binding!!.paybackValue.text =
                        depotStrings[0] + " " + text + " " + depotStrings[2] + " " + depotStringNew
                }
                else -> {
                    binding!!.paybackValue.text = payload!!.paybackOfInvestment
                }
            }

        }

        // The variable is reused for the capacity unit. The capacity line appears only when the
        // payload has a unit, but the unit shown always comes from the kW string resource.
        paybackOfInvestment = payload!!.estimatedCapacityUnit
        if (!paybackOfInvestment.isNullOrEmpty()) {
            binding!!.capacityValue.text =
                formatAmount(payload!!.estimatedCapacity!!, false)
                    .toString() + ' ' + resources.getString(R.string.str_kw_unit)
        }

        binding!!.costValue.text = formatAmount(payload!!.cost!!, true).toString()

        // The subsidy is formatted as a plain number, so 40.0 gives the label followed by (40%).
        binding!!.subsidyLabel.text =
            resources.getString(R.string.str_cost_with_subsidy) +
                    " (" + formatAmount(payload!!.subsidy!!, false) + "%)"
        binding!!.subsidyValue.text =
            formatAmount(payload!!.subsidyCost!!, true).toString()

        binding!!.monthSavingsValue.text =
            formatAmount(payload!!.monthlySavings!!, true).toString()

        binding!!.annualSavingsValue.text =
            formatAmount(payload!!.annualSavings!!, true).toString()

        // The screen event is pushed only when a depot location is stored in preferences, with the
        // screen name and depot as its properties.
        if (!TextUtils.isEmpty(SharedPreferencesHelper.getInstance().locationDepot)) {
            cont_type["ScreenName"] = "Screen_Solar_Savings Calculator POI"
            cont_type["Depot"] = SharedPreferencesHelper.getInstance().locationDepot
            BaseApplication.cleverTapApi!!.pushEvent("Screens", cont_type)
        }
        TraceMachine.exitMethod();
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }
}
