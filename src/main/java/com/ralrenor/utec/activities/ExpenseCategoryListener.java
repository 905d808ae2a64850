/*
 * Handles the expense-category response for AddExpensesActivity and then chains the fetch of the
 * project's individual expenses. The loader is dismissed first. On a success status with a
 * non-empty list, the categories replace the activity's list and feed the category spinner. If the
 * network is available, the loader is shown again and fetchIndividualExpenses runs with an
 * IndividualExpenseResponseListener. Other outcomes end in an error toast, or in leaving the
 * screen when there is no network or the request fails to build.
 */
package com.ralrenor.utec.activities;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerCategoryAdapter;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.ExpenseCategory;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.GetExpenseRequest;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.responseObject.ExpenseCategoryResponse;

import java.util.List;

public final class ExpenseCategoryListener implements NetworkManagerListener {
    public final AddExpensesActivity activity;

    @Override
    public final void onResponse(final RestResponse restResponse) {
        // Dismissing before any status check closes the loader on every path, including the error
        // toasts below.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equals(restResponse.getStatus())) {
            final ExpenseCategoryResponse response = (ExpenseCategoryResponse) restResponse;
            if (response.getResult() != null && !response.getResult().isEmpty()) {
                final List<ExpenseCategory> categories = this.activity.expenseCategories;
                if (categories != null) {
                    // The old list is emptied in place before the reference is replaced, so any
                    // other holder of that list sees it empty.
                    categories.clear();
                }
                // Categories are stored before the expense request so IndividualExpenseResponseListener can use
                // them.
                this.activity.expenseCategories = response.getResult();
                this.activity.binding.categorySpinner.setAdapter(new ExpenseSpinnerCategoryAdapter(this.activity, this.activity.expenseCategories));
                // Without a network the expenses cannot be loaded, so the screen is closed through
                // onBackPressed instead.
                if (NetworkHelper.getInstance(this.activity).isNetworkAvailable(true)) {
                    this.activity.loaderView.showUtecLoader(this.activity);
                    try {
                        final GetExpenseRequest request = new GetExpenseRequest(this.activity.projectId);
                        ProgressTrackerServiceCommunicator.getOrCreate(this.activity.getApplicationContext())
                                .fetchIndividualExpenses(request, new IndividualExpenseResponseListener(this.activity));
                    } catch (final RestError e) {
                        this.activity.loaderView.dismissUtecLoader(this.activity);
                        AndroidDesignHelper.showToastOfType(this.activity,
                                this.activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
                        this.activity.onBackPressed();
                    }
                } else {
                    this.activity.onBackPressed();
                }
            } else {
                AndroidDesignHelper.showToastOfType(this.activity,
                        this.activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            AndroidDesignHelper.showToastOfType(this.activity,
                    this.activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }

    public ExpenseCategoryListener(final AddExpensesActivity activity) {
        this.activity = activity;
    }
}
