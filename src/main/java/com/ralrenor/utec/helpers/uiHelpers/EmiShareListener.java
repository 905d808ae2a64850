/*
 * Deep link callback that shares EMI loan figures. Once the link is ready it closes the progress
 * dialog and fills a text template with a description string and the six values from
 * EmiDetailsData. It then passes the text and the link to AppHelpers.shareReplacedUri with the
 * "__LINK__" placeholder. A failed link, or a null dynamic link, shows the default error toast
 * instead.
 */
package com.ralrenor.utec.helpers.uiHelpers;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.listeners.DeepLinkFactoryListener;
import com.ralrenor.utec.serviceObjects.housePlansServiceObjects.data.EmiDetailsData;

@SuppressWarnings(value = {"DefaultFileTemplate", "unused"})
public final class EmiShareListener implements DeepLinkFactoryListener {

    public final ShareHelper shareHelper;
    public final Activity activity;
    public final EmiDetailsData emiDetails;

    public EmiShareListener(ShareHelper shareHelper, Activity activity, EmiDetailsData emiDetails) {
        super();
        this.shareHelper = shareHelper;
        this.activity = activity;
        this.emiDetails = emiDetails;
    }

    @Override
    public void onLinkReady(Boolean status, Uri dynamicLink, Uri shortLink) {
        this.shareHelper.dismissProgressDialog();
        if(status && dynamicLink != null) {
            String description = this.activity.getResources().getString(R.string.sh_emi_message);
            // Each value sits behind a fixed label, so the order of the lines in the shared text
            // is set by this template, not by EmiDetailsData.
            String text = "__DESCRIPTION__\n\nMonthly Installment : __MONTHLY_INSTALLMENT__\nTotal Interest : " +
                    "__TOTAL_INTEREST__\nTotal Payment : __TOTAL_PAYMENT__\nLoan Amount : " +
                    "__LOAN_AMOUNT__\nInterest Rate : __INTEREST_RATE__\nLoan Tenure : " +
                    "__LOAN_TENURE__\n\n__LINK__";

            text = text.replace("__DESCRIPTION__", description);

            // Each empty field leaves its slot blank. For example, a missing
            // interest rate shows "Interest Rate : ".
            if(!TextUtils.isEmpty(this.emiDetails.getMonthlyInstallment())) {
                // String.replace is literal, so characters such as "$" in a value are copied as
                // they are; only the final strip below uses a regular expression.
                text = text.replace("__MONTHLY_INSTALLMENT__", this.emiDetails.getMonthlyInstallment());
            }

            if(!TextUtils.isEmpty(this.emiDetails.getTotalInterest())) {
                text = text.replace("__TOTAL_INTEREST__", this.emiDetails.getTotalInterest());
            }

            if(!TextUtils.isEmpty(this.emiDetails.getTotalPayment())) {
                text = text.replace("__TOTAL_PAYMENT__", this.emiDetails.getTotalPayment());
            }

            if(!TextUtils.isEmpty(this.emiDetails.getLoanAmount())) {
                text = text.replace("__LOAN_AMOUNT__", this.emiDetails.getLoanAmount());
            }


            if(!TextUtils.isEmpty(this.emiDetails.getInterestRate())) {
                text = text.replace("__INTEREST_RATE__", this.emiDetails.getInterestRate());
            }

            if(!TextUtils.isEmpty(this.emiDetails.getLoanTenure())) {
                text = text.replace("__LOAN_TENURE__", this.emiDetails.getLoanTenure());
            }

            // The pattern lists only the six value tokens: "__DESCRIPTION__" is already gone and
            // "__LINK__" survives for shareReplacedUri to fill. Because the strip runs after all
            // insertions, a value that itself contained one of these tokens would lose it too.
            text = text.replaceAll("__(MONTHLY_INSTALLMENT|TOTAL_INTEREST|TOTAL_PAYMENT|LOAN_AMOUNT|INTEREST_RATE|LOAN_TENURE)__", "");

            // The link is handed over separately with its token rather than written into the text
            // here.
            com.android.tools.r8.AppHelpers.shareReplacedUri(dynamicLink, text, "__LINK__", this.shareHelper, this.activity);
        } else {
            com.android.tools.r8.AppHelpers.showActivityToast(this.activity, R.string.common_default_error_message, this.activity);
        }
    }
}
