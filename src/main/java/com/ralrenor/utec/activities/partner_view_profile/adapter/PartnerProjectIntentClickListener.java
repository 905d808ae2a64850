/*
 * Launches a stored Intent when a project view is clicked, using the project adapter's context as
 * it stands at that moment.
 */
package com.ralrenor.utec.activities.partner_view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class PartnerProjectIntentClickListener implements View.OnClickListener {
    public final PartnerProjectAdapter adapter;
    public final Intent intent;

    @Override
    public final void onClick(View v) {
        Context it = this.adapter.context;
        // A null context means the click starts nothing.
        if (it != null) {
            it.startActivity(this.intent);
        }

    }

    public PartnerProjectIntentClickListener(PartnerProjectAdapter adapter, Intent intent) {
        this.adapter = adapter;
        this.intent = intent;
    }
}
