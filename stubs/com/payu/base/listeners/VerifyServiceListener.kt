// Stand-in for the payment gateway SDK (com.payu.* classes that the first commit does not hold).
package com.payu.base.listeners

import com.payu.base.models.ApiResponse

/** Gets the answer of an eligibility check (UPI, EMI, BNPL). */
interface VerifyServiceListener {
    fun eligibilityDetails(apiResponse: ApiResponse)
}
