/*
 * Fills the expense history screen from the server's expense list. The loader is dismissed first,
 * so every outcome hides it. A success with a non-empty list builds a vertical list using the
 * activity's item click listener and shows the sort card. A success with no expenses installs an
 * empty adapter and shows the empty view. A missing result or a failed request hides the sort
 * card, shows the empty view and shows the default error message.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseHistoryAdapter;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.listeners.NetworkManagerListener;
import com.ralrenor.utec.restObjects.RestResponse;
import com.ralrenor.utec.serviceObjects.authServiceObjects.data.ExpensesData;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.ExpenseHistoryResult;
import com.ralrenor.utec.serviceObjects.authServiceObjects.responseObjects.GetExpenseHistoryResponse;

import java.util.ArrayList;
import java.util.HashMap;

public final class ExpenseHistoryResponseListener implements NetworkManagerListener {
    public final ExpenseHistory activity;

    public ExpenseHistoryResponseListener(ExpenseHistory activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        if ("success".equals(response.getStatus())) {
            GetExpenseHistoryResponse getUserProfileResponse = (GetExpenseHistoryResponse) response;
            // A null result is handled like a failed request, while a non-null result with a null
            // or empty expense list takes the empty-adapter branch below.
            if (getUserProfileResponse.getResult() != null) {
                ExpenseHistoryResult expensesResult = getUserProfileResponse.getResult();
                if (expensesResult != null && expensesResult.getExpenses() != null && !expensesResult.getExpenses().isEmpty()) {
                    // The cast needs the returned list to be an ArrayList; any other List type
                    // throws ClassCastException here.
                    activity.expenses = (ArrayList<ExpensesData>) expensesResult.getExpenses();
                    if (activity.expenses != null && activity.expenses.size() > 0) {
                        new HashMap<String, String>().put("No. of bills added", String.valueOf(activity.expenses.size()));
                    } else {
                        new HashMap<String, String>().put("No. of bills added", "0");
                    }
                    if (activity.expenses.isEmpty()) {
                        activity.sortCard.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        activity.emptyView.setVisibility(View.GONE);
                        activity.sortCard.setVisibility(View.VISIBLE);
                        // setHasFixedSize tells the RecyclerView that its own size does not depend
                        // on the adapter contents, so item changes do not force a full relayout.
                        activity.expensesList.setHasFixedSize(true);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        activity.expensesList.setLayoutManager(layoutManager);

                        // A new layout manager and adapter are created on every successful load,
                        // replacing any set earlier.
                        activity.adapter = new ExpenseHistoryAdapter(
                                activity.expenses, activity.itemClickListener);
                        activity.expensesList.setAdapter(activity.adapter);
                    }
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    // In this branch the sort card's visibility is left as it was; only the empty
                    // view is shown over an empty adapter.
                    activity.adapter = new ExpenseHistoryAdapter(
                            new ArrayList<>(), activity.itemClickListener);
                    activity.expensesList.setAdapter(activity.adapter);
                    activity.emptyView.setVisibility(View.VISIBLE);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                activity.sortCard.setVisibility(View.GONE);
                activity.emptyView.setVisibility(View.VISIBLE);
                AndroidDesignHelper.showMessage(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        } else {
            activity.loaderView.dismissUtecLoader(activity);
            activity.sortCard.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
            AndroidDesignHelper.showMessage(activity, activity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
        }
    }
}
