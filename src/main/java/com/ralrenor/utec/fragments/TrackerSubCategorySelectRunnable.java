/*
 * Applies a subcategory choice at a given position in the tracker fragment. The item there has its
 * selected flag toggled, every other item is deselected, and the item's text is shown in the
 * subcategory field. The last position gets grey text and any other gets the primary text color. A
 * null or empty list does nothing.
 */
package com.ralrenor.utec.fragments;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class TrackerSubCategorySelectRunnable implements Runnable {

    public final TrackerFragment fragment;
    public final int position;

    public TrackerSubCategorySelectRunnable(TrackerFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    } // method end

    @Override
    public void run() {
        String subName = "";

        if (fragment.subCategories != null && !fragment.subCategories.isEmpty()) {
            for (int i = 0; i < fragment.subCategories.size(); i++) {
                // subName is read only at the loop index equal to position, so a position outside
                // the list leaves it empty and deselects every item.
                if (i == position) {
                    subName = fragment.subCategories.get(position).toString();
                    // Get the clicked item label
                    fragment.subCategories.get(i).setSelected(!fragment.subCategories.get(i).isSelected());
                } else {
                    fragment.subCategories.get(i).setSelected(false);
                }
            } // for end

            // With four subcategories, position 3 is the last and takes the grey branch;
            // elsewhere, a blank name clears the field.
            if (position == (fragment.subCategories.size() - 1)) {

                fragment.binding.edtSubCategory.setTextColor(ContextCompat.getColor(fragment.context, R.color.grey));
                fragment.binding.edtSubCategory.setText(subName);
            } else {
                fragment.binding.edtSubCategory.setTextColor(ContextCompat.getColor(fragment.context, R.color.primary_text_color));

                if (subName.trim().length() > 0) {
                    fragment.binding.edtSubCategory.setText(subName);
                } else {
                    fragment.binding.edtSubCategory.setText("");
                }
            } // else end
        } // if end
    } // method end
} // class end
