package com.ralrenor.utec.activities;

import android.os.Bundle;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityForceUpdateActivtyBinding;
import com.ralrenor.utec.utils.AnalyticsUtil;

/**
 * Shown when an app update is required. Pressing back closes the whole task, and the button opens
 * the store page of the app.
 */
public class ForceUpdateActivty extends BaseActivity {

    public ActivityForceUpdateActivtyBinding binding;
    public String updateHeader, updateBody = "";
    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        binding = ActivityForceUpdateActivtyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        AnalyticsUtil.trackScreenName("Force Update");

        updateHeader = getIntent().getStringExtra("force_update_header");
        updateBody = getIntent().getStringExtra("force_update_body");

        // The update button leads to the store page; the app can't go on until it is updated.
        binding.nextButton.setOnClickListener(v -> {
            AnalyticsUtil.trackEvar("UpdateApp_OK_Click", "Screen Name", "Force Update Screen");
            new PlayStoreUpdateClickListener(ForceUpdateActivty.this).onClick(v);
        });
        binding.titleText.setText(updateHeader);
        binding.subtitleText.setText(updateBody);
    }

        @Override
    public void onBackPressed() {
            // finishAffinity closes every activity in this task, so back cannot return to the
            // screens below.
            finishAffinity();
    }
}
