/*
 * Shows the phone-number form for paying by wallet, and runs number verification and payment, with
 * an optional offer check before payment. onCreateView sets things up in a fixed order: views,
 * then the activity-scoped offer view model, then the fragment-scoped wallet view model, then
 * LiveData observers, then the offer strip. Clicks on verify and pay go to the wallet view model
 * after an internet check. With an offer selected, pay first asks the API layer to validate the
 * offer, and the flow continues in onValidateOfferResponse. A number picked from the credential
 * hint picker comes back through onActivityResult and is verified at once.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.auth.api.credentials.Credential
import com.payu.base.listeners.OnValidateOfferListener
import com.payu.base.models.PaymentModel
import com.payu.base.models.ValidateOfferInfo
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.HorizontalAdapter
import com.payu.ui.model.managers.NetworkManager
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.ActivityCardViewModel
import com.payu.ui.viewmodel.SavedCardsViewModelFactory
import com.payu.ui.viewmodel.WalletViewModel

class InputFormFragment : Fragment(), View.OnClickListener, View.OnFocusChangeListener, OnValidateOfferListener {
    /**
     * Request code that onActivityResult matches to recognise the phone-number hint picker result.
     */
    @JvmField val requestCodeHint = 1000
    /**
     * Shared with the hosting activity, because initOfferViewModel scopes it to the activity
     * rather than to this fragment.
     */
    @JvmField var offerViewModel: ActivityCardViewModel? = null
    /**
     * Read from the "paymentModel" argument in onCreate; if it is absent, the charges, offer
     * category and L3 label all see nulls.
     */
    @JvmField var paymentModel: PaymentModel? = null
    /**
     * Scoped to this fragment. It stays null when the activity is finishing or destroyed at
     * creation, and every safe call on it then does nothing.
     */
    @JvmField var walletViewModel: WalletViewModel? = null

    @JvmField var walletNameView: TextView? = null
    @JvmField var phoneLabelView: TextView? = null
    @JvmField var verifyNumberView: TextView? = null
    @JvmField var verifiedTextView: TextView? = null
    @JvmField var offerAppliedView: TextView? = null
    @JvmField var footerWalletNameView: TextView? = null
    @JvmField var payButton: Button? = null
    @JvmField var walletFooterLayout: LinearLayout? = null
    @JvmField var walletIconView: ImageView? = null
    @JvmField var verifyProgress: ProgressBar? = null
    @JvmField var verifiedIconView: ImageView? = null
    @JvmField var phoneNumberLayout: RelativeLayout? = null
    @JvmField var gpayMessageLayout: RelativeLayout? = null
    /**
     * Elapsed-realtime of the last accepted pay click, used by the one-second guard in onClick.
     */
    @JvmField var lastClickTime: Long = 0
    @JvmField var siSummaryTitleView: TextView? = null
    @JvmField var siSummaryTitleLayout: RelativeLayout? = null
    @JvmField var offerTitleView: TextView? = null
    @JvmField var offerDetailsView: TextView? = null
    @JvmField var changeOfferButton: TextView? = null
    @JvmField var consentText: TextView? = null
    @JvmField var changeOfferOptionLayout: RelativeLayout? = null
    /**
     * The offer code checked on pay; when it is null, isValid comes out false and the offer is
     * marked not applied.
     */
    @JvmField var offerCode: String? = null
    @JvmField var phoneEditText: EditText? = null
    @JvmField var pendingText = ""

    /**
     * Replaced in setOfferRecyclerView by the wallet view model's offerItemsList, which is also
     * the list given to the adapter.
     */
    @JvmField var offerItems: ArrayList<String> = ArrayList()

    @JvmField var offersList : RecyclerView? = null

    // Views the form's observers fill; the wallet layout has no view for them yet, so they stay
    // null unless a layout provides them.
    @JvmField var errorTextView: TextView? = null
    @JvmField var formLinearLayout: LinearLayout? = null
    @JvmField var helperText: TextView? = null
    @JvmField var textView: TextView? = null
    @JvmField var placeRequestText: TextView? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Registers the network receiver with the application context, not the fragment, and shows the
     * no-internet snackbar, which the next online verify or pay click dismisses.
     */
    fun showNoInternet() {
        NetworkManager.registerReceiver(requireContext().applicationContext)
        ViewUtils.showSnackBar(
            requireContext().resources.getString(R.string.payu_no_internet_connection),
            R.drawable.payu_no_internet,
            activity
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the hint request code is handled. On RESULT_OK with a credential whose id is not
        // empty, the picker flag is cleared and the number is stored and verified; for example "
        // +911234567890 " trims and shortens to "1234567890". On RESULT_OK with no usable
        // credential nothing changes, and any other result clears the flag and hides the keyboard.
        when (requestCode) {
            requestCodeHint -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val credential = data.getParcelableExtra<Credential?>("com.google.android.gms.credentials.Credential")
                    if (credential != null && credential.id.isNotEmpty()) {
                        walletViewModel?.let {
                            it.isHintPickerShown = false
                            // keep only the last 10 characters of the picked phone number
                            it.editTextStateData.value = credential.id.trim().takeLast(10)
                            // verifyNumber reads back the value just stored, so the shown number
                            // and the verified number are the same.
                            it.verifyNumber(it.editTextStateData.value)
                        }
                    }
                } else {
                    walletViewModel?.let {
                        it.isHintPickerShown = false
                        it.keyboardVisibilityData.value = false
                    }
                }
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            // Focus is requested on the phone layout before anything else. Verification of the
            // typed text runs only when online; otherwise the no-internet snackbar is shown.
            R.id.tvVerifyNumber -> {
                phoneNumberLayout?.requestFocus()
                if (ViewUtils.isInternetAvailable(requireContext())) {
                    ViewUtils.dismissSnackBar()
                    walletViewModel?.verifyNumber(phoneEditText?.text.toString())
                } else {
                    showNoInternet()
                }
            }
            R.id.btnPay -> {
                // Ignores taps less than 1000 ms after the last accepted one. For example, if a
                // tap is accepted at 5000, a tap at 5600 returns without updating lastClickTime,
                // so a tap at 6100 (1100 later) goes through.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) return
                lastClickTime = SystemClock.elapsedRealtime()
                if (ViewUtils.isInternetAvailable(requireContext())) {
                    ViewUtils.dismissSnackBar()

                    walletViewModel?.let {
                        val paymentOption = it.selectedOption
                        val activity = activity
                        // The analytics event is sent only when an option is selected and the
                        // activity is still live; payment goes ahead either way.
                        if (null != paymentOption && null != activity && !activity.isFinishing) {
                            AnalyticsUtils.logMakePaymentEvent(
                                activity.applicationContext, paymentOption,
                                "L3 " + paymentOption.paymentType,
                                "New VPA"
                            )
                        }
                    }

                    if (Utils.isOfferSelected()) {

                        // The `== true` turns a missing offer code, a missing payment type or a
                        // null availability result into false. So validation is requested only
                        // when all three are present and the offer is available for this payment
                        // type.
                        val isValid = offerCode?.let { safeOfferCode ->
                            paymentModel?.paymentOption?.paymentType?.let { paymentType ->
                                Utils.isOfferAvailable(safeOfferCode,
                                    paymentType)
                            }
                        } == true
                        if (isValid) {
                            val category = Utils.getCategoryForOffer(paymentModel?.paymentOption?.paymentType?.name)
                            // The validation request is sent only when a category maps from the
                            // payment type name. This fragment is the listener, so payment
                            // continues in onValidateOfferResponse rather than here.
                            category?.let {
                                SdkUiInitializer.apiLayer?.validateOfferDetails(
                                    it,
                                    null,
                                    offerCode,
                                    null,
                                    this
                                )
                            }
                        } else {
                            // An unavailable offer is marked not applied, and no payment starts on
                            // this click.
                            offerViewModel?.setOfferApplied(false)
                        }
                    } else {
                        // With no offer selected, payment starts directly with the typed phone
                        // number.
                        walletViewModel?.payWithPhone(phoneEditText?.text.toString())
                    }
                } else {
                    showNoInternet()
                }
            }
            R.id.changeOfferButton -> {
                offerViewModel?.onChangeOfferClicked()
            }
        }
    }

    /**
     * A null response or isValid true pays with the typed number. isValid false marks the offer
     * not applied without paying, and a null isValid does neither.
     */
    override fun onValidateOfferResponse(data: ValidateOfferInfo?) {
        if (data == null || data.isValid == true) {
            walletViewModel?.payWithPhone(phoneEditText?.text.toString())
        } else {
            data.isValid?.let {
                offerViewModel?.setOfferApplied(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so paymentModel is already set when the view models are built
        // there.
        arguments?.let {
            paymentModel = it.getParcelable("paymentModel")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The order of these calls matters. initWalletViewModel writes into the offer view model,
        // setObservers needs both view models, and setOfferRecyclerView reads the wallet view
        // model's offer list.
        val v = inflater.inflate(R.layout.fragment_wallet, container, false)
        initViews(v)
        initOfferViewModel()
        initWalletViewModel()
        setObservers()
        setOfferRecyclerView(v)
        return v
    }

    private fun initViews(view: View) {
        view.run {
            walletNameView = findViewById(R.id.tvWalletName)
            phoneLabelView = findViewById(R.id.tvPhoneNumberLabel)
            verifyNumberView = findViewById(R.id.tvVerifyNumber)
            verifiedTextView = findViewById(R.id.tvVerifiedText)
            offerAppliedView = findViewById(R.id.tvOfferAppliedView)
            footerWalletNameView = findViewById(R.id.tvFooterWalletName)
            payButton = findViewById(R.id.btnPay)
            walletFooterLayout = findViewById(R.id.llWalletFooter)
            walletIconView = findViewById(R.id.ivWallet)
            val saveWalletSwitch = findViewById<SwitchCompat>(R.id.switchSaveWallet)
            verifyProgress = findViewById(R.id.pbVerify)
            verifiedIconView = findViewById(R.id.ivVerified)
            phoneNumberLayout = findViewById(R.id.rlPhoneNumber)
            phoneEditText = findViewById(R.id.etPhone)
            // Prefills the field with the phone from the payment params. This happens before the
            // TextInputWatcher is attached below, so the prefill is not reported to that watcher.
            phoneEditText?.setText(SdkUiInitializer.apiLayer?.payUPaymentParams?.phone)
            siSummaryTitleView = findViewById(R.id.tv_si_summary_title)
            val rlVerifyNumber = findViewById<RelativeLayout>(R.id.rlVerifyNumber)
            siSummaryTitleLayout = findViewById(R.id.tv_si_summary_title_layout)
            offerTitleView = findViewById(R.id.tvOfferTitle)
            offerDetailsView = findViewById(R.id.tvOfferDetails)
            changeOfferButton = findViewById(R.id.changeOfferButton)
            changeOfferOptionLayout = findViewById(R.id.changeOfferOption)
            // The fragment is the only click and focus listener for these views, and onClick and
            // onFocusChange tell the views apart by id.
            changeOfferButton?.setOnClickListener(this@InputFormFragment)
            phoneEditText?.onFocusChangeListener = this@InputFormFragment
            verifyNumberView?.setOnClickListener(this@InputFormFragment)
            payButton?.setOnClickListener(this@InputFormFragment)
            gpayMessageLayout = findViewById(R.id.rlGpayMessage)


            // updating UI according to theme color
            ViewUtils.updateBackgroundColor(
                requireContext(),
                payButton,
                SdkUiInitializer.apiLayer?.config?.primaryColor,
                R.color.one_payu_colorPrimary
            )
            ViewUtils.updateButtonTextColor(payButton, SdkUiInitializer.apiLayer?.config?.baseTextColor)
            phoneEditText?.addTextChangedListener(TextInputWatcher(this@InputFormFragment))

            consentText = findViewById(R.id.tv_consent_text)

        }
    }

    private fun initWalletViewModel() {
        val map: HashMap<String, Any?> = HashMap()
        // Passed to SavedCardsViewModelFactory along with the application, so the wallet view
        // model is built with this payment model.
        map["paymentModel"] = paymentModel

        val activity = activity
        if (null != activity && !activity.isFinishing && !activity.isDestroyed) {
            val application = activity.application

            walletViewModel = ViewModelProvider(
                this,
                SavedCardsViewModelFactory(application, map)
            )[WalletViewModel::class.java]
        }

        // Sets the offer view model's payment type label to "L3 " followed by the payment type;
        // nothing is set if the offer view model is null.
        offerViewModel?.paymentTypeText?.value =
            "L3 " + paymentModel?.paymentOption?.paymentType
        // The phone field starts focused, and the wallet view model is told so directly.
        phoneEditText?.requestFocus()
        walletViewModel?.setPhoneFocus(true)
    }

    private fun initOfferViewModel() {

        // Throws when the fragment has no activity, because the offer view model cannot be scoped
        // without one.
        val activity = activity ?: throw Exception("Invalid Activity")
        offerViewModel = ViewModelProvider(activity)[ActivityCardViewModel::class.java]
        // Passes the option's additional charge and GST; each is null when paymentModel or its
        // option is missing.
        offerViewModel?.setCharges(
            paymentModel?.paymentOption?.additionalCharge,
            paymentModel?.paymentOption?.gst
        )
    }

    private fun setObservers() {
        // These observe with the view's lifecycle as owner, so they end with the view, like the
        // offer observers below.
        walletViewModel?.run {
            // Each wallet LiveData gets its own observer built with this fragment. Nothing is
            // observed when the wallet view model is null.
            editTextTextData.observe(viewLifecycleOwner, WalletPhoneTextObserver(this@InputFormFragment))
            viewTextData.observe(viewLifecycleOwner, ViewTextObserver(this@InputFormFragment))
            kTextData.observe(viewLifecycleOwner, KTextObserver(this@InputFormFragment))
            hintTextData.observe(viewLifecycleOwner, WalletPlaceRequestTextObserver(this@InputFormFragment))
            linearVisibilityData.observe(viewLifecycleOwner, LinearVisibilityObserver(this@InputFormFragment))
            logoImageData.observe(viewLifecycleOwner, LogoImageObserver(this@InputFormFragment))
            inputTypeData.observe(viewLifecycleOwner, InputTypeObserver(this@InputFormFragment))
            viewEnableData.observe(viewLifecycleOwner, VerifyNumberEnableObserver(this@InputFormFragment))
            buttonStateData.observe(viewLifecycleOwner, ButtonStateObserver(this@InputFormFragment))
            progressBarData.observe(viewLifecycleOwner, WalletVerifyProgressObserver(this@InputFormFragment))
            imageVisibilityData.observe(viewLifecycleOwner, ImageVisibilityObserver(this@InputFormFragment))
            goneVisibilityData.observe(viewLifecycleOwner, GoneVisibilityObserver(this@InputFormFragment))
            rootStrokeData.observe(viewLifecycleOwner, RootStrokeObserver(this@InputFormFragment))
            hintPickerData.observe(viewLifecycleOwner, HintPickerObserver(this@InputFormFragment))
            textData.observe(viewLifecycleOwner, PhoneLabelTextObserver(this@InputFormFragment))
            textColorData.observe(viewLifecycleOwner, TextColorObserver3(this@InputFormFragment))
            keyboardVisibilityData.observe(viewLifecycleOwner, KeyboardVisibilityObserver(this@InputFormFragment))
            textViewToggleData.observe(viewLifecycleOwner, TextViewToggleObserver(this@InputFormFragment))
            layoutVisibilityData.observe(viewLifecycleOwner, LayoutVisibilityObserver(this@InputFormFragment))
            editTextStateData.observe(viewLifecycleOwner, EditTextObserver(this@InputFormFragment))
            inputLengthData.observe(viewLifecycleOwner, WalletPhoneLengthObserver(this@InputFormFragment))
            textViewVisibilityData.observe(viewLifecycleOwner, TextViewVisibilityObserver(this@InputFormFragment))
            errorTextData.observe(viewLifecycleOwner, WalletErrorTextObserver(this@InputFormFragment))
            textColor2Data.observe(viewLifecycleOwner, WalletNameColorObserver(this@InputFormFragment))
            stringTextData.observe(viewLifecycleOwner, StringTextObserver(this@InputFormFragment))
            shakeData.observe(viewLifecycleOwner, ShakeObserver(this@InputFormFragment))
            horizontalAdapterData.observe(viewLifecycleOwner, HorizontalAdapterObserver(this@InputFormFragment))
            cursorPositionData.observe(viewLifecycleOwner, CursorPositionObserver(this@InputFormFragment))
        }

        offerViewModel?.run {
            // These come from the activity-scoped view model, so any value it already holds is
            // delivered as soon as this view starts observing.
            offerInfo.observe(viewLifecycleOwner, WalletOfferInfoObserver(this@InputFormFragment))
            offerMessage.observe(viewLifecycleOwner, SearchTextObserver(this@InputFormFragment))
            offerVisibility.observe(viewLifecycleOwner, OfferVisibilityObserver(this@InputFormFragment))
        }

        // Observed outside the run block, with its own safe call on the wallet view model.
        walletViewModel?.emiErrorData?.observe(viewLifecycleOwner,
            EmiErrorSnackbarObserver(this@InputFormFragment))

    }

    private fun setOfferRecyclerView(view: View?) {
        // The field and the adapter both get the view model's offer list, and the adapter also
        // gets the wallet view model itself.
        offerItems = walletViewModel!!.offerItemsList
        offersList = view?.findViewById(R.id.list)
        offersList?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        offersList?.adapter = HorizontalAdapter(offerItems,walletViewModel!!)
        // The horizontal offer strip starts hidden.
        offersList?.visibility = View.GONE

    }

    /**
     * Only the phone edit text is forwarded, so the view model's phone-focus state follows that
     * field alone.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (v?.id == R.id.etPhone) walletViewModel?.setPhoneFocus(hasFocus)
    }

}
