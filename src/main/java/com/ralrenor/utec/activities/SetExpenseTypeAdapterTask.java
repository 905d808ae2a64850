package com.ralrenor.utec.activities;

import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;

import java.util.List;
import android.view.View;

/**
 * Shows the expense type controls, binds the spinner adapter and restores a pending selection if
 * one is set.
 */
public final class SetExpenseTypeAdapterTask
        implements Runnable {
    public final AddExpensesActivity addExpensesActivity;
    public final ExpenseSpinnerAdapterType spinnerAdapter;

    public SetExpenseTypeAdapterTask(AddExpensesActivity addExpensesActivity, ExpenseSpinnerAdapterType expenseSpinnerAdapter) {
        this.addExpensesActivity = addExpensesActivity;
        this.spinnerAdapter = expenseSpinnerAdapter;
    }

    @Override
    public final void run() {
        AddExpensesActivity activity = this.addExpensesActivity;
        ExpenseSpinnerAdapterType adapter = this.spinnerAdapter;
        // 0 is View.VISIBLE.
        activity.binding.typeSpinner.setVisibility(View.VISIBLE);
        activity.binding.typeField.setVisibility(View.VISIBLE);
        activity.binding.arrowDownType.setVisibility(View.VISIBLE);
        activity.binding.typeSpinner.setAdapter(adapter);
        activity.binding.typeLabel.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        int selectedPosition = activity.selectedTypePosition;
        // -1 means no pending selection. It is reset to -1 after use, so a pending selection
        // applies only once.
        if (selectedPosition >= 0) {
            activity.binding.typeSpinner.setSelection(selectedPosition);
            activity.binding.typeField.setText(activity.expenseTypes.get(activity.selectedTypePosition).getTypeTitle());
            activity.selectedTypePosition = -1;
        } else {
            EditText typeEdit = activity.binding.typeField;
            List<Type> types = activity.expenseTypes;
            // With no pending selection, the second-to-last type is shown. expenseTypes needs at
            // least two entries; with 5 types this shows index 3.
            typeEdit.setText(types.get(types.size() - 2).getTypeTitle());
        }
        // Only the first run sets typeSpinnerReady and clears the spinner's item-selected
        // listener.
        if (!activity.typeSpinnerReady) {
            activity.typeSpinnerReady = true;
            activity.binding.typeSpinner.setOnItemSelectedListener(null);
        }
    }
}
