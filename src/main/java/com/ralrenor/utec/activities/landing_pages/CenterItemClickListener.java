/*
 * Forwards a tap on a center list item to the owning HomeStudio's onCentreAction, along with its
 * current centres list and the clicked position and status, all unchanged.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

import com.ralrenor.utec.listeners.ClickListener;

public final class CenterItemClickListener implements ClickListener {
    public final HomeStudio homeStudio;

    public CenterItemClickListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onItemClick(View view, int position, int status) {
        this.homeStudio.onCentreAction(this.homeStudio.getCentres(), position, status);
    }

}
