/*
 * Downloads the invoice or the receipt of a payment row in activity.paymentDetails, chosen by the
 * click's action code, through activity.downloadWatermarkedFile. Action codes other than the two
 * handled do nothing.
 */
package com.ralrenor.utec.activities.construction_advisory.activity;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class DocumentDownloadClickListener implements RecyclerViewClickListener {
    public final ConstructionAdvisoryDetailActivity activity;

    public DocumentDownloadClickListener(ConstructionAdvisoryDetailActivity activityInstance) {
        this.activity = activityInstance;
    }

    @Override
    public final void onRecyclerItemClick(View v, int position, int action) {
        // 219 downloads the invoice, 301 the receipt
        if (action != 219) {
            if (action == 301) {
                AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_Downloading), AndroidDesignHelper.TYPE_SUCCESS);
                // The downloading toast is shown before the link is checked, so it appears even
                // when the row has no receipt. position must be a valid index into paymentDetails.
                if (activity.paymentDetails.get(position).getReceipt() != null && !TextUtils.isEmpty(activity.paymentDetails.get(position).getReceipt())) {
                    String receipt = activity.paymentDetails.get(position).getReceipt();
                    // The name passed on runs from the last slash, slash included: a link ending
                    // in /plan.pdf gives "/plan.pdf", and a link with no slash gives an empty
                    // name.
                    activity.downloadWatermarkedFile(receipt, receipt.contains("/") ? receipt.substring(receipt.lastIndexOf('/')) : "");
                }
            }
        } else {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_Downloading), AndroidDesignHelper.TYPE_SUCCESS);
            if (activity.paymentDetails.get(position).getInvoice() != null && !TextUtils.isEmpty(activity.paymentDetails.get(position).getInvoice())) {
                String invoice = activity.paymentDetails.get(position).getInvoice();
                // Invoices follow the same naming rule as receipts.
                activity.downloadWatermarkedFile(invoice, invoice.contains("/") ? invoice.substring(invoice.lastIndexOf('/')) : "");
            }
        }
    }
}
