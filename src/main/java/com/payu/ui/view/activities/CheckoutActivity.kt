/*
 * Builds the checkout layout in code, a padded amount line over a container that takes the
 * remaining height, and swaps fragments in that container as the view model asks. Three LiveData
 * streams of the view model, fragmentModel, currentLanguage and replaceFragmentLiveData, feed one
 * shared observer that replaces the shown fragment. On a first creation it commits
 * GiftVoucherFragment synchronously and only then asks the view model for the payment options.
 */
package com.payu.ui.view.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.model.utils.Utils
import com.payu.ui.view.fragments.GiftVoucherFragment
import com.payu.ui.viewmodel.ActivityCardViewModel

/**
 * The checkout screen: the amount to pay above the payment option fragments; it opens on the
 * payment options (GiftVoucherFragment), fetched from the gateway API layer, and shows each screen
 * its view model asks for.
 */
class CheckoutActivity : AppCompatActivity() {
    @JvmField var viewModel: ActivityCardViewModel? = null
    @JvmField var bottomSheet: BottomSheetDialogFragment? = null
    /**
     * Generated once per activity instance; the container and every replace use this same id.
     */
    private val containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val amount = TextView(this).apply {
            text = getString(R.string.pay_amount, Utils.formatAmount(SdkUiInitializer.apiLayer?.payUPaymentParams?.amount))
            // 16 dp in pixels: density 3.0 gives 48 px.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(amount)
            // Height 0 with weight 1 makes the container fill whatever height the amount line
            // leaves.
            addView(FrameLayout(this@CheckoutActivity).apply { id = containerId },
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        val model = ViewModelProvider(this)[ActivityCardViewModel::class.java]
        viewModel = model
        val showScreen = Observer<FragmentModel?> { showFragment(it) }
        model.fragmentModel.observe(this, showScreen)
        model.currentLanguage.observe(this, showScreen)
        model.replaceFragmentLiveData.observe(this, showScreen)
        // Only on a first start; after recreation the FragmentManager restores the shown fragment
        // and ViewModelProvider returns the same view model.
        if (savedInstanceState == null) {
            // commitNow adds the fragment before fetchPaymentOptions runs, so any screen the
            // results bring replaces a fragment already in place.
            supportFragmentManager.beginTransaction().replace(containerId, GiftVoucherFragment()).commitNow()
            model.fetchPaymentOptions()
        }
    }

    private fun showFragment(model: FragmentModel?) {
        val fragment = model?.fragment ?: return
        // Late results that arrive while the activity is closing are dropped.
        if (isFinishing || isDestroyed) return
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment, model.tag)
        // The tag names the back stack entry, so back returns to the screen shown before.
        if (model.addToBackStack) transaction.addToBackStack(model.tag)
        // Allowing state loss lets a result that arrives after the state is saved still swap the
        // screen instead of throwing.
        transaction.commitAllowingStateLoss()
    }
}
