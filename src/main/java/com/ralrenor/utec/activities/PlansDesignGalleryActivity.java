/*
 * Landing screen with three tap targets: back closes it, the idea tile opens DesignDetailActivity,
 * and the gallery tile opens either a requirements filter or a gallery intro, depending on a
 * stored first-visit value. Tracing calls wrap onCreate, and the start and stop callbacks report
 * this screen's visibility to the New Relic application state monitor.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.helpers.SharedPreferencesHelper;

@Instrumented
public class PlansDesignGalleryActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {
    public LinearLayout ideaLayout;
    public LinearLayout galleryLayout;
    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the layout inflation and view lookups below fall
        // inside the timed segment, and exitMethod closes that segment at the end.
        TraceMachine.startTracing("PlansDesignGalleryActivity");
        TraceMachine.enterMethod(null, "PlansDesignGalleryActivity#onCreate", null);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plans_design_gallery);
        this.ideaLayout = (LinearLayout) findViewById(R.id.layout_get_design_idea);
        this.galleryLayout = (LinearLayout) findViewById(R.id.layout_get_design_gallary);
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.backButton.setOnClickListener(this);
        this.ideaLayout.setOnClickListener(this);
        this.galleryLayout.setOnClickListener(this);
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Start and stop are reported as a pair alongside the matching super calls, so the monitor
        // can follow the app moving between foreground and background.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                return;
            case R.id.layout_get_design_gallary:
                // An empty or null stored value counts as a first visit. In that case the user
                // goes to PlansRequirementsFilterActivity with firstTimeGallery set to true, and
                // any non-empty value leads straight to the gallery intro. This screen only reads
                // the value and never writes it.
                if (TextUtils.isEmpty(SharedPreferencesHelper.getInstance().getFirstTimeEnteredDesignGallery())) {
                    Intent intent = new Intent(this, PlansRequirementsFilterActivity.class);
                    intent.putExtra("firstTimeGallery", true);
                    startActivity(intent);
                    return;
                }
                startActivity(new Intent(this, DesignGalleryIntroActivity.class));
                return;
            case R.id.layout_get_design_idea:
                startActivity(new Intent(this, DesignDetailActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * The tracing agent hands this trace object in through _nr_setTrace, and nothing in this class
     * reads it.
     */
    public com.newrelic.agent.android.tracing.Trace _nr_trace;

    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        _nr_trace = trace;
    }
}
