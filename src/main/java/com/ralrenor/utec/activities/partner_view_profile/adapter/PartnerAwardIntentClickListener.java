/*
 * Starts a stored Intent when an award view is tapped, using whatever context the award adapter
 * holds at tap time.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerAwardIntentClickListener implements View.OnClickListener {
    public final PartnerAwardAdapter adapter;
    public final Intent intent;

    @Override
    public final void onClick(View v) {
        Context it = this.adapter.context;
        // A null adapter context turns the tap into a no-op.
        if (it != null) {
            it.startActivity(this.intent);
        }

    }

    public PartnerAwardIntentClickListener(PartnerAwardAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }
}
