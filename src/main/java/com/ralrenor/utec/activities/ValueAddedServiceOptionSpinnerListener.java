/*
 * Reacts to a pick in the service option spinner of ValueAddedServicesActivity. It resets the
 * drop-down arrow and walks the activity's serviceOptions list to record the picked option's name
 * and value and update each entry's selected flag. It then refreshes the adapter, colours and
 * fills the label, and finally calls refreshServiceSelection.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ValueAddedServiceOptionSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ValueAddedServicesActivity valueAddedServicesActivity;

    public ValueAddedServiceOptionSpinnerListener(ValueAddedServicesActivity valueAddedServicesActivity) {
        this.valueAddedServicesActivity = valueAddedServicesActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Drawable dropDown = valueAddedServicesActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        valueAddedServicesActivity.dropDownArrow.setBackground(dropDown);

        // A null or empty list skips the loop, so the previous selectedServiceName and value stay
        // and are shown again below.
        if (valueAddedServicesActivity.serviceOptions != null && !valueAddedServicesActivity.serviceOptions.isEmpty()) {
            for (int i = 0; i < valueAddedServicesActivity.serviceOptions.size(); i++) {
                if (i == pos) {
                    valueAddedServicesActivity.selectedServiceName = valueAddedServicesActivity.serviceOptions.get(i).getName();
                    valueAddedServicesActivity.selectedServiceValue = valueAddedServicesActivity.serviceOptions.get(i).getValue();
                    // The picked entry's flag is toggled, not set: if that entry was already
                    // marked selected, it ends unselected. Every other entry is forced to false.
                    valueAddedServicesActivity.serviceOptions.get(i).setSelected(!valueAddedServicesActivity.serviceOptions.get(i).isSelected());
                } else
                    valueAddedServicesActivity.serviceOptions.get(i).setSelected(false);
            }
        }
        valueAddedServicesActivity.serviceAdapter.notifyDataSetChanged();

        // Position 0 gets the faded hint colour; every other position gets the primary text
        // colour.
        if (pos == 0)
            valueAddedServicesActivity.selectedServiceText.setTextColor(ContextCompat.getColor(valueAddedServicesActivity, R.color.faded_hint_color));
        else
            valueAddedServicesActivity.selectedServiceText.setTextColor(ContextCompat.getColor(valueAddedServicesActivity, R.color.primary_text_color));

        // A null, empty or whitespace-only name leaves the label empty.
        if (valueAddedServicesActivity.selectedServiceName != null && valueAddedServicesActivity.selectedServiceName.trim().length() > 0) {
            valueAddedServicesActivity.selectedServiceText.setText(valueAddedServicesActivity.selectedServiceName);
        } else {
            valueAddedServicesActivity.selectedServiceText.setText("");
        }
        // Called last, after the fields, flags and adapter are updated, so it sees the new
        // selection.
        valueAddedServicesActivity.refreshServiceSelection();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
