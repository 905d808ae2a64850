/*
 * Handles a tap on an expense item's delete action by replacing the given dialog with a
 * confirmation dialog built from popup_image_delete. Its cancel text gets an
 * ExpenseDeleteCancelClickListener, and its btn_logout text gets a RemoveExpenseItemClickListener
 * carrying the activity, the new dialog and itemId, so removal waits for a second tap.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;

public final class AddExpensesDeleteClickListener implements View.OnClickListener {

    public final AddExpensesActivity activity;
    public final Dialog dialog;
    public final int itemId;

    public AddExpensesDeleteClickListener(AddExpensesActivity activity, Dialog dialog, int itemId) {
        this.activity = activity;
        this.dialog = dialog;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View view) {




        // The first dialog is dismissed before the confirmation is built, so the two are never on
        // screen together.
        this.dialog.dismiss();

        Dialog dialog1 = new Dialog(this.activity);

        dialog1.setContentView(R.layout.popup_image_delete);

        // The view AppHelpers returns for R.id.btn_cancel is cast to TextView, so btn_cancel in
        // the layout must be a TextView or a subclass such as Button.
        TextView txt_cancel =
                (TextView) AppHelpers.showDialogCancelable(
                        0,
                        AppHelpers.configureDialogWindowChecked(dialog1, -2, -2, 17),
                        dialog1,
                        false,
                        R.id.btn_cancel
                );

        TextView txt_logout =
                (TextView) dialog1.findViewById(R.id.btn_logout);

        ExpenseDeleteCancelClickListener dialogDismissClickListener19 =
                new ExpenseDeleteCancelClickListener(dialog1);

        txt_cancel.setOnClickListener(dialogDismissClickListener19);

        RemoveExpenseItemClickListener removeItemClickListener2 =
                new RemoveExpenseItemClickListener(
                        this.activity,
                        dialog1,
                        this.itemId
                );

        // Only the btn_logout text removes the item, through RemoveExpenseItemClickListener with the
        // same dialog and itemId.
        txt_logout.setOnClickListener(removeItemClickListener2);

        dialog1.show();
    }
}
