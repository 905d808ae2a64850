package com.payu.ui.model.listeners

import com.payu.ui.model.models.VerificationResult

/** Gets the result of an eligibility check started from a bottom sheet. */
interface VerificationResultListener {
    fun onResult(result: VerificationResult)
}
