/*
 * Shows the payment options part of the checkout screen. It also holds the state of the gift
 * voucher section. onCreateView inflates the layout, stores its views in public fields, makes this
 * fragment the click listener and gets the activity-scoped ActivityCardViewModel. It then
 * registers one observer object per LiveData; each observer receives this fragment and updates its
 * fields and views. Clicks go back to the view model: changing the offer, or opening the info or
 * logout bottom sheets. The quick options list switches between its first two entries and the full
 * list through the view-all link, and the link's label holds that state.
 */
package com.payu.ui.view.fragments

import com.payu.ui.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import com.payu.base.models.PaymentMode
import com.payu.ui.model.adapters.QuickOptionsAdapter
import com.payu.ui.model.utils.AnalyticsUtils
import com.payu.ui.viewmodel.ActivityCardViewModel

import java.util.ArrayList

import kotlin.Pair

@Instrumented
class GiftVoucherFragment : Fragment(), View.OnClickListener,TraceFieldInterface{

    val logTag = "PaymentOptionFragment"
    @JvmField var quickOptionsLayout: LinearLayout? = null
    @JvmField var unlockSavedOptionsLayout: RelativeLayout? = null
    @JvmField var otherOptionsLayout: LinearLayout? = null
    @JvmField var unlockSavedOptionsContainer: ConstraintLayout? = null
    @JvmField var quickOptionsRecycler: RecyclerView? = null
    @JvmField var otherOptionsRecycler: RecyclerView? = null
    @JvmField var viewAllText: TextView? = null
    @JvmField var activeIndex: Int = 0
    @JvmField var previousIndex: Int = 0
    @JvmField var viewModel: ActivityCardViewModel? = null
    /** The tag of the bottom sheets a tile opens, and the screen named in the tiles' analytics. */
    @JvmField val sheetTag: String = "PaymentOptionBottomSheet"
    @JvmField var sourceName: String = "L1 Checkout Screen"

    // Views and state of the gift voucher (global vault) section that its observers use; the
    // layout has no views for them yet, so they stay null (or at their default) unless a layout
    // provides them.
    @JvmField var loadingLayout: LinearLayout? = null
    /** What a tap on one of the other payment modes does: open its sheet or screen. */
    @JvmField var paymentMode: (View, PaymentMode, Int) -> Unit = TileClickHandler(this)
    @JvmField var voucherContainer: RelativeLayout? = null
    @JvmField var voucherFormLayout: RelativeLayout? = null
    @JvmField var voucherActionLayout: RelativeLayout? = null
    @JvmField var layoutsHidden: Boolean = false
    @JvmField var selectedTimestamp: Long? = null
    @JvmField var gvHeaderLayout: View? = null
    @JvmField var gvContainer: View? = null
    @JvmField var gvEmptyText: TextView? = null
    @JvmField var gvDataLayout: View? = null
    @JvmField var storedUserTokenText: TextView? = null
    @JvmField var storedUserTokenLayout: View? = null
    @JvmField var useNewGvLayout: Boolean = false
    @JvmField var gvSource: String? = null
    @JvmField var gvCategory: String? = null
    @JvmField var gvDataCount: Int = 0
    @JvmField var isGvDataShown: Boolean = false

