/*
 * Reacts to a room picked in the bottom sheet's spinner. It resets the first arrow icon to the
 * down arrow, updates the selected flags of the items, shows the room name in the first edit field
 * and refreshes the adapter. Nothing happens when the selection is cleared.
 */
package com.ralrenor.utec.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;
import com.ralrenor.utec.models.SpinnerObject;

import java.util.List;

public class PlansDirectionsSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PlansDirectionsBottomSheet bottomSheet;

    public PlansDirectionsSpinnerListener(final PlansDirectionsBottomSheet bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position,
                               long id) {
        Drawable downArrow = this.bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        this.bottomSheet.firstArrow.setBackground(downArrow);
        List<SpinnerObject> spinnerItems = this.bottomSheet.spinnerItems;
        if (spinnerItems != null && !spinnerItems.isEmpty()) {
            for (int i = 0; i < this.bottomSheet.spinnerItems.size(); i++) {
                // The picked item's flag is toggled rather than set, so picking an item that is
                // already selected turns it off, while every other item is cleared. roomName takes
                // the picked name in both cases.
                if (i == position) {
                    this.bottomSheet.roomName = this.bottomSheet.spinnerItems.get(i).getName();
                    this.bottomSheet.spinnerItems.get(i).getValue();
                    this.bottomSheet.spinnerItems.get(i).setSelected(!this.bottomSheet.spinnerItems.get(i).isSelected());
                } else {
                    this.bottomSheet.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        // With a null or empty item list, roomName keeps its earlier value, and that value is
        // written back to the field.
        this.bottomSheet.firstEdit.setText(this.bottomSheet.roomName);
        // This redraws the rows so the new selected flags become visible.
        this.bottomSheet.spinnerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
