package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateExpenseRequest;

/**
 * Confirms deletion of an expense by sending an update with the deleted flag set.
 */
public final class DeleteExpenseClickListener implements View.OnClickListener {
    public final AddExpensesActivity addExpensesActivity;
    public final Dialog dialog;

    public DeleteExpenseClickListener(AddExpensesActivity addExpensesActivity, Dialog dialog) {
        this.addExpensesActivity = addExpensesActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AddExpensesActivity addExpensesActivity = this.addExpensesActivity;
        Dialog dialog = this.dialog;
        // The dialog closes even when no network is available, and then nothing is sent.
        dialog.dismiss();
        if (NetworkHelper.getOrCreate(addExpensesActivity.getApplicationContext()).isNetworkAvailable(true)) {
            addExpensesActivity.loaderView.showUtecLoader(addExpensesActivity);
            try {
                UpdateExpenseRequest updateExpenseRequest = new UpdateExpenseRequest();
                // getId().intValue() throws NullPointerException on a null id, and that is not
                // caught by the RestError handler.
                updateExpenseRequest.setId(addExpensesActivity.expenseResult.getId().intValue());
                // The amount is sent as its string form.
                updateExpenseRequest.setAmount(addExpensesActivity.expenseResult.getAmount() + "");
                updateExpenseRequest.setCategory(addExpensesActivity.expenseResult.getCategoryName());
                updateExpenseRequest.setSubCategoryName(addExpensesActivity.expenseResult.getSubCategoryName());
                updateExpenseRequest.setS3UploadUrls(addExpensesActivity.s3Uploads);
                updateExpenseRequest.setTypeName(addExpensesActivity.expenseResult.getType());
                // Deletion is sent as an update of the same record with deleted set to true,
                // carrying its existing fields.
                updateExpenseRequest.setDeleted(true);
                updateExpenseRequest.setDate(addExpensesActivity.expenseResult.getAddedOn());
                ProgressTrackerServiceCommunicator.getOrCreate(addExpensesActivity.getApplicationContext()).updateExpense(updateExpenseRequest, new AddExpensesResponseListener(addExpensesActivity));
            } catch (RestError e) {
                addExpensesActivity.loaderView.dismissUtecLoader(addExpensesActivity);
                AndroidDesignHelper.showStatusToast(addExpensesActivity.getApplicationContext(), addExpensesActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
