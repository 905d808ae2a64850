/*
 * Switches VideoMainFragment to its latest-videos tab. The latest button gets white text and the
 * active capsule background, and the favourites button gets the other colour and the plain
 * capsule. The fragment then shows the entry keyed by the string form of
 * Fragments.VIDEO_LATEST_FRAGMENT.
 */
package com.ralrenor.utec.fragments;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.values.Fragments;

public final class VideoMainTabClickListener implements View.OnClickListener {
    public final VideoMainFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.latestVideoRadioButton.setTextColor(Color.parseColor("#ffffff"));
        this.fragment.favouritesRadioButton.setTextColor(Color.parseColor("#6b6b81"));
        this.fragment.latestVideoRadioButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
        this.fragment.favouritesRadioButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
        this.fragment.showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());
    }

    public VideoMainTabClickListener(VideoMainFragment fragment) {
        this.fragment = fragment;
    }
}
