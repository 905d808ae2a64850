/*
 * Shows a list of PaymentMode entries as quick payment rows in a RecyclerView, with one layout for
 * closed-loop wallets and another for every other payment type. Binding reads the first element of
 * each mode's optionDetail, casts it according to the mode's PaymentType, sets texts, colours and
 * enabled states, and asks SdkUiInitializer.apiLayer to load icons into closures asynchronously.
 * Clicks in the inner ViewHolder go back to ActivityCardViewModel or to
 * apiLayer.updatePaymentState. selectedPosition is shared between binding and click handling:
 * setSelection changes it and requests rebinds, and binding shows the proceed button only on the
 * selected row. Every lookup indexes quickOptionList by adapter position, so changes to the list
 * must be followed by adapter notifications.
 */
package com.payu.ui.model.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.CardOption
import com.payu.base.models.ImageParam
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentMode
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.SodexoCardOption
import com.payu.base.models.UPIOption
import com.payu.base.models.ValidateOfferInfo
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.viewholders.ClosedLoopWalletViewHolder
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.view.fragments.AddCardFragment
import com.payu.ui.viewmodel.ActivityCardViewModel

/**
 * The fetch-status and retry paths read colours through context!!, so those paths need a non-null
 * context. Other paths use context?. and skip the update when it is null.
 */
