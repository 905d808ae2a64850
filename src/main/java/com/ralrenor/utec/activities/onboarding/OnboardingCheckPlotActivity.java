/*
 * Onboarding screen that asks whether the user's plot is finalized. The Yes and No listeners write
 * "yes", "no" or "" into plotFinalized and call updateSubmitButton, which enables continue only
 * once an answer exists. When fetchSites receives a site count, it opens MainActivity if any sites
 * exist and otherwise opens AddNewSiteMapActivity, passing the answer and the count. onApiFail is
 * an EventBus subscriber that runs on the main thread.
 */
package com.ralrenor.utec.activities.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralrenor.utec.R;
import com.ralrenor.utec.activities.BaseActivity;
import com.ralrenor.utec.activities.MainActivity;
import com.ralrenor.utec.activities.partner_view_profile.notify.ApiFail;
import com.ralrenor.utec.activities.site_centric.activity.AddNewSiteMapActivity;
import com.ralrenor.utec.activities.site_centric.api.SiteCommunicator;
import com.ralrenor.utec.activities.site_centric.api.models.SelectSiteResponse;
import com.ralrenor.utec.api.ServiceCommunicator;
import com.ralrenor.utec.databinding.ActivityOnboardingCheckUserPlotBinding;
import com.ralrenor.utec.threed.utils.CommonUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OnboardingCheckPlotActivity extends BaseActivity implements SiteCommunicator.SelectSitesInterface {

    public int plotCount;

    public ActivityOnboardingCheckUserPlotBinding binding;

    @NotNull
    public String plotFinalized = "";

    @Override
    public void fetchSites(@NotNull final SelectSiteResponse selectSiteResponse, @NotNull final String s) {
        Integer sitesCount = selectSiteResponse.getResult().getSitesCount();
        // A missing count is treated as 0. For example, null gives plotCount 0, which leads to
        // openAddSiteMap.
        if (sitesCount == null) {
            sitesCount = 0;
        }
        this.plotCount = sitesCount;
        if (this.plotCount > 0) {
            Intent intent = new Intent(this, MainActivity.class);
            // If MainActivity is already in the task, CLEAR_TOP closes the activities above it,
            // this screen included, instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            openAddSiteMap();
        }
    }

    public final void updateSubmitButton() {
        // TextUtils.isEmpty counts both null and "" as no answer, which keeps continue disabled
        // and grey.
        if (TextUtils.isEmpty(this.plotFinalized)) {
            this.binding.continueButton.setEnabled(false);
            this.binding.continueButton.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.off_disable_grey));
        } else {
            this.binding.continueButton.setEnabled(true);
            this.binding.continueButton.setBackgroundColor(ContextCompat.getColor(this,
                    R.color.fuchsia_blue));
        }
    }

    public final void openAddSiteMap() {
        Intent intent = new Intent(this, AddNewSiteMapActivity.class);
        intent.putExtra("isPlotFinalized", this.plotFinalized);
        // plotCount is whatever fetchSites last stored, and 0 before any result arrives.
        intent.putExtra("pc_count", this.plotCount);
        startActivity(intent);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onApiFail(@NotNull ApiFail event) {
        // An empty failure message shows the location dialog instead of an error text, and any
        // non-empty message is shown through ServiceCommunicator.
        if (event.getFailMessage().length() == 0) {
            CommonUtils.showLocationDialog(this, Boolean.FALSE);
        } else {
            ServiceCommunicator.Companion.showError(this, event.getFailMessage());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOnboardingCheckUserPlotBinding binding = ActivityOnboardingCheckUserPlotBinding.inflate(this.getLayoutInflater());
        // binding must be assigned before the listeners are attached, because they read
        // activity.binding whenever a checkbox changes.
        this.binding = binding;
        this.setContentView(this.binding.getRoot());
        // Runs before any listener exists, while plotFinalized is still "", so the button starts
        // disabled.
        this.updateSubmitButton();
        this.binding.checkboxYes.setOnCheckedChangeListener(new YesCheckedListener(this));
        this.binding.checkboxNo.setOnCheckedChangeListener(new NoCheckedListener(this));
        this.binding.continueButton.setOnClickListener(new CheckPlotClickListener(this));
    }


}
