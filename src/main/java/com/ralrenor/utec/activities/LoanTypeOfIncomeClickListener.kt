/*
 * Click handler that moves the loan flow from the income-type screen to the loan-type screen. It
 * will not advance until an income type is chosen; otherwise it forwards the applicant details and
 * service identifiers collected so far.
 */
package com.ralrenor.utec.activities

import android.content.Intent
import android.view.View

import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper

class LoanTypeOfIncomeClickListener(private val activity: LoanTypeOfIncomeActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty selection blocks navigation, so only a toast is shown and the user stays on
        // this screen.
        if (activity.selectedIncomeType == "") {
            AndroidDesignHelper.showStatusToast(
                activity.applicationContext,
                "Please select Type of Income",
                2
            )
        } else {
            val intent = Intent(activity, TypeOfLoanActivity::class.java)

            intent.putExtra("lr_name", activity.lrName);
            intent.putExtra("lr_number", activity.lrNumber);
            intent.putExtra("lr_address", activity.lrAddress);
            intent.putExtra("lr_pincode", activity.lrPincode);
            intent.putExtra("lr_income_type", activity.selectedIncomeType);
            intent.putExtra("serviceID", activity.serviceId);
            intent.putExtra("serviceRequestId", activity.serviceRequestId);
            intent.putExtra("is_referred", activity.isReferred);
            activity.startActivity(intent);
        }
    }
}
