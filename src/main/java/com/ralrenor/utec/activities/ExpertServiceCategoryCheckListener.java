/*
 * Handles a service checkbox being toggled on the expert service category screen. Each toggle
 * updates two shared structures on the activity, using the checkbox label as the service value:
 * the per-category list in selectedServicesMap, keyed by this listener's entry, and the flat
 * selectedServices list. A running counter, selectedPosition, goes up on check and down on
 * uncheck. That counter decides whether the clear button is visible and whether the apply button
 * is enabled and styled as active.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Listener class to handle category check listener
 */
public final class ExpertServiceCategoryCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ExpertServiceCategorySelectionActivity activity;
    public final Map.Entry entry;


    public ExpertServiceCategoryCheckListener(ExpertServiceCategorySelectionActivity activity, Map.Entry entry) {
        // Super
        super();

        // Set variables
        this.activity = activity;
        this.entry = entry;
    }


    @Override
    public void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        // Reuses the category's existing list, or starts an empty one that is stored back into the
        // map below.
        ArrayList<String> selectedStringList = activity.selectedServicesMap.get(entry.getKey()) != null ?
                activity.selectedServicesMap.get(entry.getKey()) : new ArrayList<>();
        if (isChecked) {
            if (!selectedStringList.contains(compoundButton.getText().toString()))
                selectedStringList.add(compoundButton.getText().toString());
            if (!activity.selectedServices.contains(compoundButton.getText().toString()))
                activity.selectedServices.add(compoundButton.getText().toString());
            // The counter changes on every toggle, independent of the contains checks above.
            activity.selectedPosition += 1;
        } else {
            if (selectedStringList.contains(compoundButton.getText().toString()))
                selectedStringList.remove(compoundButton.getText().toString());
            if (activity.selectedServices.contains(compoundButton.getText().toString()))
                activity.selectedServices.remove(compoundButton.getText().toString());
            activity.selectedPosition -= 1;
        }
        // Writing back is needed when the list was newly created; for an existing list it stores
        // the same object again.
        activity.selectedServicesMap.put((String) entry.getKey(), selectedStringList);
        if (activity.selectedPosition > 0) {
            activity.binding.clearButtonView.setVisibility(View.VISIBLE);
            Button nextButton = activity.binding.applyButtonView;
            nextButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background_dark_orange));

        } else {
            activity.binding.clearButtonView.setVisibility(View.INVISIBLE);
            Button nextButton = activity.binding.applyButtonView;
            nextButton.setBackground(ContextCompat.getDrawable(activity, R.drawable.button_background_disabled));


        }
        activity.binding.applyButtonView.setEnabled(activity.selectedPosition > 0);
    }
}
