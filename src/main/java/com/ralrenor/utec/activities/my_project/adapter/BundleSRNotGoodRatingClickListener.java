/*
 * Reports a tap to the adapter's onFeedbackClick callback with the row position captured at
 * construction and the fixed value 2, the second of the values 1 to 5 its sibling listeners send.
 */
package com.ralrenor.utec.activities.my_project.adapter;

import android.view.View;

public final class BundleSRNotGoodRatingClickListener implements View.OnClickListener {
    public final MyProjectBundleSRAdapter adapter;
    public final int position;

    public BundleSRNotGoodRatingClickListener(MyProjectBundleSRAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        this.adapter.onFeedbackClick.invoke(this.position, 2);
    }
}
