/*
 * Applies a tap on a sub-category entry in the add-expenses screen. It toggles the tapped entry's
 * selection, clears the selection on every other entry, and copies the tapped entry's text into
 * the sub-category field.
 */
package com.ralrenor.utec.activities;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class AddExpensesSelectSubCategoryRunnable implements Runnable {
    public final AddExpensesActivity activity;
    public final int position;

    public AddExpensesSelectSubCategoryRunnable(AddExpensesActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        // Does nothing when the list is null or empty. A position past the end clears every
        // selection and leaves the text empty.
        if(activity.subCategories != null && !activity.subCategories.isEmpty()){
            String subCategory = "";
            for(int index=0; index< activity.subCategories.size(); index++){
                if (index == position){
                    subCategory = activity.subCategories.get(position).toString();
                    activity.subCategories.get(index).setSelected(!activity.subCategories.get(index).isSelected());
                } else {
                    activity.subCategories.get(index).setSelected(false);
                }
            }
            // The last entry is left out of the field update, so tapping it only changes selection
            // flags. For example, with four entries, position 3 leaves the field's text and color
            // as they were.
            if(position != activity.subCategories.size()-1) {
                activity.binding.subCategoryField.setTextColor(ContextCompat.getColor(activity, R.color.primary_text_color));
                // Text that is only whitespace is written as an empty string.
                if (subCategory.trim().length() > 0)
                    activity.binding.subCategoryField.setText(subCategory);
                else
                    activity.binding.subCategoryField.setText("");
            }
        }
    }
}
