/*
 * Switches the host MainActivity to tab 3 on click; the cast requires the fragment to be attached
 * to a MainActivity.
 */
package com.ralrenor.utec.activities.home_page.fragment;

import android.view.View;

import com.ralrenor.utec.activities.MainActivity;

public final class OpenTabClickListener implements View.OnClickListener {
    public final HomePageFragment homePageFragment;

    @Override
    public final void onClick(View view) {
        ((MainActivity) this.homePageFragment.getActivity()).selectTab(3);
    }

    public OpenTabClickListener(HomePageFragment homePageFragment) {
        this.homePageFragment = homePageFragment;
    }
}
