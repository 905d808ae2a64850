/*
 * Applies a spinner pick on the value-added services screen. It resets the dropdown arrow, marks
 * the chosen option in serviceOptions and clears the rest, and refreshes the options adapter. It
 * then updates the text view's colour and text and finally calls onServiceSelected.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ValueAddedSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ValueAddedServicesActivity valueAddedServicesActivity;

    public ValueAddedSpinnerListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.valueAddedServicesActivity = valueAddedServicesActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        Drawable closeIcon = valueAddedServicesActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        valueAddedServicesActivity.dropdownArrowView.setBackground(closeIcon);

        if(valueAddedServicesActivity.serviceOptions != null && !valueAddedServicesActivity.serviceOptions.isEmpty()) {

            // Only the option at pos is toggled, so picking an already-selected entry flips it
            // back to unselected, while every other option is cleared. Its name is stored even
            // when it ends up unselected. Example: options [A, B, C] with B selected and pos 1
            // leave all three unselected and selectedServiceName "B".
            for (int index = 0; index < valueAddedServicesActivity.serviceOptions.size(); index++) {
                if (index == pos) {
                    valueAddedServicesActivity.selectedServiceName = valueAddedServicesActivity.serviceOptions.get(index).getName();
                    valueAddedServicesActivity.serviceOptions.get(index).setSelected(!valueAddedServicesActivity.serviceOptions.get(index).isSelected());
                } else {
                    valueAddedServicesActivity.serviceOptions.get(index).setSelected(false);
                }
            }
        }

        valueAddedServicesActivity.serviceOptionsAdapter.notifyDataSetChanged();
        // The colour depends on pos alone: position 0 gets the faded hint colour and any other
        // position the primary text colour.
        if (pos == 0) {
            valueAddedServicesActivity.selectedServiceTextView.setTextColor(ContextCompat.getColor(valueAddedServicesActivity, R.color.faded_hint_color));
        } else {
            valueAddedServicesActivity.selectedServiceTextView.setTextColor(ContextCompat.getColor(valueAddedServicesActivity, R.color.primary_text_color));
        }
        // With null or empty options, the name from an earlier pick stays and is shown again; a
        // null or blank name shows as empty text.
        if (valueAddedServicesActivity.selectedServiceName != null &&
                valueAddedServicesActivity.selectedServiceName.trim().length() > 0) {
            valueAddedServicesActivity.selectedServiceTextView.setText(valueAddedServicesActivity.selectedServiceName);
        } else {
            valueAddedServicesActivity.selectedServiceTextView.setText("");
        }

        valueAddedServicesActivity.onServiceSelected();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Nothing to do when the selection is cleared
    }
}
