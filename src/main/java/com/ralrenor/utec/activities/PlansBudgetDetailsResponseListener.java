/*
 * Handles the budget-details reply on the plan budget screen. On success it passes the result to
 * BudgetingHelper, copies the plot unit and area from PlansRoomSingletonClass into the activity,
 * checks the network and the area limit for that unit, converts the area to square feet and
 * selects the unit in the spinner. It then sums the activity's itemTotals and writes that total,
 * scaled down to a short decimal, into plotAreaInput. Each success step ends in its own return,
 * toast or alert, so the red toast at the end is reached only for a failure status.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.helpers.uiHelpers.BudgetingHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.BudgetResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.BudgetDetailsResponse;
import com.ralrenor.utec.utils.Converters;
import com.ralrenor.utec.views.PlansRoomSingletonClass;

/**
 * Applies budget details from the server and shows the summed budget in short form.
 */
public final class PlansBudgetDetailsResponseListener implements NetworkManagerListener {
    /**
     * The screen whose fields, spinner and plotAreaInput this listener writes; it is set once in
     * the constructor.
     */
    public final PlansBudgetDetailActivity budgetActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Assigned only on the failure branch; every success path returns before the toast that
        // reads it.
        String errorMessage;
        String tag = PlansBudgetDetailActivity.className;
        // Only a non-success status reaches the error toast; a success with a null result or empty
        // plot unit returns silently.
        if ("success".equals(restResponse.getStatus())) {
            // A success reply is assumed to be a BudgetDetailsResponse; any other subtype would
            // throw ClassCastException here.
            BudgetDetailsResponse budgetDetailsResponse = (BudgetDetailsResponse) restResponse;
            if (budgetDetailsResponse.getResult() != null) {
                BudgetResult result = budgetDetailsResponse.getResult();
                // The result goes to BudgetingHelper before the plot unit and area are read, and
                // this method does not use it again.
                BudgetingHelper.initialize(this.budgetActivity).setBudgetCalculatorDetails(result);
                // Unit and area come from PlansRoomSingletonClass, not from the reply, and they
                // overwrite the activity's values on every successful response, even if a later
                // check fails.
                this.budgetActivity.plotUnit = PlansRoomSingletonClass.getInstance().getPlotUnit();
                this.budgetActivity.plotArea = PlansRoomSingletonClass.getInstance().getPlotArea();
                if (!TextUtils.isEmpty(this.budgetActivity.plotUnit)) {
                    if (NetworkHelper.getOrCreate(this.budgetActivity.getApplicationContext()).isNetworkAvailable(true)) {
                        // Per-unit area ceilings: 50000 Sq.ft, 40 guntha, 4000 Sq.m, 5000 of the
                        // bt_sq_yard unit. Anything above, or an unknown unit, shows the
                        // invalid-area alert. A non-numeric plotArea throws NumberFormatException.
                        if (Float.parseFloat(String.valueOf(this.budgetActivity.plotArea)) <= 50000.0f && this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.ft") || Float.parseFloat(String.valueOf(this.budgetActivity.plotArea)) <= 40.0f && this.budgetActivity.plotUnit.equalsIgnoreCase("guntha") || Float.parseFloat(String.valueOf(this.budgetActivity.plotArea)) <= 4000.0f && this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.m") || Float.parseFloat(String.valueOf(this.budgetActivity.plotArea)) <= 5000.0f && this.budgetActivity.plotUnit.equalsIgnoreCase(this.budgetActivity.getResources().getString(R.string.bt_sq_yard))) {
                            // areaFactor becomes the area in square feet: guntha times 1089, Sq.m
                            // times 10.7639 and the yard unit times 9 (e.g. 2 guntha gives 2178).
                            this.budgetActivity.areaFactor = Double.parseDouble(String.valueOf(this.budgetActivity.plotArea));
                            if (this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                                this.budgetActivity.budgetValue = 1.0d;
                            } else if (this.budgetActivity.plotUnit.equalsIgnoreCase("guntha")) {
                                this.budgetActivity.budgetValue = 1089.0d;
                            } else if (this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.m")) {
                                this.budgetActivity.budgetValue = 10.7639d;
                            } else {
                                // Only the yard unit reaches this else, since the area check above
                                // admitted just the four known units.
                                this.budgetActivity.budgetValue = 9.0d;
                            }
                            // Sq.m example: 100 times 10.7639 gives 1076.39 square feet, while
                            // Sq.ft keeps its value through the factor 1.
                            this.budgetActivity.areaFactor *= this.budgetActivity.budgetValue;
                            // Unit index order is Sq.ft 0, guntha 1, Sq.m 2, other 3.
                            if (this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                                this.budgetActivity.binding.spinner.setSelection(0);
                            } else if (this.budgetActivity.plotUnit.equalsIgnoreCase("guntha")) {
                                this.budgetActivity.binding.spinner.setSelection(1);
                            } else if (this.budgetActivity.plotUnit.equalsIgnoreCase("Sq.m")) {
                                this.budgetActivity.binding.spinner.setSelection(2);
                            } else {
                                this.budgetActivity.binding.spinner.setSelection(3);
                            }
                            // Sums itemTotals as integers; each entry must parse as an int, and
                            // the sum can overflow int.
                            int i = 0;
                            // With an empty itemTotals the sum stays 0, which matches none of the
                            // bands below, so plotAreaInput keeps its earlier text.
                            for (int index = 0; index < this.budgetActivity.itemTotals.size(); index++) {
                                i += Integer.valueOf(this.budgetActivity.itemTotals.get(index)).intValue();
                            }
                            String.valueOf(i);
                            String totalText = String.valueOf(i);
                            // The leading digits are divided by 100 to give a short amount. Under
                            // 100000 the whole thousands are used: 45000 gives 45 giving 0.45.
                            if (i < 100000 && i > 0) {
                                // Below 10000000 the figure is the total in hundred-thousands, cut
                                // to two decimals rather than rounded: 99999 gives 99 and so 0.99.
                                float scaledBudget = ((float) (i / 1000)) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 100000 && i < 1000000) {
                                // The band fixes the digit count, so the substring never runs
                                // short: 250000 has six digits, its first three are 250, giving
                                // 2.5, and 249999 gives 2.49.
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 3))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 1000000 && i < 10000000) {
                                // Seven digits, first four: 1234567 gives 1234, so 12.34, still
                                // counted in hundred-thousands.
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 4))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 10000000 && i < 100000000) {
                                // From 10000000 upward the figure is in ten-millions instead:
                                // 12345678 keeps its first three digits, 123, giving 1.23 rather
                                // than 123.45.
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 3))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 1, "##").format((double) scaledBudget);
                            } else if (i >= 100000000 && i < 1000000000) {
                                // Nine digits, first four: 123456789 gives 1234, so 12.34
                                // ten-millions.
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 4))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 1, "##").format((double) scaledBudget);
                            } else if (i >= 1000000000) {
                                // Ten digits, first five: 1234567890 gives 12345, so 123.45. Since
                                // an int tops out at 2147483647, this band never shows more than
                                // 214.74.
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 5))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(this.budgetActivity, String.valueOf(scaledBudget), 2, 2);
                                this.budgetActivity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(this.budgetActivity.binding.spinner, 2, "##").format((double) scaledBudget);
                            }
                            String.valueOf(i);
                            // This return keeps the success path from falling through to the
                            // failure toast at the end.
                            return;
                        }
                        // Reached when the area is over its unit's ceiling or the unit is none of
                        // the four; areaFactor, budgetValue, the spinner and plotAreaInput keep
                        // their earlier values.
                        AndroidDesignHelper.showAlertMessage(this.budgetActivity, this.budgetActivity.getString(R.string.error_invalid_area_of_construction));
                        return;
                    }
                    // Without network, no area check or total is done.
                    AndroidDesignHelper.showRedToast(this.budgetActivity.getApplicationContext(), this.budgetActivity.getResources().getString(R.string.common_no_internet_message));
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            errorMessage = this.budgetActivity.getResources().getString(R.string.common_default_error_message);
        }
        // Only a non-success status gets here, and it always shows the default error message.
        AndroidDesignHelper.showRedToast(this.budgetActivity, errorMessage);
    }

    public PlansBudgetDetailsResponseListener(PlansBudgetDetailActivity plansBudgetDetailActivity) {
        this.budgetActivity = plansBudgetDetailActivity;
    }
}
