/*
 * Click listener that holds one ask-the-expert activity and finishes it on each click, which takes
 * that screen off the back stack.
 */
package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Simply closes the ask-the-expert screen on click.
 */
public final class AskExpertSiteEditClickListener implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public AskExpertSiteEditClickListener(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.activity = constructionAdvisoryAskTheExpertActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // No result is set before finishing.
        this.activity.finish();
    }
}
