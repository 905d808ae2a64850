/*
 * Shows the budget disclaimer on the regulatory process screen from a content reply. On success
 * with non-empty rte text, it inflates the custom disclaimer layout and builds the dialog through
 * AppHelpers.showHtmlDialog with that text. It then makes the dialog window background transparent
 * and wires the close icon. A success without text shows nothing, and any other status shows an
 * error toast with the default message.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

import java.util.Objects;

public final class RegulatoryInfoDisclaimerResponseListener implements NetworkManagerListener {
    public final RegulatoryInfoProcessActivity activity;

    public RegulatoryInfoDisclaimerResponseListener(RegulatoryInfoProcessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        // The check is case-sensitive, and a null status falls to the error toast.
        if ("success".equals(response.getStatus())) {
            GetBudgetDisclaimerResponce responseBody = (GetBudgetDisclaimerResponce) response;
            // result and data are each checked for null first. TextUtils.isEmpty rejects both null
            // and "" text.
            if (responseBody.getResult() != null && responseBody.getResult().getData() != null &&
                    !TextUtils.isEmpty(responseBody.getResult().getData().getRte())) {
                // Disclaimer dialog
                String disclaimerText = responseBody.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = (LayoutInflater)
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView tv = view.findViewById(R.id.txt_declaimer);
                AlertDialog alert = AppHelpers.showHtmlDialog(tv, disclaimerText, builder, view, false);
                // requireNonNull throws if the dialog has no window. Otherwise the window's
                // default background is replaced with transparent.
                Objects.requireNonNull(alert.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                ImageView tvCloseDialog = view.findViewById(R.id.close_dialog);
                // The close icon gets a listener built with this alert.
                tvCloseDialog.setOnClickListener(new DismissDialogClickListener(alert));
            }
        } else {
            String.valueOf(response);
            String message = activity.getResources().getString(com.ralrenor.utec.R.string.common_default_error_message);
            AndroidDesignHelper.showStatusToast(activity, message, AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
