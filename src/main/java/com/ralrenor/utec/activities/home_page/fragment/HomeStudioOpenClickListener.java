/*
 * On click, opens the HomeStudio activity from the home fragment without extras, just as
 * HomeStudioClickListener does.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.landing_pages.HomeStudio;

public final class HomeStudioOpenClickListener implements View.OnClickListener {

    public final HomePageFragment homePageFragment;

    public HomeStudioOpenClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment has been detached by the
        // time of the click.
        Intent i = new Intent(homePageFragment.requireActivity(), HomeStudio.class);
        homePageFragment.startActivity(i);
    }
}
