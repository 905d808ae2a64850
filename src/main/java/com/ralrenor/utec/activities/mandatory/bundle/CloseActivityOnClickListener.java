/*
 * Click listener that finishes the given MandatoryPageActivity on any click, whichever view it is
 * attached to, and starts no other screen.
 */
package com.ralrenor.utec.activities.mandatory.bundle;

import android.view.View;

public final class CloseActivityOnClickListener implements View.OnClickListener {
    public final MandatoryPageActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public CloseActivityOnClickListener(MandatoryPageActivity activity) {
        super();
        this.activity = activity;
    }
}
