/*
 * Shows the budget disclaimer when its request succeeds and carries a non-empty rich-text body.
 * The text is rendered as HTML in a custom dialog that ignores taps outside it and has a close
 * icon wired to a dismiss listener. A success with no text does nothing, and any other status
 * shows the generic error toast.
 */
package com.ralrenor.utec.activities;

import android.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.aemServiceObjects.responseObjects.GetBudgetDisclaimerResponce;

import java.util.Objects;

public final class BudgetDisclaimerResponseListener implements NetworkManagerListener {
    public final BudgetEstimateTableActivity activity;

    public BudgetDisclaimerResponseListener(BudgetEstimateTableActivity budgetEstimateTableActivity) {
        this.activity = budgetEstimateTableActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = BudgetEstimateTableActivity.TAG;
        Objects.requireNonNull(this.activity);
        // getStatus is called directly, so a null response is not handled on this path.
        if ("success".equals(restResponse.getStatus())) {
            GetBudgetDisclaimerResponce getBudgetDisclaimerResponce = (GetBudgetDisclaimerResponce) restResponse;
            if (getBudgetDisclaimerResponce.getResult() != null && getBudgetDisclaimerResponce.getResult().getData() != null && !TextUtils.isEmpty(getBudgetDisclaimerResponce.getResult().getData().getRte())) {
                final String rte = getBudgetDisclaimerResponce.getResult().getData().getRte();
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // "layout_inflater" is the inflater service key; the view is inflated with no
                // parent because the dialog becomes its container.
                View inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.custom_budget_declaimer_dialog, null);
                TextView textView = (TextView) inflate.findViewById(R.id.txt_declaimer);
                // LinkMovementMethod makes anchors in the HTML respond to taps instead of being
                // plain styled text.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(Html.fromHtml(rte));
                builder.setView(inflate);
                // show() both creates and displays the dialog, so its window exists for the
                // styling that follows.
                final AlertDialog show = builder.show();
                show.setCanceledOnTouchOutside(false);
                Window window = show.getWindow();
                Objects.requireNonNull(window);
                // A transparent window background lets the custom layout's own shape show instead
                // of the default dialog frame.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                ((ImageView) inflate.findViewById(R.id.close_dialog)).setOnClickListener(new DismissAlertClickListener(show));
            }
        } else {
            String.valueOf(restResponse);
            AndroidDesignHelper.showStatusToast(this.activity, this.activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
