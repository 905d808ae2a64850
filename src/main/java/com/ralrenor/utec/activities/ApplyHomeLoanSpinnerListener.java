/*
 * Reacts to a choice in the income-source spinner of the home loan form. It marks the matching
 * entry in the activity's incomeSourceList, shows or hides the employer and office address views,
 * and rewrites the text and colour of the income source field. All state lives on the
 * ApplyHomeLoanActivity passed in. The listener reads incomeSourceList, writes unusedText,
 * modeOfIncomeIndex and each entry's selected flag, and then calls updateApplyButtonState so the
 * apply button follows the new choice.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ApplyHomeLoanSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ApplyHomeLoanActivity activity;

    public ApplyHomeLoanSpinnerListener(final ApplyHomeLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> treeView, View tree, int itemIndex, long toggledItem) {
        // The arrow is reset to the violet down arrow on every selection, before the list is
        // checked, so it changes even when the list is null or empty.
        Drawable arrowDrawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowIncome.setBackground(arrowDrawable);
        if (activity.incomeSourceList != null && !activity.incomeSourceList.isEmpty()) {
            for (int count = 0; count < activity.incomeSourceList.size(); count++) {
                if (count == itemIndex) {
                    // The entry's name is the default text. The two values matched below replace
                    // it with a string resource, and any other value keeps the name.
                    activity.unusedText = activity.incomeSourceList.get(count).getName();
                    String selected = activity.incomeSourceList.get(count).getValue();
                    if (selected != null && selected.trim().length() > 0) {
                        // Only "Salary" and "Self-Employed" change visibility; any other value
                        // leaves the employer and office address views as they were.
                        switch (selected) {
                            case "Salary":
                                activity.unusedText =
                                        activity.getResources().getString(R.string.fs_salary);
                                arrowDrawable = activity
                                        .getResources()
                                        .getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                activity.arrowIncome.setBackground(arrowDrawable);
                                // Salaried income shows all four employer and office address
                                // views, which restores them after a switch away from
                                // self-employed.
                                activity.employerText.setVisibility(View.VISIBLE);
                                activity.employerField.setVisibility(View.VISIBLE);
                                activity.officeAddressField.setVisibility(View.VISIBLE);
                                activity.officeAddressText.setVisibility(View.VISIBLE);
                                activity.updateApplyButtonState();
                                break;
                            case "Self-Employed":
                                activity.unusedText =
                                        activity.getResources().getString(R.string.fs_self);
                                arrowDrawable = activity
                                        .getResources()
                                        .getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
                                activity.arrowIncome.setBackground(arrowDrawable);
                                // GONE, rather than INVISIBLE, hides the four views so they take
                                // no space in the layout.
                                activity.employerText.setVisibility(View.GONE);
                                activity.employerField.setVisibility(View.GONE);
                                activity.officeAddressField.setVisibility(View.GONE);
                                activity.officeAddressText.setVisibility(View.GONE);
                                activity.updateApplyButtonState();
                                break;
                        }
                    }
                    // The chosen entry's flag is inverted rather than set to true, while every
                    // other entry is cleared. Choosing the same index twice in a row turns its
                    // flag true and then false.
                    activity.incomeSourceList.get(count).setSelected(!activity.incomeSourceList.get(count).isSelected());
                } else {
                    activity.incomeSourceList.get(count).setSelected(false);
                }
            }
        }

        // The adapter is refreshed even when the list was null or empty, so incomeSourceAdapter
        // must not be null here.
        activity.incomeSourceAdapter.notifyDataSetChanged();
        // Position 0 gets the faded hint colour so the first row looks like a hint, and every
        // other position uses the primary text colour.
        if (itemIndex == 0) {
            activity.incomeSourceField.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.incomeSourceField.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // unusedText is written only inside the loop, so with a null or empty list the field shows
        // the text left from the previous selection.
        if (activity.unusedText != null && activity.unusedText.trim().length() > 0) {
            activity.incomeSourceField.setText(activity.unusedText);
        } else activity.incomeSourceField.setText("");
        // The raw spinner position is stored, including 0, before the final updateApplyButtonState
        // call.
        activity.modeOfIncomeIndex = itemIndex;
        activity.updateApplyButtonState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> treeView) {
    }
}
