/*
 * Updates the property-type spinner on the Vaastu service request screen after a choice. It
 * toggles the chosen SpinnerObject's selected flag, clears every other flag and stores the chosen
 * name in activity.selectedItemName. It then refreshes the adapter, colours the shown text and
 * writes the name or an empty string into selectedItemText. updateSpinnerState is called last.
 */
package com.ralrenor.utec.activities;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

import java.util.List;

public class VaastuPropertyTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final VaastuServiceRequestActivity activity;

    public VaastuPropertyTypeSpinnerListener(VaastuServiceRequestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Resources resources = activity.getResources();
        Drawable dropdownOpen = resources.getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        // The container background is reset to the down arrow on every selection.
        activity.spinnerContainer.setBackground(dropdownOpen);
        int i = 0;

        List<SpinnerObject> spinnerItems = activity.spinnerItems;
        if (spinnerItems != null && !spinnerItems.isEmpty()) {
            // The whole list is walked so at most one item keeps a selected flag. With three items
            // and position 1, item 1 is toggled and items 0 and 2 are set false.
            while (i < activity.spinnerItems.size()) {
                if (i == position) {
                    // A position outside the list matches no item, so selectedItemName keeps its
                    // previous value.
                    activity.selectedItemName = activity.spinnerItems.get(i).getName();
                    activity.spinnerItems.get(i).getValue();

                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected()); // Toggle the selection
                } else {
                    activity.spinnerItems.get(i).setSelected(false); // Unselect other items
                }
                i++;
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();

        // Position 0 is treated as the hint entry, so it gets the faded colour while its name is
        // still shown.
        if (position == 0) {
            // Set a faded hint color
            activity.selectedItemText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            // Set the regular text color for other selections
            activity.selectedItemText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }

        // A null, blank or whitespace-only name clears the text instead of showing spaces.
        if (activity.selectedItemName != null && activity.selectedItemName.trim().length() > 0) {
            activity.selectedItemText.setText(activity.selectedItemName);
        } else {
            activity.selectedItemText.setText("");
        }
        activity.updateSpinnerState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
