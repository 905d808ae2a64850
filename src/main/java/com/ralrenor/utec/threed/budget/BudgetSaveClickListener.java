/*
 * Saves the budget the user typed as a draft for the current service request, then reports the
 * save to Adjust. The amount from budgetEditText must be above zero, and the unit comes from
 * budgetSpinner. CommonApiClass.saveDraft sends the request under the activity's loader view.
 */
package com.ralrenor.utec.threed.budget;

import android.view.View;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.threed.network.common_api.CommonApiClass;
import com.ralrenor.utec.threed.network.model.returnDraftRequest.BudgetDetails;
import com.ralrenor.utec.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;

public final class BudgetSaveClickListener implements View.OnClickListener {
  public final BudgetActivity3D activity;

  public BudgetSaveClickListener(BudgetActivity3D budgetActivity3D) {
    this.activity = budgetActivity3D;
  }

  @Override
  public final void onClick(View view) {
    // Empty input shows the budget prompt; non-numeric text, such as a lone "." or "-", counts
    // as zero.
    if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(this.activity.binding.budgetEditText)) {
      float enteredAmount;
      try {
        enteredAmount = Float.parseFloat(this.activity.binding.budgetEditText.getText().toString().trim());
      } catch (NumberFormatException e) {
        enteredAmount = 0f;
      }
      // Zero or negative amounts, including text that failed to parse, show the greater-than-zero
      // toast and send nothing.
      if (enteredAmount > 0) {
        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
        saveDraftRequestThreeD.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
        saveDraftRequestThreeD.setServiceTab("budget");
        saveDraftRequestThreeD.setAppId(null);
        BudgetDetails budgetDetails = new BudgetDetails();
        // The text is parsed again, and this cannot fail, since the same trimmed text parsed above
        // to a value above zero.
        budgetDetails.setAmount(Float.valueOf(this.activity.binding.budgetEditText.getText().toString().trim()));
        // Position 0 is the unit that BudgetNetworkResponseListener picks for sums under
        // 10,000,000, so the saved label matches the estimate's scale.
        if (this.activity.binding.budgetSpinner.getSelectedItemPosition() == 0) {
          budgetDetails.setUnit("Lakhs");
        } else {
          budgetDetails.setUnit("Crores");
        }
        saveDraftRequestThreeD.setBudget(budgetDetails);
        CommonApiClass.saveDraft(this.activity, saveDraftRequestThreeD, this.activity.binding.utecLoaderView);
        // The Adjust event is built and tracked as soon as saveDraft returns, with no check of the
        // save's outcome in this method.
        AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
        com.android.tools.r8.AppHelpers.addAdjustPartnerParams(adjustEvent, "Mobile_Number", "Home_Building_Stage", "Location");
        adjustEvent.addCallbackParameter(
            "Location",
            com.android.tools.r8.AppHelpers.addAdjustParamsReturnLocation(
                adjustEvent,
                "Request_Type",
                "Budget",
                "Mobile_Number",
                "Home_Building_Stage"));
        // Request_Type is set to Budget here, in addition to whatever the helper call above adds.
        adjustEvent.addCallbackParameter("Request_Type", "Budget");
        Adjust.trackEvent(adjustEvent);
        //save draft
      } else {
        AndroidDesignHelper.showTimedErrorToast(
            this.activity,
            this.activity.getString(R.string.please_enter_a_value_greater_that_zero));
      }
      //please enter value greater than 0
    } else {
      AndroidDesignHelper.showTimedErrorToast(
          this.activity,
          this.activity.getString(R.string.enter_homebuilding_budget));
    }
  }
}
