/*
 * Plays one project video from the VIDEO_URL intent extra: onCreate sets the content, shows the
 * loader, gives the parsed URI to playerView, attaches a MediaController, starts playback and
 * registers a VideoPreparedListener. The back button gets a VideoBackClickListener, and a system
 * back press also stops playback if the player is still playing. onStart and onStop report
 * visibility to ApplicationStateMonitor, and onCreate is bracketed by TraceMachine enter and exit
 * calls.
 */
package com.ralrenor.utec.activities.partner_view_profile.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utec.databinding.ActivityPartnerProjectVideoViewBinding;

import org.jetbrains.annotations.Nullable;

// This activity class is responsible for taking care of viewing video of a project
@Instrumented
public final class PartnerProjectVideoActivity extends AppCompatActivity implements TraceFieldInterface {
    public static final int DEFAULT_VALUE = 0;

    public ActivityPartnerProjectVideoViewBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        TraceMachine.startTracing("PartnerProjectVideoActivity");
        TraceMachine.enterMethod(null, "PartnerProjectVideoActivity#onCreate", null);

        binding = ActivityPartnerProjectVideoViewBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        // Unlike the image screens, the content is set before the player is configured, so the
        // views are on screen while the video is being set up.
        setContentView(binding.getRoot());

        String videoUrl = getIntent().getStringExtra("VIDEO_URL");

        binding.backButton.setOnClickListener(new VideoBackClickListener(this));

        binding.loaderView.showUtecLoader(this);

        // setting the video
        binding.playerView.setVideoURI(Uri.parse(videoUrl));

        // creating the media controller and assigning it to video
        MediaController mediaController = new MediaController(this);
        // The controller uses the player as its anchor for on-screen placement and as the media
        // control it drives; the player is then given the controller.
        mediaController.setAnchorView(binding.playerView);
        mediaController.setMediaPlayer(binding.playerView);
        binding.playerView.setMediaController(mediaController);

        // setting start play
        binding.playerView.start();

        binding.playerView.setOnPreparedListener(new VideoPreparedListener(this));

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
    public void onBackPressed() {
        super.onBackPressed();
        // The isPlaying check means a paused or finished player is not stopped here.
        if (binding.playerView.isPlaying()) {
            binding.playerView.stopPlayback();
        }
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // no trace is kept; onCreate traces with a null parent
    }
}
