/*
 * Shows a searchable list of banks or payment options for one payment type, with offer details and
 * a header that opens a UPI collect input form. onCreate copies the fragment arguments into
 * fields. onViewCreated then turns those fields into a parameter map for a fragment-scoped view
 * model, binds the views, which also starts loading all banks, and registers observers that push
 * the view model's LiveData back into the views. Selections reported back through the adapter
 * callbacks are forwarded to an activity-scoped view model that this fragment shares with its host
 * activity, or to the SDK API layer.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.models.EMIOption
import com.payu.base.models.OfferInfo
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentState
import com.payu.base.models.PaymentType
import com.payu.base.models.UPIOption
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.BankAdapter
import com.payu.ui.model.adapters.OfferDetailsAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.viewmodel.ActivityCardViewModel
import com.payu.ui.viewmodel.SavedCardsViewModelFactory
import com.payu.ui.viewmodel.UpiViewModel

internal class CardDetailsFragment : Fragment(), BankAdapter.OnBankAdapterListener, View.OnClickListener, OfferDetailsAdapter.OnOfferDetailsListener {
    /**
     * Scoped to the host activity, so every fragment of that activity that asks for
     * ActivityCardViewModel gets this same instance; it carries state labels, charges,
     * bottom-sheet and fragment-navigation requests.
     */
    @JvmField var sharedViewModel: ActivityCardViewModel? = null
    /**
     * Scoped to this fragment and built from the argument map in onViewCreated; it owns the bank
     * list, search state and the LiveData the observers render.
     */
    @JvmField var bankListViewModel: UpiViewModel? = null
    @JvmField var searchEditText: EditText? = null

    @JvmField var allBanksTitle: TextView? = null
    @JvmField var siSummaryTitle: TextView? = null
    @JvmField var offerTitle: TextView? = null
    @JvmField var offerText: TextView? = null
    @JvmField var offerDetails: TextView? = null
    @JvmField var changeOfferButton: TextView? = null
    @JvmField var searchErrorText: TextView? = null
    @JvmField var addNewCardHeader: RelativeLayout? = null
    @JvmField var addIcon: ImageView? = null
    @JvmField var rightArrow: ImageView? = null
    @JvmField var allBanksRecyclerView: RecyclerView? = null
    @JvmField var bankAdapter: BankAdapter? = null
    @JvmField var offerDetailsAdapter: OfferDetailsAdapter? = null
    @JvmField var otherOptionsLayout: LinearLayout? = null

    @JvmField var changeOfferOption: RelativeLayout? = null
    @JvmField var topBanksRecyclerView: RecyclerView? = null
    @JvmField var topBankView: RelativeLayout? = null
    @JvmField var savedOptionDetails: TextView? = null
    @JvmField var siSummaryTitleLayout: RelativeLayout? = null

    @JvmField var searchView: SearchView? = null
    @JvmField var searchCloseButton: ImageView? = null
    @JvmField var searchButton: ImageView? = null
    @JvmField var searchContainer: RelativeLayout? = null
    @JvmField var savedOptionAccessText: TextView? = null

    @JvmField var searchErrorLayout: LinearLayout? = null

    /**
     * Filled from the fragment arguments in onCreate; all four stay null when the arguments lack
     * them or hold a value of another type.
     */
    @JvmField var allBanksList: ArrayList<PaymentOption>? = null
    @JvmField var offersList: ArrayList<OfferInfo>? = null
    @JvmField var paymentType: PaymentType? = null
    @JvmField var paymentState: PaymentState? = null
    /**
     * Bundle.getDouble returns 0.0 when the key is absent, so a missing charge reads as zero.
     */
    @JvmField var additionalCharge: Double = 0.0

    // The UPI section and amount row the screen's observers fill; the bank list layout has no
    // views for them yet, so they stay null unless a layout provides them.
    @JvmField var amountLayout: RelativeLayout? = null
    @JvmField var currencyIcon: ImageView? = null
    @JvmField var currencyText: TextView? = null
    @JvmField var equivalentAmountText: TextView? = null
    @JvmField var offerRoot: View? = null
    @JvmField var offerAdapterParam: Any? = null
    @JvmField var offersLoadingLayout: RelativeLayout? = null
    @JvmField var offersRecyclerView: RecyclerView? = null
    @JvmField var upiLayout: RelativeLayout? = null
    @JvmField var upiTitleText: TextView? = null
    @JvmField var orPhoneText: TextView? = null
    @JvmField var upiContentLayout: RelativeLayout? = null
    @JvmField var upiDetailsLayout: RelativeLayout? = null
    @JvmField var upiGroup: ViewGroup? = null
    @JvmField var upiHintText: TextView? = null
    @JvmField var upiInfoText: TextView? = null
    @JvmField var upiMessageText: TextView? = null
    @JvmField var upiStatusText: TextView? = null
    @JvmField var verifyIcon: ImageView? = null

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments nothing here runs, and the fields keep their null and 0.0 defaults.
        arguments?.let {
            it.getParcelableArrayList<PaymentOption>("savedBanksList")
            allBanksList = it.getParcelableArrayList<PaymentOption>("allBanksList")
            offersList = it.getParcelableArrayList<OfferInfo>("offersList")
            // The safe cast turns a value of any other type into null instead of throwing.
            paymentType = it.get("paymentType") as? PaymentType
            paymentState = it.get("paymentState") as? PaymentState
            additionalCharge = it.getDouble("additionalCharge")
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflatedView = layoutInflater.inflate(R.layout.fragment_net_banking, viewGroup, false)
        return inflatedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws when the fragment is not attached to an activity, because the shared view model
        // can only be looked up from one.
        sharedViewModel = activity?.let { ViewModelProvider(it).get(ActivityCardViewModel::class.java) } ?: throw Exception("Invalid Activity")

        // When offers exist, the map carries only offersList; otherwise it carries whichever of
        // paymentState, paymentType and allBanksList are non-null, so the view model sees a
        // different key set for the offers case.
        val map = HashMap<String, Any>()
        when {
            !offersList.isNullOrEmpty() -> {
                offersList?.let {
                    map["offersList"] = it
                }
            }
            else -> {
                paymentState?.let {
                    map["paymentState"] = it
                }
                paymentType?.let {
                    map["paymentType"] = it
                }
                allBanksList?.let {
                    map["allBanksList"] = it
                }
            }
        }
        // The factory gets the application and the map; the provider is keyed to this fragment, so
        // the instance survives configuration changes but is not shared with other fragments.
        bankListViewModel = ViewModelProvider(this, SavedCardsViewModelFactory(requireActivity().application, map)).get(UpiViewModel::class.java)
        // The label is the flow level plus the payment type name, for example "L3 UPI" in the
        // saved-card flow and "L2 UPI" otherwise; a null paymentType yields "L2 null", because
        // Kotlin concatenates null as text.
        if (bankListViewModel?.isSavedCardFlow == true) {
            sharedViewModel?.stateLabel?.value = "L3 " + paymentType?.name
        } else {
            sharedViewModel?.stateLabel?.value = "L2 " + paymentType?.name
        }
        // bindViews needs bankListViewModel, which it calls to load all banks, so it must run
        // after the view model exists; the margin change and the observers come after it, since
        // they use the view fields it sets.
        bindViews(view)
        adjustSearchButtonMargin()
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and never writes into views from an earlier view instance.
        bankListViewModel?.searchText?.observe(viewLifecycleOwner, EditTextTextObserver(this))
        bankListViewModel?.searchIconified?.observe(viewLifecycleOwner, SearchIconifiedObserver(this))
        bankListViewModel?.keyboardHide?.observe(viewLifecycleOwner, SearchKeyboardHideObserver(this))
        bankListViewModel?.searchDrawable?.observe(viewLifecycleOwner, SearchDrawableObserver(this))
        bankListViewModel?.width?.observe(viewLifecycleOwner, WidthObserver(this))
        bankListViewModel?.bankSelection?.observe(viewLifecycleOwner, BankSelectionObserver(this))
        bankListViewModel?.iconVisibility?.observe(viewLifecycleOwner, IconVisibilityObserver(this))
        bankListViewModel?.textViewVisibility?.observe(viewLifecycleOwner, UpiInfoTextVisibilityObserver(this))
        bankListViewModel?.filter?.observe(viewLifecycleOwner, FilterObserver(this))
        bankListViewModel?.refreshTrigger?.observe(viewLifecycleOwner, RefreshTriggerObserver(this))
        bankListViewModel?.textViewText?.observe(viewLifecycleOwner, TextViewTextObserver(this))
        bankListViewModel?.focusRequest?.observe(viewLifecycleOwner, FocusRequestObserver(this))
        bankListViewModel?.upiSection?.observe(viewLifecycleOwner, UpiSectionObserver(this))
        bankListViewModel?.textShow?.observe(viewLifecycleOwner, TextShowObserver(this))
        bankListViewModel?.textVisibility?.observe(viewLifecycleOwner, TextVisibilityObserver(this))
        bankListViewModel?.amount?.observe(viewLifecycleOwner, AmountObserver(this))
        bankListViewModel?.bankList?.observe(viewLifecycleOwner, BankListObserver(this))
        bankListViewModel?.offerList?.observe(viewLifecycleOwner, OfferListObserver(this))
        bankListViewModel?.viewVisibility?.observe(viewLifecycleOwner, ViewVisibilityObserver(this))
        bankListViewModel?.viewVisibility3?.observe(viewLifecycleOwner, UpiDetailsVisibilityObserver(this))
        bankListViewModel?.messageBanner?.observe(viewLifecycleOwner, MessageBannerObserver(this))
        // These three observers listen to the activity-scoped view model, so offer, payment type
        // and payment event changes made by other screens reach this one.
        sharedViewModel?.offerInfo?.observe(viewLifecycleOwner, OfferInfoObserver(this))
        sharedViewModel?.paymentTypeChange?.observe(viewLifecycleOwner, PaymentTypeObserver(this))
        sharedViewModel?.paymentEvent?.observe(viewLifecycleOwner, PaymentEventObserver(this))
        bankListViewModel?.groupVisibility?.observe(viewLifecycleOwner, GroupVisibilityObserver(this))
    }

    /**
     * Looks up every view by id, wires the click, focus and search listeners, and ends by loading
     * the bank list; quick options, the global vault title and the use-offer button are looked up
     * only into locals.
     */
    private fun bindViews(view: View) {
        allBanksRecyclerView = view.findViewById(R.id.rvAllBanks)
        addNewCardHeader = view.findViewById(R.id.rlHeaderAddNewCard)
        searchContainer = view.findViewById(R.id.rlSearchView)
        val quickOptionsLayout = view.findViewById<LinearLayout>(R.id.ll_quick_options)
        val quickOptionsRecycler = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        otherOptionsLayout = view.findViewById(R.id.llOtherOptions)
        val globalVaultTitle = view.findViewById<TextView>(R.id.tvGlobalVaultTitle)
        allBanksTitle = view.findViewById(R.id.tvAllBanks)
        searchErrorLayout = view.findViewById(R.id.llSearchError)
        searchErrorText = view.findViewById(R.id.tvSearchErrorText)
        savedOptionAccessText = view.findViewById(R.id.tvAccessSavedOption)
        addIcon = view.findViewById(R.id.ivAddIcon)
        rightArrow = view.findViewById(R.id.ivRightArrow)
        val useOfferButton = view.findViewById<Button>(R.id.useOfferButton)
        savedOptionDetails = view.findViewById(R.id.tvAccessSavedOptionDetails)
        siSummaryTitle = view.findViewById(R.id.tv_si_summary_title)
        siSummaryTitleLayout = view.findViewById(R.id.tv_si_summary_title_layout)
        offerTitle = view.findViewById(R.id.tvOfferTitle)
        offerDetails = view.findViewById(R.id.tvOfferDetails)
        changeOfferButton = view.findViewById(R.id.changeOfferButton)
        changeOfferOption = view.findViewById(R.id.changeOfferOption)
        offerText = view.findViewById(R.id.tvOfferText)
        changeOfferButton?.setOnClickListener(this)
        // All banks are shown as a vertical list and the top banks as a three-column grid.
        allBanksRecyclerView?.layoutManager = LinearLayoutManager(context)
        topBanksRecyclerView = view.findViewById(R.id.rvTopBanks)
        topBanksRecyclerView?.layoutManager = GridLayoutManager(context, 3)
        topBankView = view.findViewById(R.id.rlTopBankView)
        searchView = view.findViewById(R.id.searchView)
        // These ids name the SearchView's inner query field, search icon and close button, so they
        // are looked up inside searchView rather than in the fragment layout.
        searchEditText = searchView?.findViewById(R.id.search_src_text)
        searchButton = searchView?.findViewById(R.id.search_button)
        searchCloseButton = searchView?.findViewById(R.id.search_close_btn)
        searchCloseButton?.setOnClickListener(ClearUpiClickListener(this))
        changeOfferButton?.setOnClickListener(UpiChangeOfferClickListener(this))
        searchEditText?.setOnFocusChangeListener(EditTextFocusListener(this))
        searchView?.setOnSearchClickListener(ResetStateClickListener(this))
        // Typing and submitting both send the query to filterBanks, so the list narrows as the
        // user types; returning false leaves SearchView's own handling of each event in place.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                bankListViewModel?.filterBanks(newText)
                return false
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                bankListViewModel?.filterBanks(query)
                return false
            }
        })
        // Sets an empty query without submitting it.
        searchView?.setQuery("", false)
        bankListViewModel?.loadAllBanks()
        focusSearchIfNeeded()
        otherOptionsLayout?.setOnClickListener(this)
        searchErrorLayout?.setOnClickListener(this)
        addNewCardHeader?.setOnClickListener(this)
    }

    /**
     * Moves focus from the search field to its container, but only when the field has focus and
     * the container can take focus; otherwise it does nothing.
     */
    private fun focusSearchIfNeeded() {
        searchEditText?.let {
            if (it.hasFocus() && searchContainer?.isFocusable == true) {
                searchContainer?.requestFocus()
            }
        }
    }

    /**
     * Assumes the search button's parent is a LinearLayout; the cast throws for any other parent.
     * The end margin is set from a negative dimension resource and then assigned back, so the
     * layout uses the changed parameters.
     */
    private fun adjustSearchButtonMargin() {
        searchButton?.let {
            val layoutParams = it.layoutParams as LinearLayout.LayoutParams
            layoutParams.marginEnd = it.resources.getDimension(R.dimen.payu_dimen_minus_12dp).toInt()
            it.layoutParams = layoutParams
        }
    }

    /**
     * Switches between the bank list and the no-results panel; for a search of "abc" the panel
     * text is the no-results string formatted with "abc", and false hides the panel and shows the
     * list again.
     */
    override fun showError(isVisible: Boolean, searchText: String?) {
        when (isVisible) {
            true -> {
                allBanksRecyclerView?.visibility = View.GONE
                searchErrorLayout?.visibility = View.VISIBLE
                searchErrorText?.text = resources.getString(R.string.payu_no_results_found_related_to, searchText)
            }
            false -> {
                allBanksRecyclerView?.visibility = View.VISIBLE
                searchErrorLayout?.visibility = View.GONE
            }
        }
    }

    /**
     * Acts only when the option has a non-null option list and is an EMIOption. A bank option is
     * sent straight to the API layer as a payment model with this fragment's payment state and a
     * toolbar built from its additional charge; any other EMI option passes its option list to the
     * shared view model to choose a tenure.
     */
    override fun emiSelected(paymentOption: PaymentOption) {
        val options = paymentOption.optionList
        if (options != null) {
            (paymentOption as? EMIOption)?.run {
                if (this.isBankOption) {
                    activity?.apply {
                        SdkUiInitializer.apiLayer?.updatePaymentState(Utils.getPaymentModel(paymentOption, PaymentFlowState().apply {
                            // Inside apply, a bare this refers to the new PaymentFlowState, so the
                            // qualified this is needed to copy the fragment's own paymentState.
                            this.paymentState = this@CardDetailsFragment.paymentState
                        }), ViewUtils.getToolbar(this.applicationContext, paymentOption.additionalCharge))
                    }
                } else sharedViewModel?.selectEmi(options, PaymentType.EMI)
            }
        }
    }

    /**
     * Charges are updated on every selection. Only the bank codes TWID and OLAM also pass the flag
     * to the bottom sheet; any other code leaves the sheet state as it is.
     */
    override fun itemSelected(paymentOption: PaymentOption, flag: Boolean) {

        sharedViewModel?.updateCharges(paymentOption.additionalCharge, paymentOption.gst, Utils.isEnachPayment(paymentOption.paymentType))
        val bankCode = Utils.getValueFromPaymentOption("bankCode", paymentOption.otherParams as? HashMap<String, Any?>).toString()
        if (bankCode == "TWID" || bankCode == "OLAM")
            sharedViewModel?.setBottomSheetOpen(flag)

    }

    /**
     * Resets the e-mandate flag from the fragment's own paymentType, not from the option that was
     * deselected.
     */
    override fun itemUnSelected() {
        sharedViewModel?.setEnachPayment(Utils.isEnachPayment(paymentType))
    }

    /**
     * Passes the validation result straight to the shared view model as the bottom-sheet open
     * state.
     */
    override fun openBottomSheetOnValidation(flag: Boolean) {
        sharedViewModel?.setBottomSheetOpen(flag)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Taps on the search error panel or the other-options row only move focus off the
            // search field.
            R.id.llSearchError -> {
                focusSearchIfNeeded()
            }
            R.id.llOtherOptions -> {
                focusSearchIfNeeded()
            }
            R.id.changeOfferButton -> {
                sharedViewModel?.changeOffer()
            }
            // Opens the UPI collect input form; if the bank list has no UPI collect option, or the
            // one found is not a UPIOption, it shows a snackbar and stops.
            R.id.rlHeaderAddNewCard -> {
                val upiCollectPaymentOption = Utils.getUpiCollectPaymentOption(allBanksList)
                if (upiCollectPaymentOption == null || upiCollectPaymentOption !is UPIOption) {
                    ViewUtils.showSnackBar(
                        context?.getString(R.string.payu_please_try_another_payment),
                        R.drawable.payu_upi,
                        requireActivity()
                    )
                    return
                }
                val paymentFlowState = PaymentFlowState()
                // The start state depends on which options are available: UPI together with
                // TEZOMNI starts at VPA eligibility and also shows the saved-option details text,
                // UPI alone starts at VPA eligibility, and anything else starts at mobile
                // eligibility.
                if (Utils.isPaymentOptionAvailable(allBanksList, "UPI") && Utils.isPaymentOptionAvailable(allBanksList, "TEZOMNI")) {
                    paymentFlowState.paymentState = PaymentState.VPAEligibility
                    savedOptionDetails?.visibility = View.VISIBLE
                } else if (Utils.isPaymentOptionAvailable(allBanksList, "UPI")) {
                    paymentFlowState.paymentState = PaymentState.VPAEligibility
                } else {
                    paymentFlowState.paymentState = PaymentState.MobileEligibility
                }
                val paymentModel = Utils.getPaymentModel(
                    upiCollectPaymentOption, paymentFlowState
                )
                // The form receives the payment model under the "paymentModel" argument key and is
                // shown through the shared view model with the tag "WalletFragment"; the analytics
                // click is logged as UPI with the label "Other".
                val walletFragment = InputFormFragment()
                val arguments = Bundle()
                arguments.putParcelable("paymentModel", paymentModel)
                walletFragment.arguments = arguments
                sharedViewModel?.showFragment(walletFragment, "WalletFragment")
                AnalyticsUtils.logL2ClickEvents(requireContext(), PaymentType.UPI, "Other")
            }
        }
    }

}
