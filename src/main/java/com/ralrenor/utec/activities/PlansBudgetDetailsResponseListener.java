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
    public final PlansBudgetDetailActivity budgetActivity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        String errorMessage;
        PlansBudgetDetailActivity activity = this.budgetActivity;
        String tag = PlansBudgetDetailActivity.className;
        // Only a non-success status reaches the error toast; a success with a null result or empty
        // plot unit returns silently.
        if ("success".equals(restResponse.getStatus())) {
            BudgetDetailsResponse budgetDetailsResponse = (BudgetDetailsResponse) restResponse;
            if (budgetDetailsResponse.getResult() != null) {
                BudgetResult result = budgetDetailsResponse.getResult();
                BudgetingHelper.initialize(activity).setBudgetCalculatorDetails(result);
                activity.plotUnit = PlansRoomSingletonClass.getInstance().getPlotUnit();
                activity.plotArea = PlansRoomSingletonClass.getInstance().getPlotArea();
                if (!TextUtils.isEmpty(activity.plotUnit)) {
                    if (NetworkHelper.getOrCreate(activity.getApplicationContext()).isNetworkAvailable(true)) {
                        // Per-unit area ceilings: 50000 Sq.ft, 40 guntha, 4000 Sq.m, 5000 of the
                        // bt_sq_yard unit. Anything above, or an unknown unit, shows the
                        // invalid-area alert. A non-numeric plotArea throws NumberFormatException.
                        if (Float.parseFloat(String.valueOf(activity.plotArea)) <= 50000.0f && activity.plotUnit.equalsIgnoreCase("Sq.ft") || Float.parseFloat(String.valueOf(activity.plotArea)) <= 40.0f && activity.plotUnit.equalsIgnoreCase("guntha") || Float.parseFloat(String.valueOf(activity.plotArea)) <= 4000.0f && activity.plotUnit.equalsIgnoreCase("Sq.m") || Float.parseFloat(String.valueOf(activity.plotArea)) <= 5000.0f && activity.plotUnit.equalsIgnoreCase(activity.getResources().getString(R.string.bt_sq_yard))) {
                            // areaFactor becomes the area in square feet: guntha times 1089, Sq.m
                            // times 10.7639 and the yard unit times 9 (e.g. 2 guntha gives 2178).
                            activity.areaFactor = Double.parseDouble(String.valueOf(activity.plotArea));
                            if (activity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                                activity.budgetValue = 1.0d;
                            } else if (activity.plotUnit.equalsIgnoreCase("guntha")) {
                                activity.budgetValue = 1089.0d;
                            } else if (activity.plotUnit.equalsIgnoreCase("Sq.m")) {
                                activity.budgetValue = 10.7639d;
                            } else {
                                activity.budgetValue = 9.0d;
                            }
                            activity.areaFactor *= activity.budgetValue;
                            // Unit index order is Sq.ft 0, guntha 1, Sq.m 2, other 3.
                            if (activity.plotUnit.equalsIgnoreCase("Sq.ft")) {
                                activity.binding.spinner.setSelection(0);
                            } else if (activity.plotUnit.equalsIgnoreCase("guntha")) {
                                activity.binding.spinner.setSelection(1);
                            } else if (activity.plotUnit.equalsIgnoreCase("Sq.m")) {
                                activity.binding.spinner.setSelection(2);
                            } else {
                                activity.binding.spinner.setSelection(3);
                            }
                            // Sums itemTotals as integers; each entry must parse as an int, and
                            // the sum can overflow int.
                            int i = 0;
                            for (int index = 0; index < activity.itemTotals.size(); index++) {
                                i += Integer.valueOf(activity.itemTotals.get(index)).intValue();
                            }
                            String.valueOf(i);
                            String totalText = String.valueOf(i);
                            // The leading digits are divided by 100 to give a short amount. Under
                            // 100000 the whole thousands are used: 45000 gives 45 giving 0.45.
                            if (i < 100000 && i > 0) {
                                float scaledBudget = ((float) (i / 1000)) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 100000 && i < 1000000) {
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 3))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 1000000 && i < 10000000) {
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 4))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 0, "##").format((double) scaledBudget);
                            } else if (i >= 10000000 && i < 100000000) {
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 3))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 1, "##").format((double) scaledBudget);
                            } else if (i >= 100000000 && i < 1000000000) {
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 4))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 1, "##").format((double) scaledBudget);
                            } else if (i >= 1000000000) {
                                float scaledBudget = ((float) Integer.parseInt(totalText.substring(0, 5))) / 100.0f;
                                String formattedBudget = Converters.trimToDigitLimit(activity, String.valueOf(scaledBudget), 2, 2);
                                activity.binding.plotAreaInput.setText(formattedBudget);
                                AppHelpers.createDecimalFormat(activity.binding.spinner, 2, "##").format((double) scaledBudget);
                            }
                            String.valueOf(i);
                            return;
                        }
                        AndroidDesignHelper.showAlertMessage(activity, activity.getString(R.string.error_invalid_area_of_construction));
                        return;
                    }
                    // Without network, no area check or total is done.
                    AndroidDesignHelper.showRedToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message));
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        } else {
            errorMessage = activity.getResources().getString(R.string.common_default_error_message);
        }
        AndroidDesignHelper.showRedToast(activity, errorMessage);
    }

    public PlansBudgetDetailsResponseListener(PlansBudgetDetailActivity plansBudgetDetailActivity) {
        this.budgetActivity = plansBudgetDetailActivity;
    }
}
