/*
 * Click handler for the value-added services screen that closes it by finishing the activity it
 * holds; the tapped view is ignored.
 */
package com.ralrenor.utec.activities.mandatory.value_added_services;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    public final VASMandatoryActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public CloseClickListener(VASMandatoryActivity activity) {
        this.activity = activity;
    }
}
