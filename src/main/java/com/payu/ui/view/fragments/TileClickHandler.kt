/*
 * Reacts to a tap on a payment-mode tile in the gift-voucher fragment. When the device is online,
 * it logs the tap to both analytics calls and then does one of four things: opens the card screen,
 * shows a bottom sheet set up for UPI, net banking or wallet, or BNPL, or clears the payment and
 * proceeds at once. Each sheet's proceed button calls a companion function, which hides the
 * keyboard, puts the chosen option into the api layer's payment state and logs a proceed event.
 * The nested listeners check eligibility for a typed VPA or mobile number, write that input into
 * the same option object that proceed later uses, and turn the asynchronous reply into a
 * VerificationResult for the sheet. Many paths call requireActivity or requireContext, which throw
 * if the fragment is detached when a click or callback arrives.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.core.content.res.ResourcesCompat
import com.payu.base.listeners.VerifyServiceListener
import com.payu.base.models.ApiResponse
import com.payu.base.models.BnplOption
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.listeners.BottomSheetVerificationListener
import com.payu.ui.model.listeners.VerificationResultListener
import com.payu.ui.model.models.VerificationResult
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.customViews.BottomSheetHolder

/**
 * Handles a click on a payment-mode tile by opening the matching bottom sheet or screen.
 */
class TileClickHandler(val fragment: GiftVoucherFragment) : (View, PaymentMode, Int) -> Unit {

