package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityForceUpdateActivtyBinding;
import com.ralrenor.utec.utils.AnalyticsUtil;

/**
 * Shown when an app update is required. Pressing back closes the whole task, and the button opens
 * MainActivity.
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

        // The notification extras are forwarded only when a payload type is present, so a
        // notification that started this screen can still be handled from MainActivity.
        binding.nextButton.setOnClickListener(v -> {
            Intent intentHome = new Intent(ForceUpdateActivty.this, MainActivity.class);
            AnalyticsUtil.trackEvar("UpdateApp_OK_Click", "Screen Name", "Force Update Screen");
            if (getIntent().hasExtra("notification_payload_type")) {
                String notificationPayloadType = getIntent().getStringExtra("notification_payload_type");
                String notificationPayloadKey = getIntent().getStringExtra("notification_payload_key");
                String notificationUrl = getIntent().getStringExtra("notification_url");
                intentHome.putExtra("notification_payload_type", notificationPayloadType);
                intentHome.putExtra("notification_payload_key", notificationPayloadKey);
                intentHome.putExtra("notification_url", notificationUrl);
            }
            startActivity(intentHome);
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
