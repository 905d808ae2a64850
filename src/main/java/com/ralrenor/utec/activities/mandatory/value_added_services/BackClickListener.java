/*
 * Click handler for the value-added services screen that goes back by finishing the activity it
 * holds; the tapped view is ignored.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.view.View;

public final class BackClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public BackClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
