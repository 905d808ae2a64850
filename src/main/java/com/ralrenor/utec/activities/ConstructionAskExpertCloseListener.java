/*
 * Ends the ask-the-expert construction advisory screen on click by calling finish on the activity
 * it was built with; the clicked view is ignored.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class ConstructionAskExpertCloseListener
        implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryActivity;

    public ConstructionAskExpertCloseListener(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.constructionAdvisoryActivity = constructionAdvisoryAskTheExpertActivity;
    }

    @Override
    public final void onClick(View view) {
        constructionAdvisoryActivity.finish();
    }
}
