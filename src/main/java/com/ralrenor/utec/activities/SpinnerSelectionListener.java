/*
 * Applies a spinner choice in ExperienceThreedElevationActivity. It marks the chosen entry in
 * spinnerItems, refreshes the adapter, colours and fills the label, and then asks the activity to
 * refresh its selection.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ExperienceThreedElevationActivity activity;

    public SpinnerSelectionListener(final ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos,
                               long id) {

        // The dropdown is reset to the down-arrow drawable on every selection, whatever it showed
        // before.
        Drawable downdrawble = activity.getResources().getDrawable(
                R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.dropdownView.setBackground(downdrawble);

        if (activity.spinnerItems != null && !activity.spinnerItems.isEmpty()) {
            for (int i = 0; i < activity.spinnerItems.size(); i++) {
                if (i == pos) {
                    activity.selectedName = activity.spinnerItems.get(i).getName();
                    activity.spinnerItems.get(i).getValue();
                    // The chosen item's flag is flipped rather than set, while every other item is
                    // cleared, so at most one item stays selected.
                    activity.spinnerItems.get(i).setSelected(!activity.spinnerItems.get(i).isSelected());
                } else {
                    activity.spinnerItems.get(i).setSelected(false);
                }
            }
        }

        activity.spinnerAdapter.notifyDataSetChanged();

        if (pos == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }
        // selectedName keeps its earlier value when spinnerItems is null or empty; a blank name
        // clears the label and skips refreshSelection.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0) {
            activity.selectedText.setText(activity.selectedName);
            activity.refreshSelection();
        } else {
            activity.selectedText.setText("");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
