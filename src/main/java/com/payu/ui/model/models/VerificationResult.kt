package com.payu.ui.model.models

/**
 * The answer of an eligibility check: whether it passed (status), the error to show, and the text
 * it returned (result: the name behind a UPI id, empty for a phone number).
 */
class VerificationResult(val status: Boolean, val errorMessage: String?, successMessage: String?) {
    val result: String = successMessage ?: ""
}
