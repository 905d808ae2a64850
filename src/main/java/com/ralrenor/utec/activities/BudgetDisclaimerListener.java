/*
 * Shows the budget disclaimer for DetailedEstimationDetailsActivity when the server returns one. A
 * success with non-empty text in result.data.rte inflates a custom layout and passes the text to
 * AppHelpers.showHtmlDialog, which builds the dialog. It then makes the window background
 * transparent and wires the close view to dismiss the dialog. A non-success response shows the
 * default error toast.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

import java.util.Objects;

public final class BudgetDisclaimerListener implements NetworkManagerListener {
    public final DetailedEstimationDetailsActivity detailsActivity;

    public BudgetDisclaimerListener(DetailedEstimationDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public final void onResponse(RestResponse params) {
        // A success with no result, no data or empty text shows nothing, not even an error toast.
        if ("success".equals(params.getStatus())) {
            GetBudgetDisclaimerResponce disclaimerResponse = (GetBudgetDisclaimerResponce) params;
            if (disclaimerResponse.getResult() != null && disclaimerResponse.getResult().getData() != null
                    && !TextUtils.isEmpty(disclaimerResponse.getResult().getData().getRte())) {
                String rte = disclaimerResponse.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(detailsActivity);
                // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE, and the
                // layout is inflated with no parent.
                View view = ((LayoutInflater) detailsActivity.getSystemService("layout_inflater"))
                        .inflate(R.layout.custom_budget_declaimer_dialog, null);
                AlertDialog dialog = AppHelpers.showHtmlDialog((TextView) view.findViewById(R.id.txt_declaimer), rte, builder, view, false);
                Window window = dialog.getWindow();
                // If the dialog has no window, requireNonNull throws NullPointerException here,
                // before the background is set.
                Objects.requireNonNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // The close view is given a listener that holds this dialog.
                view.findViewById(R.id.close_dialog).setOnClickListener(new DismissAlertClickListener(dialog));
            }
        } else {
            AndroidDesignHelper.showStatusToast(detailsActivity.getApplicationContext(),
                    detailsActivity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
