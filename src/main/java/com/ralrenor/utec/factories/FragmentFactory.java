/*
 * Turns a fragment type string into a new fragment for one of seven screens, chosen by comparing
 * it with the toString of the matching Fragments value. Each branch creates the fragment with no
 * arguments and marks it retained across configuration changes.
 */
package com.ralrenor.utec.factories;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralrenor.utec.activities.home_page.fragment.HomePageFragment;
import com.ralrenor.utec.fragments.ContentSearchMainFragment;
import com.ralrenor.utec.fragments.LearnRootFragment;
import com.ralrenor.utec.fragments.MyProjectFragment;
import com.ralrenor.utec.fragments.SupportFragment;
import com.ralrenor.utec.fragments.VideoAssistFavouriteVideoFragment;
import com.ralrenor.utec.fragments.VideoAssistLatestVideoFragment;
import com.ralrenor.utec.values.Fragments;

public class FragmentFactory {
    /**
     * A null fragmentType throws on the first equals call, and a string matching none of the seven
     * values returns null.
     */
    public static Fragment createFragment(String fragmentType, Bundle fragmentDetails) {
        Fragment fragment = null;

        // The comparison is exact and case-sensitive, so the string must equal the enum value's
        // toString.
        if(fragmentType.equals(Fragments.HOME_FRAGMENT.toString())) {
            fragment = new HomePageFragment();
            // Arguments are set to null, so getArguments on the new fragment returns null.
            fragment.setArguments(null);
            // A retained fragment keeps its instance when the activity is recreated, such as on
            // rotation.
            fragment.setRetainInstance(true);
        } else if(fragmentType.equals(Fragments.LEARN_FRAGMENT.toString())) {
            fragment = new LearnRootFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        } else if(fragmentType.equals(Fragments.MY_PROJECTS_FRAGMENT.toString())) {
            fragment = new MyProjectFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        } else if(fragmentType.equals(Fragments.SEARCH_FRAGMENT.toString())) {
            fragment = new ContentSearchMainFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        } else if(fragmentType.equals(Fragments.VIDEO_LATEST_FRAGMENT.toString())) {
            fragment = new VideoAssistLatestVideoFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        } else if(fragmentType.equals(Fragments.VIDEO_FAVOURITE_FRAGMENT.toString())) {
            fragment = new VideoAssistFavouriteVideoFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        }  else if(fragmentType.equals(Fragments.SUPPORT_FRAGMENT.toString())) {
            fragment = new SupportFragment();
            fragment.setArguments(null);
            fragment.setRetainInstance(true);
        }
        return fragment;
    }
}
