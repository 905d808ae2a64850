/*
 * Updates the Vaastu service request screen when the user selects an item in the spinner. It
 * resets the arrow, records the chosen item's name and value, and updates each item's selected
 * flag. It then refreshes the adapter, recolours and sets the label text, and asks the activity to
 * update the spinner state.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

public class VaastuSpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final VaastuServiceRequestActivity activity;

    public VaastuSpinnerItemSelectedListener(VaastuServiceRequestActivity outer) {
        this.activity = outer;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Choosing an item closes the dropdown, so the arrow goes back to the down icon.
        Drawable spinnerArrow = this.activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.activity.spinnerArrow.setBackground(spinnerArrow);
        if (this.activity.spinnerItems != null && !this.activity.spinnerItems.isEmpty()) {
            // Only the item at the chosen position is toggled, and all others are cleared; with
            // three items and position 1, items 0 and 2 become unselected and item 1 flips its
            // flag.
            for (int i = 0; i < this.activity.spinnerItems.size(); i++) {
                if (i == position) {
                    this.activity.selectedItemName = this.activity.spinnerItems.get(i).getName();
                    this.activity.selectedValue = this.activity.spinnerItems.get(i).getValue();
                    SpinnerObject object = this.activity.spinnerItems.get(i);
                    object.setSelected(!object.isSelected());
                } else {
                    this.activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        // The adapter is refreshed so rows redraw with their new selected flags.
        this.activity.spinnerAdapter.notifyDataSetChanged();
        // Position 0 is drawn in the faded hint colour, and any other position in the normal text
        // colour.
        if (position == 0) {
            this.activity.selectedItemText.setTextColor(ContextCompat.getColor(this.activity, R.color.faded_hint_color));
        } else {
            this.activity.selectedItemText.setTextColor(ContextCompat.getColor(this.activity, R.color.primary_text_color));
        }
        // A null or blank name leaves the label empty rather than showing whitespace.
        if (this.activity.selectedItemName == null || this.activity.selectedItemName.trim().length() <= 0) {
            this.activity.selectedItemText.setText("");
        } else {
            this.activity.selectedItemText.setText(this.activity.selectedItemName);
        }
        this.activity.updateSpinnerState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        String tag = VaastuServiceRequestActivity.TAG;
    }
}
