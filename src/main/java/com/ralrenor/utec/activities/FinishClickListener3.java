package com.ralrenor.utec.activities;

import android.view.View;

/**
 * Simply closes the ask-the-expert screen on click.
 */
public final class FinishClickListener3 implements View.OnClickListener {
    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public FinishClickListener3(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.activity = constructionAdvisoryAskTheExpertActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
