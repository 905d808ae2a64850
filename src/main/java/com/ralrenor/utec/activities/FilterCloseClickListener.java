/*
 * Click handler that closes the filter screen by finishing FilterActivity, without setting any
 * result itself.
 */
package com.ralrenor.utec.activities;

import android.view.View;

public final class FilterCloseClickListener implements View.OnClickListener {
    public final FilterActivity filterActivity;

    @Override
    public final void onClick(View view) {
        filterActivity.finish();
    }

    public FilterCloseClickListener(FilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }
}
