/*
 * Reacts to a choice in the value-added service spinner by marking the matching item in the
 * activity's serviceItems, copying its name and value into the activity, refreshing the adapter
 * and updating the shown text. Position 0 is treated as the hint and drawn in the faded hint
 * colour. It ends by calling onSelectionChanged so the activity can respond to the new selection.
 */
package com.ralrenor.utec.activities;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public class ValueAddedServiceSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final ValueAddedServicesActivity activity;

    public ValueAddedServiceSpinnerListener(ValueAddedServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Drawable drawable = activity.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        activity.arrowView.setBackground(drawable);

        // With a null or empty list, selectedName and selectedValue keep their earlier values.
        if (activity.serviceItems != null && !activity.serviceItems.isEmpty()) {
            for (int i = 0; i < activity.serviceItems.size(); i++) {
                if (i == position) {
                    activity.selectedName = activity.serviceItems.get(i).getName();
                    activity.selectedValue = activity.serviceItems.get(i).getValue();
                    // The chosen item's selected flag is toggled rather than set to true, while
                    // every other item is cleared.
                    activity.serviceItems.get(i).setSelected(!activity.serviceItems.get(i).isSelected());
                } else {
                    activity.serviceItems.get(i).setSelected(false);
                }
            }
        }
        activity.serviceAdapter.notifyDataSetChanged();

        // The first entry is the hint
        if (position == 0) {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.faded_hint_color));
        } else {
            activity.selectedText.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
        }

        // A blank or whitespace-only name clears the text view.
        if (activity.selectedName != null && activity.selectedName.trim().length() > 0)
            activity.selectedText.setText(activity.selectedName);
        else
            activity.selectedText.setText("");

        activity.onSelectionChanged();
    }
}
