/*
 * Refreshes ExpertContentSearchActivity's results for the current search query when run. Each
 * checked category button triggers its own search, so several can run at once. The visible panel
 * then decides the rest: suggestions are reloaded, a delayed search is scheduled, or the result
 * sections are updated.
 */
package com.ralrenor.utec.activities;

import android.text.TextUtils;
import android.view.View;

public final class SearchQueryRunnable implements Runnable {
    public final ExpertContentSearchActivity searchActivity;

    public SearchQueryRunnable(ExpertContentSearchActivity instance) {
        this.searchActivity = instance;
    }

    @Override
    public final void run() {
        if (this.searchActivity.architectButton.isChecked()) {
            this.searchActivity.searchArchitects(
                    this.searchActivity.searchView.getQuery().toString());
        }
        if (this.searchActivity.engineerButton.isChecked()) {
            this.searchActivity.searchEngineers(
                    this.searchActivity.searchView.getQuery().toString());
        }
        if (this.searchActivity.contractorButton.isChecked()) {
            this.searchActivity.searchContractors(
                    this.searchActivity.searchView.getQuery().toString());
        }
        if (this.searchActivity.recentSuggest.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(this.searchActivity.searchView.getQuery())) {
                this.searchActivity.loadSuggestions();
            } else {
                String search = this.searchActivity.searchView.getQuery().toString();
                // Clearing every pending callback on the handler before posting means only the
                // latest query's search runs, 500 ms after the latest run.
                this.searchActivity.handler.removeCallbacksAndMessages(null);

                this.searchActivity.handler.postDelayed(new
                                ExpertContentSearchRunnable
                                (this.searchActivity, search),
                        500L);
            }
        } else {
            if (this.searchActivity.scrollViewVertical.getVisibility() == View.VISIBLE) {
                // Passes 1 to updateResultSections when the results scroll view is showing; if
                // neither panel is visible, nothing more happens.
                this.searchActivity.updateResultSections(1);
            }
        }
    }
}
