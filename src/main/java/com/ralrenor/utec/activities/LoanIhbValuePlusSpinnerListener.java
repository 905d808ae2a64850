/*
 * Reacts to a selection in the income source spinner on the loan screen. It walks the activity's
 * incomeItems and records the chosen item's name as incomeSource, replaced by a string resource
 * when the item's value is "Salary" or "Self-Employed". It flips that item's selected flag, clears
 * all the others and refreshes the adapter. It then colours and fills the income field, stores the
 * position in incomeIndex and re-evaluates the proceed button.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

/**
 * Listener class to handle income source spinner selection
 */
public class LoanIhbValuePlusSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final LoanIhbValuePlusActivity activity;


    public LoanIhbValuePlusSpinnerListener(final LoanIhbValuePlusActivity activity) {
        // Super
        super();

        // Set variables
        this.activity = activity;
    }


    @Override
    public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The arrow is reset to the down icon first, so it is set even when the item list is
        // empty.
        Drawable downArrow = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.incomeArrow.setBackground(downArrow);
        if (activity.incomeItems != null && !activity.incomeItems.isEmpty()) {
            for (int i = 0; i < activity.incomeItems.size(); ++i) {
                if (i == position) {
                    activity.incomeSource = activity.incomeItems.get(i).getName();
                    String income = activity.incomeItems.get(i).getValue();
                    // A null or blank value skips the switch, leaving incomeSource as the item's
                    // name.
                    if (income != null && income.trim().length() > 0) {
                        switch (income) {
                            case "Salary":
                                activity.incomeSource = activity.getResources().getString(R.string.fs_salary);
                                Drawable downArrow2 = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                activity.incomeArrow.setBackground(downArrow2);
                                activity.updateProceedButtonState();
                                break;
                            case "Self-Employed":
                                activity.incomeSource = activity.getResources().getString(R.string.fs_self);
                                Drawable downArrow3 = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                activity.incomeArrow.setBackground(downArrow3);
                                activity.updateProceedButtonState();
                                break;
                            default:
                                activity.updateProceedButtonState();
                                break;
                        }
                    }
                    // Toggles rather than sets the flag, so selecting an item that is already
                    // selected clears it.
                    activity.incomeItems.get(i).setSelected(!activity.incomeItems.get(i).isSelected());
                } else {
                    activity.incomeItems.get(i).setSelected(false);
                }
            }
        }
        activity.incomeAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint colour, and any other position gets the primary text
        // colour.
        if (position == 0) {
            activity.incomeEdit.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else
            activity.incomeEdit.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));

        // incomeSource keeps its previous value when the list is empty or the position matches no
        // item, so the field can show an earlier choice.
        if (activity.incomeSource != null && activity.incomeSource.trim().length() > 0) {
            activity.incomeEdit.setText(activity.incomeSource);
        } else
            activity.incomeEdit.setText("");
        activity.incomeIndex = position;
        activity.updateProceedButtonState();
    }

    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
