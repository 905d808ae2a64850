/*
 * Forwards an item selection to HomeStudio.onCentreAction in the same way as the click listener.
 * The centres list is fetched at the moment of selection, so it reflects whatever the activity
 * holds then.
 */
package com.ralrenor.utec.activities.landing_pages;

import android.view.View;

import com.ralrenor.utec.listeners.ClickListener;

public final class CenterItemSelectionListener implements ClickListener {
    public final HomeStudio homeStudio;

    public CenterItemSelectionListener(HomeStudio homeStudio) {
        this.homeStudio = homeStudio;
    }

    @Override
    public final void onItemClick(View view, int position, int status) {
        this.homeStudio.onCentreAction(this.homeStudio.getCentres(), position, status);
    }

}
