/*
 * Starts a prebuilt Intent when an award item is clicked, reading the context from the award
 * adapter at the moment of the click.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerAwardAdapterClickListener implements View.OnClickListener {
    public final PartnerAwardAdapter adapter;
    public final Intent intent;

    @Override
    public final void onClick(View v) {
        Context it = this.adapter.context;
        // If the adapter's context is null, the click is ignored and no activity starts.
        if (it != null) {
            it.startActivity(this.intent);
        }

    }

    public PartnerAwardAdapterClickListener(PartnerAwardAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }
}
