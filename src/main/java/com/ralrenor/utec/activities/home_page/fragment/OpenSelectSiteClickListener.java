/*
 * Click listener that opens SelectSiteActivity from the HomePageFragment it was built with,
 * marking the launch with a from_where flag.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.site_centric.activity.SelectSiteActivity;

public final class OpenSelectSiteClickListener implements View.OnClickListener {
    public final /* synthetic */ HomePageFragment fragment;

    public OpenSelectSiteClickListener(HomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomePageFragment.Companion companion = HomePageFragment.Companion;
        // requireActivity throws if the fragment is no longer attached, so a click that arrives
        // after detachment fails here, before any Intent is sent.
        Intent intent = new Intent(this.fragment.requireActivity(), SelectSiteActivity.class);
        intent.putExtra("from_where", true);
        this.fragment.startActivity(intent);
    }
}
