/*
 * Turns a radio button choice on the ask-the-expert screen into a query category on the shared
 * activity. Each of the four known button ids writes a display name into categoryName and sets
 * exactly one of the four query-type flags to true, clearing the other three. It then calls
 * resetLists and adds the default subcategories. An id that matches none of the four buttons
 * leaves the activity unchanged. The listener writes the activity's public fields directly, so the
 * activity and this listener share that state.
 */
package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

import com.ralrenor.utec.R;

/**
 * Stores the selected query category and updates the screen for it.
 */
public class ConstructionAdvisoryCategoryListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * The screen whose category fields this listener overwrites on every recognised selection.
     */
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryCategoryListener(final ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // For example, choosing rb_experts stores "Experts" and leaves isUtecServiceQuery as the
        // only true flag.
        if (checkedId == R.id.rb_materials) {
            activity.categoryName = "Materials";
            activity.isProductQuery = true;
            activity.isUtecServiceQuery = false;
            activity.isSrQuery = false;
            activity.isSeekingSuggestions = false;
            // The flags and categoryName are set before the screen is updated, because the
            // update reads them.
            activity.resetLists();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_experts) {
            activity.categoryName = "Experts";
            activity.isProductQuery = false;
            activity.isUtecServiceQuery = true;
            activity.isSrQuery = false;
            activity.isSeekingSuggestions = false;
            activity.resetLists();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_utec_services_solutions) {
            // This button sets isSrQuery, not isUtecServiceQuery; the Experts branch is the one
            // that sets isUtecServiceQuery.
            activity.categoryName = "Nimbus Services / Solutions";
            activity.isProductQuery = false;
            activity.isUtecServiceQuery = false;
            activity.isSrQuery = true;
            activity.isSeekingSuggestions = false;
            activity.resetLists();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        } else if (checkedId == R.id.rb_construction_queries) {
            // Only this category sets isSeekingSuggestions to true.
            activity.categoryName = "Construction Queries";
            activity.isProductQuery = false;
            activity.isUtecServiceQuery = false;
            activity.isSrQuery = false;
            activity.isSeekingSuggestions = true;
            activity.resetLists();
            ConstructionAdvisoryAskTheExpertActivity.addDefaultSubCategories(activity);
        }
    }
}
