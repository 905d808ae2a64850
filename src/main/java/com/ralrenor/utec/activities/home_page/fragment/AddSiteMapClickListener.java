/*
 * On click, starts AddNewSiteMapActivity from the home fragment's activity and passes an
 * isPlotFinalized extra.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.site_centric.activity.AddNewSiteMapActivity;

public final class AddSiteMapClickListener implements View.OnClickListener {


    public final HomePageFragment homePageFragment;

    public AddSiteMapClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // arrives.
        Intent addSiteMapIntent = new Intent(homePageFragment.requireActivity(), AddNewSiteMapActivity.class);
                // The flag is the string "yes", not a boolean, so the receiver has to read it as a
                // string.
                addSiteMapIntent.putExtra("isPlotFinalized", "yes");
                homePageFragment.startActivity(addSiteMapIntent);
    }
}
