/*
 * On a successful reply, builds a popup on EstimatesSecondActivity that shows the budget range
 * from BudgetingHelper's updated model and wires its close button to OpenEstimatesClickListener.
 * On any other status it shows the common error toast instead. The dialog is kept in the
 * activity's dialog field, so other code on the activity can reach it after this returns. The
 * popup uses only the reply's status and never reads its body.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.models.BudgetCalculator;
import com.ralrenor.utec.restObjects.RestResponse;

public final class BudgetPopupResponseListener implements NetworkManagerListener {
    public final EstimatesSecondActivity activity;

    public BudgetPopupResponseListener(EstimatesSecondActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
           activity.dialog = new Dialog( activity );
           activity.dialog.setContentView(R.layout.parking_popup_window);
           // The dialog is set to full width, wrapped height and centred; the object returned by
           // the helper gets a transparent background, so only the layout's own shape is visible.
           AppHelpers.configureDialogWindowChecked( activity.dialog, LinearLayout.LayoutParams.MATCH_PARENT,
                   LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                   .setBackgroundDrawable( new ColorDrawable(Color.TRANSPARENT));
           // The dialog is not shown while the activity is finishing, because showing a dialog on
           // a finishing activity can fail with a window token error; the views below are filled
           // in either way.
           if (!activity.isFinishing()) {
                activity.dialog.show();
            }
            final TextView popupAmount = (TextView)activity.dialog.findViewById( R.id.pop_up_amount );
            // The minimum and maximum are each read through a separate helper call on the same
            // updated budget model.
            long minCost = BudgetingHelper.initialize(activity.getApplicationContext()).getUpdatedBudgetDataModel().getMinPrice();
            long maxCost = BudgetingHelper.initialize(activity.getApplicationContext()).getUpdatedBudgetDataModel().getMaxPrice();
            // The text takes the form rupee sign, formatted min, " - ", rupee sign, formatted max;
            // each bound goes through budgetFormater separately.
            popupAmount.setText(AppHelpers.createStringBuilderFromString("\u20B9")
                .append(BudgetCalculator.budgetFormater(minCost))
                .append(" - \u20B9")
                .append(BudgetCalculator.budgetFormater(maxCost)).toString());
            Button closeButton=(Button)activity.dialog.findViewById( R.id.closePopupBtn );
            // The close handler is given the activity rather than the dialog, so closing goes
            // through OpenEstimatesClickListener's own logic.
            closeButton.setOnClickListener( new OpenEstimatesClickListener(activity));
        }
        else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
