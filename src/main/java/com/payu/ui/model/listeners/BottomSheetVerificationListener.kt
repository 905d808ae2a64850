package com.payu.ui.model.listeners

import android.view.View

/** Runs the eligibility check of a bottom sheet's verify button; the result goes to listener. */
interface BottomSheetVerificationListener {
    fun onClick(view: View?, verificationResultListener: VerificationResultListener)
}
