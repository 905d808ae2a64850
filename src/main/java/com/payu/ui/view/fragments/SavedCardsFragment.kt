/*
 * Shows a list of saved cards, and a manage mode of the same fragment that is opened from the
 * manage button. onCreate reads the arguments: the saved payment modes, whether to hide the
 * add-card header, where the fragment was opened from, and whether it is in manage mode.
 * onCreateView inflates the layout and gets two view models: an activity-scoped
 * ActivityCardViewModel and a fragment-scoped SavedCardsViewModel seeded with those payment modes.
 * It then observes their LiveData and attaches a RecyclerView with an adapter that starts empty. A
 * delete tap stores the card on the view model and opens a bottom sheet, and getInflatedView fills
 * that sheet from the stored card and wires its two buttons.
 */
package com.payu.ui.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.payu.base.listeners.OnFetchImageListener
import com.payu.base.models.ImageDetails
import com.payu.base.models.ImageParam
import com.payu.base.models.PaymentMode
import com.payu.base.models.SavedCardOption
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.adapters.SavedCardsListAdapter
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.model.utils.ImageViewUtils
import com.payu.ui.model.utils.Utils
import com.payu.ui.model.utils.ViewUtils
import com.payu.ui.model.widgets.RoundedCornerBottomSheet
import com.payu.ui.viewmodel.ActivityCardViewModel
import com.payu.ui.viewmodel.SavedCardsViewModel
import com.payu.ui.viewmodel.SavedCardsViewModelFactory

/**
 * Implementation of saved card tab on payment options page
 */
