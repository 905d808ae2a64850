/*
 * Forwards a click on a studio row's action to the adapter's clickListener with the clicked view,
 * the stored position and action code 101, which sets it apart from the item click's 100.
 */
package com.ralrenor.utec.activities.landing_pages.adapter;

import android.view.View;

public final class HomeStudioActionClickListener implements View.OnClickListener {
    public final HomeStudioAdapter adapter;
    public final int position;

    public HomeStudioActionClickListener(HomeStudioAdapter homeStudioAdapter, int i) {
        this.adapter = homeStudioAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.clickListener.onItemClick(view, this.position, 101);
    }
}
