/*
 * Runs the screen where a user enters a new card, or a voucher card number, a second card number,
 * a mobile number and a PAN in the EMI flows, and then pays with it. onCreate reads the launch
 * arguments. onCreateView binds the views, chooses a CardViewModel, EmiCardViewModel or
 * SavedCardViewModel from those arguments, installs the text formatters and subscribes a long list
 * of observer classes to the view model's LiveData fields. Input moves one way: formatter
 * callbacks reach onTextChanged, focus changes reach onFocusChange and taps reach onClick, and
 * each of these writes into the view model, whose LiveData the observers then pick up. Payment
 * goes out through submitCard, which may first validate an offer and then continue in
 * onValidateOfferResponse, while the activity-scoped ActivityCardViewModel holds the payment
 * level, offer choice and card BIN shared with the host.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.CardScheme
import com.payu.base.models.EMIOption
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.SavedCardOption
import com.payu.base.models.ValidateOfferInfo
import com.payu.cardscanner.PayU
import com.payu.cardscanner.callbacks.PayUCardListener
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.EmiTenuresAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.models.ToolTipModel
import com.payu.ui.model.utils.MultipleClickHandler
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.MonitoringEditText
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.view.CardInputFormatter
import com.payu.ui.viewmodel.ActivityCardViewModel
import com.payu.ui.viewmodel.CardViewModel
import com.payu.ui.viewmodel.EmiCardViewModel
import com.payu.ui.viewmodel.SavedCardViewModel
import com.payu.ui.viewmodel.SavedCardsViewModelFactory

@Instrumented
class AddCardFragment : Fragment(), FragmentHost, View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener,
    RoundedCornerBottomSheet.OnBottomSheetListener, MonitoringEditText.OnMonitorListener,
    OnValidateOfferListener, TraceFieldInterface {

    @JvmField var scrollView: NestedScrollView? = null
    @JvmField var activityScrollView: NestedScrollView? = null
    @JvmField var cardViewModel: CardViewModel? = null
    @JvmField var activityCardViewModel: ActivityCardViewModel? = null
    @JvmField var expiryEditText: EditText? = null
    @JvmField var nameFormatter: CardInputFormatter? = null
    @JvmField var mobileFormatter: CardInputFormatter? = null
    @JvmField var nameOnCardEditText: EditText? = null
    @JvmField var cvvFormatter: CardInputFormatter? = null
    @JvmField var cvvEditText: EditText? = null
    @JvmField var consentTextView: TextView? = null
    @JvmField var saveCardCheckBox: CheckBox? = null
    @JvmField var cardNumberEditText: MonitoringEditText? = null
    @JvmField var payButton: Button? = null
    @JvmField var panNumberEditText: EditText? = null
    @JvmField var switchSaveCardLayout: RelativeLayout? = null
    @JvmField var panFormatter: CardInputFormatter? = null
    @JvmField var bajajFormatter: CardInputFormatter? = null
    @JvmField var cardNumberEditTextBajaj: EditText? = null
    @JvmField var cardNumberGvLayout: RelativeLayout? = null
    @JvmField var last4DigitsView: TextView? = null
    @JvmField var addCardLayout: LinearLayout? = null
    @JvmField var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    @JvmField var transparentView: View? = null
    @JvmField var switchEmiLayout: RelativeLayout? = null
    @JvmField var bottomSheet: RoundedCornerBottomSheet? = null
    @JvmField var totalAmountView: TextView? = null
    @JvmField var footerEmiNameView: TextView? = null
    @JvmField var selectInstallmentView: TextView? = null
    @JvmField var emiInstallmentLayout: RelativeLayout? = null
    @JvmField var emiTenuresLayout: RelativeLayout? = null
    @JvmField var emiInterestView: TextView? = null
    @JvmField var selectEmiInstallmentView: TextView? = null
    @JvmField var emiFooterLayout: LinearLayout? = null
    /**
     * Comes from the "emiList" argument. Null or empty selects the plain CardViewModel in
     * onCreateView; a non-empty list goes into the EMI view models' payload and into the tenure
     * adapter.
     */
    @JvmField var emiOptions: ArrayList<PaymentOption>? = null
    @JvmField var emiSwitch: SwitchCompat? = null
    /**
     * Built the first time a bottom sheet is inflated while EMI options exist, then reused; later
     * inflations only pass it the current emiOptions through setList.
     */
    @JvmField var emiTenuresAdapter: EmiTenuresAdapter? = null
    @JvmField var nameOnCardContainer: LinearLayout? = null
    @JvmField var cvvExpiryLayout: LinearLayout? = null
    @JvmField var mobileEditText: EditText? = null
    @JvmField var mobileNumberLayout: RelativeLayout? = null
    @JvmField var needAdditionalDetails: Boolean = false
    @JvmField var issuerImageGvView: ImageView? = null
    /**
     * Comes from the "paymentState" argument and is read only when EMI options exist.
     * CardTenureEligibility selects EmiCardViewModel, and any other non-null state selects
     * SavedCardViewModel.
     */
    @JvmField var paymentState: PaymentState? = null
    @JvmField var emiIcon: ImageView? = null
    @JvmField var panNumberLabel: TextView? = null
    @JvmField var panNumberLayout: RelativeLayout? = null
    @JvmField var mobileErrorView: TextView? = null
    @JvmField var issuerImage: ImageView? = null
    @JvmField var panErrorView: TextView? = null
    /**
     * Comes from the "paymentOption" argument. It is used to request its image and, when it is a
     * SavedCardOption, to fill last4DigitsView from its cardToken.
     */
    @JvmField var paymentOption: PaymentOption? = null
    @JvmField var verifyErrorLayout: RelativeLayout? = null
    @JvmField var verifyErrorView: TextView? = null
    @JvmField var mobileProgress: ProgressBar? = null
    @JvmField var expiryLayout: RelativeLayout? = null
    @JvmField var cvvLayout: RelativeLayout? = null
    @JvmField var cvvErrorView: TextView? = null
    @JvmField var expiryErrorView: TextView? = null
    @JvmField var expiryToolTipIcon: ImageView? = null
    @JvmField var cvvToolTipIcon: ImageView? = null
    @JvmField var giftVoucherEditText: MonitoringEditText? = null
    @JvmField var mobileNumberLabel: TextView? = null
    @JvmField var changeOfferButton: TextView? = null
    @JvmField var siSummaryTitle: TextView? = null
    @JvmField var siSummaryLayout: RelativeLayout? = null
    @JvmField var offerTextView: TextView? = null
    @JvmField var offerDetailsView: TextView? = null
    @JvmField var changeOfferOptionLayout: RelativeLayout? = null
    @JvmField var addNewCardTitle: TextView? = null
    @JvmField var cardNumberFormatter: CardInputFormatter? = null
    @JvmField var expiryFormatter: CardInputFormatter? = null
    @JvmField var cardNumberLabel: TextView? = null
    @JvmField var cardNumberLayout: RelativeLayout? = null
    @JvmField var nameOnCardLayout: RelativeLayout? = null
    @JvmField var emiInterestAmount: Double? = 0.0
    @JvmField var selectedEmiAmount: Double? = 0.0
    @JvmField var offerTitleView: TextView? = null
    /**
     * Offer code passed to validateOfferDetails when submitCard validates an offer for an EMI
     * payment.
     */
    @JvmField var offerCode: String? = null
    /**
     * Read in submitCard when Utils.isOfferSelected() is true: false goes straight to
     * onOfferValidated(false) with no validation request.
     */
    @JvmField var isOfferSelected: Boolean = false
    @JvmField var saveCardNudgeButton: Button? = null
    @JvmField var continueWithoutSavingView: TextView? = null
    /**
     * Set once the save-card switch is turned off. Only after that does turning it back on restore
     * the title and show the "will be saved" snackbar, so the switch's initial checked state
     * raises no message.
     */
    @JvmField var hasSeenSaveCardPrompt: Boolean = false
    /**
     * Entry-point label from the "initiated_from" argument, "Cards" by default. It decides which
     * card-number field gets the card formatter, the checkbox and custom-note setup, whether
     * last4DigitsView is shown, and the paymentLevel string.
     */
    @JvmField var initiatedFrom: String = "Cards"

    @JvmField var cameraIcon: ImageView? = null
    // Views and state the observers of this screen use; the layout has no separate view for them
    // yet, so they stay null (or at their default) unless a layout provides them.
    @JvmField var bankDownBackground: RelativeLayout? = null
    @JvmField var bankDownText: TextView? = null
    @JvmField var cardInfoText: TextView? = null
    @JvmField var cardsInfoLayout: RelativeLayout? = null
    @JvmField var cardsInfoText: TextView? = null
    @JvmField var nudgeLayout: View? = null
    @JvmField var nudgeText: TextView? = null
    @JvmField var saveCardNudgeText: TextView? = null
    @JvmField var primaryFrameLayout: FrameLayout? = null
    @JvmField var secondaryFrameLayout: FrameLayout? = null
    @JvmField var focusedEditText: EditText? = null
    @JvmField var amount: Double? = null
    @JvmField var currencyCode: String? = null
    @JvmField var cardExpiry: String? = null
    @JvmField var cardNumberText: String? = null
    @JvmField var saveCardEnabled: Boolean? = null
    @JvmField var isSaveCardNudgeVisible: Boolean = false
    @JvmField var fadeOutInProgress: Boolean = false
    @JvmField var animationDuration: Long = 300L

    val TAG: String = "AddCardFragment"
    /**
     * Group size passed to the card-number CardInputFormatter; that formatter's separator is the
     * first character of the view model's cardNumberSeparator.
     */
    val CARD_NUMBER_GROUP_SIZE = 5
    /**
     * Group size used with EXPIRY_SEPARATOR for the expiry formatter.
     */
    val EXPIRY_GROUP_SIZE = 3
    val EXPIRY_SEPARATOR = '/'
    val DELAY = 500L

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Required by TraceFieldInterface; the trace passed in is not stored or used.
     */
    override fun _nr_setTrace(trace: Trace?) {}

    /**
     * Moves the cursor to the end of the card number after text is pasted.
     */
    override fun onTextPaste() {
        // Passing a single index collapses the selection to a caret after the last character of
        // the current text.
        cardNumberEditText?.setSelection(cardNumberEditText?.text!!.length)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracing brackets the lifecycle methods. Each enterMethod must be matched by exitMethod
        // on every way out, which is why onCreateView also calls exitMethod just before it throws.
        TraceMachine.startTracing("a")
        TraceMachine.enterMethod(null, "a#onCreate", null)
        super.onCreate(savedInstanceState)
        // Arguments are optional. Without them emiOptions, paymentState and paymentOption stay
        // null and initiatedFrom keeps "Cards".
        arguments?.also {
            emiOptions = it.getParcelableArrayList("emiList")
            // The as? cast turns a missing key or a value of another type into null instead of
            // throwing.
            paymentState = it["paymentState"] as? PaymentState
            // Checking the raw value first means a missing key keeps the default rather than
            // storing the text "null" produced by toString on a null string.
            if (it["initiated_from"] != null) {
                initiatedFrom = it.getString("initiated_from").toString()
            }
            paymentOption = it.getParcelable("paymentOption")
        }
        TraceMachine.exitMethod()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Ends in one of two ways: it throws when no activity is attached, or it returns the
        // inflated root after the view model is chosen, the formatters are installed and the
        // observers are bound.
        TraceMachine.enterMethod(null, "a#onCreateView", null)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val root = inflater.inflate(R.layout.add_card_layout, container, false)
        consentTextView = root.findViewById(R.id.tv_consent_text)
        cardNumberEditText = root.findViewById(R.id.et_add_card)
        cardNumberEditTextBajaj = root.findViewById(R.id.et_bajaj_card_no)
        cardNumberLayout = root.findViewById(R.id.rlCardNumber)
        cvvLayout = root.findViewById(R.id.rlCvv)
        expiryEditText = root.findViewById(R.id.etExpiry)
        nameOnCardEditText = root.findViewById(R.id.etNameOnCard)
        expiryLayout = root.findViewById(R.id.rlExpiry)
        saveCardCheckBox = root.findViewById(R.id.switchSaveCard)
        emiSwitch = root.findViewById(R.id.switchEmiLayout)
        cvvEditText = root.findViewById(R.id.etCvv)
        cvvToolTipIcon = root.findViewById(R.id.ivToolTipCvv)
        issuerImage = root.findViewById(R.id.iv_issuer_image)
        cameraIcon = root.findViewById(R.id.iv_camera_image)
        cameraIcon?.setOnClickListener(this)
        expiryToolTipIcon = root.findViewById(R.id.ivToolTipExpiry)
        expiryErrorView = root.findViewById(R.id.tvErrorExpiry)
        cvvErrorView = root.findViewById(R.id.tvErrorCvv)
        offerTextView = root.findViewById(R.id.tvOfferText)
        addNewCardTitle = root.findViewById(R.id.tvAddNewCard)
        payButton = root.findViewById(R.id.btnPay)
        transparentView = root.findViewById(R.id.transparentView)
        addCardLayout = root.findViewById(R.id.llAddCard)
        scrollView = root.findViewById(R.id.scrollViewAddCard)
        // Looked up on the host activity, not on the inflated root, so it is null when the
        // activity layout has no view with that id.
        activityScrollView = activity?.findViewById(R.id.scrollViewActivity)
        emiInstallmentLayout = root.findViewById(R.id.rlEmiInstallment)
        emiTenuresLayout = root.findViewById(R.id.rlEmiTenuresLayout)
        cardNumberLabel = root.findViewById(R.id.tvCardNumberLabel)
        mobileNumberLabel = root.findViewById(R.id.tvMobileNumberLabel)
        mobileNumberLayout = root.findViewById(R.id.rlMobileNumber)
        cvvExpiryLayout = root.findViewById(R.id.llCvvExpiry)
        mobileErrorView = root.findViewById(R.id.tvMobileNumberError)
        mobileEditText = root.findViewById(R.id.etMobileNumber)
        // Prefills the mobile field with the phone from the payment params; when apiLayer or its
        // params are null, the text is set from null and the field stays empty.
        mobileEditText?.setText(SdkUiInitializer.apiLayer?.payUPaymentParams?.phone)
        selectInstallmentView = root.findViewById(R.id.tvSelectInstallment)
        emiInterestView = root.findViewById(R.id.tvEmiInterest)
        nameOnCardContainer = root.findViewById(R.id.llNameOnCard)
        mobileProgress = root.findViewById(R.id.pbMobileNumber)
        verifyErrorLayout = root.findViewById(R.id.rlVerifyError)
        verifyErrorView = root.findViewById(R.id.tvVerifyError)
        selectEmiInstallmentView = root.findViewById(R.id.tvSelectEmiInstallment)
        emiIcon = root.findViewById(R.id.ivEmiIcon)
        footerEmiNameView = root.findViewById(R.id.tvFooterEmiName)
        emiFooterLayout = root.findViewById(R.id.llEMItFooter)
        siSummaryTitle = root.findViewById(R.id.tv_si_summary_title)
        siSummaryLayout = root.findViewById(R.id.siSummary)
        offerTitleView = root.findViewById(R.id.tvOfferTitle)
        offerDetailsView = root.findViewById(R.id.tvOfferDetails)
        changeOfferButton = root.findViewById(R.id.changeOfferButton)
        changeOfferOptionLayout = root.findViewById(R.id.changeOfferOption)
        totalAmountView = root.findViewById(R.id.tvTotalAmountDisplay)
        panNumberLayout = root.findViewById(R.id.rlPanNumber)
        switchSaveCardLayout = root.findViewById(R.id.rlSwitchSaveCard)
        panNumberEditText = root.findViewById(R.id.etPanNumber)
        panNumberLabel = root.findViewById(R.id.tvPanNumberLabel)
        panErrorView = root.findViewById(R.id.tvErrorPan)

        // This fragment is the listener for all of these views; onClick, onFocusChange and
        // onCheckedChanged tell them apart by view id.
        changeOfferButton?.setOnClickListener(this)
        transparentView?.setOnClickListener(this)
        payButton?.setOnClickListener(this)
        expiryToolTipIcon?.setOnClickListener(this)
        cvvToolTipIcon?.setOnClickListener(this)
        cardNumberEditText?.onFocusChangeListener = this
        mobileEditText?.onFocusChangeListener = this
        cardNumberEditTextBajaj?.onFocusChangeListener = this
        // Registers this fragment for the card field's monitor callbacks, including onTextPaste.
        cardNumberEditText?.setOnMonitorListener(this)
        expiryEditText?.onFocusChangeListener = this
        cvvEditText?.onFocusChangeListener = this
        nameOnCardEditText?.onFocusChangeListener = this
        panNumberEditText?.onFocusChangeListener = this
        saveCardCheckBox?.setOnCheckedChangeListener(this)
        emiSwitch?.setOnCheckedChangeListener(this)
        emiInstallmentLayout?.setOnClickListener(this)
        // Looked up after the listeners are set up; unlike the other fields it gets no listener of
        // its own here.
        nameOnCardLayout = root.findViewById(R.id.rlNameOnCard)

        //Configure payBtn
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.apiLayer?.config?.baseTextColor
        )

        giftVoucherEditText = root.findViewById(R.id.etAddCardGv)
        last4DigitsView = root.findViewById(R.id.last4digitCards)
        // The view exists only in layouts that define that id. Its text is the saved card's
        // cardToken, and onTextChanged appends it to whatever is typed in the voucher field.
        if (last4DigitsView != null)
            last4DigitsView?.text =
                (paymentOption as? SavedCardOption)?.cardToken

        cardNumberGvLayout = root.findViewById(R.id.rlCardNumbergv)
        issuerImageGvView = root.findViewById(R.id.iv_issuer_image_gv)
        // The voucher field gets the same focus and paste callbacks as the main card field.
        giftVoucherEditText?.onFocusChangeListener = this
        giftVoucherEditText?.setOnMonitorListener(this)
        switchEmiLayout = root.findViewById(R.id.rlSwitchEmi)
        root.findViewById<ImageView>(R.id.ivSavedCardNudge)?.setOnClickListener(this)

        // The scanner is optional at run time. When its class is not found the camera icon is
        // hidden, and onClick checks the same class again before opening it.
        if (!Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
            cameraIcon?.visibility = View.GONE
        }

        // Requests the image for the passed option with a placeholder drawable and hands
        // ImageLoadListener, built with this fragment, as the receiver of the result.
        paymentOption?.let {
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                ImageParam(it, true, R.drawable.payu_cards_placeholder),
                ImageLoadListener(this)
            )
        }

        //Configure payBtn
        ViewUtils.updateBackgroundColor(
            requireContext(),
            payButton,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            payButton,
            SdkUiInitializer.apiLayer?.config?.baseTextColor
        )
        // last4DigitsView is made visible only for the GlobalVault entry.
        if (initiatedFrom == "GlobalVault")
            last4DigitsView?.visibility = View.VISIBLE

        // The activity-scoped view model outlives this fragment and is shared through the
        // activity. With no activity, the method exits tracing and throws instead of continuing.
        val viewModelActivity = activity?.let {
            ViewModelProvider(it).get(ActivityCardViewModel::class.java)
        } ?: kotlin.run {
            TraceMachine.exitMethod()
            throw Exception("Invalid Activity")
        }
        activityCardViewModel = viewModelActivity
        // Payload for SavedCardsViewModelFactory. It stays empty for the plain CardViewModel,
        // holds emiList for EmiCardViewModel, and holds emiList plus paymentState for
        // SavedCardViewModel.
        val viewModelPayload = HashMap<String, Any?>()
        // No EMI options: both card fields ask for focus in turn, so when both exist and can take
        // focus, the voucher field ends up holding it. A plain CardViewModel is then scoped to
        // this fragment.
        if (emiOptions.isNullOrEmpty()) {
            // NO EMI OPTION PRESENT
            requestFocusAndShowKeyboard(cardNumberEditText)
            requestFocusAndShowKeyboard(giftVoucherEditText)
            cardViewModel = ViewModelProvider(
                this,
                SavedCardsViewModelFactory(
                    requireActivity().application,
                    viewModelPayload
                )
            )
                .get(CardViewModel::class.java)

        } else {
            // With EMI options, the subtype depends on paymentState. The let runs only for a
            // non-null state, so a null state leaves cardViewModel unassigned here.
            paymentState?.let { state ->
                when (state) {

                    // The tenure-eligibility state focuses the card field and builds
                    // EmiCardViewModel; paymentState is not added to this payload.
                    PaymentState.CardTenureEligibility -> {
                        requestFocusAndShowKeyboard(cardNumberEditText)
                        viewModelPayload.put("emiList", emiOptions)
                        cardViewModel = ViewModelProvider(
                            this,
                            SavedCardsViewModelFactory(
                                requireActivity().application,
                                viewModelPayload
                            )
                        )
                            .get(EmiCardViewModel::class.java)

                    }
                    else -> {

                        // Every other state builds SavedCardViewModel, and its payload carries
                        // both the EMI list and the state.
                        viewModelPayload.put("emiList", emiOptions)
                        viewModelPayload.put("paymentState", paymentState)
                        cardViewModel = ViewModelProvider(
                            this,
                            SavedCardsViewModelFactory(
                                requireActivity().application,
                                viewModelPayload
                            )
                        )
                            .get(SavedCardViewModel::class.java)

                    }
                }
            }
        }

        // Copies initiatedFrom into the view model, then sets the checkbox flags and the custom
        // note. The first literal hides the save checkbox and uses its own PaymentType note,
        // GlobalVault shows the checkbox with the CARD note, and any other value sets
        // showSavedCheckbox to false with the CARD note.
        cardViewModel?.let { viewModel ->
            viewModel.initiatedFrom = initiatedFrom
            when {

                viewModel.initiatedFrom.isNotEmpty() && viewModel.initiatedFrom == "Sodexo" -> {
                    // hide save card checkbox
                    viewModel.hideSavedCheckbox.value = true
                    viewModel.customNoteDetails.value =
                        Utils.getCustomeNoteDetails(
                            PaymentType.SODEXO,
                            SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        )

                }

                viewModel.initiatedFrom.isNotEmpty() && viewModel.initiatedFrom == "GlobalVault" -> {
                    // show save card checkbox
                    viewModel.showSavedCheckbox.value = true
                    viewModel.customNoteDetails.value =
                        Utils.getCustomeNoteDetails(
                            PaymentType.CARD,
                            SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        )

                }

                else -> {
                    viewModel.showSavedCheckbox.value = false
                    viewModel.customNoteDetails.value =
                        Utils.getCustomeNoteDetails(
                            PaymentType.CARD,
                            SdkUiInitializer.apiLayer?.config?.customNoteDetails
                        )

                }
            }
        }

        // Initial state before any toggle: cardOption is marked not to save and defaultCardOption
        // to save. onCheckedChanged and the pay click later overwrite cardOption with the checkbox
        // state.
        cardViewModel?.cardOption?.shouldSaveCard = false
        cardViewModel?.defaultCardOption?.shouldSaveCard = true

        // paymentLevel gets an "L4 " prefix when the entry point equals the EMI type name and "L3
        // " otherwise. For example, "Cards" yields "L3 Cards".
        if (initiatedFrom == PaymentType.EMI.name) {
            activityCardViewModel?.paymentLevel?.value = "L4 ${initiatedFrom}"
        } else {
            activityCardViewModel?.paymentLevel?.value = "L3 ${initiatedFrom}"
        }
        // The card-number formatter is built for the voucher field on the GlobalVault entry and
        // for the main card field otherwise.
        if (initiatedFrom == "GlobalVault") {
            setupTextWatchers(giftVoucherEditText)
        } else {
            setupTextWatchers(cardNumberEditText)
        }

        // Observers are bound last because they need the view model chosen above and the views
        // already looked up.
        bindViewModelObservers()
        TraceMachine.exitMethod()
        return root
    }

    /**
     * Gives the view focus, tells the view model the keyboard is wanted and opens the soft
     * keyboard on the view. A null view still reaches loadKeyboard(true), and cardViewModel must
     * already be set for that call to reach anything.
     */
    fun requestFocusAndShowKeyboard(editText: View?) {
        editText?.requestFocus()
        cardViewModel?.loadKeyboard(true)
        editText?.let { ViewUtils.showSoftKeyboard(it) }
    }

    /**
     * Builds one CardInputFormatter per field, passing this fragment as its listener, and
     * registers each one as a TextWatcher. Only the card-number formatter is built for the
     * editText argument; the others always target their fixed fields. The card-number separator is
     * read with !! from cardViewModel, so this must run after the view model is assigned.
     */
    fun setupTextWatchers(editText: MonitoringEditText?) {
        cardNumberFormatter = CardInputFormatter(
            editText,
            CARD_NUMBER_GROUP_SIZE, cardViewModel!!.cardNumberSeparator[0], this
        )
        expiryFormatter =
            CardInputFormatter(expiryEditText, EXPIRY_GROUP_SIZE, EXPIRY_SEPARATOR, this)
        // The fields other than card number and expiry share group size 6 and the NUL character as
        // the separator argument.
        cvvFormatter = CardInputFormatter(cvvEditText, 6, '\u0000', this)
        nameFormatter = CardInputFormatter(nameOnCardEditText, 6, '\u0000', this)
        mobileFormatter = CardInputFormatter(mobileEditText, 6, '\u0000', this)
        bajajFormatter = CardInputFormatter(cardNumberEditTextBajaj, 6, '\u0000', this)
        panFormatter = CardInputFormatter(panNumberEditText, 6, '\u0000', this)
        // The same cardNumberFormatter instance is added to both the main card field and the
        // voucher field, whichever field it was built for.
        cardNumberEditText?.addTextChangedListener(cardNumberFormatter)
        expiryEditText?.addTextChangedListener(expiryFormatter)
        cvvEditText?.addTextChangedListener(cvvFormatter)
        nameOnCardEditText?.addTextChangedListener(nameFormatter)
        mobileEditText?.addTextChangedListener(mobileFormatter)
        cardNumberEditTextBajaj?.addTextChangedListener(bajajFormatter)
        giftVoucherEditText?.addTextChangedListener(cardNumberFormatter)
        panNumberEditText?.addTextChangedListener(panFormatter)
    }

    /**
     * Subscribes each observer with viewLifecycleOwner, so LiveData drops it when the fragment's
     * view is destroyed, and a new view re-subscribes through onCreateView. Each observer class
     * receives this fragment. Fields that exist only on SavedCardViewModel or EmiCardViewModel are
     * observed through as? casts, so for any other subtype those registrations are skipped.
     */
    fun bindViewModelObservers() {

        cardViewModel?.cardBrand?.observe(
            viewLifecycleOwner,
            CardSchemeObserver(this)
        )

        cardViewModel?.CARD_FOCUSED?.observe(
            viewLifecycleOwner,
            FocusObserver(this)
        )

        cardViewModel?.INPUT_SODEXO_ORDER_ID?.observe(
            viewLifecycleOwner,
            CardNumberLabelObserver(this)
        )

        cardViewModel?.INPUT_MAX_LENGTH?.observe(
            viewLifecycleOwner,
            MaxLengthObserver(this)
        )

        cardViewModel?.INPUT_VALID_LENGTH?.observe(
            viewLifecycleOwner,
            InputLengthObserver(this)
        )

        cardViewModel?.INPUT_ERROR_MESSAGE?.observe(
            viewLifecycleOwner,
            ErrorTextObserver(this)
        )

        cardViewModel?.INPUT_FIELD_STATE?.observe(
            viewLifecycleOwner,
            FieldStateObserver(this)
        )

        cardViewModel?.customNoteDetails?.observe(
            viewLifecycleOwner,
            CustomNoteDetailsObserver(this)
        )

        cardViewModel?.expiryErrorText?.observe(
            viewLifecycleOwner,
            ExpiryErrorTextObserver(this)
        )

        cardViewModel?.cvvErrorText?.observe(
            viewLifecycleOwner,
            CvvErrorTextObserver(this)
        )

        cardViewModel?.CARD_BRAND_CHANGED?.observe(
            viewLifecycleOwner,
            CardBrandChangedObserver(this)
        )

        cardViewModel?.INPUT_FIELD_ERROR_BACKGROUND?.observe(
            viewLifecycleOwner,
            LayoutStrokeObserver(this)
        )

        cardViewModel?.nameEnabled?.observe(
            viewLifecycleOwner,
            LayoutFadeObserver(this)
        )

        cardViewModel?.EXPIRY_FIELD_ERROR_BACKGROUND?.observe(
            viewLifecycleOwner,
            BooleanStrokeObserver(this)
        )

        cardViewModel?.CVV_FIELD_ERROR_BACKGROUND?.observe(
            viewLifecycleOwner,
            SavedCardStrokeObserver(this)
        )

        cardViewModel?.CARD_VALID_EVENT?.observe(
            viewLifecycleOwner,
            CardValidObserver(this)
        )

        cardViewModel?.NAME_ERROR_TEXT?.observe(
            viewLifecycleOwner,
            NameErrorTextObserver(this)
        )

        cardViewModel?.PAY_BUTTON_ENABLED?.observe(
            viewLifecycleOwner,
            EnableViewObserver(this)
        )

        cardViewModel?.CLOSE_TOOL_TIP?.observe(
            viewLifecycleOwner,
            CloseToolTipObserver(this)
        )

        cardViewModel?.SHOW_EXPIRY_TOOL_TIP?.observe(
            viewLifecycleOwner,
            ExpiryToolTipObserver(this)
        )

        cardViewModel?.SHOW_CVV_TOOL_TIP?.observe(
            viewLifecycleOwner,
            ToolTipObserver(this)
        )

        // DISMISS_EVENT uses one shared observer instance rather than one built with this
        // fragment.
        cardViewModel?.DISMISS_EVENT?.observe(
            viewLifecycleOwner,
            ToolTipDismissObserver.INSTANCE
        )

        cardViewModel?.emiSwitchChecked?.observe(
            viewLifecycleOwner,
            EmiSwitchCheckedObserver(this)
        )

        cardViewModel?.SHOW_EMI_FIELD?.observe(
            viewLifecycleOwner,
            EmiFieldVisibilityObserver(this)
        )

        cardViewModel?.START_DIALOG_EVENT?.observe(
            viewLifecycleOwner,
            InstallmentSheetObserver(this)
        )

        cardViewModel?.CONSENT_TEXT?.observe(
            viewLifecycleOwner,
            ConsentTextObserver(this)
        )

        cardViewModel?.PROGRESS_DIALOG_EVENT?.observe(
            viewLifecycleOwner,
            ProgressDialogObserver(this)
        )

        cardViewModel?.DISPLAY_ALERT_EVENT?.observe(
            viewLifecycleOwner,
            DisplayAlertObserver(this)
        )

        cardViewModel?.RESPONSE_MESSAGE_EVENT?.observe(
            viewLifecycleOwner,
            ResponseMessageObserver(this)
        )

        cardViewModel?.PAYU_ERROR_EVENT?.observe(
            viewLifecycleOwner,
            ErrorSnackBarObserver(this)
        )

        cardViewModel?.EMI_BOTTOM_SHEET_VISIBLE?.observe(
            viewLifecycleOwner,
            EmiBottomSheetVisibilityObserver(this)
        )

        (cardViewModel as? EmiCardViewModel)?.SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET?.observe(
            viewLifecycleOwner,
            EmiBottomSheetObserver(this)
        )

        // For an EmiCardViewModel, EmiBottomSheetObserver is registered just above on a field of
        // the same name, and this generic observer is added as well.
        cardViewModel?.SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET?.observe(
            viewLifecycleOwner,
            BottomSheetObserver(this)
        )

        cardViewModel?.SUBMIT_EMI_CARD?.observe(
            viewLifecycleOwner,
            SubmitEmiCardObserver(this)
        )

        cardViewModel?.CARD_INPUT_ENABLED?.observe(
            viewLifecycleOwner,
            CardInputEnabledObserver(this)
        )

        cardViewModel?.GO_TO_OTP_VIEW_EVENT?.observe(
            viewLifecycleOwner,
            OtpViewObserver(this)
        )

        cardViewModel?.hideSavedCheckbox?.observe(
            viewLifecycleOwner,
            SaveCardSwitchHideObserver(this)
        )

        cardViewModel?.SAVE_CARD_CHECKBOX_VISIBILITY?.observe(
            viewLifecycleOwner,
            SwitchVisibilityObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.EMI_OFFER_TEXT?.observe(
            viewLifecycleOwner,
            EmiOfferTextObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.SHOW_EMI_TENURE?.observe(
            viewLifecycleOwner,
            EmiInterestVisibilityObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.EMI_INTEREST_TEXT?.observe(
            viewLifecycleOwner,
            TextObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.TENURE_LIST_EVENT?.observe(
            viewLifecycleOwner,
            TenureListObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.MOBILE_ERROR_TEXT?.observe(
            viewLifecycleOwner,
            MobileErrorTextObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.MOBILE_FIELD_STROKE?.observe(
            viewLifecycleOwner,
            MobileFieldStrokeObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.INSTALLMENT_TEXT?.observe(
            viewLifecycleOwner,
            TextViewObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.EMI_FOOTER_VISIBILITY?.observe(
            viewLifecycleOwner,
            EmiFooterVisibilityObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.VERIFY_ERROR_TEXT?.observe(
            viewLifecycleOwner,
            MessageTextObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.PROGRESS_ENABLE_DISABLE?.observe(
            viewLifecycleOwner,
            ProgressVisibilityObserver(this)
        )

        cardViewModel?.IS_TOTAL_AMOUNT_ENABLED?.observe(
            viewLifecycleOwner,
            ThemeColorObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.SWITCH_EMI_TEXT?.observe(
            viewLifecycleOwner,
            SwitchEmiTextObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.LOW_ELIGIBLE_ISSUER_EVENT?.observe(
            viewLifecycleOwner,
            LowEligibleIssuerObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.CHANGE_OFFER_EVENT?.observe(
            viewLifecycleOwner,
            EmiChangeOfferObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.CHECK_OFFER_EVENT?.observe(
            viewLifecycleOwner,
            CheckOfferObserver(this)
        )

        cardViewModel?.EC_PAN_OFFER_FETCHED?.observe(
            viewLifecycleOwner,
            PanOfferFetchedObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.ALLOW_EMI_ALERT_VISIBILITY?.observe(
            viewLifecycleOwner,
            EmiAlertVisibilityObserver(this)
        )

        (cardViewModel as? SavedCardViewModel)?.HIDE_FIELDS_NUDGE_BOTTOMSHEET?.observe(
            viewLifecycleOwner,
            HideFieldsObserver(this)
        )

        cardViewModel?.IMAGE_EVENT?.observe(
            viewLifecycleOwner,
            ImageObserver(this)
        )

        cardViewModel?.TITLE_EVENT?.observe(
            viewLifecycleOwner,
            TitleObserver(this)
        )

        cardViewModel?.VISIBILITY_EVENT?.observe(
            viewLifecycleOwner,
            VisibilityToggleObserver(this)
        )

        cardViewModel?.RESET_EVENT?.observe(
            viewLifecycleOwner,
            ResetObserver(this)
        )

        cardViewModel?.cvvValidity?.observe(
            viewLifecycleOwner,
            CvvValidityObserver(this)
        )

        cardViewModel?.expiryValidity?.observe(
            viewLifecycleOwner,
            ExpiryValidityObserver(this)
        )

        // These three read the activity-scoped view model rather than cardViewModel, so they react
        // to values set through the activity's instance.
        activityCardViewModel?.CARD_BIN_LIVEDATA?.observe(
            viewLifecycleOwner,
            CardBinObserver(this)
        )

        activityCardViewModel?.IS_EMI_SELECTED_EVENT?.observe(
            viewLifecycleOwner,
            EmiSelectionResetObserver(this)
        )

        activityCardViewModel?.OFFER_INFO_LIVEDATA?.observe(
            viewLifecycleOwner,
            AddCardOfferInfoObserver(this)
        )

        cardViewModel?.SAVE_CARD_EVENT?.observe(
            viewLifecycleOwner,
            BooleanStateObserver(this)
        )

        cardViewModel?.CVV_FIELD_VISIBILITY?.observe(
            viewLifecycleOwner,
            CvvFieldVisibilityObserver(this)
        )

        cardViewModel?.showSavedCheckbox?.observe(
            viewLifecycleOwner,
            ShowSavedCheckboxObserver(this)
        )

        cardViewModel?.SHOW_SAVED_CARD_DETAILS?.observe(
            viewLifecycleOwner,
            PanelVisibilityObserver(this)
        )

        cardViewModel?.PAN_FIELD_VISIBILITY?.observe(
            viewLifecycleOwner,
            PanFieldVisibilityObserver(this)
        )

        cardViewModel?.IS_ISSUER_NOT_ELIGIBLE_VISIBILITY?.observe(
            viewLifecycleOwner,
            IssuerNotEligibleObserver(this)
        )

        cardViewModel?.EC_PAN_FIELD_ERROR?.observe(
            viewLifecycleOwner,
            PanFieldErrorObserver(this)
        )

        cardViewModel?.EC_PAN_FIELD_BACKGROUND?.observe(
            viewLifecycleOwner,
            PanFieldBackgroundObserver(this)
        )

        cardViewModel?.INPUT_ERROR_VISIBILITY?.observe(
            viewLifecycleOwner,
            InputErrorVisibilityObserver(this)
        )

        cardViewModel?.CARD_INPUT_FOCUSED_EVENT?.observe(
            viewLifecycleOwner,
            BackgroundFocusObserver(this)
        )
    }

    /**
     * Callback for an inflated bottom-sheet layout. Every lookup is by id and uses ?. calls, so
     * views the inflated layout lacks are skipped. The close icon, amount, tenure list and nudge
     * setup all run against whichever layout arrived, and an EmiCardViewModel is marked as showing
     * its EMI sheet.
     */
    override fun getInflatedView(inflatedView: View, sheet: RoundedCornerBottomSheet) {
        inflatedView.findViewById<ImageView>(R.id.ivCloseIcon)?.setOnClickListener(
            ViewModelClickListener(this)
        )
        (cardViewModel as? EmiCardViewModel)?.EMI_BOTTOM_SHEET_VISIBLE?.value = true
        // The amount is parsed to a Double, turned back into a string and then formatted; for
        // example "1500" becomes "1500.0" before Utils.formatAmount sees it.
        inflatedView.findViewById<TextView>(R.id.tvAmount)?.let { amountView ->
            amountView.text = context?.getString(
                R.string.pay_amount,
                Utils.formatAmount(
                    SdkUiInitializer.apiLayer?.payUPaymentParams?.amount
                        ?.toDoubleOrNull().toString()
                )
            )
        }

        if (!emiOptions.isNullOrEmpty()) {
            val recyclerView = inflatedView.findViewById<RecyclerView>(R.id.rvEmiTenures)
            recyclerView?.layoutManager = LinearLayoutManager(context)
            // The adapter is created once, with the view model passed in. Later sheets reuse it
            // and only swap in the current list.
            if (emiTenuresAdapter == null) emiTenuresAdapter =
                EmiTenuresAdapter(context, emiOptions, cardViewModel)
            else emiTenuresAdapter?.setList(emiOptions)
            recyclerView?.adapter = emiTenuresAdapter
        }

        setupSaveCardNudge(inflatedView)
    }

    /**
     * Chooses the nudge buttons from showSaveCardNudgeBottomSheet, which onClick sets true for the
     * nudge icon and false on the pay path. True shows a back button and hides the
     * continue-without-saving link; false shows "save card and pay" plus that link. Both views may
     * be null when the inflated layout is not the nudge sheet.
     */
    fun setupSaveCardNudge(view: View) {
        saveCardNudgeButton = view.findViewById(R.id.btnSaveCardNudgePayNow)
        continueWithoutSavingView = view.findViewById(R.id.tvContinueWithoutSaving)
        if (cardViewModel?.showSaveCardNudgeBottomSheet == true) {
            saveCardNudgeButton?.text = resources.getString(R.string.payu_back)
            continueWithoutSavingView?.visibility = View.GONE
            saveCardNudgeButton?.setOnClickListener(NudgeBackClickListener(this))
        } else {
            saveCardNudgeButton?.text = resources.getString(R.string.payu_save_card_and_pay)
            saveCardNudgeButton?.setOnClickListener(ProceedClickListener(this))
            continueWithoutSavingView?.setOnClickListener(ContinueWithoutSavingClickListener(this))
        }
    }

    /**
     * Routes each text change by view id into the view model. Card-number edits go straight to
     * onCardNumberChanged. Expiry and CVV store the text, fire DISMISS_EVENT, re-run their monitor
     * and publish the resulting validity. The remaining fields set their own flags and then call
     * checkValidity.
     */
    override fun onTextChanged(text: String, viewId: Int) {
        when (viewId) {
            R.id.et_add_card -> cardViewModel?.onCardNumberChanged(text)
            R.id.etExpiry -> {
                cardViewModel?.apply {
                    expiry = text
                    DISMISS_EVENT.value = true
                    // expiryValidity is assigned from isExpirySat only after monitorExpiry has run
                    // on the new text; the CVV branch below uses the same order.
                    monitorExpiry()
                    expiryValidity.value = isExpirySat
                }
            }
            R.id.etCvv -> {
                cardViewModel?.apply {
                    cvv = text
                    DISMISS_EVENT.value = true
                    monitorCvv()
                    cvvValidity.value = isCvvSat
                }
            }
            R.id.etNameOnCard -> {
                cardViewModel?.apply {
                    isNameOnCardValid = Utils.isValidNameOnCard(text)
                    checkValidity()
                }
            }
            R.id.etMobileNumber -> {
                (cardViewModel as? SavedCardViewModel)?.let { viewModel ->
                    viewModel.mobileNumber = text
                    // Validity is judged on the trimmed text, while the raw text is stored and
                    // copied to the EMI option. A valid number sets phoneNumber on the first EMI
                    // option, turns on the progress indicator and calls the eligibility API with
                    // the view model as its callback. An invalid number makes no API call but
                    // still reaches checkValidity.
                    val mobileNumber = text.trim()
                    viewModel.isMobileValid =
                        mobileNumber.isNotEmpty() && Utils.isValidPhoneNumber(mobileNumber)
                    if (viewModel.isMobileValid) {
                        (viewModel.emiList[0] as? EMIOption)?.let { emiOption ->
                            emiOption.phoneNumber = text
                            viewModel.PROGRESS_ENABLE_DISABLE.value = true
                            SdkUiInitializer.apiLayer?.verifyEligibilityAPI(emiOption, viewModel)
                        }
                    }
                    viewModel.checkValidity()
                }
            }
            R.id.et_bajaj_card_no -> {
                (cardViewModel as? SavedCardViewModel)?.let { viewModel ->
                    viewModel.bajajCardNumber = text
                    viewModel.INPUT_ERROR_MESSAGE.value = null
                    // isCardSat ends true only for a non-empty trimmed number that passes both the
                    // number-format check and the Luhn checksum. Each edit also marks the field as
                    // edited and resets isEligibilityVerified to false.
                    val cardNumber = text.trim()
                    viewModel.isCardSat = true
                    viewModel.isCardSat = cardNumber.isNotEmpty() &&
                            Utils.isValidBajajcardNumber(cardNumber) && Utils.luhn(cardNumber)
                    viewModel.isFieldEdited = true
                    viewModel.isEligibilityVerified = false
                    viewModel.checkValidity()
                }
            }
            // The voucher field holds only the leading part of the number, and the text of
            // last4DigitsView is appended before the view model sees it. For example, typed "1234
            // 5678" with "9012" shown gives "1234 56789012".
            R.id.etAddCardGv -> cardViewModel?.onCardNumberChanged(text + last4DigitsView?.text)
            // PAN edits mark the field as edited, reset eligibility verification, set isCardSat to
            // true, and count the PAN as valid only when it is non-empty and passes
            // Utils.isValidPanNumber.
            R.id.etPanNumber -> {
                (cardViewModel as? SavedCardViewModel)?.let { viewModel ->
                    viewModel.panNumber = text
                    viewModel.isFieldEdited = true
                    viewModel.isEligibilityVerified = false
                    viewModel.isCardSat = true
                    viewModel.isPanNumberValid =
                        text.isNotEmpty() && Utils.isValidPanNumber(text)
                    viewModel.checkValidity()
                }
            }
        }
    }

    /**
     * A click is handled only when MultipleClickHandler.isSafeOnClickListener() returns true;
     * otherwise it is ignored.
     */
    override fun onClick(view: View?) {
        if (MultipleClickHandler.isSafeOnClickListener()) {
            when (view?.id) {
                R.id.btnPay -> {
                    ViewUtils.hideSoftKeyboard(requireActivity())
                    // The checkbox state is copied into cardOption before branching, so both the
                    // nudge path and submitCard see it. The !! requires the layout to contain
                    // switchSaveCard.
                    cardViewModel?.cardOption?.shouldSaveCard = saveCardCheckBox!!.isChecked

                    // Show the save card nudge when the card is not going to be saved
                    if (switchSaveCardLayout?.visibility == View.VISIBLE && saveCardCheckBox?.visibility == View.VISIBLE && saveCardCheckBox?.isChecked == false) {
                        // Raises the nudge sheet. Setting the flag to false makes
                        // setupSaveCardNudge show the save-and-pay and continue options. The
                        // return means submitCard is not called on this path.
                        cardViewModel?.SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET?.value = true
                        cardViewModel?.showSaveCardNudgeBottomSheet = false
                        cardViewModel?.START_DIALOG_EVENT?.value = R.layout.save_card_nudge_bottomsheet
                        return
                    } else {
                        submitCard()
                    }
                }
                // Offer selection is left to the activity-scoped view model.
                R.id.changeOfferButton -> activityCardViewModel?.chooseOffer()
                // Tapping the transparent overlay sets CLOSE_TOOL_TIP to false and fires
                // DISMISS_EVENT.
                R.id.transparentView -> {
                    cardViewModel?.CLOSE_TOOL_TIP?.value = false
                    cardViewModel?.DISMISS_EVENT?.value = true
                }
                R.id.rlEmiInstallment ->
                {
                    // Making the layout focusable in touch mode for a moment lets requestFocus
                    // take focus off the current edit text, which fires that field's onFocusChange
                    // with hasFocus false and runs its blur checks. Focusability is then turned
                    // off again.
                    emiInstallmentLayout?.isFocusableInTouchMode = true
                    emiInstallmentLayout?.requestFocus()
                    emiInstallmentLayout?.isFocusableInTouchMode = false
                    cardViewModel?.SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET?.value = true
                    cardViewModel?.START_DIALOG_EVENT?.value = R.layout.layout_emi_tenure

                    (cardViewModel as? EmiCardViewModel)?.let {
                        // For an EmiCardViewModel, each field that is not yet satisfied shows its
                        // error straight away, so opening the tenure sheet with incomplete input
                        // marks what is missing.
                        if (!it.isCardSat) it.showCardNumberError()
                        if (!it.isExpirySat) it.expiryErrorText.value = it.appContext.getString(R.string.payu_invalid_expiry)
                        if (!it.isCvvSat) it.cvvErrorText.value = it.appContext.getString(R.string.payu_cvv_error)
                    }
                }
                R.id.iv_camera_image -> {
                    // The card scanner is optional and is opened only when its SDK is present.
                    if (Utils.isSdkAvailable("com.payu.cardscanner.PayU")) {
                        PayU.openScanner(requireContext(), object : PayUCardListener {})
                    }
                }
                R.id.ivSavedCardNudge -> {
                    // Opens the same sheet layout as the pay-path nudge, but with the flag true,
                    // so setupSaveCardNudge shows only a back button.
                    cardViewModel?.SHOW_SAVE_CARD_NUDGE_BOTTOMSHEET?.value = true
                    cardViewModel?.showSaveCardNudgeBottomSheet = true
                    cardViewModel?.START_DIALOG_EVENT?.value = R.layout.save_card_nudge_bottomsheet
                }
                R.id.ivToolTipCvv -> {
                    cardViewModel?.let {
                        it.CLOSE_TOOL_TIP.value = true
                        // The card counts as AMEX when the brand LiveData says so or the issuer
                        // string contains the enum name. Those cards get the security-code tooltip
                        // with its own image; every other brand gets the CVV tooltip.
                        it.SHOW_CVV_TOOL_TIP.value =
                            if (it.cardBrand.value == CardScheme.AMEX || it.issuer?.contains(CardScheme.AMEX.name) == true)
                                ToolTipModel(
                                    it.appContext.getString(R.string.payu_what_is_csc),
                                    it.appContext.getString(R.string.payu_the_card_security_code),
                                    R.drawable.payu_tt_amex_cvv
                                )
                            else
                                ToolTipModel(
                                    it.appContext.getString(R.string.payu_what_is_cvv),
                                    it.appContext.getString(R.string.payu_the_card_verification_value),
                                    R.drawable.payu_tt_cvv
                                )
                    }

                }

                R.id.ivToolTipExpiry -> {
                    cardViewModel?.let {
                        it.CLOSE_TOOL_TIP.value = true
                        // The expiry tooltip carries no image, hence the null third argument.
                        it.SHOW_EXPIRY_TOOL_TIP.value = ToolTipModel(
                            it.appContext.getString(R.string.payu_card_expiry),
                            it.appContext.getString(R.string.payu_credit_card_expiry), null
                        )
                    }
                }
            }
        }
    }

    /**
     * Updates the view model when one of the input fields gains or loses focus.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        (cardViewModel as? EmiCardViewModel)?.EMI_BOTTOM_SHEET_VISIBLE?.value = false
        // For an EmiCardViewModel, EMI_BOTTOM_SHEET_VISIBLE has already been set to false at this
        // point, whichever view changed focus; the branches below then handle each field.
        when (view?.id) {
            R.id.et_add_card -> {
                // If the card field gets or loses focus while offline, a network receiver is
                // registered with the application context and a no-internet snackbar is shown. The
                // keyboard state follows focus in both cases.
                if (!ViewUtils.isInternetAvailable(requireContext())) {
                    NetworkManager.registerReceiver(requireContext().applicationContext)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_no_internet_connection),
                        R.drawable.payu_no_internet, activity
                    )
                }

                cardViewModel?.loadKeyboard(hasFocus)
            }
            R.id.etExpiry -> {
                cardViewModel?.apply {
                    // Gaining focus runs the monitor, enables the field and, when no error text is
                    // showing, sets EXPIRY_FIELD_ERROR_BACKGROUND to true. Losing focus disables
                    // the field before monitorExpiry runs, then clears or sets the invalid-expiry
                    // text from isExpirySat.
                    if (hasFocus) {
                        monitorExpiry()
                        isExpiryEnabled = true
                        if (expiryErrorText.value == null) EXPIRY_FIELD_ERROR_BACKGROUND.value =
                            true
                    } else {
                        isExpiryEnabled = false
                        monitorExpiry()
                        if (isExpirySat) expiryErrorText.value = null
                        else expiryErrorText.value = appContext.getString(R.string.payu_invalid_expiry)
                    }
                }

            }
            R.id.etCvv -> {
                cardViewModel?.apply {
                    // Same handling as the expiry branch, applied to the CVV flags and the CVV
                    // error text.
                    if (hasFocus) {
                        monitorCvv()
                        cvvEnabled = true
                        if (cvvErrorText.value == null) CVV_FIELD_ERROR_BACKGROUND.value =
                            true
                    } else {
                        cvvEnabled = false
                        monitorCvv()
                        if (isCvvSat) cvvErrorText.value = null
                        else cvvErrorText.value = appContext.getString(R.string.payu_cvv_error)

                    }
                }
            }
            R.id.etNameOnCard -> {
                // Focus on the name field is written straight into nameEnabled, which
                // LayoutFadeObserver watches.
                cardViewModel?.nameEnabled?.value = hasFocus
            }
            R.id.etMobileNumber -> {
                (cardViewModel as? SavedCardViewModel)?.let {
                    // Validity is recomputed from the untrimmed field text, unlike in
                    // onTextChanged. Focus clears the error and sets the primary colour as the
                    // stroke. On blur a valid number gets one colour resource, and an invalid one
                    // gets the invalid-mobile text and another colour resource.
                    val mobileNumber = mobileEditText?.text.toString()
                    it.isMobileValid =
                        mobileNumber.isNotEmpty() && Utils.isValidPhoneNumber(mobileNumber)
                    if (hasFocus) {
                        it.MOBILE_ERROR_TEXT.value = null
                        it.MOBILE_FIELD_STROKE.value = R.color.one_payu_colorPrimary
                    } else {
                        if (it.isMobileValid)
                            it.MOBILE_FIELD_STROKE.value = R.color.payu_color_338f9dbd
                        else {
                            it.MOBILE_ERROR_TEXT.value = it.appContext.getString(R.string.payu_invalid_mobile_number)
                            it.MOBILE_FIELD_STROKE.value = R.color.payu_color_de350b
                        }
                    }
                }
            }
            R.id.et_bajaj_card_no -> {

                (cardViewModel as? SavedCardViewModel)?.let {
                    // Focus clears the error and sets INPUT_FIELD_ERROR_BACKGROUND to true. Blur
                    // shows the card-number error when isCardSat is false, and otherwise clears
                    // the error the same way focus does.
                    val cardNumberEditTextBajaj = cardNumberEditTextBajaj?.text.toString()
                    if (hasFocus) {
                        it.INPUT_ERROR_MESSAGE.value = null
                        it.INPUT_FIELD_ERROR_BACKGROUND.value = true
                    } else if (!it.isCardSat) {
                        it.showCardNumberError()
                    } else {
                        it.INPUT_ERROR_MESSAGE.value = null
                        it.INPUT_FIELD_ERROR_BACKGROUND.value = true
                    }
                }
            }
            R.id.etPanNumber -> {
                // PAN focus changes are passed whole to checkEligibility with the focus flag.
                cardViewModel?.checkEligibility(hasFocus)

            }
        }
    }

    /**
     * Save-card switch: unchecking sets the plain-details title and shows the "will not be saved"
     * snackbar. Re-checking shows the opposite only after an earlier uncheck; for example, checked
     * at start, then off (prompt seen), then on again shows both snackbars in turn. Both card
     * options follow the new state. EMI switch: the LiveData and the plain flag are set to the
     * same value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.switchSaveCard -> {
                if (!isChecked) {
                    hasSeenSaveCardPrompt = true
                    addNewCardTitle?.text =
                        resources.getString(R.string.payu_enter_card_details)
                    ViewUtils.showSnackBar(
                        resources.getString(R.string.payu_this_card_will_not_be_saved),
                        R.drawable.payu_cards_placeholder,
                        activity
                    )
                } else {
                    if (hasSeenSaveCardPrompt)
                    {
                        addNewCardTitle?.text =
                            resources.getString(R.string.payu_add_new_card)
                        ViewUtils.showSnackBar(
                            resources.getString(R.string.payu_this_card_will_be_saved),
                            R.drawable.payu_cards_placeholder,
                            activity
                        )
                    }
                }
                cardViewModel?.defaultCardOption?.shouldSaveCard = isChecked
                cardViewModel?.cardOption?.shouldSaveCard = isChecked
            }
            R.id.switchEmiLayout -> {
                cardViewModel?.apply {
                    emiSwitchChecked.value = isChecked
                    isEmiSwitchChecked = isChecked
                }
            }
        }
    }

    /**
     * Online: clears any snackbar, stores the trimmed name, then either pays directly when no
     * offer is selected or validates the offer first. It passes this fragment as the listener, so
     * the answer arrives in onValidateOfferResponse. Offline: registers the network receiver and
     * shows the no-internet snackbar without paying.
     */
    fun submitCard() {
        if (ViewUtils.isInternetAvailable(requireContext())) {
            ViewUtils.dismissSnackBar()
            cardViewModel?.cardOption?.nameOnCard =
                nameOnCardEditText?.text.toString().trim()
            if (Utils.isOfferSelected()) {
                if (!isOfferSelected) {
                    activityCardViewModel?.onOfferValidated(false)
                }
                else {
                    // EMI payments are validated by offer code alone. Card payments send the card
                    // number with spaces removed ("1234 5678" becomes "12345678") together with a
                    // category derived from the BIN card type. When no category is returned, no
                    // validation request is made.
                    if (cardViewModel != null && cardViewModel?.isEmiPayment() == true) {
                        SdkUiInitializer.apiLayer?.validateOfferDetails(
                            PaymentType.EMI.name,
                            null,
                            offerCode,
                            null,
                            this
                        )
                    } else {

                        val cardNumber =
                            cardNumberEditText?.text.toString().replace(" ", "", true)
                        Utils.getCategoryForOffer(cardViewModel?.cardOption?.cardBinInfo?.cardType?.name)
                            ?.let { type ->
                                SdkUiInitializer.apiLayer?.validateOfferDetails(
                                    type,
                                    cardNumber, null, null, this
                                )
                            }
                    }
                }
            }
            else cardViewModel?.makePayment()
        }
        else {
            NetworkManager.registerReceiver(requireContext().applicationContext)
            ViewUtils.showSnackBar(
                resources.getString(R.string.payu_no_internet_connection),
                R.drawable.payu_no_internet, activity
            )
        }
    }

    override fun onValidateOfferResponse(validateOfferInfo: ValidateOfferInfo?) {
        // Pays when there is no result or the result says valid. A result whose isValid is false
        // is passed on as onOfferValidated(false), and a result whose isValid is null triggers
        // neither.
        if (validateOfferInfo == null || validateOfferInfo.isValid == true)
            cardViewModel?.makePayment()
        else validateOfferInfo.isValid?.let {
            activityCardViewModel?.onOfferValidated(it)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard on every pause.
        ViewUtils.hideSoftKeyboard(activity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes globalLayoutListener from addCardLayout's view tree on destroy; either may be
        // null at this point.
        ViewUtils.removeViewTreeListener(globalLayoutListener, addCardLayout)
    }

    /**
     * Required by OnBottomSheetListener; closing a sheet causes no action in this fragment.
     */
    override fun handleBottomSheetClose() {}

}
