/*
 * Submit handler for DetailedEstimateActivity's search box. A non-empty query first triggers the
 * done editor action and is then passed to submitSearch. An empty box does nothing.
 */
package com.ralrenor.utec.activities;

import android.view.View;
import android.widget.EditText;

public final class SearchSubmitClickListener implements View.OnClickListener {
    public final DetailedEstimateActivity activity;
    public final EditText searchEditText;

    public SearchSubmitClickListener(final DetailedEstimateActivity activity, final EditText searchEditText) {
        this.activity = activity;
        this.searchEditText = searchEditText;
    }

    @Override
    public final void onClick(final View v) {
        String query = searchEditText.getText().toString();
        // Only text that is exactly empty is skipped, so a query made of spaces is still
        // submitted.
        if (!query.isEmpty()) {
            // 6 = IME action "done", closes the keyboard
            searchEditText.onEditorAction(6);
            activity.submitSearch(query);
        }
    }
}
