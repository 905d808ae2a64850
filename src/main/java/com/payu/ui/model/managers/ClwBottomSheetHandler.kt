package com.payu.ui.model.managers

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.payu.ui.R
import com.payu.ui.model.widgets.RoundedCornerBottomSheet

/**
 * The "load and pay" sheet of a closed-loop wallet (meal card): shows the card's bank and balance,
 * proposes the payment amount as the amount to load, and hands the entered amount to onLoadAmount.
 */
class ClwBottomSheetHandler(
    private val context: Context?,
    private val onLoadAmount: (Double) -> Unit,
    private val bankName: String?,
    private val balance: String?,
    private val amount: String?
) : RoundedCornerBottomSheet.OnBottomSheetListener {

    override fun getInflatedView(view: View, sheet: RoundedCornerBottomSheet) {
        view.findViewById<TextView>(R.id.tvClwBankName)?.text = bankName
        view.findViewById<TextView>(R.id.tvClwBalance)?.text = balance
        val amountField = view.findViewById<EditText>(R.id.etClwLoadAmount)
        amountField?.setText(amount)
        view.findViewById<Button>(R.id.btnClwLoadAndPay)?.setOnClickListener {
            val entered = amountField?.text?.toString()?.toDoubleOrNull()
            if (entered != null && entered > 0) {
                onLoadAmount(entered)
                sheet.dismiss()
            }
        }
    }

    override fun handleBottomSheetClose() {
    }
}
