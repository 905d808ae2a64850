/*
 * Runnable that reveals the expense type spinner, its text field and arrow, attaches the given
 * adapter and colours the label. A pending selectedTypePosition is applied once and then cleared;
 * otherwise the field shows a default type title. The first run also marks typeSpinnerReady and
 * removes the spinner's item-selected listener.
 */
package com.ralrenor.utec.activities;

import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ExpenseSpinnerAdapterType;
import com.ralrenor.utec.serviceObjects.expenseServiceObject.data.Type;

import java.util.List;
import android.view.View;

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
        this.addExpensesActivity.binding.typeSpinner.setVisibility(View.VISIBLE);
        this.addExpensesActivity.binding.typeField.setVisibility(View.VISIBLE);
        this.addExpensesActivity.binding.arrowDownType.setVisibility(View.VISIBLE);
        this.addExpensesActivity.binding.typeSpinner.setAdapter(this.spinnerAdapter);
        this.addExpensesActivity.binding.typeLabel.setTextColor(ContextCompat.getColor(this.addExpensesActivity, R.color.primary_text_color));
        int selectedPosition = this.addExpensesActivity.selectedTypePosition;
        // With selectedTypePosition 3, index 3 is selected and its title shown, then the value
        // becomes -1 so later runs fall back to the default.
        if (selectedPosition >= 0) {
            this.addExpensesActivity.binding.typeSpinner.setSelection(selectedPosition);
            this.addExpensesActivity.binding.typeField.setText(this.addExpensesActivity.expenseTypes.get(this.addExpensesActivity.selectedTypePosition).getTypeTitle());
            this.addExpensesActivity.selectedTypePosition = -1;
        } else {
            EditText typeEdit = this.addExpensesActivity.binding.typeField;
            List<Type> types = this.addExpensesActivity.expenseTypes;
            // The default is the second-to-last type: with 5 types it is index 3. Fewer than 2
            // types make the index negative and get throws.
            typeEdit.setText(types.get(types.size() - 2).getTypeTitle());
        }
        // Only the first run clears the listener; later runs skip this.
        if (!this.addExpensesActivity.typeSpinnerReady) {
            this.addExpensesActivity.typeSpinnerReady = true;
            this.addExpensesActivity.binding.typeSpinner.setOnItemSelectedListener(null);
        }
    }
}
