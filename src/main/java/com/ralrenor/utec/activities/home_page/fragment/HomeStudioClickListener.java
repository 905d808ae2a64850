/*
 * On click, starts the HomeStudio activity from the home fragment with no extras.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.landing_pages.HomeStudio;

public final class HomeStudioClickListener implements View.OnClickListener {

    public final HomePageFragment homePageFragment;

    public HomeStudioClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws IllegalStateException if the fragment is detached when the click
        // is delivered.
        Intent i = new Intent(homePageFragment.requireActivity(), HomeStudio.class);
        homePageFragment.startActivity(i);
    }
}
