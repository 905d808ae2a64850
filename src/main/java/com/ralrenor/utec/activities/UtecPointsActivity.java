/*
 * Shows a points screen with three total labels and a RecyclerView whose UtecPointsAdapter is
 * created over an initially empty pointsList. It then asks ReferralManager for referral details,
 * passing a PointsResponseListener that receives this activity. onCreate is bracketed by
 * TraceMachine enter and exit calls, and onStart and onStop report each start and stop to
 * ApplicationStateMonitor.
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
import com.ralrenor.utec.adapters.UtecPointsAdapter;

import java.util.ArrayList;

@Instrumented
public class UtecPointsActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    public static final String logTag = UtecPointsActivity.class.getSimpleName();

    public ImageView backButton;
    public TextView totalUtecPointsView, totalRewardPointsView, totalReferralPointsView;
    public UtecPointsAdapter pointsAdapter;
    public RecyclerView pointsRecyclerView;
    public ArrayList<PointsItem> pointsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the whole setup, including the request below,
        // falls inside the traced onCreate. exitMethod at the end closes it.
        TraceMachine.startTracing("UtecPointsActivity");
        // Both branches make the same enterMethod call, so a NoSuchFieldError from the first only
        // leads to one more attempt.
        try{
            TraceMachine.enterMethod(null, "UtecPointsActivity#onCreate", null);
        }catch (NoSuchFieldError e){
            TraceMachine.enterMethod(null, "UtecPointsActivity#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_utec_points);
        // The list is created before the adapter is built over it, so the RecyclerView starts with
        // no rows.
        pointsList = new ArrayList<>();
        backButton = (ImageView) findViewById(R.id.back_button);
        totalUtecPointsView = (TextView) findViewById(R.id.total_utec_points);
        totalRewardPointsView = (TextView) findViewById(R.id.total_reward_points);
        totalReferralPointsView = (TextView) findViewById(R.id.total_referral_points);
        pointsRecyclerView = (RecyclerView) findViewById(R.id.points_recyclerview);

        backButton.setOnClickListener(this);

        pointsAdapter = new UtecPointsAdapter(pointsList, this);
        pointsRecyclerView.setAdapter(pointsAdapter);
        try {
            // If metadata or permissions are missing, the error is logged and a short message is
            // shown; the list stays empty.
            ReferralManager.getInstance(this).fetchReferralDetails(this, new PointsResponseListener(UtecPointsActivity.this));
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
        // Back only closes this screen, and other ids are ignored.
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
        // Reported after the base class's onStart has run. It is paired with activityStopped in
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