class SavedCardsFragment : Fragment(), View.OnClickListener,
    RoundedCornerBottomSheet.OnBottomSheetListener, SavedCardsListAdapter.SavedOptionsListener {
    /**
     * Shared with the host activity through ViewModelProvider(activity). Its fragmentModel
     * LiveData receives the next fragment to show, and its cardsLoaded LiveData feeds the list
     * observer.
     */
    @JvmField var activityViewModel: ActivityCardViewModel? = null
    /**
     * Scoped to this fragment and created only while the activity is alive in onCreateView. Every
     * later use is null-safe, so when it is null no observers are bound and no default text is
     * set.
     */
    @JvmField var cardViewModel: SavedCardsViewModel? = null
    @JvmField var savedCardsRecyclerView: RecyclerView? = null
    @JvmField var savedCardsAdapter: SavedCardsListAdapter? = null
    @JvmField var transparentOverlay: RelativeLayout? = null
    @JvmField var savedCardsTitle: TextView? = null
    @JvmField var viewMoreCardsLayout: RelativeLayout? = null
    @JvmField var viewMoreCardsText: TextView? = null
    @JvmField var manageButton: TextView? = null
    @JvmField var siSummaryTitle: TextView? = null
    @JvmField var siSummaryTitleLayout: RelativeLayout? = null
    @JvmField var addNewCardHeader: RelativeLayout? = null
    @JvmField var manageSavedOptionsLayout: RelativeLayout? = null
    @JvmField var savedCardsHeaderLayout: RelativeLayout? = null
    /**
     * Read from arguments in onCreate. True hides the add-new-card header, and the value is passed
     * on to the manage-mode fragment built in onClick.
     */
    @JvmField var shouldHideAddCard: Boolean = false
    /**
     * Holds the delete-confirmation sheet opened by onDeleteClicked. This fragment is set as its
     * listener.
     */
    @JvmField var bottomSheet: RoundedCornerBottomSheet? = null
    @JvmField var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Set to true only by the arguments that onClick builds. It hides the add-card header and
     * makes onCreateView call loadCards and set four view-model flags to true.
     */
    @JvmField var shouldShowManageCards: Boolean = false
    @JvmField var accessSavedOptionText: TextView? = null
    @JvmField var savedCardIndex: Int = DEFAULT_INDEX
    @JvmField var selectedPosition: Int? = null
    /**
     * Starts empty and is replaced only when the arguments carry a "PayUSavedCards" list. It is
     * handed to the view-model factory under that same key, and the type of its first entry is
     * logged on manage.
     */
    @JvmField var paymentModes: ArrayList<PaymentMode>? = arrayListOf()
    /**
     * Overwritten only when the "initiated_from" argument is present. "Cards" and "Sodexo" each
     * choose the add-card text and header flag, and any other value leaves both unset.
     */
    @JvmField var initiatedFrom: String = "Cards"

    // Views and state the list's observers use; the layout has no views for them yet, so they
    // stay null (or false) unless a layout provides them.
    @JvmField var contentLayout: RelativeLayout? = null
    @JvmField var errorLayout: RelativeLayout? = null
    @JvmField var errorText: TextView? = null
    @JvmField var hintText: TextView? = null
    @JvmField var imageLayout: RelativeLayout? = null
    @JvmField var isSheetMode: Boolean = false
    @JvmField var isViewOnly: Boolean = false
    @JvmField var savedCardsQuery: String? = null

    /**
     * Nothing is cleared on close, so selectedCard and selectedCardToken stay on the view model.
     */
    override fun handleBottomSheetClose() {}

    override fun onClick(view: View?) {
        // Acts only on the manage button, and only while an activity exists that is not finishing,
        // because requireActivity() below throws without an activity.
        if (view?.id == R.id.tvManage && activity != null && activity?.isFinishing == false) {
            val fragmentModel = activityViewModel?.fragmentModel
            // With no fragmentModel on the activity view model, nothing is built and no analytics
            // event is logged.
            fragmentModel?.let {
                val model = FragmentModel()
                val cards = cardViewModel?.savedCards
                val shouldHideAddCard = shouldHideAddCard
                // A new instance of this same class, switched into manage mode by the
                // "should_show_manage_cards" flag. It carries forward the current saved cards and
                // the hide-add-card choice.
                val fragment = SavedCardsFragment()
                val argumentsBundle = Bundle()
                argumentsBundle.putParcelableArrayList("PayUSavedCards", cards)
                argumentsBundle.putBoolean("should_hide_add_card", shouldHideAddCard)
                argumentsBundle.putBoolean("should_show_manage_cards", true)
                fragment.arguments = argumentsBundle
                model.fragment = fragment
                // A null or empty paymentModes list logs a null type.
                AnalyticsUtils.logManageCard(
                    requireActivity().applicationContext,
                    "Manage Cards",
                    paymentModes?.firstOrNull()?.type
                )
                // Setting the value comes last, so observers of fragmentModel receive a fragment
                // whose arguments are already complete.
                it.value = model
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: an empty payment-mode list, "Cards",
        // and both flags false.
        arguments?.let {
            val savedCardsFromPath =
                it.getParcelableArrayList<PaymentMode>("PayUSavedCards")
            shouldHideAddCard = it.getBoolean("should_hide_add_card")
            // Reading the string only when the key holds a value keeps the "Cards" default
            // otherwise.
            if (it["initiated_from"] != null) {
                initiatedFrom = it.getString("initiated_from").toString()
            }
            shouldShowManageCards = it.getBoolean("should_show_manage_cards")
            // A missing list keeps the empty default, so paymentModes does not become null here.
            if (savedCardsFromPath != null) {
                paymentModes = savedCardsFromPath
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager attaches the
        // returned view.
        val inflatedView = inflater.inflate(R.layout.fragment_card, container, false)
        savedCardsRecyclerView = inflatedView?.findViewById(R.id.rcvSavedCards)

        transparentOverlay = inflatedView?.findViewById(R.id.rvTransparent)

        viewMoreCardsLayout = inflatedView?.findViewById(R.id.viewMoreCards)

        manageButton = inflatedView?.findViewById(R.id.tvManage)

        viewMoreCardsText = inflatedView?.findViewById(R.id.viewMoreCardsText)

        addNewCardHeader = inflatedView?.findViewById(R.id.rlHeaderAddNewCard)

        manageSavedOptionsLayout = inflatedView?.findViewById(R.id.rlManageSavedOptions)

        savedCardsHeaderLayout = inflatedView?.findViewById(R.id.rlSavedCardsHeader)

        savedCardsTitle = inflatedView?.findViewById(R.id.tvSavedCardTxt)

        siSummaryTitle = inflatedView.findViewById(R.id.tv_si_summary_title)

        siSummaryTitleLayout = inflatedView.findViewById(R.id.tv_si_summary_title_layout)

        accessSavedOptionText = inflatedView.findViewById(R.id.tvAccessSavedOption)

        val otherOptionLayout: RelativeLayout = inflatedView.findViewById(R.id.clOtherOption)!!

        manageButton?.setOnClickListener(this)

        // View models are obtained only while the activity is alive. Otherwise both stay null and
        // the observer and text steps below are skipped by null-safe calls.
        if (activity != null && activity?.isFinishing != true && activity?.isDestroyed != true) {
            activityViewModel = activity?.let {
                ViewModelProvider(it).get(ActivityCardViewModel::class.java)
            } ?: throw Exception("Invalid Activity")
            // The factory gets the payment modes in a map under the same "PayUSavedCards" key that
            // the arguments use.
            val savedCardsPaymentModes = hashMapOf<String, Any?>()
            savedCardsPaymentModes.put("PayUSavedCards", paymentModes)
            // ViewModelProvider(this) returns an existing SavedCardsViewModel if this fragment
            // already has one. In that case the factory and its map are not used again.
            cardViewModel = ViewModelProvider(
                this,
                SavedCardsViewModelFactory(activity?.application, savedCardsPaymentModes)
            ).get(
                SavedCardsViewModel::class.java
            )
            cardViewModel?.let {
                // Only the manage-mode instance loads cards here and sets isLoading,
                // placeRequestText, currentLanguage and showSavedCards to true. The normal tab
                // leaves them as they were.
                if (shouldShowManageCards) {
                    it.loadCards()
                    it.isLoading.value = true
                    it.placeRequestText.value = true
                    it.currentLanguage.value = true
                    it.showSavedCards.value = true
                }
            }
        }

        // A new listener object is added to the overlay's tree observer on every onCreateView.
        transparentOverlay?.viewTreeObserver?.addOnGlobalLayoutListener(LayoutMeasureListener(this))

        // All observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        cardViewModel?.isLoading?.observe(viewLifecycleOwner, FragmentVisibilityObserver(this))

        cardViewModel?.placeRequestText?.observe(viewLifecycleOwner, RelativeVisibilityObserver(this))

        cardViewModel?.showSavedCards?.observe(viewLifecycleOwner, LayoutInverseVisibilityObserver(this))

        cardViewModel?.currentLanguage?.observe(viewLifecycleOwner, SavedCardsObserver(this))

        cardViewModel?.savedCardsUpdated?.observe(viewLifecycleOwner, SavedCardsUpdatedObserver(this))

        cardViewModel?.navigation?.observe(viewLifecycleOwner, NavigationObserver(this))

        cardViewModel?.errorMessage?.observe(viewLifecycleOwner, SavedCardsErrorObserver(this))

        cardViewModel?.sheetDismiss?.observe(viewLifecycleOwner, SheetDismissObserver(this))

        cardViewModel?.mediaItemClick?.observe(viewLifecycleOwner, MediaItemClickListener(this))

        cardViewModel?.errorSnackBar?.observe(viewLifecycleOwner, SavedCardsErrorSnackBarObserver(this))

        cardViewModel?.layoutChange?.observe(viewLifecycleOwner, LayoutListenerObserver(this))

        cardViewModel?.inputText?.observe(viewLifecycleOwner, InputTextObserver(this))

        cardViewModel?.imageLayout?.observe(viewLifecycleOwner, ImageLayoutObserver(this))

        cardViewModel?.paymentRetry?.observe(viewLifecycleOwner, PaymentRetryObserver(this))

        cardViewModel?.hintText?.observe(viewLifecycleOwner, HintTextObserver(this))

        cardViewModel?.addNewCardText?.observe(viewLifecycleOwner, SavedCardsCountObserver(this))

        cardViewModel?.showAddNewCardHeader?.observe(viewLifecycleOwner, ColorPrimaryObserver(this))

        // Observes the activity view model, so card lists posted at activity level reach this
        // fragment.
        activityViewModel?.cardsLoaded?.observe(this.viewLifecycleOwner, SavedCardsListObserver(this))

        // These values are set after the observers are registered. LiveData keeps the latest
        // value, so current and later observers both receive it.
        if (cardViewModel != null) {
            // For example, "Sodexo" sets the Sodexo add-card text and a false header flag, while
            // "Cards" sets the plain card text and true.
            if (initiatedFrom == "Cards")
                cardViewModel?.addNewCardText?.value =
                    cardViewModel?.context?.getString(R.string.payu_add_new_card_small)
            else if (initiatedFrom == "Sodexo") {
                cardViewModel?.addNewCardText?.value =
                    cardViewModel?.context?.getString(R.string.payu_add_new_sodexo_card_small)
            }

            if (initiatedFrom == "Cards") {
                cardViewModel?.showAddNewCardHeader?.value = true
            } else if (initiatedFrom == "Sodexo") {
                cardViewModel?.showAddNewCardHeader?.value = false
            }
        }

        viewMoreCardsLayout?.setOnClickListener(ViewMoreCardsClickListener(this))

        addNewCardHeader?.setOnClickListener(AddNewCardClickListener(this))

        // For example, manage mode hides the header even when shouldHideAddCard is false, and the
        // header shows only when both flags are false.
        if (shouldHideAddCard || shouldShowManageCards) {
            addNewCardHeader?.visibility = View.GONE
        } else {
            addNewCardHeader?.visibility = View.VISIBLE
        }

        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                // The adapter starts with an empty list and has this fragment as its
                // SavedOptionsListener, so delete taps come back to onDeleteClicked.
                savedCardsRecyclerView?.layoutManager = LinearLayoutManager(activity)
                savedCardsAdapter = SavedCardsListAdapter(
                    context,
                    activityViewModel,
                    this,
                    arrayListOf()
                )

                savedCardsRecyclerView?.adapter = savedCardsAdapter
            }
        }

        return inflatedView
    }

    /**
     * The sheet opens only while the activity is alive, but the card is stored on the view model
     * either way. getInflatedView reads selectedCard from there.
     */
    override fun onDeleteClicked(position: Int, savedCard: SavedCardOption) {
        val deleteCardLayoutId = R.layout.layout_delete_saved_option
        activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                bottomSheet = RoundedCornerBottomSheet.newInstance(deleteCardLayoutId)
                bottomSheet?.show(it.supportFragmentManager, "savedCardBottomSheet")
                // show() commits a fragment transaction that runs later, so this listener is set
                // before the sheet builds its view.
                bottomSheet?.setListener(this)
            }
        }
        cardViewModel?.let {
            it.selectedCard = savedCard
            it.selectedCardToken = savedCard.cardToken
        }
    }

    /**
     * One instance per request, holding the ImageView that the fetched image is set on.
     */
    class ImageFetchListener(val imageView: ImageView) :
        OnFetchImageListener {
        override fun onImageGenerated(imageDetails: ImageDetails) {
            ImageViewUtils.setImage(imageView, imageDetails)
        }
    }

    /**
     * Called back by the sheet with its inflated layout. Every lookup uses !!, so the layout must
     * contain all these ids or this method throws.
     */
    override fun getInflatedView(inflatedView: View, bottomSheet: RoundedCornerBottomSheet) {
        val cardIcon: ImageView = inflatedView.findViewById(R.id.ivCardIssuerIcon)!!
        val bankName: TextView = inflatedView.findViewById(R.id.tvBankName)!!
        val cardScheme: TextView = inflatedView.findViewById(R.id.tvCardScheme)!!
        val cardNumber: TextView = inflatedView.findViewById(R.id.tvCardNumber)!!
        val deleteCardButton: TextView = inflatedView.findViewById(R.id.tvYes)!!

        val dismissButton: Button =
            inflatedView.findViewById(R.id.btnNo)!!

        val otherOptionLayout: RelativeLayout = inflatedView.findViewById(R.id.clOtherOption)!!

        // The configured primary colour and the R.color.one_payu_colorPrimary resource are both
        // passed to ViewUtils for the dismiss button background.
        ViewUtils.updateBackgroundColor(
            requireContext(),
            dismissButton,
            SdkUiInitializer.apiLayer?.config?.primaryColor,
            R.color.one_payu_colorPrimary
        )
        ViewUtils.updateButtonTextColor(
            dismissButton,
            SdkUiInitializer.apiLayer?.config
                ?.baseTextColor
        )

        // With no selected card, the sheet keeps its layout defaults and neither button gets a
        // click listener.
        cardViewModel?.selectedCard?.let {
            cardNumber.text =
                Utils.getFormattedString(it.cardNumber, it.cardBinInfo?.cardScheme)
            // A blank or whitespace-only bank name hides the row instead of showing empty text.
            if (it.bankName.trim().isNotEmpty())
                bankName.text = it.bankName
            else
                bankName.visibility = View.GONE

            cardScheme.text = it.cardBinInfo?.cardType?.typeName
            cardScheme.visibility = View.VISIBLE

            // The card and the placeholder drawable go into ImageParam, and the fetched image
            // lands on cardIcon through ImageFetchListener.
            val imageParam = ImageParam(it, true, R.drawable.payu_cards_placeholder)
            SdkUiInitializer.apiLayer?.getImageForPaymentOption(
                imageParam,
                ImageFetchListener(cardIcon)
            )

            // The delete listener receives this sheet as well as the fragment, while the dismiss
            // listener gets only the fragment.
            deleteCardButton.setOnClickListener(DeleteCardClickListener(this, bottomSheet))
            dismissButton.setOnClickListener(DismissClickListener(this))
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // These heights live in shared ViewUtils state. Resetting them to 0 keeps values measured
        // for this fragment out of a later instance.
        ViewUtils.savedCardHeight = 0
        ViewUtils.savedCardHeightWithAddCard = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Done on view destruction so a snackbar or progress dialog shown from this view does not
        // outlive it.
        ViewUtils.dismissSnackBar()
        ViewUtils.hideProgressDialog()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    companion object {
        /**
         * Starting value of savedCardIndex.
         */
        const val DEFAULT_INDEX = 0
    }

}
