/*
 * Opens a prebuilt Intent on a click in the project list, using the project adapter's current
 * context.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerProjectAdapterClickListener implements View.OnClickListener {
    public final PartnerProjectAdapter adapter;
    public final Intent intent;

    @Override
    public final void onClick(View v) {
        Context it = this.adapter.context;
        // Nothing happens when the adapter has no context yet.
        if (it != null) {
            it.startActivity(this.intent);
        }

    }

    public PartnerProjectAdapterClickListener(PartnerProjectAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }
}
