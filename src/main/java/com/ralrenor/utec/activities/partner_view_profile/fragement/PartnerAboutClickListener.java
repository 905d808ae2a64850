/*
 * A click handler that starts the activity described by a fixed Intent from the given PartnerAbout
 * fragment. The same intent is reused on every click.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.content.Intent;
import android.view.View;

public final class PartnerAboutClickListener implements View.OnClickListener {
    public final PartnerAbout fragment;
    public final Intent intent;

    public PartnerAboutClickListener(PartnerAbout fragment, Intent intent) {
        super();
        this.fragment = fragment;
        this.intent = intent;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.startActivity(this.intent);
    }
}
