/*
 * Hosts one fragment chosen from the intent: SupportFragment when mySupportFlag is true, otherwise
 * LearnRootFragment with a load_data argument of "1". A new fragment object is built on every
 * onCreate, but it is added to R.id.fragment_container only when bundle is null. A recreated
 * activity relies on the fragment manager to restore the fragment it already holds. Pressing back
 * closes the activity.
 */
package com.ralrenor.utec.activities.home_page.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.fragments.LearnRootFragment;
import com.ralrenor.utec.fragments.SupportFragment;

import org.jetbrains.annotations.Nullable;

public final class LearnTopicRootActivity extends BaseActivity {
    /**
     * Set in onCreate to the fragment that was built. getFragment and setFragment read and replace
     * this field without changing what the container shows.
     */
    @Nullable
    public Fragment currentFragment;
    public boolean isSupportMode;

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_learn_topic_root);
        // A missing extra reads as false, which selects the learn fragment.
        this.isSupportMode = getIntent().getBooleanExtra("mySupportFlag", false);
        if (this.isSupportMode) {
            Fragment supportFragment = new SupportFragment();
            supportFragment.setArguments(null);
            supportFragment.setRetainInstance(true);
            this.currentFragment = supportFragment;
        } else {
            Fragment learnRootFragment = new LearnRootFragment();
            learnRootFragment.setArguments(null);
            learnRootFragment.setRetainInstance(true);
            this.currentFragment = learnRootFragment;
            // This bundle replaces the null arguments set just above, so LearnRootFragment is
            // always added with load_data "1". It has to be set before the fragment is added.
            Bundle createBundleWithString = AppHelpers.createBundleWithString("load_data", "1");
            ((LearnRootFragment) this.currentFragment).setArguments(createBundleWithString);
        }
        if (bundle == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            // Adds the chosen fragment to the container under the tag "fragment_name"
            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, this.currentFragment, "fragment_name");
            transaction.commit();
        }
    }

    @Nullable
    public final Fragment getFragment() {
        return this.currentFragment;
    }

    public final void setFragment(@Nullable Fragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed may only pop a back-stack entry; finish() closes the activity either
        // way.
        finish();
    }
}
