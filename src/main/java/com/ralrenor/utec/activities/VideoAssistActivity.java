/*
 * Switches one container between a latest-videos fragment and a favourites fragment. It hides the
 * shown fragment and shows or adds the chosen one by tag, so each is created once and then kept.
 * Only the shown tag is kept across recreation, and the fragment manager restores the fragments
 * themselves. A search area opens VideoAssistSearchActivity, and the back icon and back press
 * close the screen without a result.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ralrenor.utec.R;
import com.ralrenor.utec.factories.FragmentFactory;
import com.ralrenor.utec.values.Fragments;

import java.util.Objects;

public class VideoAssistActivity extends BaseActivity implements View.OnClickListener {

    public RadioButton latestVideoButton;
    public RadioButton favouritesButton;
    public FragmentManager fragmentManager;
    /**
     * Tag of the fragment now shown; null until the first showFragment call, which then hides
     * nothing.
     */
    public String currentFragment = null;
    private static final String STATE_CURRENT_FRAGMENT = "current_fragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_assist);
        RadioGroup radioButtonsGroup = findViewById(R.id.radio_buttons_group);
        latestVideoButton = findViewById(R.id.latest_video_radio_button);
        favouritesButton = findViewById(R.id.favourites_radio_button);
        RelativeLayout videoAssistant = findViewById(R.id.search_view);
        ImageView backImage = findViewById(R.id.back_image);
        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        backImage.setOnClickListener(this);
        videoAssistant.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // The latest tab is added only on first creation; after recreation the manager has the
        // fragments back and only the shown tag is restored.
        if (savedInstanceState == null) {
            showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());
        } else {
            currentFragment = savedInstanceState.getString(STATE_CURRENT_FRAGMENT);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CURRENT_FRAGMENT, currentFragment);
    }

    /**
     * The tapped button gets white text and the active capsule, and the other gets grey text and
     * the plain capsule, before the matching fragment is shown.
     */
    public void onRadioButtonClicked(View view) {

        switch (view.getId()) {
            case R.id.latest_video_radio_button:

                latestVideoButton.setTextColor(Color.parseColor("#ffffff"));
                favouritesButton.setTextColor(Color.parseColor("#6b6b81"));
                latestVideoButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
                favouritesButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
                showFragment(Fragments.VIDEO_LATEST_FRAGMENT.toString());
                break;

            case R.id.favourites_radio_button:
                favouritesButton.setTextColor(Color.parseColor("#ffffff"));
                latestVideoButton.setTextColor(Color.parseColor("#6b6b81"));
                favouritesButton.setBackgroundResource(R.drawable.radio_group_active_capsule);
                latestVideoButton.setBackgroundResource(R.drawable.buttonclickwhitecapsule);
                showFragment(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString());
                break;
        }
    }

    /**
     * An empty or null tag does nothing. The first switch to favourites hides latest and adds
     * favourites under its tag, and a later switch back hides favourites and shows the kept
     * latest. Choosing the shown tag hides and shows the same fragment in one transaction.
     */
    public final void showFragment(String currentFragment) {
        if (TextUtils.isEmpty(currentFragment)) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (this.currentFragment != null) {
            fragmentTransaction.hide(Objects.requireNonNull(fragmentManager.findFragmentByTag(this.currentFragment)));
        }

        if (fragmentManager.findFragmentByTag(currentFragment) == null) {
            fragmentTransaction.add(R.id.frameLayout, FragmentFactory.createFragment(currentFragment, null), currentFragment);
        } else {
            fragmentTransaction.show(Objects.requireNonNull(fragmentManager.findFragmentByTag(currentFragment)));
        }

        fragmentTransaction.commit();
        this.currentFragment = currentFragment;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly, with no result for the caller.
        finish();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.search_view:
                Intent intent = new Intent(this, VideoAssistSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.back_image:
                finish();
                break;
        }
    }
}
