/*
 * Builds the rewards screen in onCreate: it inflates the layout, caches the points and referral
 * count views, routes the back and info buttons to its own onClick, and starts a profile check
 * whose callback receives this activity. If getting the manager or starting the check throws
 * either analytics exception, the trace is printed and no callback is registered.
 */
package com.ralrenor.utec.activities;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.AnalyticsResult;
import com.ralrenor.utec.R;

/**
 * Referral and rewards summary: the user's points and referral count come from the referral
 * profile (ReferralRewardsAnalyticsCallback), and an info dialog explains them; the dialog closes on its
 * button or on Back.
 */
public class ReferralandRewardsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Reassigned on each showInfoDialog call, so it holds the latest dialog built.
     */
    public Dialog dialog;
    public AnalyticsResult analyticsResult;
    public TextView pointsText;
    public TextView referCountText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referraland_rewards);
        pointsText = (TextView) findViewById(R.id.points_text);
        referCountText = (TextView) findViewById(R.id.refer_count_text);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.info_button).setOnClickListener(this);
        try {
            ReferralManager.getInstance(this).checkProfile(this, new ReferralRewardsAnalyticsCallback(this));
        } catch (AnalyticsMetadataNotFoundException | AnalyticsPermissionsNotSatisfied e) {
            e.printStackTrace();
        }
    }

    public final void showInfoDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.referral_rewards_info_dialog);
        // Both listeners get the activity, not this dialog instance.
        dialog.setOnKeyListener(new ReferralandRewardsKeyListener(this));
        dialog.findViewById(R.id.close_button).setOnClickListener(new ReferralDismissClickListener(this));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the two wired buttons reach here; any other id does nothing.
        if (v.getId() == R.id.back_button) {
            finish();
        } else if (v.getId() == R.id.info_button) {
            showInfoDialog();
        }
    }
}
