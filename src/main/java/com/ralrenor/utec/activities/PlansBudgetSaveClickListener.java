/*
 * Validates the budget typed on PlansBudgetDetailActivity and saves it as a draft under the
 * "budget" tab. A positive amount and its unit are stored in the shared PlansRoomSingletonClass
 * instance, and the draft request is built from those stored values rather than from the input.
 * With refreshFlag equal to 1 the draft is saved with nextIntent cleared; otherwise
 * TwodCallScheduleActivity is placed in the activity's nextIntent and an Adjust event is tracked.
 * Nothing is sent when the network check fails.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

public final class PlansBudgetSaveClickListener implements View.OnClickListener {
    public final com.ralrenor.utec.activities.PlansBudgetDetailActivity activity;

    public PlansBudgetSaveClickListener(PlansBudgetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // An empty input goes straight to the fill-the-budget toast without parsing.
        if (!AppHelpers.isEditTextEmpty(activity.binding.plotAreaInput)) {
            // Text that is not a number is treated as zero; zero and negative values get the
            // greater-than-zero toast.
            float enteredAmount;
            try {
                enteredAmount = Float.parseFloat(activity.binding.plotAreaInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                enteredAmount = 0f;
            }
            if (enteredAmount > 0.0) {
                // The raw input text is stored, not the parsed float; Float.parseFloat ignores
                // surrounding whitespace, so " 12.5 " later parses to 12.5.
                PlansRoomSingletonClass.getInstance()
                        .setBudgetAmount(activity.binding.plotAreaInput.getText().toString());
                PlansRoomSingletonClass.getInstance()
                        .setBudgetUnit(activity.binding.spinner.getSelectedItemPosition() == 0 ? "Lakhs" : "Crores");
                if (activity.refreshFlag == 1) {
                    // When offline, nothing is saved here, but the amount and unit above are
                    // already stored in the singleton.
                    if (NetworkHelper.getInstance(activity.getApplicationContext()).isConnected(true)) {
                        // nextIntent is cleared here and set in the other branch, each time before
                        // saveDraft is called.
                        activity.nextIntent = null;
                        SaveDraftRequestThreeD draftRequest = new SaveDraftRequestThreeD();
                        draftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        draftRequest.setServiceTab("budget");
                        BudgetDetails details = new BudgetDetails();
                        // The amount is read back from the singleton, and the positive check above
                        // guarantees that this parse succeeds.
                        details.setAmount(Float.parseFloat(PlansRoomSingletonClass.getInstance().getBudgetAmount()));
                        details.setUnit(PlansRoomSingletonClass.getInstance().getBudgetUnit());
                        draftRequest.setBudget(details);
                        CommonApiClass.saveDraft(activity, draftRequest, activity.binding.loaderView);
                    }
                } else {
                    Intent intent = new Intent(activity, TwodCallScheduleActivity.class);
                    if (NetworkHelper.getInstance(activity.getApplicationContext()).isConnected(true)) {
                        activity.nextIntent = intent;
                        SaveDraftRequestThreeD draftRequest = new SaveDraftRequestThreeD();
                        draftRequest.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        draftRequest.setServiceTab("budget");
                        BudgetDetails details = new BudgetDetails();
                        details.setAmount(Float.parseFloat(PlansRoomSingletonClass.getInstance().getBudgetAmount()));
                        details.setUnit(PlansRoomSingletonClass.getInstance().getBudgetUnit());
                        draftRequest.setBudget(details);
                        CommonApiClass.saveDraft(activity, draftRequest, activity.binding.loaderView);
                        // The event is tracked only on this branch, after saveDraft is called.
                        AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                        AppHelpers.addAdjustPartnerParams(event, "Mobile_Number", "Home_Building_Stage", "Location");
                        // The value of the Location callback parameter comes from
                        // addAdjustParamsReturnLocation, which also receives the event and the
                        // other parameter names; Request_Type is then added as a callback
                        // parameter with the value "Budget".
                        event.addCallbackParameter("Location",
                                AppHelpers.addAdjustParamsReturnLocation(event, "Request_Type", "Budget", "Mobile_Number", "Home_Building_Stage"));
                        event.addCallbackParameter("Request_Type", "Budget");
                        Adjust.trackEvent(event);
                    }
                }
            } else {
                // Reached for zero, for negative amounts and for text that does not parse.
                AndroidDesignHelper.showToast(activity, activity.getString(R.string.please_enter_a_value_greater_that_zero));
            }
        } else {
            AndroidDesignHelper.showToast(activity, activity.getString(R.string.please_fill_the_homebuilding_budget));
        }
    }
}
