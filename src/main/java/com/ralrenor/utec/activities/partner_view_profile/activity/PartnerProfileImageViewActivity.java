/*
 * Shows one partner profile image full screen: onCreate reads the image URL from the IMAGE_URL
 * intent extra, has Glide load it into the binding's profileImage view, and wires the back button
 * to a PartnerProfileImageFinishListener that finishes the activity. While the image loads, Glide
 * shows a small progress drawable, and if the load fails it shows the default user profile
 * drawable. onCreate is bracketed by TraceMachine enter and exit calls, and onStart and onStop
 * report the activity's visibility to ApplicationStateMonitor.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.R;
import com.ralrenor.utec.databinding.ActivityPartnerProfileImageViewBinding;

import org.jetbrains.annotations.Nullable;

// This class is responsible for viewing partner profile images in a full view
@Instrumented
public final class PartnerProfileImageViewActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final int DEFAULT_VALUE = 0;

    public ActivityPartnerProfileImageViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProfileImageViewActivity");
        TraceMachine.enterMethod(null, "PartnerProfileImageViewActivity#onCreate", null);

        binding = ActivityPartnerProfileImageViewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        // The extra is handed to Glide as it is, with no check here.
        String imageURL = getIntent().getStringExtra("IMAGE_URL");

        // loading the image data into full view ui
        Glide.with(this).load(imageURL).placeholder(R.drawable.progress_animation_small).error(R.drawable.user_profile_img).into(binding.profileImage);

        // registering listener for back button
        binding.ivBackButton.setOnClickListener(new PartnerProfileImageFinishListener(this));

        // The root becomes the content only after the image request and listener are set up; both
        // act on views that already exist from inflation.
        setContentView(binding.getRoot());
        TraceMachine.exitMethod();
    }

    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // no trace is kept; onCreate traces with a null parent
    }

}
