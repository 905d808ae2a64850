/*
 * Forwards a click on a studio row itself to the adapter's clickListener with the clicked view,
 * the stored position and action code 100, which sets it apart from the action click's 101.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

public final class HomeStudioItemClickListener implements View.OnClickListener {
    public final HomeStudioAdapter adapter;
    public final int position;

    public HomeStudioItemClickListener(HomeStudioAdapter homeStudioAdapter, int i) {
        this.adapter = homeStudioAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.onItemClick(view, this.position, 100);
    }
}
