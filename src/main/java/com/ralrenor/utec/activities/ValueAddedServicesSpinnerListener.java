/*
 * Reacts to a spinner choice on the value added services screen. The picked item is toggled in
 * spinnerItems and all others are deselected, the adapter redraws, and the chosen name is shown in
 * selectedText before refreshSelection runs. Position 0 is drawn in the faded hint color and every
 * other position in the primary text color.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ValueAddedServicesSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServicesSpinnerListener(final ValueAddedServicesActivity argActivityNew) {
        activity = argActivityNew;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Drawable arrow_down = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowIcon.setBackground(arrow_down);
        // With a null or empty spinnerItems list, selectedName keeps its previous value, and that
        // value is still shown below.
        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if (i == position) {
                    activity.selectedName = activity.spinnerItems.get(i).getName();
                    activity.spinnerItems.get(i).getValue();
                    // The flag is flipped rather than set, so an item already marked as selected
                    // becomes unselected.
                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected());
                } else {
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        activity.spinnerAdapter.notifyDataSetChanged();

        if (position == 0)
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        else
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        // A null or blank name empties the text instead of showing spaces.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0)
            activity.selectedText.setText(activity.selectedName);
        else
            activity.selectedText.setText("");
        activity.refreshSelection();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
