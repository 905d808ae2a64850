/*
 * Looks up the row's views once, when the holder is built, so binding code can set them directly.
 * It also carries the context, the shared card view model and the quick option list.
 */
package com.payu.ui.model.adapters.viewholders

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.PaymentMode
import com.payu.ui.R
import com.payu.ui.viewmodel.ActivityCardViewModel

/** A quick-option row of a closed-loop wallet (meal card): name, balance, low-balance note, pay button. */
class ClosedLoopWalletViewHolder(
    itemView: View,
    val context: Context?,
    val viewModel: ActivityCardViewModel,
    val quickOptionList: ArrayList<PaymentMode>
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup ends in !!, so a layout missing any of these ids throws NullPointerException
     * when the holder is created.
     */
    val ivPaymentOptionIcon: ImageView = itemView.findViewById(R.id.ivPaymentOptionIcon)!!
    val tvWalletName: TextView = itemView.findViewById(R.id.tvWalletName)!!
    val tvWalletBalance: TextView = itemView.findViewById(R.id.tvWalletBalance)!!
    val tvLowBalance: TextView = itemView.findViewById(R.id.tvLowBalance)!!
    val tvErrorButton: TextView = itemView.findViewById(R.id.tvErrorButton)!!
    val btnClosedLoopWalletProceedToPay: Button = itemView.findViewById(R.id.btnClosedLoopWalletProceedToPay)!!
}
