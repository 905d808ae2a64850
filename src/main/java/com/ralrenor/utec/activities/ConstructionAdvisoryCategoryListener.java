package com.ralrenor.utec.activities;

import android.widget.RadioGroup;

import com.ralrenor.utec.R;

/**
 * Stores the selected query category and updates the screen for it.
 */
public class ConstructionAdvisoryCategoryListener implements RadioGroup.OnCheckedChangeListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public ConstructionAdvisoryCategoryListener(final ConstructionAdvisoryAskTheExpertActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Exactly one category flag is set true for each button. An id that matches no button
        // changes nothing.
        if (checkedId == R.id.rb_materials) {
            activity.selectedCategory = "Materials";
            activity.materialsSelected = true;
            activity.expertsSelected = false;
            activity.servicesSelected = false;
            activity.constructionQueriesSelected = false;
            // The flags and selectedCategory are set before the screen is updated, because the
            // update reads them.
            activity.updateCategorySelection();
            ConstructionAdvisoryAskTheExpertActivity.onCategoryChanged(activity);
        } else if (checkedId == R.id.rb_experts) {
            activity.selectedCategory = "Experts";
            activity.materialsSelected = false;
            activity.expertsSelected = true;
            activity.servicesSelected = false;
            activity.constructionQueriesSelected = false;
            activity.updateCategorySelection();
            ConstructionAdvisoryAskTheExpertActivity.onCategoryChanged(activity);
        } else if (checkedId == R.id.rb_utec_services_solutions) {
            activity.selectedCategory = "Nimbus Services / Solutions";
            activity.materialsSelected = false;
            activity.expertsSelected = false;
            activity.servicesSelected = true;
            activity.constructionQueriesSelected = false;
            activity.updateCategorySelection();
            ConstructionAdvisoryAskTheExpertActivity.onCategoryChanged(activity);
        } else if (checkedId == R.id.rb_construction_queries) {
            activity.selectedCategory = "Construction Queries";
            activity.materialsSelected = false;
            activity.expertsSelected = false;
            activity.servicesSelected = false;
            activity.constructionQueriesSelected = true;
            activity.updateCategorySelection();
            ConstructionAdvisoryAskTheExpertActivity.onCategoryChanged(activity);
        }
    }
}