    /** Shows the gift voucher section for these vouchers, or its empty text when there are none. */
    fun bindGvData(items: ArrayList<*>) {
        gvHeaderLayout?.visibility = View.VISIBLE
        // The voucher container and the empty text are never visible together. For example, 0
        // items hides the container and shows the text, while 3 items does the reverse. The header
        // is shown in both cases.
        gvContainer?.visibility = if (items.isEmpty()) View.GONE else View.VISIBLE
        gvEmptyText?.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Binds exactly as bindGvData does; no separate views are used for the new variant.
     */
    fun bindNewGvData(items: ArrayList<*>) = bindGvData(items)
    @JvmField var viewAllToggled: Boolean = false
    @JvmField var checkoutOptionsLayout: RelativeLayout? = null
    @JvmField var siSummaryTitle: TextView? = null
    @JvmField var offerTitle: TextView? = null
    @JvmField var offerDetails: TextView? = null
    @JvmField var changeOfferText: TextView? = null
    @JvmField var changeOfferLayout: RelativeLayout? = null
    @JvmField var offerAmount: Long? = null
    @JvmField var showOffer = false
    @JvmField var unlockSavedOptionsResultText: TextView? = null
    @JvmField var unlockSavedOptionsResultLayout: RelativeLayout? = null
    @JvmField var globalVaultTitleLayout: RelativeLayout? = null
    @JvmField var recommendedOptionsRecycler:RecyclerView? = null
    @JvmField var globalVaultPhoneText:TextView?=null
    @JvmField var recommendedOptionLayout:LinearLayout?=null
    @JvmField var showGlobalVault=false
    @JvmField var paymentModes=ArrayList<PaymentMode>()
    @JvmField var phoneSettingLayout:RelativeLayout?=null


    companion object {
        const val defaultSelection = 0
    }

    // Required by TraceFieldInterface; the trace is not kept
    override fun _nr_setTrace(trace: Trace?) {
    }

    /**
     * Expanded state. Hides the unlock prompt and gives the quick options list every option. The
     * link stays visible only when there are more than two options to collapse back to.
     */
    fun showAllOptions(allOptions: ArrayList<PaymentMode>) {
        unlockSavedOptionsContainer?.visibility = View.GONE
        quickOptionsRecycler?.visibility = View.VISIBLE
        if (allOptions.size > 2) {
            viewAllText?.visibility = View.VISIBLE
        } else {
            viewAllText?.visibility = View.GONE
        }
        // Replaces the horizontal layout manager that onCreateView set, so the expanded list
        // stacks vertically.
        quickOptionsRecycler?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Without a view model the method returns here. The visibility changes above are kept, but
        // the adapter is not replaced.
        quickOptionsRecycler?.adapter =
            QuickOptionsAdapter(requireActivity(), viewModel ?: return, allOptions)
    }

    /**
     * Collapsed state with at most two entries. For example, five options give the adapter options
     * 0 and 1 and show the link. Two or fewer options go in unchanged and hide the link.
     */
    fun showLimitedOptions(allOptions: ArrayList<PaymentMode>) {
        unlockSavedOptionsContainer?.visibility = View.GONE
        quickOptionsLayout?.visibility = View.VISIBLE
        if (allOptions.size > 2) {
            viewAllText?.visibility = View.VISIBLE
            val limitedOptions = allOptions.take(2)
            quickOptionsRecycler?.adapter =
                QuickOptionsAdapter(requireActivity(), viewModel ?: return, limitedOptions as ArrayList<PaymentMode>)
        } else {
            viewAllText?.visibility = View.GONE
            quickOptionsRecycler?.adapter = QuickOptionsAdapter(requireActivity(), viewModel ?: return, allOptions)
        }

        // Set after the adapter in both branches; this is also vertical and replaces the initial
        // horizontal manager.
        quickOptionsRecycler?.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvViewAll -> {
                // activity is checked for null first because requireActivity throws when the
                // fragment is not attached. A destroyed or finishing activity ignores the tap.
                if (activity == null || requireActivity().isDestroyed || requireActivity().isFinishing) {
                    return
                }
                // The link's current label decides the direction. If it reads the view-all string,
                // the list expands and the label becomes view-less; any other label collapses the
                // list.
                viewAllToggled = viewAllText?.text.toString() == context?.getString(R.string.payu_view_all)
                if (viewAllToggled) {
                    // The full list comes from placeRequestText, the same LiveData
                    // QuickOptionsObserver watches. The cast expects it to hold an ArrayList of
                    // PaymentMode.
                    val allOptions = viewModel?.placeRequestText?.value as ArrayList<PaymentMode>
                    showAllOptions(allOptions)
                    viewAllText?.text = context?.getString(R.string.payu_view_less) ?: ""
                } else {
                    val allOptions = viewModel?.placeRequestText?.value as ArrayList<PaymentMode>
                    showLimitedOptions(allOptions)
                    viewAllText?.text = context?.getString(R.string.payu_view_all) ?: ""
                }

                // Logged with the same labels whether the list was expanded or collapsed.
                AnalyticsUtils.logCheckoutL1CTAClickEvent(
                    requireActivity().applicationContext,
                    "View All",
                    "Quick Options"
                )
            }

            R.id.changeOfferButton -> {
                viewModel?.changeOffer()
            }

            R.id.tvGvUnlockSavedOptionsResultInfo->{
               // A bottom sheet is requested as a pair of a layout id and a second value, null
               // here.
               viewModel?.showBottomSheet?.setValue(Pair(R.layout.global_vault_info_bottomsheet,null))
            }
            // The phone number and the settings icon open the same logout sheet. The view state
            // flag is set before the sheet is posted.
            R.id.tvGlobalVaultPhoneNumber,R.id.ivGvSettings->{
                viewModel?.let {viewM->
                    viewM.updateViewStates(logoutBottomSheet = true)
                    viewM.showBottomSheet.setValue(Pair(R.layout.global_vault_logout_bottomsheet,null))

                }
            }

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        try {
            // A NoSuchFieldError from the tracing call is swallowed, so inflation goes on without
            // the trace.
            TraceMachine.enterMethod(null, "i#onCreateView", null)
        } catch (e: NoSuchFieldError) {
        }
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.checkout_payment_options, container, false)
        val scrollView = view.findViewById<NestedScrollView>(R.id.svCheckoutOptions)
        quickOptionsLayout = view.findViewById<LinearLayout>(R.id.ll_quick_options)
        unlockSavedOptionsLayout =
            view.findViewById<RelativeLayout>(R.id.llUnlockSavedOptionsGlobalVault)
        otherOptionsLayout = view.findViewById<LinearLayout>(R.id.ll_other_options)
        unlockSavedOptionsContainer =
            view.findViewById<ConstraintLayout>(R.id.clUnlockSavedOptions)
        quickOptionsRecycler = view.findViewById<RecyclerView>(R.id.rv_quick_options)
        // Quick options start as a horizontal row until showAllOptions or showLimitedOptions
        // switches them to vertical.
        quickOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        otherOptionsRecycler = view.findViewById<RecyclerView>(R.id.rv_other_options)
        otherOptionsRecycler?.layoutManager = LinearLayoutManager(context)
        view.findViewById<ImageView>(R.id.tvGvUnlockSavedOptionsResultInfo)?.setOnClickListener(this)
        view.findViewById<ImageView>(R.id.ivGvSettings)?.setOnClickListener(this)
        unlockSavedOptionsResultLayout =
            view.findViewById<RelativeLayout>(R.id.rlUnlockSavedOptionsResult)
        globalVaultTitleLayout = view.findViewById<RelativeLayout>(R.id.rlGlobalVaultTitle)
        unlockSavedOptionsResultText = view.findViewById<TextView>(R.id.tvUnlockSavedOptionsResult)
        checkoutOptionsLayout = view.findViewById<RelativeLayout>(R.id.rlCheckoutOptions)
        viewAllText = view.findViewById<TextView>(R.id.tvViewAll)
        viewAllText?.setOnClickListener(this)
        // The checkout options block starts hidden. Its later visibility is left to the
        // showCheckoutOptions observer registered below.
        checkoutOptionsLayout?.visibility = View.GONE
        siSummaryTitle = view.findViewById<TextView>(R.id.tv_si_summary_title)
        offerTitle = view.findViewById<TextView>(R.id.tvOfferTitle)
        offerDetails = view.findViewById<TextView>(R.id.tvOfferDetails)
        changeOfferText = view.findViewById<TextView>(R.id.changeOfferButton)
        changeOfferLayout = view.findViewById<RelativeLayout>(R.id.changeOfferOption)
        changeOfferText?.setOnClickListener(this)
        recommendedOptionsRecycler=view.findViewById<RecyclerView>(R.id.rvrecommendedoptions)
        globalVaultPhoneText=view.findViewById<TextView>(R.id.tvGlobalVaultPhoneNumber)
        globalVaultPhoneText?.setOnClickListener(this)
        recommendedOptionLayout=view.findViewById<LinearLayout>(R.id.inrecommendedoption)
        recommendedOptionLayout?.setOnClickListener(this)
        recommendedOptionsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        phoneSettingLayout=view.findViewById<RelativeLayout>(R.id.phonesettinglayout)
        // The view model is scoped to the host activity, so other fragments that get it from the
        // same activity share its state. With no activity, the trace is closed and an exception is
        // thrown.
        activity?.run {
            viewModel = ViewModelProvider(this)[ActivityCardViewModel::class.java]
        }
            ?: run {
                TraceMachine.exitMethod()
                throw Exception("Invalid Activity")
            }
        viewModel?.let {
            // Set on every view creation, so the shared view model names this screen while it is
            // shown.
            it.screenName.setValue("L1 Checkout Screen")
        }
        // Observers are bound to viewLifecycleOwner, so LiveData drops them when the view is
        // destroyed, and a recreated view does not stack duplicate observers. The view lookups
        // above must come first, because the observers work on those fields.
        viewModel?.placeRequestText?.observe(viewLifecycleOwner, QuickOptionsObserver(this))
        viewModel?.otherOptions?.observe(viewLifecycleOwner, PaymentOptionsObserver(this))
        viewModel?.showCheckoutOptions?.observe(viewLifecycleOwner, CheckoutOptionsObserver(this))
        viewModel?.siSummary?.observe(viewLifecycleOwner, SiSummaryObserver(this))
        viewModel?.offerInfo?.observe(viewLifecycleOwner, OfferObserver(this))
        viewModel?.showChangeOffer?.observe(viewLifecycleOwner, GiftVoucherChangeOfferObserver(this))
        viewModel?.recommendedOptions?.observe(viewLifecycleOwner, RecommendedOptionsObserver(this))
        viewModel?.showRecommendedOptions?.observe(viewLifecycleOwner, RecommendedOptionsVisibilityObserver(this))
        viewModel?.globalVaultPhone?.observe(viewLifecycleOwner, GlobalVaultPhoneObserver(this))
        viewModel?.globalVaultVisible?.observe(viewLifecycleOwner, GlobalVaultVisibilityObserver(this))
        viewModel?.unlockSavedOptions?.observe(viewLifecycleOwner, UnlockSavedOptionsObserver(this))
        viewModel?.unlockSavedOptionsResult?.observe(viewLifecycleOwner, UnlockSavedOptionsResultObserver(this))
        viewModel?.phoneSetting?.observe(viewLifecycleOwner, PhoneSettingObserver(this))
        viewModel?.globalVaultTitle?.observe(viewLifecycleOwner, GlobalVaultTitleObserver(this))


        // Pairs with enterMethod on the normal path; the no-activity path above closes the trace
        // itself.
        TraceMachine.exitMethod()
        return view
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
