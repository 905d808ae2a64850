/*
 * Starts a stored Intent when a project item is clicked, taking the context from the project
 * adapter at click time.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerProjectActivityClickListener implements View.OnClickListener {
    public final PartnerProjectAdapter adapter;
    public final Intent intent;

    @Override
    public final void onClick(View v) {
        Context it = this.adapter.context;
        // With no context on the adapter, the tap is silently dropped.
        if (it != null) {
            it.startActivity(this.intent);
        }

    }

    public PartnerProjectActivityClickListener(PartnerProjectAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }
}
