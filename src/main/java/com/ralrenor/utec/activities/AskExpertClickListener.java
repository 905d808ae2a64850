/*
 * Turns a click on the view it is attached to into a click on the activity's language spinner, so
 * tapping that view opens the spinner's choices as if the spinner itself were tapped.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class AskExpertClickListener implements View.OnClickListener {

    public final ConstructionAdvisoryAskTheExpertActivity activity;

    public AskExpertClickListener(ConstructionAdvisoryAskTheExpertActivity constructionAdvisoryAskTheExpertActivity) {
        this.activity = constructionAdvisoryAskTheExpertActivity;
    }

    @Override
    public final void onClick( View view ) {
        this.activity.languageSpinner.performClick();
    }
}
