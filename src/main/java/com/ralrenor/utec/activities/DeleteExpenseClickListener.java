/*
 * Confirms the deletion of an expense shown in AddExpensesActivity. After closing the confirmation
 * dialog, it checks the network, shows the loader and sends an update request built from the
 * current expense with the deleted flag set. Deletion therefore goes through the same update call
 * as an edit. AddExpensesResponseListener receives the reply. If building or sending the request
 * raises RestError, the loader is closed and a generic error toast appears.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.communicators.ProgressTrackerServiceCommunicator;
import com.ralrenor.utec.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utec.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utec.restObjects.exceptions.RestError;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.requestObject.UpdateExpenseRequest;

public final class DeleteExpenseClickListener implements View.OnClickListener {
    public final AddExpensesActivity addExpensesActivity;
    public final Dialog dialog;

    public DeleteExpenseClickListener(AddExpensesActivity addExpensesActivity, Dialog dialog) {
        this.addExpensesActivity = addExpensesActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog closes first, so it is gone even when no network is available and nothing
        // else happens.
        this.dialog.dismiss();
        if (NetworkHelper.getOrCreate(this.addExpensesActivity.getApplicationContext()).isNetworkAvailable(true)) {
            this.addExpensesActivity.loaderView.showUtecLoader(this.addExpensesActivity);
            try {
                UpdateExpenseRequest updateExpenseRequest = new UpdateExpenseRequest();
                // Every field is copied from expenseResult, so the server gets the existing values
                // unchanged apart from the deleted flag. getId must not be null for intValue to
                // succeed.
                updateExpenseRequest.setId(this.addExpensesActivity.expenseResult.getId().intValue());
                // Appending an empty string turns the amount into text, which is the form the
                // request takes.
                updateExpenseRequest.setAmount(this.addExpensesActivity.expenseResult.getAmount() + "");
                updateExpenseRequest.setCategory(this.addExpensesActivity.expenseResult.getCategoryName());
                updateExpenseRequest.setSubCategoryName(this.addExpensesActivity.expenseResult.getSubCategoryName());
                // Attachments come from the activity's s3Uploads list rather than from
                // expenseResult.
                updateExpenseRequest.setS3UploadUrls(this.addExpensesActivity.s3Uploads);
                updateExpenseRequest.setTypeName(this.addExpensesActivity.expenseResult.getType());
                updateExpenseRequest.setDeleted(true);
                updateExpenseRequest.setDate(this.addExpensesActivity.expenseResult.getAddedOn());
                // On this path the method returns with the loader still shown; only the RestError
                // branch closes it here.
                ProgressTrackerServiceCommunicator.getOrCreate(this.addExpensesActivity.getApplicationContext()).updateExpense(updateExpenseRequest, new AddExpensesResponseListener(this.addExpensesActivity));
            } catch (RestError e) {
                this.addExpensesActivity.loaderView.dismissUtecLoader(this.addExpensesActivity);
                AndroidDesignHelper.showStatusToast(this.addExpensesActivity.getApplicationContext(), this.addExpensesActivity.getString(R.string.common_default_error_message), AndroidDesignHelper.TYPE_ERROR);
            }
        }
    }
}