class QuickOptionsAdapter(
    val context: Context?,
    val viewModel: ActivityCardViewModel,
    var quickOptionList: ArrayList<com.payu.base.models.PaymentMode>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Adapter position of the row whose proceed button is visible, or -1 when no row is selected.
     * It is written by setSelection and by the single-item auto-selection in onBindViewHolder.
     */
    private var selectedPosition = -1

    /**
     * The view type codes come from getItemViewType: 0 gets the closed-loop wallet layout and 1
     * gets the generic quick option layout. getItemViewType never returns any other code, so the
     * else branch is not reached for this adapter's own items.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                // Return ViewHolder for ClosedLoopWallet items
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.closed_loop_wallet_list_item, parent, false)
                // The wallet holder receives the same list reference and view model that this
                // adapter uses, not a copy.
                ClosedLoopWalletViewHolder(view, context, viewModel, quickOptionList)
            }
            1 -> {
                // Return ViewHolder for other payment types
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.quick_option_list_item, parent, false)
                ViewHolder(view)
            }
            else -> {
                // No layout exists for other view types
                ViewHolder(null!!)
            }
        }
    }

    /**
     * Only CLOSED_LOOP_WALLET maps to 0. Every other type, including a null type, maps to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (quickOptionList[position].type) {
            PaymentType.CLOSED_LOOP_WALLET -> 0
            else -> 1
        }
    }

    /**
     * Dispatches on holder.itemViewType, which is the code returned by getItemViewType when the
     * holder was created. A wallet row therefore always arrives as a ClosedLoopWalletViewHolder,
     * and any other row arrives as ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            0 -> {
                // Bind ClosedLoopWallet item
                val closedLoopWalletViewHolder = holder as ClosedLoopWalletViewHolder
                // Wallet rows expect optionDetail to be present, with a SodexoCardOption as its
                // first element. The cast fails for any other shape.
                val quickOption = quickOptionList[position].optionDetail?.get(0) as SodexoCardOption
                val sodexoBalanceDouble = quickOption.balance?.toDoubleOrNull()
                val orderAmount = SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDoubleOrNull()
                // With no SDK logo set, the icon is taken from the merchant logo resource, and
                // only if a context is available. Otherwise the logo URL is fetched as a bitmap
                // and handed to a closure bound to this holder.
                if (InternalConfig.logo.isNullOrEmpty()) // Use the merchant logo when no Sdk logo is set
                    SdkUiInitializer.apiLayer?.config?.merchantLogo?.let { logoResource ->
                        context?.let {
                            closedLoopWalletViewHolder.ivPaymentOptionIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    it,
                                    logoResource
                                )
                            )
                        }
                    }
                else
                    SdkUiInitializer.apiLayer?.getBitmapImageFormURL(
                        InternalConfig.logo,
                        QuickOptionsAdapterOnBindViewHolderClosure(closedLoopWalletViewHolder)
                    )
                // Holders are recycled, so the name, the low-balance and error views and the
                // button label are reset on every bind before the status-specific branch runs.
                closedLoopWalletViewHolder.tvWalletName.visibility = View.VISIBLE
                closedLoopWalletViewHolder.tvWalletName.text = quickOptionList[position].name
                closedLoopWalletViewHolder.tvLowBalance.visibility = View.GONE
                closedLoopWalletViewHolder.tvErrorButton.visibility = View.GONE
                closedLoopWalletViewHolder.btnClosedLoopWalletProceedToPay.setText(R.string.btn_closed_loop_wallet_proceed_to_pay)
                // A bank-down wallet skips all balance display and gets only the disabled icon and
                // button from showBankDownViewForClosedLoopWallet.
                if (!quickOptionList[position].isBankDown) {
                    // fetchedStatus -1 shows the grey fetching text and 0 shows the grey retry
                    // text. Any other value is treated as a fetched balance and compared with the
                    // order amount.
                    when (quickOption.fetchedStatus) {
                        -1 -> {
                            closedLoopWalletViewHolder.tvWalletBalance.visibility =
                                View.VISIBLE
                            closedLoopWalletViewHolder.tvWalletBalance.text =
                                context?.getString(R.string.payu_fetching_details)
                            closedLoopWalletViewHolder.tvWalletBalance.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.payu_color_7b7b7b
                                )
                            )

                        }

                        0 -> {
                            closedLoopWalletViewHolder.tvWalletBalance.visibility =
                                View.VISIBLE
                            closedLoopWalletViewHolder.tvWalletBalance.text =
                                context?.getString(R.string.payu_tap_to_try_again_clw)
                            closedLoopWalletViewHolder.tvWalletBalance.setTextColor(
                                ContextCompat.getColor(
                                    context!!,
                                    R.color.payu_color_7b7b7b
                                )
                            )
                        }

                        else -> {
                            // Example: balance "500.0" and amount "450" give 500.0 >= 450.0, so
                            // the row shows the balance and keeps the default proceed label.
                            // Balance "300" against the same amount takes the else branch, which
                            // shows the low-balance and error views and relabels the button to
                            // recharge_and_pay.
                            if (sodexoBalanceDouble != null && orderAmount != null) {
                                if (sodexoBalanceDouble >= orderAmount) {
                                    closedLoopWalletViewHolder.tvWalletBalance.visibility =
                                        View.VISIBLE
                                    closedLoopWalletViewHolder.tvWalletBalance.text =
                                        context?.getString(R.string.payu_balance) + sodexoBalanceDouble
                                    closedLoopWalletViewHolder.btnClosedLoopWalletProceedToPay.visibility =
                                        View.VISIBLE
                                } else {
                                    closedLoopWalletViewHolder.tvWalletBalance.visibility =
                                        View.VISIBLE
                                    closedLoopWalletViewHolder.tvWalletBalance.text =
                                        context?.getString(R.string.payu_balance) + sodexoBalanceDouble
                                    closedLoopWalletViewHolder.tvLowBalance.visibility =
                                        View.VISIBLE
                                    closedLoopWalletViewHolder.tvErrorButton.visibility =
                                        View.VISIBLE
                                    closedLoopWalletViewHolder.btnClosedLoopWalletProceedToPay.visibility =
                                        View.VISIBLE
                                    closedLoopWalletViewHolder.btnClosedLoopWalletProceedToPay.text =
                                        context?.getString(R.string.recharge_and_pay)
                                }
                            } else {
                                closedLoopWalletViewHolder.tvLowBalance.visibility =
                                    View.VISIBLE
                                closedLoopWalletViewHolder.tvLowBalance.text =
                                    context?.getString(R.string.payu_tap_to_try_again_clw)
                            }
                        }
                    }
                } else {
                    // Bank is down
                    showBankDownViewForClosedLoopWallet(closedLoopWalletViewHolder)
                }
            }
            // The generic row: common fields are set first, then each PaymentType branch overrides
            // its fields, and the icon and selection state are applied last.
            1 -> {
                // Bind other payment options
                val viewHolder: ViewHolder = holder as ViewHolder
                viewHolder.tvPaymentOptionName.text = quickOptionList[position].name
                // This can be null if the mode has no optionDetail. The UPI, CARD and SODEXO
                // branches cast it to their concrete type and assume it is there.
                val optionDetailsInfo = quickOptionList[position].optionDetail?.get(0)

                // Check if offer is available
                if (quickOptionList[position].isOfferAvailable) viewHolder.tvOfferText.visibility =
                    View.VISIBLE else viewHolder.tvOfferText.visibility = View.GONE

                // Set payment type on the option
                optionDetailsInfo?.paymentType = quickOptionList[position].type
                // These three views are hidden on every bind because a recycled holder may still
                // show them from a previous row. Only the UPI, CARD and SODEXO paths turn them
                // back on.
                viewHolder.ivVerified.visibility = View.GONE
                viewHolder.rlCvvQuickOption.visibility = View.GONE
                viewHolder.tvLowBalance.visibility = View.GONE

                // Each branch picks one of showBankDownView, showOfferView or showNormalView, or
                // for SODEXO its own enabling, so that a recycled holder's enabled state is
                // replaced.
                when (quickOptionList[position].type) {
                    PaymentType.UPI -> {
                        // UPI reads isBankDown from the option detail, while the CARD and SODEXO
                        // branches read it from the PaymentMode itself.
                        if (optionDetailsInfo?.isBankDown == true) showBankDownView(viewHolder) else showNormalView(
                            viewHolder
                        )
                        val upiOption = optionDetailsInfo as UPIOption
                        viewHolder.tvPaymentOptionDetail.text = upiOption.vpa
                        viewHolder.tvPaymentOptionName.text = upiOption.bankName
                        viewHolder.ivVerified.visibility = View.VISIBLE
                    }

                    // Bank-down is checked before the offer, so a bank-down netbanking row never
                    // shows the offer text even when isOfferAvailable is true.
                    PaymentType.NB -> {
                        viewHolder.tvPaymentOptionType.text =
                            context?.getString(R.string.payu_netbanking)
                        when {
                            optionDetailsInfo?.isBankDown == true -> showBankDownView(viewHolder)
                            quickOptionList[position].isOfferAvailable -> showOfferView(viewHolder)
                            else -> showNormalView(viewHolder)
                        }
                        viewHolder.tvPaymentOptionDetail.text =
                            context?.getString(R.string.pay_using_nb_text)
                        viewHolder.tvPaymentOptionName.text = optionDetailsInfo?.bankName
                    }

                    // The type label is the card type name from the bin info, prefixed by the bank
                    // name when it is present. A blank bank name, or the literal text checked
                    // below, leaves the type name alone, so bank name B and type name T give "B
                    // T".
                    PaymentType.CARD -> {
                        val cardOption = optionDetailsInfo as CardOption
                        if (cardOption.bankName == "null" || cardOption.bankName.isEmpty() == true) {
                            viewHolder.tvPaymentOptionType.text =
                                cardOption.cardBinInfo?.cardType?.typeName
                        } else {
                            viewHolder.tvPaymentOptionType.text =
                                ("${cardOption.bankName} ${cardOption.cardBinInfo?.cardType?.typeName}")
                        }
                        when {
                            quickOptionList[position].isBankDown -> showBankDownView(viewHolder)
                            quickOptionList[position].isOfferAvailable -> showOfferView(viewHolder)
                            else -> showNormalView(viewHolder)
                        }
                        viewHolder.tvPaymentOptionDetail.text =
                            cardOption.cardNumber
                        // Card icons are loaded here with the flag set to true and the card
                        // placeholder. The generic icon load further down skips CARD, so each card
                        // row requests only this one icon.
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(
                                optionDetailsInfo,
                                true,
                                R.drawable.payu_cards_placeholder
                            ),
                            QuickOptionsCardIconClosure(viewHolder)
                        )
                        // The CVV area is shown only for card rows; it was hidden for every row a
                        // few lines above.
                        viewHolder.rlCvvQuickOption.visibility = View.VISIBLE
                    }

                    // SODEXO calls none of the show*View helpers, so it re-enables the four views
                    // itself. Without this, a holder recycled from a disabled row would stay
                    // greyed out.
                    PaymentType.SODEXO -> {
                        val sodexoOption = optionDetailsInfo as SodexoCardOption
                        viewHolder.tvPaymentOptionName.text =
                            quickOptionList[position].name
                        ViewUtils.enableView(viewHolder.ivPaymentOptionIcon)
                        ViewUtils.enableView(viewHolder.tvPaymentOptionName)
                        ViewUtils.enableView(viewHolder.tvPaymentOptionType)
                        ViewUtils.enableView(viewHolder.tvPaymentOptionDetail)
                        if (!quickOptionList[position].isBankDown) {
                            when {
                                // The order matters: fetching is checked first, then a failed
                                // fetch, and a card number is displayed only when neither status
                                // applies. If none of the three match, the detail text keeps its
                                // earlier value.
                                sodexoOption.fetchedStatus == -1 -> viewHolder.tvPaymentOptionDetail.text =
                                    context?.getString(R.string.payu_fetching_details)

                                // On a failed fetch both labels turn red and the detail shows the
                                // retry text. That exact text is what showFetchingTextForSodexo
                                // compares against to allow a retry.
                                sodexoOption.fetchedStatus == 0 -> {
                                    viewHolder.tvPaymentOptionType.setTextColor(
                                        ContextCompat.getColor(
                                            context!!,
                                            R.color.payu_color_de350b
                                        )
                                    )
                                    viewHolder.tvPaymentOptionDetail.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.payu_color_de350b
                                        )
                                    )
                                    viewHolder.tvPaymentOptionDetail.text =
                                        context.getString(R.string.payu_tap_to_try_again)
                                }

                                // Only the last 8 characters are shown, so "1234567890123456" is
                                // displayed as "90123456".
                                sodexoOption.cardNumber.isNotBlank() -> {
                                    viewHolder.tvPaymentOptionType.text =
                                        sodexoOption.cardNumber.takeLast(8)
                                    viewHolder.tvPaymentOptionDetail.text =
                                        "${context?.getString(R.string.payu_balance)}${sodexoOption.balance}"

                                    //Setting Low balance message
                                    val orderAmount =
                                        SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                                    // Example: balance 200 against an order amount of 250 calls
                                    // lowBalanceView, which greys the row. The row container stays
                                    // enabled, so the click handler still runs and checks the
                                    // balance again.
                                    if (orderAmount != null && sodexoOption.balance.toDouble() < orderAmount) {
                                        lowBalanceView(viewHolder)
                                    }
                                }
                            }
                        } else showBankDownView(viewHolder)
                        // This closure is specific to SODEXO rows. The generic load below also
                        // runs for these rows, because their paymentType is not CARD.
                        SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                            ImageParam(
                                optionDetailsInfo,
                                false,
                                R.drawable.payu_cards_placeholder
                            ),
                            QuickOptionsSodexoIconClosure(viewHolder)
                        )
                    }

                    else -> {}
                }

                // Load payment option image
                if (optionDetailsInfo?.paymentType != PaymentType.CARD) {
                    // The default drawable depends on the mode's type. The check reads
                    // optionDetailsInfo.paymentType, which was copied from the mode type earlier
                    // in this bind, so it matches the mode.
                    SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                        ImageParam(
                            optionDetailsInfo,
                            false,
                            Utils.getDefaultDrawable(quickOptionList[position].type)
                        ),
                        QuickOptionsPaymentOptionIconClosure(viewHolder)
                    )
                }
                // A single-option list is auto-selected unless it is SODEXO, and selectedPosition
                // is stored so later rebinds keep the proceed button. For example, a lone UPI row
                // sets selectedPosition to 0 and shows the button, while a lone SODEXO row stays
                // unselected.
                if (selectedPosition == position) handleItemSelection(viewHolder)
                else if (quickOptionList.size == 1 && optionDetailsInfo!!.paymentType != PaymentType.SODEXO) {
                    selectedPosition = position
                    handleItemSelection(viewHolder)
                } else handleNoSelection(viewHolder)
            }
        }
    }

    /**
     * The count is read live from quickOptionList, which is a public var, so a replaced or changed
     * list is visible only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return quickOptionList.size
    }

    /**
     * All views are looked up once when the holder is created, so the inflated layout must contain
     * every id listed here. The OnValidateOfferListener callback is implemented with an empty
     * body.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        OnValidateOfferListener {
        val ivPaymentOptionIcon: ImageView = itemView.findViewById(R.id.ivPaymentOptionIcon)!!
        val tvPaymentOptionName: TextView = itemView.findViewById(R.id.tvPaymentOptionName)!!
        val tvPaymentOptionType: TextView = itemView.findViewById(R.id.tvPaymentOptionType)!!
        val tvPaymentOptionDetail: TextView = itemView.findViewById(R.id.tvPaymentOptionDetail)!!
        val rlQuickOptions: RelativeLayout = itemView.findViewById(R.id.rlQuickOptions)!!
        val tvOfferText: TextView = itemView.findViewById(R.id.tvOfferText)!!
        val tvLowBalance: TextView = itemView.findViewById(R.id.tvLowBalance)!!
        val tvBankDown: TextView = itemView.findViewById(R.id.tvBankDown)!!
        val ivVerified: ImageView = itemView.findViewById(R.id.ivVerified)!!
        val btnProceedToPay: Button = itemView.findViewById(R.id.btnProceedToPay)!!
        val rlCvvQuickOption: RelativeLayout = itemView.findViewById(R.id.rl_cvv_quick_pay)!!

        /**
         * The listeners are attached once per holder and read bindingAdapterPosition when a click
         * happens, so a recycled holder always acts on the row it is currently bound to.
         */
        init {
            // Set click listener for item view
            rlQuickOptions.setOnClickListener {
                // The tapped row's PaymentMode drives the choice: global vault modes toggle
                // selection, SODEXO depends on its fetch state, and every other type is sent
                // straight to the view model.
                val quickOption = quickOptionList[bindingAdapterPosition]
                val paymentType = quickOption.type

                // Global vault rows are not sent to the view model on tap. Tapping toggles
                // selection so the proceed button appears, and that button then starts the
                // payment.
                if (quickOption.isGlobalVaultPaymentMode)
                    setSelection(bindingAdapterPosition)
                else if (paymentType == PaymentType.SODEXO) {
                    val quickOptionFromList = quickOption.optionDetail?.get(0) as SodexoCardOption
                    // The view model receives a fetched SODEXO option only if the order amount
                    // fits the balance. For example, an amount of 450 against a balance of 500
                    // selects it, while 600 does not. The retry helper then runs in every case,
                    // but it acts only when the retry text is showing.
                    if (quickOptionFromList.fetchedStatus == 1) {
                        val orderAmount =
                            SdkUiInitializer.apiLayer?.payUPaymentParams?.amount?.toDouble()
                        if (orderAmount!! <= quickOptionFromList.balance.toDouble())
                            viewModel.onQuickOptionSelected(quickOption)
                    }
                    showFetchingTextForSodexo(
                        tvPaymentOptionType,
                        tvPaymentOptionDetail,
                        bindingAdapterPosition
                    )
                } else
                    viewModel.onQuickOptionSelected(quickOption)
            }

            // Set click listener for detail text view
            tvPaymentOptionDetail.setOnClickListener {
                // Tapping the detail text retries a failed SODEXO fetch. showFetchingTextForSodexo
                // ignores the tap unless the retry text is displayed.
                showFetchingTextForSodexo(
                    tvPaymentOptionType,
                    tvPaymentOptionDetail,
                    bindingAdapterPosition
                )
            }

            // Set click listener for proceed to pay button
            btnProceedToPay.setOnClickListener {
                // Nothing is started offline; the network error is shown instead.
                if (ViewUtils.isInternetAvailable(context)) {
                    val quickOption = quickOptionList[bindingAdapterPosition].optionDetail?.get(0)

                    // Global vault rows log the proceed click, using the CTA name for the type and
                    // the row position. The log is skipped when the type or its CTA name is null.
                    if (quickOptionList[bindingAdapterPosition].isGlobalVaultPaymentMode) {
                        quickOptionList[bindingAdapterPosition].type
                            ?.let { AnalyticsUtils.getCTANameValueForPaymentType(it) }
                            ?.let { ctaName ->
                                AnalyticsUtils.logGVProceedToPayClicked(
                                    context,
                                    ctaValue = ctaName,
                                    bindingAdapterPosition
                                )
                            }
                    }

                    when (quickOptionList[bindingAdapterPosition].type) {
                        PaymentType.CARD -> {
                            // Card rows here must hold a SavedCardOption, which is more specific
                            // than the CardOption cast used while binding.
                            val quickOptionFromList = quickOption as SavedCardOption
                            // Token transactions open AddCardFragment with the option and an
                            // initiated_from marker in its arguments. The fragment is delivered by
                            // setting a FragmentModel on viewModel.currentLanguage.
                            if (quickOptionFromList.isTokenTxn) {
                                val fragmentModel = FragmentModel()
                                val fragment = AddCardFragment()
                                val bundle = Bundle()
                                bundle.putSerializable("initiated_from", "GlobalVault")
                                bundle.putParcelable("paymentOption", quickOptionFromList)
                                fragment.arguments = bundle
                                fragmentModel.fragment = fragment

                                // Show the fragment
                                viewModel.currentLanguage.setValue(fragmentModel)
                            } else {
                                // Non-token saved cards go to the view model with the row's type
                                // and first option detail.
                                viewModel.proceedWithPaymentOption(
                                    quickOptionList[bindingAdapterPosition].type,
                                    quickOptionList[bindingAdapterPosition].optionDetail?.get(0)
                                )
                            }
                        }

                        else -> {
                            // Update the payment state for other payment options
                            if (quickOption != null) {
                                // Every other type builds a payment model from the option and
                                // passes it on through makePayment. A row without option details
                                // does nothing.
                                makePayment(quickOption)
                            }
                        }
                    }
                } else {
                    ViewUtils.showNetworkError(context)
                }
            }

            // Update button color and text color
            context?.let {
                // The button colours are applied once per holder from the configured primary and
                // base text colours. The colour resource given with each call is passed to
                // ViewUtils together with the configured value.
                ViewUtils.updateBackgroundColor(
                    it,
                    btnProceedToPay,
                    SdkUiInitializer.apiLayer?.config?.primaryColor,
                    R.color.one_payu_colorPrimary
                )
            }
            context?.let {
                ViewUtils.updateTextColor(
                    it,
                    btnProceedToPay,
                    SdkUiInitializer.apiLayer?.config?.baseTextColor,
                    R.color.one_payu_baseTextColor
                )
            }
        }

        /**
         * Builds a payment model from the option with a null second argument, and a toolbar from
         * the option's additional charge. It hands both to apiLayer.updatePaymentState, and does
         * nothing when apiLayer is null.
         */
        internal fun makePayment(quickOption: PaymentOption) {
            // Update the payment state and pass the toolbar
            SdkUiInitializer.apiLayer?.updatePaymentState(
                Utils.getPaymentModel(quickOption, null),
                ViewUtils.getToolbar(context, quickOption.additionalCharge)
            )
        }

        /**
         * Offer validation results are ignored by this holder.
         */
        override fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?) {
        }
    }

    /**
     * The proceed button is the only visual mark of the selected row.
     */
    private fun handleItemSelection(viewHolder: ViewHolder) {
        viewHolder.btnProceedToPay.visibility = View.VISIBLE
    }

    /**
     * Hides the proceed button on every row that is not selected. Recycled holders need this so
     * they do not keep another row's button.
     */
    private fun handleNoSelection(viewHolder: ViewHolder) {
        viewHolder.btnProceedToPay.visibility = View.GONE
    }

    /**
     * Clears the bank-down and offer labels and re-enables the click container and the four views
     * that the bank-down and low-balance views disable.
     */
    private fun showNormalView(viewHolder: ViewHolder) {
        viewHolder.tvBankDown.visibility = View.GONE
        viewHolder.tvOfferText.visibility = View.GONE
        viewHolder.rlQuickOptions.isEnabled = true
        ViewUtils.enableView(viewHolder.ivPaymentOptionIcon)
        ViewUtils.enableView(viewHolder.tvPaymentOptionName)
        ViewUtils.enableView(viewHolder.tvPaymentOptionType)
        ViewUtils.enableView(viewHolder.tvPaymentOptionDetail)
    }


    /**
     * The same as showNormalView except that the offer label is shown.
     */
    private fun showOfferView(viewHolder: ViewHolder) {
        viewHolder.tvBankDown.visibility = View.GONE
        viewHolder.tvOfferText.visibility = View.VISIBLE
        viewHolder.rlQuickOptions.isEnabled = true
        ViewUtils.enableView(viewHolder.ivPaymentOptionIcon)
        ViewUtils.enableView(viewHolder.tvPaymentOptionName)
        ViewUtils.enableView(viewHolder.tvPaymentOptionType)
        ViewUtils.enableView(viewHolder.tvPaymentOptionDetail)
    }

    /**
     * Disabling rlQuickOptions stops its click listener from firing, so a bank-down row cannot be
     * selected or sent to the view model. The four views are also greyed out.
     */
    private fun showBankDownView(viewHolder: ViewHolder) {
        viewHolder.tvBankDown.visibility = View.VISIBLE
        viewHolder.tvOfferText.visibility = View.GONE
        viewHolder.rlQuickOptions.isEnabled = false
        ViewUtils.disableView(viewHolder.ivPaymentOptionIcon)
        ViewUtils.disableView(viewHolder.tvPaymentOptionName)
        ViewUtils.disableView(viewHolder.tvPaymentOptionType)
        ViewUtils.disableView(viewHolder.tvPaymentOptionDetail)
    }

    /**
     * Greys the four views and shows the low-balance text but leaves rlQuickOptions enabled. Taps
     * still reach the click handler, which applies its own balance check.
     */
    private fun lowBalanceView(viewHolder: ViewHolder) {
        viewHolder.tvLowBalance.visibility = View.VISIBLE
        ViewUtils.disableView(viewHolder.ivPaymentOptionIcon)
        ViewUtils.disableView(viewHolder.tvPaymentOptionName)
        ViewUtils.disableView(viewHolder.tvPaymentOptionType)
        ViewUtils.disableView(viewHolder.tvPaymentOptionDetail)
    }

    /**
     * Wallet rows only grey out their icon and proceed button. No labels change.
     */
    private fun showBankDownViewForClosedLoopWallet(viewHolder: ClosedLoopWalletViewHolder) {
        ViewUtils.disableView(viewHolder.ivPaymentOptionIcon)
        ViewUtils.disableView(viewHolder.btnClosedLoopWalletProceedToPay)
    }

    /**
     * Clears the selection and rebinds the previously selected row so its proceed button is
     * hidden.
     */
    private fun resetSelection() {
        val oldPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(oldPosition)
    }

    /**
     * Toggles the selection. Example: with row 2 selected, tapping row 4 rebinds row 2 without its
     * button, then stores 4 and rebinds row 4 with the button. Tapping row 4 again sets the
     * selection back to -1.
     */
    private fun setSelection(position: Int) {
        if (selectedPosition != position) {
            resetSelection()
            selectedPosition = position
            notifyItemChanged(position)
        } else
            resetSelection()
    }

    /**
     * A retry takes place only while the detail text equals the retry string that the failed-fetch
     * bind sets. It sends the mode to the view model again, greys the text, hides the type label
     * and shows the fetching text until the row is bound again.
     */
    fun showFetchingTextForSodexo(
        tvPaymentOptionType: TextView,
        tvPaymentOptionDetail: TextView,
        bindingAdapterPosition: Int
    ) {
        if (tvPaymentOptionDetail.text == context?.getString(R.string.payu_tap_to_try_again)) {
            viewModel.onQuickOptionSelected(
                quickOptionList[bindingAdapterPosition]
            )
            tvPaymentOptionDetail.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.payu_color_7b7b7b
                )
            )
            tvPaymentOptionType.visibility = View.INVISIBLE
            tvPaymentOptionDetail.text = context.getString(R.string.payu_fetching_details)
        }
    }
}
