/*
 * Handles a tap on an Ask the Expert category row. Only click id 205 is acted on: the screen's
 * lists are cleared, the tapped category's name is recorded and the sub-categories for that
 * position are added. Any other id does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;

import com.ralrenor.utec.listeners.RecyclerViewClickListener;

public final class AskExpertCategoryClickListener implements RecyclerViewClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public AskExpertCategoryClickListener(ConstructionAdvisoryAskTheExpertActivity askTheExpertActivity) {
        this.activity = askTheExpertActivity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int adapterPosition, int viewClickId) {
        if (viewClickId == 205) {
            // Any exception, such as a position outside the category list, is swallowed. Because
            // resetLists runs first, a failed tap still leaves the lists cleared.
            try {
                this.activity.resetLists();
                this.activity.categoryName = this.activity.categories.get(adapterPosition).getCatagoryName();
                this.activity.categories.get(adapterPosition).getCatagoryNameKey();
                // This check always passes here, because get(adapterPosition) has already succeeded.
                if (this.activity.categories.size() > 0) {
                    this.activity.addSubCategoriesFromCategory(adapterPosition);
                }
            } catch (Exception unused) {
            }
        }
    }
}
