/*
 * Resets the category field to the primary text color and shows the selected category name. If the
 * name is null or only whitespace, the field is cleared; for example, "  " trims to length 0 and
 * leaves it empty.
 */
package com.ralrenor.utec.fragments;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;

public final class TrackerStatusTextRunnable implements Runnable {
    public final TrackerFragment trackerFragment;

    public TrackerStatusTextRunnable(TrackerFragment trackerFragment) {
        this.trackerFragment = trackerFragment;
    }

    @Override
    public final void run() {
        this.trackerFragment.binding.edtCategory.setTextColor(ContextCompat.getColor(this.trackerFragment.context, R.color.primary_text_color));
        String categoryName = this.trackerFragment.selectedCategoryName;
        if (categoryName != null && categoryName.trim().length() > 0)
            this.trackerFragment.binding.edtCategory.setText(this.trackerFragment.selectedCategoryName);
        else
            this.trackerFragment.binding.edtCategory.setText("");
    }
}
