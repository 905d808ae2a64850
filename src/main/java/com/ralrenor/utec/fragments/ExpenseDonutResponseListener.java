/*
 * Turns the expense donut reply into totals and per-category sums stored on TrackerFragment, then
 * refreshes the summary and chart from them. On success with a result it resets totalExpense and
 * totalBudget, rebuilds categoryExpenses, and adds each expense amount into its category and into
 * the total. updateExpenseSummary and showExpenseChart read these fields, so they are filled
 * before those calls. A null reply does nothing. Any exception thrown along the way is caught and
 * dropped, which also skips finishLoading.
 */
package com.ralrenor.utec.fragments;

import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.DonutExpense;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseDonutResponse;

import java.util.LinkedHashMap;

public final class ExpenseDonutResponseListener implements NetworkManagerListener {

    public final TrackerFragment fragment;

    public ExpenseDonutResponseListener(final TrackerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(final RestResponse responseObject) {
        if (responseObject != null) {
            try {
                if ("success".equals(responseObject.getStatus())) {
                    if (((ExpenseDonutResponse) responseObject).getResult() != null) {
                        // The result is kept on the fragment, and the totals below are derived
                        // from it, overwriting any earlier response.
                        fragment.donutResult = ((ExpenseDonutResponse) responseObject).getResult();

                        fragment.totalExpense = 0L;
                        fragment.totalBudget = 0L;

                        // categoryExpenses is a LinkedHashMap, so the chart sees categories in the
                        // order they first appear in the response.
                        if (fragment.categoryExpenses == null) {
                            fragment.categoryExpenses = new LinkedHashMap<>();
                        } else {
                            fragment.categoryExpenses.clear();
                        }

                        if (fragment.donutResult != null && fragment.donutResult.getTotalBudget() != null) {
                            fragment.totalBudget = fragment.donutResult.getTotalBudget();
                        } else {
                            fragment.totalBudget = 0L;
                        }

                        if (fragment.donutResult != null && fragment.donutResult.getExpenses() != null && !fragment.donutResult.getExpenses().isEmpty()) {
                            for (final DonutExpense donutExpense : fragment.donutResult.getExpenses()) {
                                // A null amount counts as zero, so it neither breaks the Long sums
                                // nor changes them.
                                Long expectedAmount = 0L;

                                if (donutExpense.getAmount() != null) {
                                    expectedAmount = donutExpense.getAmount();
                                }

                                // Null or blank categories are left out of the map, but their
                                // amount still reaches totalExpense below. Example: Tiles 100,
                                // Tiles 50 and a blank category with 30 give {Tiles=150} and a
                                // total of 180.
                                if (donutExpense.getCategory() != null && donutExpense.getCategory().trim().length() > 0) {
                                    if (fragment.categoryExpenses.isEmpty()) {
                                        fragment.categoryExpenses.put(donutExpense.getCategory(), expectedAmount);
                                    } else {
                                        // Check if this category already exists in list
                                        if (fragment.categoryExpenses.containsKey(donutExpense.getCategory())) {
                                            // Get Current Expense Value
                                            final Long currentExpenseValue = fragment.categoryExpenses.get(donutExpense.getCategory());
                                            // Add with the current value
                                            fragment.categoryExpenses.put(donutExpense.getCategory(), (currentExpenseValue + expectedAmount));
                                        } else {
                                            // This category doesn't exists in the list. So add it to the list
                                            fragment.categoryExpenses.put(donutExpense.getCategory(), expectedAmount);
                                        }
                                    }
                                }

                                fragment.totalExpense = fragment.totalExpense + expectedAmount;
                            }
                        } else {
                            // An empty or missing expense list still leaves a fresh empty map, so
                            // the chart call below is passed false.
                            fragment.categoryExpenses = new LinkedHashMap<>();
                        }

                        fragment.updateExpenseSummary();

                        fragment.showExpenseChart(fragment.categoryExpenses != null && !fragment.categoryExpenses.isEmpty());


                    } else {
                        // A success reply with no result keeps the previous fields, and the calls
                        // below redraw from them.
                        AndroidDesignHelper.showStatusToast(fragment.context, fragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    }

                    fragment.updateExpenseSummary();

                    fragment.showExpenseChart(fragment.categoryExpenses != null && !fragment.categoryExpenses.isEmpty());


                } else {
                    // A non-success status hides the chart without touching the stored totals.
                    AndroidDesignHelper.showStatusToast(fragment.context, fragment.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                    fragment.showExpenseChart(false);
                }
                fragment.finishLoading();
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
}
