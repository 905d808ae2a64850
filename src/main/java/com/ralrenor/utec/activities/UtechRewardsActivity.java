/*
 * Shows a rewards screen with one total label and a RecyclerView whose UtechCoinsAdapter is
 * created over an initially empty coinsList before the details request is made. onCreate runs
 * inside a TraceMachine trace named after this class. onStart and onStop report each start and
 * stop to ApplicationStateMonitor.
 */
package com.ralrenor.utec.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrilin.analytics_unified.ReferralManager;
import com.jalrilin.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.jalrilin.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.jalrilin.analytics_unified.models.PointsItem;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.adapters.UtechCoinsAdapter;

import java.util.ArrayList;

/**
 * Rewards listing backed by the same fetchReferralDetails call as the points screen, handled by a
 * different response listener.
 */
@Instrumented
public class UtechRewardsActivity extends AppCompatActivity implements View.OnClickListener , TraceFieldInterface {
    public static final String logTag = UtecPointsActivity.class.getSimpleName();

    public ImageView backButton;
    public TextView totalUtecPointsView;
    public UtechCoinsAdapter coinsAdapter;
    public RecyclerView coinsRecyclerView;
    public ArrayList<PointsItem> coinsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Started before super.onCreate, so the layout and the request setup fall inside the
        // trace. exitMethod at the end of onCreate closes it.
        TraceMachine.startTracing("UtechRewardsActivity");
        // Both branches call enterMethod identically, so a NoSuchFieldError on the first call only
        // triggers one retry.
        try{
            TraceMachine.enterMethod(null, "UtechRewardsActivity#onCreate", null);
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "UtechRewardsActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utech_coins);
        // The adapter is built over this empty list, so the RecyclerView starts with no rows.
        coinsList = new ArrayList<>();
        backButton = (ImageView) findViewById(R.id.back_button);
        totalUtecPointsView = (TextView) findViewById(R.id.totalutecpoints);
        coinsRecyclerView = (RecyclerView) findViewById(R.id.coins_recyclerview);

        backButton.setOnClickListener(this);

        coinsAdapter = new UtechCoinsAdapter(coinsList, this);
        coinsRecyclerView.setAdapter(coinsAdapter);
        try {
            // Errors are logged and a short message is shown; the empty list stays on screen.
            ReferralManager.getInstance(this).fetchReferralDetails(this, new RewardsResponseHandler(UtechRewardsActivity.this));
        } catch (AnalyticsMetadataNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, R.string.common_default_error_message, Toast.LENGTH_SHORT).show();
        } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
            analyticsPermissionsNotSatisfied.printStackTrace();
            Toast.makeText(this, R.string.common_default_error_message, Toast.LENGTH_SHORT).show();
        }
        TraceMachine.exitMethod();
    }

    @Override
    public void onClick(View v) {
        // Back finishes this screen directly, without going through onBackPressed.
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
            default:

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reported after the base class's onStart has run. It is mirrored by activityStopped in
        // onStop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    /**
     * Set only through _nr_setTrace, which stores the given trace as it is.
     */
    public com.newrelic.agent.android.tracing.Trace _nr_trace;

    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        _nr_trace = trace;
    }
}
