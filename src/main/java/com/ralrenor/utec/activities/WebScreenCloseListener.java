/*
 * Finishes WebScreenActivity on click, so whatever lies beneath it in the back stack is shown
 * again.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class WebScreenCloseListener implements View.OnClickListener {
    public final WebScreenActivity activity;

    public WebScreenCloseListener(WebScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
