/*
 * On click, starts ContentSearchActivity from the home fragment with no extras.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utec.activities.ContentSearchActivity;

public final class ContentSearchClickListener implements View.OnClickListener {

    public final HomePageFragment homePageFragment;

    public ContentSearchClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }

    @Override
    public void onClick(View view) {
        // The context comes from getActivity, which is null while the fragment is not attached to
        // an activity.
        Intent i = new Intent(homePageFragment.getActivity(), ContentSearchActivity.class);
        homePageFragment.startActivity(i);
    }
}
