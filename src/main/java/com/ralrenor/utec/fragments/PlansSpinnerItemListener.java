package com.ralrenor.utec.fragments;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utec.R;

/**
 * Keeps the spinner items' selected flags and the room name field in step with the spinner choice.
 */
public class PlansSpinnerItemListener implements AdapterView.OnItemSelectedListener {

    public final PlansDirectionsBottomSheet bottomSheet;

    public PlansSpinnerItemListener(final PlansDirectionsBottomSheet instance) {
        this.bottomSheet = instance;
    }

    /**
     * Callback method to be invoked when an item in this view has been
     * selected.
     *
     * @param parent   The AdapterView where the selection happened
     * @param view     The view within the AdapterView that was clicked
     * @param position The position of the view in the adapter
     * @param id       The row id of the item that is selected
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The arrow is reset to point down because selecting an item closes the spinner.
        Drawable endDrawable = bottomSheet.getResources().getDrawable(R.drawable.ic_keyboard_arrow_down_violet_24dp);
        bottomSheet.secondArrow.setBackground(endDrawable);
        if (bottomSheet.spinnerItems != null && !bottomSheet.spinnerItems.isEmpty()) {
            for (int i = 0; i < bottomSheet.spinnerItems.size(); i++) {
                if (i == position) {
                    bottomSheet.roomName = bottomSheet.spinnerItems.get(i).getName();
                    bottomSheet.spinnerItems.get(i).getValue();
                    // The chosen item's flag toggles, so picking the same position twice deselects
                    // it. Every other item is cleared, so at most one stays selected.
                    bottomSheet.spinnerItems.get(i).setSelected(!bottomSheet.spinnerItems.get(i).isSelected());
                } else {
                    bottomSheet.spinnerItems.get(i).setSelected(false);
                }
            }
        }
        // When the item list is null or empty, roomName keeps whatever value it already had.
        bottomSheet.secondEdit.setText(bottomSheet.roomName);
        bottomSheet.spinnerAdapter.notifyDataSetChanged();
    }

    /**
     * Callback method to be invoked when the selection disappears from this
     * view.
     *
     * @param parent The AdapterView that now contains no selected item.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
