/*
 * Switches the video screen to its favourites tab. The favourites button gets the active text
 * color and capsule background, and the latest button gets the inactive ones. The fragment then
 * shows the favourite videos fragment, selected by the enum's string form.
 */
package com.ralrenor.utec.fragments;

import android.graphics.Color;
import android.view.View;

import com.ralrenor.utec.R;
import com.ralrenor.utec.values.Fragments;

public final class VideoTabClickListener implements View.OnClickListener {
    public final VideoMainFragment fragment;

    public VideoTabClickListener(VideoMainFragment f) {
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.favouritesRadioButton.setTextColor(Color.parseColor("#ffffff"));
        this.fragment.latestVideoRadioButton.setTextColor(Color.parseColor("#6b6b81"));
        this.fragment.favouritesRadioButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
        this.fragment.latestVideoRadioButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
        this.fragment.showFragment(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString());
    }
}
