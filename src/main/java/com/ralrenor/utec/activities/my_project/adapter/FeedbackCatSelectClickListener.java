/*
 * Handles a tap on a category's select control by forcing its check box on and expanding the row.
 * This tap never collapses the row.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public class FeedbackCatSelectClickListener implements View.OnClickListener {

    public final FeedbackCatSubCatAdapter adapter;
    public final FeedbackCatSubCatAdapter.ViewHolder holder;
    public final int position;

    public FeedbackCatSelectClickListener(final FeedbackCatSubCatAdapter adapter,
                                          final FeedbackCatSubCatAdapter.ViewHolder holder, final int
                                                  position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View it) {
        // Checking a box that was unchecked fires its change listener. That listener may expand
        // and report the category before the expand call below runs.
        this.holder.checkBox.setChecked(true);
        this.adapter.expand(this.holder);
    }
}