    /**
     * The tile position is passed unchanged into every analytics event, so the tap event and the
     * later proceed event for one tile carry the same position.
     */
    override fun invoke(view: View, paymentMode: PaymentMode, paymentModePosition: Int) {
        // A fragment with no activity ignores the tap entirely: no analytics, no sheet, no error.
        fragment.activity?.let { safeActivity ->
            if (ViewUtils.isInternetAvailable(safeActivity)) {
                // The builder is created before the type is known; only the UPI, NB/WALLET and
                // BNPL branches show it, and each of them inherits the title set below.
                val builder = BottomSheetHolder.Builder(
                    fragment.childFragmentManager,
                    fragment.sheetTag
                )
                builder.title = paymentMode.name
                // A mode without a type is logged under the fixed "Unlock Saved Options" name.
                // Because a null type matches no branch of the when below, it then reaches the
                // else branch.
                if (paymentMode.type != null) {
                    // If this lookup returns null for the type, logTilesData is skipped. The
                    // separate lookup below decides logTilesDataForKibana on its own.
                    val ctaName =
                        AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)
                    if (ctaName != null) {
                        AnalyticsUtils.logTilesData(
                            fragment.requireContext(),
                            ctaName,
                            "Tiles View Clicked",
                            fragment.sourceName,
                            paymentModePosition
                        )
                    }
                    val ctaNameKibana =
                        AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)
                    if (ctaNameKibana != null) {
                        AnalyticsUtils.logTilesDataForKibana(
                            fragment.requireContext(),
                            ctaNameKibana,
                            "Tiles View Clicked",
                            paymentModePosition,
                            fragment.sourceName
                        )
                    }
                } else {
                    // Unlock Saved Options CTA
                    AnalyticsUtils.logTilesData(
                        fragment.requireContext(),
                        "Unlock Saved Options",
                        "Tiles View Clicked",
                        fragment.sourceName,
                        paymentModePosition
                    )
                    AnalyticsUtils.logTilesDataForKibana(
                        fragment.requireContext(),
                        "Unlock Saved Options",
                        "Tiles View Clicked",
                        paymentModePosition,
                        fragment.sourceName
                    )
                }

                when (paymentMode.type) {
                    PaymentType.CARD -> {
                        // The card path opens no sheet. It hands AddCardFragment, with
                        // "initiated_from" set to "Cards", to the view model, so nothing opens if
                        // viewModel is null.
                        val addCardFragment = AddCardFragment()
                        val cardBundle = Bundle()
                        cardBundle.putSerializable(
                            "initiated_from",
                            "Cards"
                        )
                        addCardFragment.arguments = cardBundle
                        fragment.viewModel?.showFragment(addCardFragment, null)
                    }

                    PaymentType.UPI -> {
                        val context = fragment.context
                        // Without a context the sheet simply shows no icon.
                        val iconDrawable = if (context != null && context.resources != null) {
                            ResourcesCompat.getDrawable(context.resources, R.drawable.powered_by_upi, null)
                        } else null
                        // The tile must carry a UPIOption as the first element of optionDetail: a
                        // null list or a different type makes this cast throw.
                        val upiOption = paymentMode.optionDetail?.get(0) as UPIOption
                        // The sheet opens blank and editable, with no VPA, no result text and
                        // loading off, so the user can type a VPA to verify.
                        builder.upiId = ""
                        builder.resultText = null
                        builder.loadingState.setValue(false)
                        builder.editIconVisible = true
                        builder.hint = fragment.context?.getString(R.string.enter_vpa_id)
                        // The verification listener and the proceed action share this same
                        // upiOption instance, so a VPA written during verification is the one
                        // proceedWithUpi builds the payment from.
                        builder.verificationListener =
                            UpiVerificationClickListener(
                                fragment,
                                upiOption
                            )
                        builder.clickListener =
                            View.OnClickListener { clicked -> proceedWithUpi(fragment, upiOption, paymentModePosition, clicked) }
                        builder.icon = iconDrawable
                        builder.buildSheet().show()
                    }

                    // Net banking and wallet share one sheet: the mode's sub-text as the info
                    // message and the first option's image. selectedOption may be null here, but
                    // proceedWithPaymentOption needs it non-null once it reaches the payment-state
                    // update.
                    PaymentType.NB, PaymentType.WALLET -> {
                        val selectedOption = paymentMode.optionDetail?.get(0)
                        builder.infoMessage = paymentMode.l1OptionSubText
                        builder.imageUrl = selectedOption?.imageURL
                        builder.clickListener = View.OnClickListener { clicked ->
                            proceedWithPaymentOption(
                                fragment,
                                selectedOption,
                                paymentMode,
                                paymentModePosition,
                                clicked
                            )
                        }
                        builder.buildSheet().show()
                    }

                    PaymentType.BNPL -> {
                        val bnplOption = paymentMode.optionDetail?.get(0) as BnplOption
                        // The sheet is only filled in when the view model has a BNPL token and the
                        // option has an image URL. Otherwise it still opens, but with just the
                        // title and no verification or proceed listener.
                        val token = fragment.viewModel?.bnplToken
                        val imageUrl = bnplOption.imageURL
                        if (token != null && imageUrl != null) {
                            val eligible = bnplOption.isEligible
                            // The stored token is shown as the prefilled mobile number. For an
                            // ineligible option, for example, both loadingState and the edit icon
                            // are set from isEligible, so loadingState is false and the icon is
                            // hidden.
                            builder.mobileNumber = token
                            builder.selected = true
                            builder.loadingState.setValue(eligible)
                            builder.editIconVisible = bnplOption.isEligible
                            builder.imageUrl = imageUrl
                            builder.verificationListener =
                                BnplVerificationClickListener(
                                    fragment,
                                    bnplOption
                                )
                            // proceedWithBnpl reads the mode's first option again, which is the
                            // same bnplOption object whose phoneNumber the verification listener
                            // sets.
                            builder.clickListener = View.OnClickListener { clicked ->
                                TileClickHandler.proceedWithBnpl(
                                    fragment,
                                    paymentMode,
                                    paymentModePosition,
                                    clicked
                                )
                            }
                        }
                        builder.buildSheet().show()
                    }

                    else -> {
                        // Types without a sheet, and the untyped unlock tile, skip the bottom
                        // sheet: the view model clears the payment first and then proceeds with
                        // the activity.
                        fragment.viewModel?.clearPayment()
                        fragment.viewModel?.proceed(fragment.requireActivity())
                    }
                }
            } else {
                ViewUtils.showNetworkError(safeActivity)
            }
        }
    }

    companion object {
        @JvmStatic
        fun proceedWithUpi(
            fragment: GiftVoucherFragment,
            upiOption: UPIOption,
            paymentModePosition: Int,
            view: View?
        ) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            // The payment model is built from upiOption as it stands now, including any VPA
            // written by UpiVerificationClickListener.
            SdkUiInitializer.apiLayer?.updatePaymentState(
                Utils.getPaymentModel(upiOption, null),
                ViewUtils.getToolbar(fragment.requireContext(), upiOption.additionalCharge)
            )
            // The proceed event is always logged as UPI, whatever the tapped mode's type was.
            val type = PaymentType.UPI
            val ctaName = AnalyticsUtils.getCTANameValueForPaymentType(type)
            if (ctaName != null) {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    ctaName,
                    "Tiles Proceed Clicked",
                    fragment.sourceName,
                    paymentModePosition
                )
            }
            val ctaNameKibana = AnalyticsUtils.getCTANameValueForPaymentType(type)
            if (ctaNameKibana != null) {
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    ctaNameKibana,
                    "Tiles Proceed Clicked",
                    paymentModePosition,
                    fragment.sourceName
                )
            }
        }

        @JvmStatic
        fun proceedWithPaymentOption(
            fragment: GiftVoucherFragment,
            option: PaymentOption?,
            paymentMode: PaymentMode,
            paymentModePosition: Int,
            view: View?
        ) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            // Kotlin's safe call skips its arguments when apiLayer is null, so option!! is only
            // evaluated, and a null option only throws, when an api layer exists.
            val paymentModel = Utils.getPaymentModel(option, null)
            SdkUiInitializer.apiLayer?.updatePaymentState(
                paymentModel,
                ViewUtils.getToolbar(fragment.requireContext(), option!!.additionalCharge)
            )
            // Untyped modes update payment state but log no proceed event.
            if (paymentMode.type != null) {
                val ctaName = AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)
                if (ctaName != null) {
                    AnalyticsUtils.logTilesData(
                        fragment.requireContext(),
                        ctaName,
                        "Tiles Proceed Clicked",
                        fragment.sourceName,
                        paymentModePosition
                    )
                }
                val ctaNameKibana = AnalyticsUtils.getCTANameValueForPaymentType(paymentMode.type)
                if (ctaNameKibana != null) {
                    AnalyticsUtils.logTilesDataForKibana(
                        fragment.requireContext(),
                        ctaNameKibana,
                        "Tiles Proceed Clicked",
                        paymentModePosition,
                        fragment.sourceName
                    )
                }
            }
        }

        @JvmStatic
        fun proceedWithBnpl(
            fragment: GiftVoucherFragment,
            paymentMode: PaymentMode,
            paymentModePosition: Int,
            view: View?
        ) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            val paymentOption = paymentMode.optionDetail?.get(0)
            // The category is cleared on the option object itself, so the change stays in
            // paymentMode's list after this call.
            paymentOption?.category = null
            if (paymentOption != null) {
                val paymentModel = Utils.getPaymentModel(paymentOption, null)
                // If no payment model can be built, the payment state is left unchanged, but the
                // BNPL proceed event is still logged.
                if (paymentModel != null) {
                    SdkUiInitializer.apiLayer?.updatePaymentState(
                        paymentModel,
                        ViewUtils.getToolbar(fragment.requireContext(), paymentOption.additionalCharge)
                    )
                }
            }
            val type = PaymentType.BNPL
            val ctaName = AnalyticsUtils.getCTANameValueForPaymentType(type)
            if (ctaName != null) {
                AnalyticsUtils.logTilesData(
                    fragment.requireContext(),
                    ctaName,
                    "Tiles Proceed Clicked",
                    fragment.sourceName,
                    paymentModePosition
                )
            }
            val ctaNameKibana = AnalyticsUtils.getCTANameValueForPaymentType(type)
            if (ctaNameKibana != null) {
                AnalyticsUtils.logTilesDataForKibana(
                    fragment.requireContext(),
                    ctaNameKibana,
                    "Tiles Proceed Clicked",
                    paymentModePosition,
                    fragment.sourceName
                )
            }
        }
    }

    /**
     * Verifies the VPA typed into the bottom sheet.
     */
    class UpiVerificationClickListener(
        val fragment: GiftVoucherFragment,
        val upiOption: UPIOption
    ) : BottomSheetVerificationListener {
        override fun onClick(view: View?, verificationResultListener: VerificationResultListener) {
            // Unlike the BNPL listener, the keyboard is hidden using the clicked view's window
            // token.
            ViewUtils.hideSoftKeyboardFromToken(fragment.requireActivity(), view)
            val editText = view?.findViewById<EditText>(R.id.etPhoneAndUPI)
            // The VPA is stored on the shared upiOption, and its category is cleared, before the
            // eligibility check is sent.
            upiOption.vpa = editText?.text.toString()
            upiOption.category = null
            // The check is asynchronous. Its outcome reaches the sheet only through
            // UpiEligibilityListener, and nothing happens if apiLayer is null.
            SdkUiInitializer.apiLayer
                ?.verifyEligibilityAPI(upiOption, UpiEligibilityListener(verificationResultListener))
        }

        /**
         * Passes the api layer's status and both messages to the sheet as they are. For example,
         * status true with a success message gives VerificationResult(true, errorMessage,
         * successMessage).
         */
        class UpiEligibilityListener(val listener: VerificationResultListener) : VerifyServiceListener {
            override fun eligibilityDetails(apiResponse: ApiResponse) {
                // A reply with a null status produces no result, so the sheet's listener is never
                // called for that check.
                val result = apiResponse.status?.let {
                    VerificationResult(it, apiResponse.errorMessage, apiResponse.successMessage)
                }
                if (result != null) {
                    listener.onResult(result)
                }
            }
        }
    }

    /**
     * Checks whether the mobile number typed into the bottom sheet is eligible for BNPL.
     */
    class BnplVerificationClickListener(
        val fragment: GiftVoucherFragment,
        val bnplOption: BnplOption
    ) : BottomSheetVerificationListener {
        override fun onClick(view: View?, verificationResultListener: VerificationResultListener) {
            ViewUtils.hideSoftKeyboard(fragment.requireActivity())
            val editText = view?.findViewById<EditText>(R.id.etPhoneAndUPI)
            // The number is stored on the shared bnplOption, so proceedWithBnpl later uses the
            // number that was checked.
            bnplOption.phoneNumber = editText?.text.toString()
            SdkUiInitializer.apiLayer
                ?.verifyEligibilityAPI(bnplOption, BnplEligibilityListener(fragment, verificationResultListener))
        }

        /**
         * Turns the eligibility reply into a VerificationResult, using the first BnplOption in the
         * reply's option list.
         */
        class BnplEligibilityListener(
            val fragment: GiftVoucherFragment,
            val listener: VerificationResultListener
        ) : VerifyServiceListener {
            override fun eligibilityDetails(apiResponse: ApiResponse) {
                // Without a BnplOption first in the response list, the listener gets an
                // ineligible result.
                val option = apiResponse.paymentOptionList?.firstOrNull() as? BnplOption
                if (option == null) {
                    listener.onResult(VerificationResult(false, apiResponse.errorMessage, apiResponse.successMessage))
                    return
                }
                // For an ineligible option, the reply's error message is replaced with the local
                // mobile-not-eligible string before the result is built. An eligible option keeps
                // the api layer's messages, giving VerificationResult(true, errorMessage,
                // successMessage).
                if (!option.isEligible) {
                    apiResponse.errorMessage =
                        fragment.requireContext().getString(R.string.mobile_not_eligibile_error)
                }
                val result = VerificationResult(
                    option.isEligible,
                    apiResponse.errorMessage,
                    apiResponse.successMessage
                )
                listener.onResult(result)
            }
        }
    }
}
