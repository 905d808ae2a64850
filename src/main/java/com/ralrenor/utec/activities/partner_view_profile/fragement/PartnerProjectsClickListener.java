/*
 * Opens PartnerDataListingActivity when the projects view-all link is clicked. It puts the
 * fragment's view type under PARTNER_VIEW_TYPE and the fixed value PROJECT under DATA_TYPE, then
 * starts the Intent from the fragment using the fragment's context.
 */
package com.ralrenor.utec.activities.partner_view_profile.fragement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.partner_view_profile.activity.PartnerDataListingActivity;

public final class PartnerProjectsClickListener implements View.OnClickListener {
    public final PartnerProjects projectsFragment;

    public PartnerProjectsClickListener(PartnerProjects projectsFragment) {
        super();
        this.projectsFragment = projectsFragment;
    }

    @Override
    public final void onClick(View it) {
        Context context = this.projectsFragment.getContext();
        Intent i = new Intent(context, PartnerDataListingActivity.class);
        i.putExtra("PARTNER_VIEW_TYPE", this.projectsFragment.viewType);
        i.putExtra("DATA_TYPE", "PROJECT");
        this.projectsFragment.startActivity(i);
    }
}
