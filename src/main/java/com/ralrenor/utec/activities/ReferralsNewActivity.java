package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.ReferralsAdapter;
import com.ralrenor.utec.databinding.ActivityReferralsNewBinding;
import com.ralrenor.utec.fragments.ReferralAllFragment;
import com.ralrenor.utec.fragments.ReferralExpiredFragment;
import com.ralrenor.utec.fragments.ReferralPendingFragment;
import com.ralrenor.utec.fragments.ReferralSuccessFullFragment;
import com.ralrenor.utec.helpers.uiHelpers.ReferralHelper;
import com.ralrenor.utec.listeners.DataFetchListener;
import com.ralrenor.utec.values.ErrorTypes;

/**
 * The user's referrals in four tabs (all, successful, pending, expired) with the total stars on
 * top. The "POSITION" extra picks the tab to open on; the list pages come from ReferralHelper and
 * the stars from the referral details that ReferralsResponseCallback receives.
 */
public class ReferralsNewActivity extends BaseActivity implements View.OnClickListener {
    public static final String logTag = ReferralsNewActivity.class.getSimpleName();

    public ActivityReferralsNewBinding binding;
    public ReferralHelper referralHelper;

    /** ReferralHelper reports false when a page request starts and true when it has ended. */
    public final DataFetchListener loaderListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean isNextPageAvailable, ErrorTypes errorTypes) {
            if (Boolean.TRUE.equals(isNextPageAvailable)) {
                runOnUiThread(new ReferralsLoaderDismissTask(ReferralsNewActivity.this));
            } else {
                runOnUiThread(new ReferralsShowLoaderTask(ReferralsNewActivity.this));
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referrals_new);
        binding.backButton.setOnClickListener(this);

        referralHelper = ReferralHelper.initInstance(getApplicationContext());
        referralHelper.reset();
        referralHelper.setActivityDataFetchListener(loaderListener);

        // The adapter builds the pages by position, so the lists only set how many there are and
        // their titles.
        ReferralsAdapter adapter = new ReferralsAdapter(getSupportFragmentManager());
        adapter.fragments.add(new ReferralAllFragment());
        adapter.titles.add(getString(R.string.all));
        adapter.fragments.add(new ReferralSuccessFullFragment());
        adapter.titles.add(getString(R.string.referrals_tab_successful));
        adapter.fragments.add(new ReferralPendingFragment());
        adapter.titles.add(getString(R.string.str_pending));
        adapter.fragments.add(new ReferralExpiredFragment());
        adapter.titles.add(getString(R.string.referrals_tab_expired));
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(getIntent().getIntExtra("POSITION", 0));

        runOnUiThread(new ReferralsShowLoaderTask(this));
        try {
            ReferralManager.getInstance(this).fetchReferralDetails(this, new ReferralsResponseCallback(this));
        } catch (AnalyticsMetadataNotFoundException | AnalyticsPermissionsNotSatisfied e) {
            showErrorMessage();
            getReferralsData();
        }
    }

    /** Asks ReferralHelper for the next page of referrals, on the UI thread. */
    public final void getReferralsData() {
        runOnUiThread(new ReferralsNewRunnable(this));
    }

    /**
     * Ends the wait for the referral details; the list's own errors are reported by ReferralHelper.
     */
    public final void showErrorMessage() {
        runOnUiThread(new ReferralsLoaderDismissTask(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_button) {
            finish();
        }
    }
}
