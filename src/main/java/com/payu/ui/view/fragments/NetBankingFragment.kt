package com.payu.ui.view.fragments

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.PaymentMethodViewModel

/**
 * The bank account details form (account number and holder, IFSC, account type, verification
 * mode). Its views are filled in by the screen that shows it; its observers and click listeners
 * reach them through these fields.
 */
class NetBankingFragment : Fragment() {
    @JvmField var viewModel: PaymentMethodViewModel? = null
    @JvmField var bottomSheet: RoundedCornerBottomSheet? = null
    @JvmField var bankImage: ImageView? = null
    @JvmField var accountNumberLayout: RelativeLayout? = null
    @JvmField var accountHolderNameLayout: RelativeLayout? = null
    @JvmField var accountTypeLayout: RelativeLayout? = null
    @JvmField var ifscLayout: RelativeLayout? = null
    @JvmField var verificationModeLayout: RelativeLayout? = null
    @JvmField var accountTypeField: EditText? = null
    @JvmField var verificationModeField: EditText? = null
    @JvmField var accountTypeValue: String? = null
    @JvmField var checkedAccountTypeId: Int = INITIAL_VALUE
    @JvmField var ifscErrorView: TextView? = null
    @JvmField var ifscProgressBar: ProgressBar? = null
    @JvmField var accountNumberMinLengthError: TextView? = null
    @JvmField var messageLayout: RelativeLayout? = null
    @JvmField var messageText: TextView? = null
    @JvmField var changeOfferOption: RelativeLayout? = null
    @JvmField var offerTitle: TextView? = null
    @JvmField var offerDetails: TextView? = null
    @JvmField var payButton: Button? = null

    /** Opens the bottom sheet laid out by [layoutId] under [tag], while the activity is alive. */
    fun showBottomSheet(layoutId: Int?, tag: String) {
        val activity = activity ?: return
        if (layoutId == null || activity.isFinishing || activity.isDestroyed) return
        bottomSheet = RoundedCornerBottomSheet.newInstance(layoutId)
        bottomSheet?.show(activity.supportFragmentManager, tag)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
