/*
 * Reacts to a choice in an AvailabilityActivity spinner by writing straight into that activity's
 * fields. Each selection sets the down-arrow background, marks the chosen entry in spinnerItems
 * and clears the rest, records its name, then styles and fills locationTypeEdt and sets the button
 * state. Finally it tells locationAdapter to redraw, so the new selection flags show.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class AvailabilitySpinnerListener implements AdapterView.OnItemSelectedListener {
     public final AvailabilityActivity availabilityActivity;

    public AvailabilitySpinnerListener(final AvailabilityActivity instance){
        availabilityActivity = instance;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
         Drawable arrowDown = availabilityActivity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
         availabilityActivity.arrowLocationType.setBackground(arrowDown);
        if (!availabilityActivity.spinnerItems.isEmpty()) {
            for (int i = 0; i < availabilityActivity.spinnerItems.size(); i++) {


                if (i == position) {
                    availabilityActivity.locationName = availabilityActivity.spinnerItems.get(i).getName();
                    // The chosen entry's flag is flipped, not forced to true, so if this callback
                    // fires twice for one position the second call leaves that entry unselected.
                    availabilityActivity.spinnerItems.get(i).setSelected(!availabilityActivity.spinnerItems.get(i).isSelected());
                } else {
                    availabilityActivity.spinnerItems.get(i).setSelected(false);
                }

            }

        }

        // Position 0 is handled as a placeholder: hint colour, state 15, and locationChoice keeps
        // its earlier value. Any other position gets state 13 and copies the name into
        // locationChoice.
        if (position == 0) {
            availabilityActivity.updateButtonState(15);
            availabilityActivity.locationTypeEdt.setTextColor(ContextCompat.getColor(availabilityActivity, R.color.faded_hint_color));
        } else {
            availabilityActivity.locationTypeEdt.setTextColor(ContextCompat.getColor(availabilityActivity, R.color.text_color_dark));
            availabilityActivity.updateButtonState(13);
            availabilityActivity.locationChoice = availabilityActivity.locationName;
        }
        // A null or whitespace-only name clears the field instead of being shown.
        if (availabilityActivity.locationName != null && availabilityActivity.locationName.trim().length() > 0) {
            availabilityActivity.locationTypeEdt.setText(availabilityActivity.locationName);
        } else {
            availabilityActivity.locationTypeEdt.setText("");
        }
        availabilityActivity.locationAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        String TAG = AvailabilityActivity.TAG;
    }

}
