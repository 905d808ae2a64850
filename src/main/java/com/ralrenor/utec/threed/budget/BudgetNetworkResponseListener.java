/*
 * Handles the budget-details response for BudgetActivity3D: it dismisses the loader, stores the
 * server's budget settings, then derives an estimate and writes it to the budget field and unit
 * spinner. The plot area and its unit come from ThreedDataSingleton. The area is checked against a
 * per-unit limit and scaled to square feet, and populateEstimate fills the activity's totals,
 * which are summed and shortened for display. Each error ends in a timed toast, with no retry.
 */
package com.ralrenor.utec.threed.budget;

import android.text.TextUtils;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utec.threed.utils.ThreedDataSingleton;
import com.ralrenor.utec.values.Constants;

import java.util.Locale;

public final class BudgetNetworkResponseListener implements NetworkManagerListener {
  public final BudgetActivity3D activity;

  public BudgetNetworkResponseListener(BudgetActivity3D budgetActivity3D) {
    this.activity = budgetActivity3D;
  }

  @Override
  public final void onResponse(RestResponse restResponse) {
    BudgetActivity3D budgetActivity3D = this.activity;
    // The loader is dismissed first so it goes away on every outcome, including failure.
    budgetActivity3D.binding.utecLoaderView.dismissUtecLoader(budgetActivity3D);
    if ("success".equals(restResponse.getStatus())) {
      BudgetResult budgetResult =
          ((BudgetDetailsResponse) restResponse).getResult();
      // A null result ends handling silently once the loader is gone.
      if (budgetResult != null) {
        BudgetingHelper.initialize(budgetActivity3D).setBudgetCalculatorDetails(
            budgetResult);
        budgetActivity3D.budgetLabel =
            ThreedDataSingleton.getInstance().getPlotAreaUnit();
        // The plot area string must parse as a double; otherwise parseDouble throws out of this
        // listener.
        budgetActivity3D.amount = Double.parseDouble(
            ThreedDataSingleton.getInstance().getPlotArea());
        // An empty unit also ends handling with no message.
        if (!TextUtils.isEmpty(budgetActivity3D.budgetLabel)) {
          if (NetworkHelper.getOrCreate(budgetActivity3D.getApplicationContext()).isNetworkAvailable(
              true)) {
            // The nested checks pass only when the unit is one of the four known ones and the area
            // is within its limit: 50000 Sq.ft, 40 guntha, 4000 Sq.m or 5000 of
            // Constants.SQ_YARDS. For example, 60 guntha fails every check and shows the
            // invalid-area toast, and an unknown unit always gets the toast.
            if (!(Float.parseFloat(String.valueOf(budgetActivity3D.amount)) <= 50000 && budgetActivity3D.budgetLabel.equalsIgnoreCase(
                "Sq.ft"))) {
              if (!(Float.parseFloat(String.valueOf(budgetActivity3D.amount)) <= 40 && budgetActivity3D.budgetLabel.equalsIgnoreCase(
                  "guntha"))) {
                if (!(Float.parseFloat(String.valueOf(budgetActivity3D.amount)) <= 4000 && budgetActivity3D.budgetLabel.equalsIgnoreCase(
                    "Sq.m"))) {
                  if (!(Float.parseFloat(String.valueOf(budgetActivity3D.amount)) <= 5000 && budgetActivity3D.budgetLabel.equalsIgnoreCase(
                      Constants.SQ_YARDS))) {
                    AndroidDesignHelper.showTimedErrorToast(
                        budgetActivity3D.getApplicationContext(),
                        budgetActivity3D.getResources().getString(
                            R.string.error_invalid_area_of_construction));
                    return;
                  }
                }
              }
            }
            // Example: 1200 in Sq.m passes the check, and areaMultiplier becomes 1200 here and
            // 1200 × 10.7639 = 12916.68 after the factor below.
            budgetActivity3D.areaMultiplier = Double.parseDouble(String.valueOf(budgetActivity3D.amount));
            String unit = budgetActivity3D.budgetLabel;
            // Conversion factor from the plot area unit to square feet
            switch (unit.toLowerCase(Locale.ROOT)) {
              // Lower-casing with Locale.ROOT keeps these matches independent of the device
              // language; the default branch is reached only for the Constants.SQ_YARDS unit,
              // because the check above turned away all other units.
              case "guntha":
                budgetActivity3D.totalCost = 1089;
                break;
              case "sq.m":
                budgetActivity3D.totalCost = 10.7639;
                break;
              case "sq.ft":
                budgetActivity3D.totalCost = 1;
                break;
              default:
                if (unit.equalsIgnoreCase(Constants.SQ_YARDS)) {
                  budgetActivity3D.totalCost = 9;
                }
                break;
            }
            BudgetActivity3D activity = budgetActivity3D;
            activity.areaMultiplier =
                    activity.areaMultiplier * activity.totalCost;
            // The index passed to populateEstimate follows the unit: 0 for Sq.ft, 1 for guntha, 2
            // for Sq.m, and 3 for the remaining unit, Constants.SQ_YARDS.
            if (activity.budgetLabel.equalsIgnoreCase("Sq.ft")) {
              activity.populateEstimate(0);
            } else if (activity.budgetLabel.equalsIgnoreCase(
                "guntha")) {
              activity.populateEstimate(1);
            } else if (activity.budgetLabel.equalsIgnoreCase("Sq.m")) {
              activity.populateEstimate(2);
            } else {
              activity.populateEstimate(3);
            }

            int estimatedBudget = 0;
            // Each entry of totals, filled by populateEstimate, must be an integer string; a
            // decimal or empty entry makes parseInt throw.
            for (int i = 0; i < budgetActivity3D.totals.size(); i++) {
              estimatedBudget +=
                      Integer.parseInt(budgetActivity3D.totals.get(i));
            }

            String result = String.valueOf(estimatedBudget);

            // These branches shorten the sum to its leading digits and pick the spinner unit,
            // which BudgetSaveClickListener saves as Lakhs at position 0 and as Crores otherwise.
            // For example, 450000 keeps "450", 85000 becomes 85 by dividing by 1000 and 2500000
            // keeps "2500", all at position 0, while 25000000 keeps "250" at position 1. A sum of
            // zero or less matches no branch and leaves the field unchanged.
            if (estimatedBudget >= 100000 && estimatedBudget < 1000000) {
              String limitEstimate = result.substring(0, 3);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);
              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(0);
            } else if (estimatedBudget < 100000 && estimatedBudget > 0) {
              String limitEstimate = String.valueOf(estimatedBudget / 1000);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);

              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(0);
            } else if (estimatedBudget >= 1000000 && estimatedBudget < 10000000) {
              String limitEstimate = result.substring(0, 4);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);
              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(0);
            } else if (estimatedBudget >= 10000000 && estimatedBudget < 100000000) {
              String limitEstimate = result.substring(0, 3);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);
              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(1);
            } else if (estimatedBudget >= 100000000 && estimatedBudget < 1000000000) {
              String limitEstimate = result.substring(0, 4);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);
              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(1);
            } else if (estimatedBudget >= 1000000000) {
              // Ten-digit sums keep their first five digits; for example, 1234567890 gives 12345.
              String limitEstimate = result.substring(0, 5);
              int estimatedBudgetAmount = Integer.parseInt(limitEstimate);
              float budgetConversionMultiple = 100;
              String budgetAmount = com.android.tools.r8.AppHelpers.convertBudgetValue(estimatedBudgetAmount, budgetConversionMultiple, activity,
                      2, 2);
              activity.binding.budgetEditText.setText(budgetAmount);
              activity.binding.budgetSpinner.setSelection(1);
            }
          } else {
            // With no network the area check and estimate are skipped entirely, and the
            // no-internet toast shows instead.
            AndroidDesignHelper.showTimedErrorToast(
                budgetActivity3D,
                budgetActivity3D.getString(
                    R.string.common_no_internet_message));
          }
        }
      }
    } else {
      // Any status other than "success" shows the generic error toast.
      AndroidDesignHelper.showTimedErrorToast(
          budgetActivity3D,
          budgetActivity3D.getResources().getString(R.string.common_default_error_message));
    }
  }
}
