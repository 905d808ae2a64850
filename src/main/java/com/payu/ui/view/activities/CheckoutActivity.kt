package com.payu.ui.view.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.payu.ui.model.models.FragmentModel
import com.payu.ui.viewmodel.ActivityCardViewModel

/**
 * The checkout screen: hosts the payment option fragments and shows each screen its view model
 * asks for.
 */
class CheckoutActivity : AppCompatActivity() {
    @JvmField var viewModel: ActivityCardViewModel? = null
    @JvmField var bottomSheet: BottomSheetDialogFragment? = null
    private val containerId = View.generateViewId()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = containerId })
        val model = ViewModelProvider(this)[ActivityCardViewModel::class.java]
        viewModel = model
        val showScreen = Observer<FragmentModel?> { showFragment(it) }
        model.fragmentModel.observe(this, showScreen)
        model.currentLanguage.observe(this, showScreen)
        model.replaceFragmentLiveData.observe(this, showScreen)
    }

    private fun showFragment(model: FragmentModel?) {
        val fragment = model?.fragment ?: return
        if (isFinishing || isDestroyed) return
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment, model.tag)
        if (model.addToBackStack) transaction.addToBackStack(model.tag)
        transaction.commitAllowingStateLoss()
    }
}
