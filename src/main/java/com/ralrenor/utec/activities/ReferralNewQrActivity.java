/*
 * Shows a QR code screen for a share link, with text chosen by referral role, both taken from the
 * launching intent. onCreate reads "role" and "link", picks the IHB or partner text, and posts
 * ReferralQrCodeRunnable to the QR image view. The remaining methods report lifecycle and method
 * traces to the New Relic agent.
 */
package com.ralrenor.utec.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityReferralNewQrBinding;

@Instrumented
public class ReferralNewQrActivity extends AppCompatActivity implements View.OnClickListener, TraceFieldInterface {

    public ActivityReferralNewQrBinding binding;
    public String shareLink, role;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.close_button) finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("ReferralNewQrActivity");
        // enterMethod is tried once; if it throws NoSuchFieldError, onCreate goes on without the
        // trace.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "ReferralNewQrActivity#onCreate", null);
            } catch (NoSuchFieldError e) {
                // continue without tracing
            }
            break;
        }
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and then bound, so the root set as content is
        // the binding's own view.
        binding = DataBindingUtil.bind(LayoutInflater.from(this).inflate(R.layout.activity_referral_new_qr, null, false));
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        if (!intent.hasExtra("link") || !intent.hasExtra("role"))  finish();

        role = intent.getStringExtra("role");
        shareLink = intent.getStringExtra("link");
        if (shareLink == null) finish();

        // Comparing from the constant side keeps a null role from throwing, and any role other
        // than "IHB" gets the partner text.
        if ("IHB".equals(role)) binding.justText.setText(R.string.qr_just_text_ihb);
        else binding.justText.setText(R.string.qr_just_text_partner);

        binding.closeButton.setOnClickListener(this);

        // Posting to the image view delays the QR work until after onCreate returns and the view
        // is attached.
        binding.qrImage.post(new ReferralQrCodeRunnable(this));
        // Closes the trace entered at the top of onCreate, so the two calls bracket the method.
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tells the agent's state monitor about each start and stop so it can follow whether the
        // app is in the foreground.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    public com.newrelic.agent.android.tracing.Trace _nr_trace;

    /**
     * Required by TraceFieldInterface; it stores the trace object handed in by the agent.
     */
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {
        _nr_trace = trace;
    }
}
